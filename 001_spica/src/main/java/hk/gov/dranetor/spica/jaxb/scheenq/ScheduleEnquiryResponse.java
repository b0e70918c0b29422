/*
 * Receives the outcome of a schedule enquiry from XML: a result code and an optional message,
 * which JAXB writes directly into the fields.
 */
package hk.gov.dranetor.spica.jaxb.scheenq;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultCd",
    "resultMesg"
})
@XmlRootElement(name = "ScheduleEnquiryResponse")
public class ScheduleEnquiryResponse {

    // Left null when the ResultCd element is missing, since required is not enforced without
    // schema validation.
    @XmlElement(name = "ResultCd", required = true)
    protected String resultCd;
    // Optional; stays null when the reply carries no ResultMesg.
    @XmlElement(name = "ResultMesg")
    protected String resultMesg;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String value) {
        this.resultCd = value;
    }

    public String getResultMesg() {
        return resultMesg;
    }

    public void setResultMesg(String value) {
        this.resultMesg = value;
    }

}
