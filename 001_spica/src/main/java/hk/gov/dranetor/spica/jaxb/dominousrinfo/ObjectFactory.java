package hk.gov.dranetor.spica.jaxb.dominousrinfo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * hk.gov.dranetor.spica.jaxb.dominousrinfo package. 
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The
 * Java representation of XML content can consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this
 * class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * hk.gov.dranetor.spica.jaxb.dominousrinfo
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RetrieveUserInfoResponse }
     */
    public RetrieveUserInfoResponse createRetrieveUserInfoResponse() {
        // User and UserInfoDetail have no root element. A context built from the package name
        // learns of them through this registry and the response fields.
        return new RetrieveUserInfoResponse();
    }

    /**
     * Create an instance of {@link RetrieveUserInfoRequest }
     */
    public RetrieveUserInfoRequest createRetrieveUserInfoRequest() {
        return new RetrieveUserInfoRequest();
    }

    /**
     * Create an instance of {@link UserInfoDetail }
     */
    public UserInfoDetail createUserInfoDetail() {
        // Its list starts null and is created on the first getUserInfo call.
        return new UserInfoDetail();
    }

    /**
     * Create an instance of {@link User }
     */
    public User createUser() {
        return new User();
    }

}
