package hk.gov.dranetor.common.client.restful;

import java.io.StringWriter;
import java.util.Properties;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.jboss.resteasy.plugins.providers.multipart.MultipartRelatedOutput;

/**
 * Base of the REST clients. Each request is a POST of XML, or of a multipart/related body whose
 * root part is the XML request, to the URL held by the property whose name the caller passes.
 */
public class ScopesRestfulClientBase {

	/**
	 * The media type of every request and response message, and of the root part of a
	 * multipart/related body.
	 */
	protected String mediaTypeStr = MediaType.APPLICATION_XML;
	protected MediaType mediaType = MediaType.APPLICATION_XML_TYPE;

	private final Properties properties;
	private final Client client = ClientBuilder.newClient();

	public ScopesRestfulClientBase(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Posts the request object as a single XML entity.
	 */
	protected Response sendPlainTextsRequest(Object request, String endPointKey) throws Exception {
		return client.target(properties.getProperty(endPointKey)).request(mediaType).post(Entity.entity(request, mediaType));
	}

	/**
	 * Posts the parts as one multipart/related body.
	 */
	protected Response sendMultipartsRequest(GenericEntity<MultipartRelatedOutput> entity, String endPointKey) throws Exception {
		return client.target(properties.getProperty(endPointKey)).request(mediaType)
				.post(Entity.entity(entity, MediaType.valueOf("multipart/related")));
	}

	/**
	 * Reads the entity of the response as the given class. The entity can be read only once.
	 */
	protected Object getResponse(Response response, Class<?> responseClass) {
		return response.readEntity(responseClass);
	}

	/**
	 * Reads the entity of the response as the given class and gives it back as XML text.
	 */
	protected String getResponseAsString(Response response, Class<?> responseClass) throws Exception {
		Marshaller marshaller = JAXBContext.newInstance(responseClass).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		StringWriter writer = new StringWriter();
		marshaller.marshal(getResponse(response, responseClass), writer);
		return writer.toString();
	}
}
