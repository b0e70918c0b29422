package hk.gov.dranetor.spica.jaxb.jobprgsenq;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:JobProgressEnquiry}ResultCd"/>
 *         &lt;element ref="{urn:JobProgressEnquiry}ResultMesg" minOccurs="0"/>
 *         &lt;element ref="{urn:JobProgressEnquiry}EstStartTimestamp" minOccurs="0"/>
 *         &lt;element ref="{urn:JobProgressEnquiry}EstEndTimestamp" minOccurs="0"/>
 *         &lt;element ref="{urn:JobProgressEnquiry}ActStartTimestamp" minOccurs="0"/>
 *         &lt;element ref="{urn:JobProgressEnquiry}ActEndTimestamp" minOccurs="0"/>
 *         &lt;element ref="{urn:JobProgressEnquiry}MsgSent" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resultCd", "resultMesg", "estStartTimestamp", "estEndTimestamp", "actStartTimestamp", "actEndTimestamp",
        "msgSent" })
@XmlRootElement(name = "JobProgressEnquiryResponse")
public class JobProgressEnquiryResponse {

    // ResultCd is the only element the schema requires. required=true shapes the schema, but
    // nothing in this class keeps the field non-null.
    @XmlElement(name = "ResultCd", required = true)
    protected String resultCd;
    // The other six elements are optional, so null here means the element was absent from the
    // message.
    @XmlElement(name = "ResultMesg")
    protected String resultMesg;
    // The timestamps stay plain strings and JAXB does no date parsing. Whatever format arrives is
    // kept as is, and callers must parse it themselves.
    @XmlElement(name = "EstStartTimestamp")
    protected String estStartTimestamp;
    @XmlElement(name = "EstEndTimestamp")
    protected String estEndTimestamp;
    @XmlElement(name = "ActStartTimestamp")
    protected String actStartTimestamp;
    @XmlElement(name = "ActEndTimestamp")
    protected String actEndTimestamp;
    // The order of these fields does not matter. propOrder fixes the marshalled sequence to match
    // the schema, and each field must appear there exactly once.
    @XmlElement(name = "MsgSent")
    protected String msgSent;

    /**
     * Gets the value of the resultCd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResultCd() {
        return resultCd;
    }

    /**
     * Sets the value of the resultCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResultCd(String value) {
        this.resultCd = value;
    }

    /**
     * Gets the value of the resultMesg property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResultMesg() {
        return resultMesg;
    }

    /**
     * Sets the value of the resultMesg property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResultMesg(String value) {
        this.resultMesg = value;
    }

    /**
     * Gets the value of the estStartTimestamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEstStartTimestamp() {
        return estStartTimestamp;
    }

    /**
     * Sets the value of the estStartTimestamp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEstStartTimestamp(String value) {
        this.estStartTimestamp = value;
    }

    /**
     * Gets the value of the estEndTimestamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEstEndTimestamp() {
        return estEndTimestamp;
    }

    /**
     * Sets the value of the estEndTimestamp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEstEndTimestamp(String value) {
        this.estEndTimestamp = value;
    }

    /**
     * Gets the value of the actStartTimestamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActStartTimestamp() {
        return actStartTimestamp;
    }

    /**
     * Sets the value of the actStartTimestamp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setActStartTimestamp(String value) {
        this.actStartTimestamp = value;
    }

    /**
     * Gets the value of the actEndTimestamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActEndTimestamp() {
        return actEndTimestamp;
    }

    /**
     * Sets the value of the actEndTimestamp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setActEndTimestamp(String value) {
        this.actEndTimestamp = value;
    }

    /**
     * Gets the value of the msgSent property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMsgSent() {
        return msgSent;
    }

    /**
     * Sets the value of the msgSent property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMsgSent(String value) {
        this.msgSent = value;
    }

}
