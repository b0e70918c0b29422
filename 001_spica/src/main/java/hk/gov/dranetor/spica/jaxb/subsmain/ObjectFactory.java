/*
 * JAXB registry for the subscription maintenance package, creating empty requests, responses and
 * the nested MemberType and GcnMemberType objects that requests contain.
 */
package hk.gov.dranetor.spica.jaxb.subsmain;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public SubscriptionRequest createSubscriptionRequest() {
        return new SubscriptionRequest();
    }

    public GcnMemberType createGcnMemberType() {
        return new GcnMemberType();
    }

    public SubscriptionResponse createSubscriptionResponse() {
        return new SubscriptionResponse();
    }

    public MemberType createMemberType() {
        return new MemberType();
    }

}
