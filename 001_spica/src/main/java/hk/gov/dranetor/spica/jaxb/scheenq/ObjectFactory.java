/*
 * JAXB registry for the schedule enquiry messages; each method returns a new, empty request or
 * response object for filling.
 */
package hk.gov.dranetor.spica.jaxb.scheenq;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ScheduleEnquiryResponse createScheduleEnquiryResponse() {
        return new ScheduleEnquiryResponse();
    }

    public ScheduleEnquiryRequest createScheduleEnquiryRequest() {
        return new ScheduleEnquiryRequest();
    }

}
