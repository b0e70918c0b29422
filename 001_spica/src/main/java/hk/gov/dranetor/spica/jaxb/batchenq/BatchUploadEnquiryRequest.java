package hk.gov.dranetor.spica.jaxb.batchenq;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Batch Upload Enquiry Parameters
 * 
 * <p>Java class for anonymous complex type 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uploadRefNum" })
@XmlRootElement(name = "BatchUploadEnquiryRequest")
public class BatchUploadEnquiryRequest {

    // Fields are bound directly because of FIELD access, so unmarshalling fills this without
    // calling the setter. Required only marks the schema; a null value is not rejected unless
    // validation is switched on.
    @XmlElement(name = "UploadRefNum", required = true)
    protected String uploadRefNum;

    /**
     * Enquiry search criteria
     * 
     * @return possible object is {@link String }
     */
    public String getUploadRefNum() {
        return uploadRefNum;
    }

    /**
     * Sets the value of the uploadRefNum property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUploadRefNum(String value) {
        this.uploadRefNum = value;
    }

}
