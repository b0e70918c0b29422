package hk.gov.dranetor.spica.jaxb.dominousrinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieve Domino User Information Response
 * 
 * <p>Java class for anonymous complex type 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mailDomain", "dateTime", "resultCd", "resultMesg", "count", "userInfoDetails" })
@XmlRootElement(name = "RetrieveUserInfoResponse")
public class RetrieveUserInfoResponse {

    // Five of the six elements are required. Without schema validation, JAXB still accepts a
    // response missing any of them and leaves that field null.
    @XmlElement(name = "MailDomain", required = true)
    protected String mailDomain;
    // This is kept as a plain string, with no date parsing or format check here.
    @XmlElement(name = "DateTime", required = true)
    protected String dateTime;
    @XmlElement(name = "ResultCd", required = true)
    protected String resultCd;
    @XmlElement(name = "ResultMesg", required = true)
    protected String resultMesg;
    // The count arrives as text, not a number, and nothing ties it to the size of the UserInfo
    // list. Parse it with care, since it may be null or non-numeric.
    @XmlElement(name = "Count", required = true)
    protected String count;
    // This optional wrapper holds the list and is null when the element is absent. Check it before
    // calling getUserInfo.
    @XmlElement(name = "UserInfoDetails")
    protected UserInfoDetail userInfoDetails;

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
     * The date and time when the response is sent.
     * 
     * @return possible object is {@link String }
     */
    public String getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDateTime(String value) {
        this.dateTime = value;
    }

    /**
     * Status code
     * 
     * @return possible object is {@link String }
     */
    public String getResultCd() {
        return resultCd;
    }

    /**
     * Sets the value of the resultCd property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setResultCd(String value) {
        this.resultCd = value;
    }

    /**
     * Status of the request
     * 
     * @return possible object is {@link String }
     */
    public String getResultMesg() {
        return resultMesg;
    }

    /**
     * Sets the value of the resultMesg property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setResultMesg(String value) {
        this.resultMesg = value;
    }

    /**
     * Number of mailboxes returned.
     * 
     * @return possible object is {@link String }
     */
    public String getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setCount(String value) {
        this.count = value;
    }

    /**
     * Collection of user information
     * 
     * @return possible object is {@link UserInfoDetail }
     */
    public UserInfoDetail getUserInfoDetails() {
        return userInfoDetails;
    }

    /**
     * Sets the value of the userInfoDetails property.
     * 
     * @param value allowed object is {@link UserInfoDetail }
     */
    public void setUserInfoDetails(UserInfoDetail value) {
        this.userInfoDetails = value;
    }

}
