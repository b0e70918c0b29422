package hk.gov.dranetor.spica.jaxb.batchupload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Batch Upload Response
 * 
 * <p>Java class for anonymous complex type 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uploadRefNum", "resultCd", "resultMesg" })
@XmlRootElement(name = "BatchUploadResponse")
public class BatchUploadResponse {

    // Unlike ResultCd, this element is optional, so callers must allow for null. It comes first in
    // propOrder and is written first.
    @XmlElement(name = "UploadRefNum")
    protected String uploadRefNum;
    // This is required only at schema level. Without validation, JAXB still unmarshals a response
    // that lacks it and leaves the field null.
    @XmlElement(name = "ResultCd", required = true)
    protected String resultCd;
    // This message is optional and is null when the element is absent.
    @XmlElement(name = "ResultMesg")
    protected String resultMesg;

    /**
     * Batch upload reference number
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
