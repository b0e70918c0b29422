/**
 * JAXB elements mapped in this package share one qualified namespace.
 */
@XmlSchema(namespace = "urn:JobProgressEnquiry", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.jobprgsenq;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
