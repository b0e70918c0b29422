/**
 * Qualifies every user-info element, including nested UserInfo entries, with the
 * DominoUserInfoRetrieval schema namespace.
 */
@XmlSchema(namespace = "http://spica-scopes.hksarg/spica/DominoUserInfoRetrieval.xsd1", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.dominousrinfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
