package hk.gov.dranetor.spica.jaxb.dominousrinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieve Domino User Information Request
 * 
 * <p>Java class for anonymous complex type 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mailDomain", "nameType", "name", "mailSystem" })
@XmlRootElement(name = "RetrieveUserInfoRequest")
public class RetrieveUserInfoRequest {

    // The propOrder writes MailDomain, NameType, Name and MailSystem in that sequence, which a
    // strict receiving schema expects. Only MailDomain is required; the others may be null and are
    // then left out.
    @XmlElement(name = "MailDomain", required = true)
    protected String mailDomain;
    // This decides how Name is read. Nothing here checks that it holds a known value or that Name
    // matches it.
    @XmlElement(name = "NameType")
    protected String nameType;
    // This is free text, and no format check is applied to either a mailID or an email address.
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "MailSystem")
    protected String mailSystem;

    /**
     * The mail domain of the mailboxes
     * 
     * @return possible object is {@link String }
     */
    public String getMailDomain() {
        return mailDomain;
    }

    /**
     * Sets the value of the mailDomain property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMailDomain(String value) {
        this.mailDomain = value;
    }

    /**
     * The name type of the mailboxes
     * 
     * @return possible object is {@link String }
     */
    public String getNameType() {
        return nameType;
    }

    /**
     * Sets the value of the nameType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setNameType(String value) {
        this.nameType = value;
    }

    /**
     * If nameType is Name, the value is mailID; if nameType is EmailAddress, the value is email address.
     * 
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * The mail system of the mailboxes
     * 
     * @return possible object is {@link String }
     */
    public String getMailSystem() {
        return mailSystem;
    }

    /**
     * Sets the value of the mailSystem property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMailSystem(String value) {
        this.mailSystem = value;
    }

}
