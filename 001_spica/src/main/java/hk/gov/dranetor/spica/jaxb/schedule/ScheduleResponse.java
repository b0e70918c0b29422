/*
 * Holds the reply to a schedule maintenance request after JAXB unmarshals it: a result code, an
 * optional message, estimated start and end timestamps and a job identifier. JAXB fills each field
 * straight from its child element, and any element missing from the XML leaves its field null.
 */
package hk.gov.dranetor.spica.jaxb.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "estStartTimestamp",
    "estEndTimestamp",
    "resultCd",
    "resultMesg",
    "jobId"
})
@XmlRootElement(name = "ScheduleResponse")
public class ScheduleResponse {

    // Estimated timestamps stay raw strings, with no parsing into dates.
    @XmlElement(name = "EstStartTimestamp")
    protected String estStartTimestamp;
    @XmlElement(name = "EstEndTimestamp")
    protected String estEndTimestamp;
    // Marked required, yet unmarshalling without schema validation leaves this null if ResultCd is
    // absent, so callers reading it should allow for null.
    @XmlElement(name = "ResultCd", required = true)
    protected String resultCd;
    @XmlElement(name = "ResultMesg")
    protected String resultMesg;
    @XmlElement(name = "JobId")
    protected String jobId;

    public String getEstStartTimestamp() {
        return estStartTimestamp;
    }

    public void setEstStartTimestamp(String value) {
        this.estStartTimestamp = value;
    }

    public String getEstEndTimestamp() {
        return estEndTimestamp;
    }

    public void setEstEndTimestamp(String value) {
        this.estEndTimestamp = value;
    }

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

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String value) {
        this.jobId = value;
    }

}
