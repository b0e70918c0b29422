package hk.gov.dranetor.spica.jaxb.dominousrinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Individual user info
 * 
 * <p>Java class for User complex type
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = { "nameType", "name", "mailSystem", "email" })
public class User {

    // This named type has no root element, so it cannot be marshalled on its own without a
    // JAXBElement wrapper; here it appears inside UserInfoDetail. NameType and MailSystem may be
    // null.
    @XmlElement(name = "NameType")
    protected String nameType;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "MailSystem")
    protected String mailSystem;
    // Name and Email are required in the schema. A document missing either still unmarshals,
    // leaving null, so check both before use.
    @XmlElement(name = "Email", required = true)
    protected String email;

    /**
     * Name type of the mailbox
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
     * Mailbox name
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
     * Mail system of the mailbox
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

    /**
     * Email address
     * 
     * @return possible object is {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setEmail(String value) {
        this.email = value;
    }

}
