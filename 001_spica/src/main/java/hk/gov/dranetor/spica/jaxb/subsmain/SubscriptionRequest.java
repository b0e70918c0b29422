/*
 * Builds a subscription maintenance request: the name of a notification list, an action string and
 * a list of MemberType entries, written in that order.
 */
package hk.gov.dranetor.spica.jaxb.subsmain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "notiListName",
    "action",
    "member"
})
@XmlRootElement(name = "SubscriptionRequest")
public class SubscriptionRequest {

    @XmlElement(name = "NotiListName", required = true)
    protected String notiListName;
    // Action is free text; no allowed values are checked here.
    @XmlElement(name = "Action", required = true)
    protected String action;
    // Each list entry becomes one Member element. The list has no setter, so it is filled through
    // getMember.
    @XmlElement(name = "Member", required = true)
    protected List<MemberType> member;

    public String getNotiListName() {
        return notiListName;
    }

    public void setNotiListName(String value) {
        this.notiListName = value;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    // Creates the list on the first call and keeps returning the same instance after that. If it
    // stays empty, no Member element is written, even though the element is marked required.
    public List<MemberType> getMember() {
        if (member == null) {
            member = new ArrayList<>();
        }
        return this.member;
    }

}
