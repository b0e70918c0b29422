package hk.gov.dranetor.common.utils;

import javax.xml.bind.JAXBContext;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

/**
 * Binds the message classes to and from the body of a SOAP message. The message classes are the
 * JAXB classes of hk.gov.dranetor.spica.jaxb, so the binding is done with JAXB.
 */
public class CastorUtils
{
    /**
     * Writes the message object into the SOAP body of the message.
     */
    public static void marshal(SOAPMessage message, Object object) throws Exception
    {
        JAXBContext.newInstance(object.getClass()).createMarshaller().marshal(object, message.getSOAPBody());
    }

    /**
     * Reads a body element back into an object of the given class.
     */
    public static Object unmarshal(Class clazz, SOAPElement element) throws Exception
    {
        return JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(element, clazz).getValue();
    }
}
