/**
 * Qualifies every upload request and response element, children included, with
 * urn:BatchUploadMaintenance.
 */
@XmlSchema(namespace = "urn:BatchUploadMaintenance", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.batchupload;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
