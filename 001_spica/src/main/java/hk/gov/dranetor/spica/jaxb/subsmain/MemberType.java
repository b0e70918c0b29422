/*
 * Represents one subscription member: a channel address, an optional original channel address and
 * any number of nested GcnMember entries. SubscriptionRequest holds a list of these objects, and
 * each object can in turn hold GcnMemberType children.
 */
package hk.gov.dranetor.spica.jaxb.subsmain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberType", propOrder = {
    "chanAddr",
    "origChanAddr",
    "gcnMember"
})
public class MemberType {

    @XmlElement(name = "ChanAddr", required = true)
    protected String chanAddr;
    @XmlElement(name = "OrigChanAddr")
    protected String origChanAddr;
    // JAXB writes this list straight into the field. There is no setter, so callers change the
    // entries through the list returned by getGcnMember.
    @XmlElement(name = "GcnMember")
    protected List<GcnMemberType> gcnMember;

    public String getChanAddr() {
        return chanAddr;
    }

    public void setChanAddr(String value) {
        this.chanAddr = value;
    }

    public String getOrigChanAddr() {
        return origChanAddr;
    }

    public void setOrigChanAddr(String value) {
        this.origChanAddr = value;
    }

    // Creates the list on the first call and returns the same instance after that. Adding two
    // entries to it yields two GcnMember elements in that order, and an empty list writes none.
    public List<GcnMemberType> getGcnMember() {
        if (gcnMember == null) {
            gcnMember = new ArrayList<>();
        }
        return this.gcnMember;
    }

}
