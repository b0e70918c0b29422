/*
 * Describes one GcnMember entry inside a MemberType: its address role, its current GcnAddr and an
 * optional OrigGcnAddr, all bound to XML by field.
 */
package hk.gov.dranetor.spica.jaxb.subsmain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GcnMemberType", propOrder = {
    "addrType",
    "gcnAddr",
    "origGcnAddr"
})
public class GcnMemberType {

    // Marshalled as the constant's name, so AddrType.CC is written as CC; parsed text must match a
    // constant exactly.
    @XmlElement(name = "AddrType", required = true)
    protected AddrType addrType;
    // Required by schema only; a null value simply writes no GcnAddr element.
    @XmlElement(name = "GcnAddr", required = true)
    protected String gcnAddr;
    // Optional; when null, no OrigGcnAddr element is written.
    @XmlElement(name = "OrigGcnAddr")
    protected String origGcnAddr;

    public AddrType getAddrType() {
        return addrType;
    }

    public void setAddrType(AddrType value) {
        this.addrType = value;
    }

    public String getGcnAddr() {
        return gcnAddr;
    }

    public void setGcnAddr(String value) {
        this.gcnAddr = value;
    }

    public String getOrigGcnAddr() {
        return origGcnAddr;
    }

    public void setOrigGcnAddr(String value) {
        this.origGcnAddr = value;
    }

}
