package hk.gov.dranetor.spica.jaxb.notisender;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Recipient complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Recipient">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChanAddr" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64"/>
 *         &lt;element name="CcAddr" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *         &lt;element name="BccAddr" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *         &lt;element name="RecipientAtthFile" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}Attachment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Recipient", propOrder = { "chanAddr", "ccAddr", "bccAddr", "recipientAtthFile" })
public class Recipient {

	// ChanAddr is required for every recipient. The other fields are optional, and null leaves
	// them out.
	@XmlElement(name = "ChanAddr", required = true)
	protected String chanAddr;
	// Each address holds a String64 value per the schema, and no length check is done here.
	@XmlElement(name = "CcAddr")
	protected String ccAddr;
	@XmlElement(name = "BccAddr")
	protected String bccAddr;
	// Attachments per recipient are optional and unbounded. An empty list is valid and emits no
	// RecipientAtthFile elements.
	@XmlElement(name = "RecipientAtthFile")
	protected List<Attachment> recipientAtthFile;

	/**
	 * Gets the value of the chanAddr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChanAddr() {
		return chanAddr;
	}

	/**
	 * Sets the value of the chanAddr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChanAddr(String value) {
		this.chanAddr = value;
	}

	/**
	 * Gets the value of the ccAddr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCcAddr() {
		return ccAddr;
	}

	/**
	 * Sets the value of the ccAddr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCcAddr(String value) {
		this.ccAddr = value;
	}

	/**
	 * Gets the value of the bccAddr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBccAddr() {
		return bccAddr;
	}

	/**
	 * Sets the value of the bccAddr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBccAddr(String value) {
		this.bccAddr = value;
	}

	/**
	 * Gets the value of the recipientAtthFile property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the recipientAtthFile property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRecipientAtthFile().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Attachment }
	 * 
	 * @return {@link List of {@link Attachment }
	 */
	public List<Attachment> getRecipientAtthFile() {
		// Created on first call so the getter never returns null. With no setter, adding through
		// the returned list is the only way to attach files.
		if (recipientAtthFile == null) {
			recipientAtthFile = new ArrayList<Attachment>();
		}
		return recipientAtthFile;
	}

}
