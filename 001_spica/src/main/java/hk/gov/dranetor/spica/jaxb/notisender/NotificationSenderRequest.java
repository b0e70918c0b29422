package hk.gov.dranetor.spica.jaxb.notisender;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}ChanType" minOccurs="0"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}IsEncrypt" minOccurs="0"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}IsSign" minOccurs="0"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}IsRestricted" minOccurs="0"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}IsUrgent" minOccurs="0"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}ValidityPeriod" minOccurs="0"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}ContentDetail"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}RecipientDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "chanType", "isEncrypt", "isSign", "isRestricted", "isUrgent", "validityPeriod", "contentDetail",
        "recipientDetail" })
@XmlRootElement(name = "NotificationSenderRequest")
public class NotificationSenderRequest {

    // Optional: null leaves the element out of the request.
    @XmlElement(name = "ChanType")
    protected String chanType;
    // These flags use Boolean rather than boolean so that null omits the element, which is
    // distinct from sending false. The getters follow the JAXB isX naming and so read isIsEncrypt.
    // Field access means those names do not affect binding.
    @XmlElement(name = "IsEncrypt")
    protected Boolean isEncrypt;
    @XmlElement(name = "IsSign")
    protected Boolean isSign;
    @XmlElement(name = "IsRestricted")
    protected Boolean isRestricted;
    @XmlElement(name = "IsUrgent")
    protected Boolean isUrgent;
    // Integer lets an unset period be omitted. No range or unit is checked here.
    @XmlElement(name = "ValidityPeriod")
    protected Integer validityPeriod;
    // The schema requires this element, but nothing here keeps it non-null.
    @XmlElement(name = "ContentDetail", required = true)
    protected Content contentDetail;
    // The schema needs at least one RecipientDetail. An empty list marshals no recipients, so
    // callers must add at least one through getRecipientDetail.
    @XmlElement(name = "RecipientDetail", required = true)
    protected List<Recipient> recipientDetail;

    /**
     * Gets the value of the chanType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChanType() {
        return chanType;
    }

    /**
     * Sets the value of the chanType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setChanType(String value) {
        this.chanType = value;
    }

    /**
     * Gets the value of the isEncrypt property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsEncrypt() {
        // Returns null when the element was absent. Unboxing that to boolean throws
        // NullPointerException.
        return isEncrypt;
    }

    /**
     * Sets the value of the isEncrypt property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsEncrypt(Boolean value) {
        this.isEncrypt = value;
    }

    /**
     * Gets the value of the isSign property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsSign() {
        return isSign;
    }

    /**
     * Sets the value of the isSign property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsSign(Boolean value) {
        this.isSign = value;
    }

    /**
     * Gets the value of the isRestricted property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsRestricted() {
        return isRestricted;
    }

    /**
     * Sets the value of the isRestricted property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsRestricted(Boolean value) {
        this.isRestricted = value;
    }

    /**
     * Gets the value of the isUrgent property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsUrgent() {
        return isUrgent;
    }

    /**
     * Sets the value of the isUrgent property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsUrgent(Boolean value) {
        this.isUrgent = value;
    }

    /**
     * Gets the value of the validityPeriod property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Sets the value of the validityPeriod property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setValidityPeriod(Integer value) {
        this.validityPeriod = value;
    }

    /**
     * Gets the value of the contentDetail property.
     * 
     * @return possible object is {@link Content }
     * 
     */
    public Content getContentDetail() {
        return contentDetail;
    }

    /**
     * Sets the value of the contentDetail property.
     * 
     * @param value
     *            allowed object is {@link Content }
     * 
     */
    public void setContentDetail(Content value) {
        this.contentDetail = value;
    }

    /**
     * Gets the value of the recipientDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the recipientDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRecipientDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Recipient
     * }
     * 
     * @return {@link List of {@link Recipient }
     */
    public List<Recipient> getRecipientDetail() {
        // Created lazily so the getter never returns null, even when no recipient has been added
        // yet.
        if (recipientDetail == null) {
            this.recipientDetail = new ArrayList<Recipient>();
        }
        return recipientDetail;
    }

}
