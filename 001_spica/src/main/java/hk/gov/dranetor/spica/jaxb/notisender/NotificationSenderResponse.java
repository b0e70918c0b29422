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
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}Status"/>
 *         &lt;element ref="{http://spica-scopes.hksarg/spica/NotificationSender.xsd1}NotificationStatus" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "notificationStatus" })
@XmlRootElement(name = "NotificationSenderResponse")
public class NotificationSenderResponse {

    // The schema requires this element, but nothing in this class enforces it.
    @XmlElement(name = "Status", required = true)
    protected String status;
    // The schema requires at least one NotificationStatus. On unmarshal, JAXB adds one NotiStatus
    // per element, in document order.
    @XmlElement(name = "NotificationStatus", required = true)
    protected List<NotiStatus> notificationStatus;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the notificationStatus property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the notificationStatus property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNotificationStatus().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NotiStatus }
     * 
     * @return {@link List of {@link NotiStatus }
     */
    public List<NotiStatus> getNotificationStatus() {
        // Created lazily so callers can iterate without a null check, even when no status elements
        // arrived.
        if (notificationStatus == null) {
            this.notificationStatus = new ArrayList<NotiStatus>();
        }
        return notificationStatus;
    }

}
