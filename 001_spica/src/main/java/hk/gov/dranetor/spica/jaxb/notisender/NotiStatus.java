package hk.gov.dranetor.spica.jaxb.notisender;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NotiStatus complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NotiStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChanAddr" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *         &lt;element name="CcAddr" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *         &lt;element name="BccAddr" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *         &lt;element name="ResultCd" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64"/>
 *         &lt;element name="ResultMesg" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String4000" minOccurs="0"/>
 *         &lt;element name="MesgId" type="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}String64" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotiStatus", propOrder = { "chanAddr", "ccAddr", "bccAddr", "resultCd", "resultMesg", "mesgId" })
public class NotiStatus {

  // Unlike in Recipient, ChanAddr is optional here. Only ResultCd is required in a status entry,
  // and null means the element was absent.
  @XmlElement(name = "ChanAddr")
  protected String chanAddr;
  // Each address field holds a single String64 value per the schema, and its length is not checked
  // here.
  @XmlElement(name = "CcAddr")
  protected String ccAddr;
  @XmlElement(name = "BccAddr")
  protected String bccAddr;
  // required=true affects the schema only, so a status built in code can leave this null.
  @XmlElement(name = "ResultCd", required = true)
  protected String resultCd;
  // ResultMesg is typed String4000 in the schema, which is wider than the other fields, and its
  // length is not checked here.
  @XmlElement(name = "ResultMesg")
  protected String resultMesg;
  // MesgId is optional, so callers must handle null after unmarshalling.
  @XmlElement(name = "MesgId")
  protected String mesgId;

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
   *          allowed object is {@link String }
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
   *          allowed object is {@link String }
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
   *          allowed object is {@link String }
   * 
   */
  public void setBccAddr(String value) {
    this.bccAddr = value;
  }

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
   *          allowed object is {@link String }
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
   *          allowed object is {@link String }
   * 
   */
  public void setResultMesg(String value) {
    this.resultMesg = value;
  }

  /**
   * Gets the value of the mesgId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getMesgId() {
    return mesgId;
  }

  /**
   * Sets the value of the mesgId property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setMesgId(String value) {
    this.mesgId = value;
  }

}
