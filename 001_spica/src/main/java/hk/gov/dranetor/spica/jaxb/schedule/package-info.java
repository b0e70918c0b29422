/**
 * Puts every element of the schedule classes, root and child, in namespace
 * urn:ScheduleMaintenance.
 */
@XmlSchema(namespace = "urn:ScheduleMaintenance", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.schedule;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
