package hk.gov.dranetor.spica.jaxb.jobprgsenq;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the jobprgsenq package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: jobprgsenq
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link JobProgressEnquiryResponse }
	 * 
	 */
	public JobProgressEnquiryResponse createJobProgressEnquiryResponse() {
		// A JAXBContext built from this package finds its classes through these factory methods. A
		// class added to the package needs a create method here as well.
		return new JobProgressEnquiryResponse();
	}

	/**
	 * Create an instance of {@link JobProgressEnquiryRequest }
	 * 
	 */
	public JobProgressEnquiryRequest createJobProgressEnquiryRequest() {
		return new JobProgressEnquiryRequest();
	}

}
