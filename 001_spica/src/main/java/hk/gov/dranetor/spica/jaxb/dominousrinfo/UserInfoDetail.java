package hk.gov.dranetor.spica.jaxb.dominousrinfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * User information collection
 * 
 * <p>Java class for UserInfoDetail complex type
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserInfoDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserInfo" type="{}User" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserInfoDetail", propOrder = { "userInfo" })
public class UserInfoDetail {

    // With FIELD access, JAXB adds unmarshalled UserInfo entries straight into this field and
    // creates the list when needed, so no setter is involved.
    @XmlElement(name = "UserInfo", required = true)
    protected List<User> userInfo;

    /**
     * Gets the value of the userInfo property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * userInfo property.
     * 
     * <p>For example, to add a new item, do as follows: <p>
     * 
     * <pre>getUserInfo().add(newItem);</pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link User }
     */
    public List<User> getUserInfo() {
        // Lazy creation means the getter never returns null. An absent UserInfo sequence yields an
        // empty list, even though the schema requires at least one entry.
        if (userInfo == null) {
            userInfo = new ArrayList<User>();
        }
        return this.userInfo;
    }

}
