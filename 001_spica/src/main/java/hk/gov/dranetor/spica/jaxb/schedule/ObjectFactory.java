/*
 * JAXB registry for the schedule maintenance messages, handing out new, empty request and response
 * objects for callers to fill.
 */
package hk.gov.dranetor.spica.jaxb.schedule;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ScheduleRequest createScheduleRequest() {
        return new ScheduleRequest();
    }

    public ScheduleResponse createScheduleResponse() {
        return new ScheduleResponse();
    }

}
