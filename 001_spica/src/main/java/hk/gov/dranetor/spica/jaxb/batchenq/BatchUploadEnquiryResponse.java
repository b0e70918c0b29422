package hk.gov.dranetor.spica.jaxb.batchenq;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Batch Upload Enquiry Response
 * 
 * <p>Java class for anonymous complex type 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resultCd", "resultMesg" })
@XmlRootElement(name = "BatchUploadEnquiryResponse")
public class BatchUploadEnquiryResponse {

    // The propOrder puts ResultCd before ResultMesg in the output. Renaming a field means updating
    // propOrder too, or creating the JAXBContext fails.
    @XmlElement(name = "ResultCd", required = true)
    protected String resultCd;
    // This element is optional, so callers must expect null when the message is absent.
    @XmlElement(name = "ResultMesg")
    protected String resultMesg;

    /**
     * Batch upload status code
     * 
     * @return possible object is {@link String }
     */
    public String getResultCd() {
        return resultCd;
    }

    /**
     * Sets the value of the resultCd property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setResultCd(String value) {
        this.resultCd = value;
    }

    /**
     * Batch upload result message
     * 
     * @return possible object is {@link String }
     */
    public String getResultMesg() {
        return resultMesg;
    }

    /**
     * Sets the value of the resultMesg property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setResultMesg(String value) {
        this.resultMesg = value;
    }

}
