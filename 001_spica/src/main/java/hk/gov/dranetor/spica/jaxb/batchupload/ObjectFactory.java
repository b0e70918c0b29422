package hk.gov.dranetor.spica.jaxb.batchupload;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * hk.gov.dranetor.spica.jaxb.batchupload package. 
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
     * hk.gov.dranetor.spica.jaxb.batchupload
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchUploadRequest }
     */
    public BatchUploadRequest createBatchUploadRequest() {
        // The registry lets a JAXBContext built from this package name find both root classes. A
        // class added without a factory method here is not found that way.
        return new BatchUploadRequest();
    }

    /**
     * Create an instance of {@link BatchUploadResponse }
     */
    public BatchUploadResponse createBatchUploadResponse() {
        // Returns a blank response, with all three fields starting null.
        return new BatchUploadResponse();
    }

}
