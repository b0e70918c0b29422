package hk.gov.dranetor.spica.jaxb.notisender;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Attachment complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Attachment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ContentType" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64"/>
 *         &lt;element name="FileName" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64"/>
 *         &lt;element name="FileContent" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}Base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attachment", propOrder = { "contentType", "fileName", "fileContent" })
public class Attachment {

	// The schema limits these strings to String64, but Java has no length check, so longer values
	// pass through unchecked here.
	@XmlElement(name = "ContentType", required = true)
	protected String contentType;
	@XmlElement(name = "FileName", required = true)
	protected String fileName;
	// JAXB maps byte[] to base64Binary, encoding on marshal and decoding on unmarshal. The whole
	// file content is held in memory.
	@XmlElement(name = "FileContent", required = true)
	protected byte[] fileContent;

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
	 * Gets the value of the fileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Sets the value of the fileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileName(String value) {
		this.fileName = value;
	}

	/**
	 * Gets the value of the fileContent property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getFileContent() {
		return fileContent;
	}

	/**
	 * Sets the value of the fileContent property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setFileContent(byte[] value) {
		// Stores the caller's array itself, not a copy, so later changes to that array appear in
		// the marshalled content.
		this.fileContent = ((byte[]) value);
	}

}
