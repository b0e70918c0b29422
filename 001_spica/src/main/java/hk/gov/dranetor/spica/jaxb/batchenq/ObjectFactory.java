package hk.gov.dranetor.spica.jaxb.batchenq;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * hk.gov.dranetor.spica.jaxb.batchenq package. 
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
     * hk.gov.dranetor.spica.jaxb.batchenq
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchUploadEnquiryRequest }
     */
    public BatchUploadEnquiryRequest createBatchUploadEnquiryRequest() {
        // The registry lets a JAXBContext built from this package name find both root classes. A
        // class added to the package without a factory method here is not found that way.
        return new BatchUploadEnquiryRequest();
    }

    /**
     * Create an instance of {@link BatchUploadEnquiryResponse }
     */
    public BatchUploadEnquiryResponse createBatchUploadEnquiryResponse() {
        // Returns an empty response. ResultCd stays null until set, and a null field is left out
        // when marshalled.
        return new BatchUploadEnquiryResponse();
    }

}
