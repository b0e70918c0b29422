/**
 * Puts the enquiry request and response elements, children included, in the urn:BatchUploadEnquiry
 * namespace.
 */
@XmlSchema(namespace = "urn:BatchUploadEnquiry", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.batchenq;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
