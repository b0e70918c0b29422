/**
 * Puts every enquiry element, root and child, in namespace urn:ScheduleEnquiry.
 */
@XmlSchema(namespace = "urn:ScheduleEnquiry", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.scheenq;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
