package hk.gov.dranetor.spica.jaxb.notisender;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the notisender package.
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
	 * schema derived classes for package: notisender
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link NotiStatus }
	 * 
	 */
	public NotiStatus createNotiStatus() {
		// Each class in this package has a create method here. JAXBContext.newInstance on the
		// package name relies on this registry to find them, so a new class needs one too.
		return new NotiStatus();
	}

	/**
	 * Create an instance of {@link Attachment }
	 * 
	 */
	public Attachment createAttachment() {
		// Attachment, Recipient and NotiStatus carry no @XmlRootElement. Marshalling one of them
		// on its own needs a JAXBElement wrapper.
		return new Attachment();
	}

	/**
	 * Create an instance of {@link NotificationSenderRequest }
	 * 
	 */
	public NotificationSenderRequest createNotificationSenderRequest() {
		return new NotificationSenderRequest();
	}

	/**
	 * Create an instance of {@link NotificationSenderResponse }
	 * 
	 */
	public NotificationSenderResponse createNotificationSenderResponse() {
		return new NotificationSenderResponse();
	}

	/**
	 * Create an instance of {@link Content }
	 * 
	 */
	public Content createContent() {
		return new Content();
	}

	/**
	 * Create an instance of {@link Recipient }
	 * 
	 */
	public Recipient createRecipient() {
		return new Recipient();
	}

}
