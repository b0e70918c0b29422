/*
 * Carries a schedule maintenance request as a JAXB-bound XML element, read and written through its
 * fields rather than its accessors. A caller sets the fields it needs and marshals the object.
 * Fields left null are left out of the output, so a request can carry as little as a ScheduleType.
 * The propOrder list fixes the order of child elements on output, and each name in it must match a
 * field name exactly or the JAXB context cannot be built.
 */
package hk.gov.dranetor.spica.jaxb.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the getters and setters, so names such as isIsSign have no
 * effect on the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "scheduleType",
    "startTimestamp",
    "endTimestamp",
    "notiListName",
    "notiListProjId",
    "templateName",
    "templateProjId",
    "validityPeriod",
    "bulkSendingMode",
    "isSign",
    "isEncrypt",
    "isRestricted",
    "isUrgent"
})
@XmlRootElement(name = "ScheduleRequest")
public class ScheduleRequest {

    // required only marks the element mandatory in a generated schema; nothing here stops the
    // field from being null when marshalled.
    @XmlElement(name = "ScheduleType", required = true)
    protected String scheduleType;
    // The timestamps are plain strings, so no date format is checked or converted on either side.
    @XmlElement(name = "StartTimestamp")
    protected String startTimestamp;
    @XmlElement(name = "EndTimestamp")
    protected String endTimestamp;
    // The notification list and the template are each named by a name plus a project id, sent as
    // separate elements.
    @XmlElement(name = "NotiListName")
    protected String notiListName;
    @XmlElement(name = "NotiListProjId")
    protected String notiListProjId;
    @XmlElement(name = "TemplateName")
    protected String templateName;
    @XmlElement(name = "TemplateProjId")
    protected String templateProjId;
    // Integer rather than int, so an omitted ValidityPeriod stays null instead of becoming 0 and
    // being sent.
    @XmlElement(name = "ValidityPeriod")
    protected Integer validityPeriod;
    // Each flag is a Boolean so it can be left out of the XML entirely: Boolean.FALSE is written
    // as false, while null writes no element.
    @XmlElement(name = "BulkSendingMode")
    protected Boolean bulkSendingMode;
    @XmlElement(name = "IsSign")
    protected Boolean isSign;
    @XmlElement(name = "IsEncrypt")
    protected Boolean isEncrypt;
    @XmlElement(name = "IsRestricted")
    protected Boolean isRestricted;
    @XmlElement(name = "IsUrgent")
    protected Boolean isUrgent;

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String value) {
        this.scheduleType = value;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(String value) {
        this.startTimestamp = value;
    }

    public String getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(String value) {
        this.endTimestamp = value;
    }

    public String getNotiListName() {
        return notiListName;
    }

    public void setNotiListName(String value) {
        this.notiListName = value;
    }

    public String getNotiListProjId() {
        return notiListProjId;
    }

    public void setNotiListProjId(String value) {
        this.notiListProjId = value;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String value) {
        this.templateName = value;
    }

    public String getTemplateProjId() {
        return templateProjId;
    }

    public void setTemplateProjId(String value) {
        this.templateProjId = value;
    }

    public Integer getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(Integer value) {
        this.validityPeriod = value;
    }

    // May return null; unboxing the result straight into a boolean throws NullPointerException
    // when the flag was never set.
    public Boolean isBulkSendingMode() {
        return bulkSendingMode;
    }

    public void setBulkSendingMode(Boolean value) {
        this.bulkSendingMode = value;
    }

    // Returns null, not false, when IsSign was never set or was absent from the parsed XML.
    public Boolean isIsSign() {
        return isSign;
    }

    public void setIsSign(Boolean value) {
        this.isSign = value;
    }

    public Boolean isIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(Boolean value) {
        this.isEncrypt = value;
    }

    public Boolean isIsRestricted() {
        return isRestricted;
    }

    public void setIsRestricted(Boolean value) {
        this.isRestricted = value;
    }

    public Boolean isIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(Boolean value) {
        this.isUrgent = value;
    }

}
