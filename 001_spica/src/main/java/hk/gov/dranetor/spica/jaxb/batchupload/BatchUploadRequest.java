package hk.gov.dranetor.spica.jaxb.batchupload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Batch Upload Parameters
 * 
 * <p>Java class for anonymous complex type 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "batchType" })
@XmlRootElement(name = "BatchUploadRequest")
public class BatchUploadRequest {

    // This is the only element of the request. With FIELD access it is bound directly, and a null
    // value is left out of the output rather than rejected.
    @XmlElement(name = "BatchType", required = true)
    protected String batchType;

    /**
     * Batch type
     * 
     * @return possible object is {@link String }
     */
    public String getBatchType() {
        return batchType;
    }

    /**
     * Sets the value of the batchType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setBatchType(String value) {
        this.batchType = value;
    }

}
