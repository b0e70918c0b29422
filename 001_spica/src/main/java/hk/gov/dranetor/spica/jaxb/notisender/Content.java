package hk.gov.dranetor.spica.jaxb.notisender;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Content complex type, the ContentDetail of a NotificationSenderRequest.
 * 
 * <pre>
 * &lt;complexType name="Content">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CharSet" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *         &lt;element name="ContentType" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *         &lt;element name="Subject" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String4000" minOccurs="0"/>
 *         &lt;element name="Content" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AtthFile" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}Attachment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Content", propOrder = { "charSet", "contentType", "subject", "content", "atthFile" })
public class Content {

	@XmlElement(name = "CharSet")
	protected String charSet;
	@XmlElement(name = "ContentType")
	protected String contentType;
	@XmlElement(name = "Subject")
	protected String subject;
	@XmlElement(name = "Content", required = true)
	protected String content;
	// Attachments shared by all recipients. An empty list emits no AtthFile elements.
	@XmlElement(name = "AtthFile")
	protected List<Attachment> atthFile;

	/**
	 * Gets the value of the charSet property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCharSet() {
		return charSet;
	}

	/**
	 * Sets the value of the charSet property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCharSet(String value) {
		this.charSet = value;
	}

	/**
	 * Gets the value of the contentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Sets the value of the contentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContentType(String value) {
		this.contentType = value;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubject(String value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContent(String value) {
		this.content = value;
	}

	/**
	 * Gets the value of the atthFile property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the atthFile property.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Attachment }
	 * 
	 * @return {@link List of {@link Attachment }
	 */
	public List<Attachment> getAtthFile() {
		if (atthFile == null) {
			atthFile = new ArrayList<Attachment>();
		}
		return atthFile;
	}

}
