/**
 * Elements mapped in this package, nested ones included, share one qualified namespace.
 */
@XmlSchema(namespace = "http://spica-scopes.hksarg/spica/NotificationSender.xsd1", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.notisender;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
