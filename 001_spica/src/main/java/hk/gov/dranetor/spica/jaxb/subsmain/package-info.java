/**
 * Places all subscription message elements, including nested member ones, in namespace
 * urn:SubscriptionMaintenance.
 */
@XmlSchema(namespace = "urn:SubscriptionMaintenance", elementFormDefault = XmlNsForm.QUALIFIED)
package hk.gov.dranetor.spica.jaxb.subsmain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
