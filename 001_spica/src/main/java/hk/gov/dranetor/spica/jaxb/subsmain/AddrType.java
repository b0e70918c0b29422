/*
 * Lists the three address roles a GcnMember can take, each written to XML as its own constant
 * name.
 */
package hk.gov.dranetor.spica.jaxb.subsmain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AddrType")
@XmlEnum
public enum AddrType {

    TO,
    CC,
    BCC;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive: fromValue("to") throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static AddrType fromValue(String v) {
        return valueOf(v);
    }

}
