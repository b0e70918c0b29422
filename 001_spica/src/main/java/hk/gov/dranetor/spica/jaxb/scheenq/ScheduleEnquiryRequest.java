/*
 * Wraps a single JobId into a ScheduleEnquiryRequest element for JAXB marshalling; the job
 * identifier is its only content.
 */
package hk.gov.dranetor.spica.jaxb.scheenq;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobId"
})
@XmlRootElement(name = "ScheduleEnquiryRequest")
public class ScheduleEnquiryRequest {

    // If jobId is null, no JobId child is written despite required=true.
    @XmlElement(name = "JobId", required = true)
    protected String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String value) {
        this.jobId = value;
    }

}
