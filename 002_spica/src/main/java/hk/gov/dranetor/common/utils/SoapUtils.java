package hk.gov.dranetor.common.utils;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Iterator;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

/**
 * SAAJ helpers: an empty message, the first element of a body, and a call to an end point.
 */
public class SoapUtils
{
    public static SOAPMessage emptyMessage() throws Exception
    {
        return MessageFactory.newInstance().createMessage();
    }

    /**
     * The first element child of the message's body, or null when the body has none.
     */
    public static SOAPElement getFirstBodyElement(SOAPMessage message) throws Exception
    {
        Iterator it = message.getSOAPBody().getChildElements();
        while (it.hasNext())
        {
            Object child = it.next();
            if (child instanceof SOAPElement)
            {
                return (SOAPElement) child;
            }
        }
        return null;
    }

    public static SOAPMessage sendMessage(SOAPMessage message, String endPoint) throws Exception
    {
        return sendMessage(message, endPoint, null);
    }

    /**
     * Sends the message and returns the reply. A timeout, when given, bounds both the connect and
     * the read in milliseconds.
     */
    public static SOAPMessage sendMessage(SOAPMessage message, String endPoint, final Integer timeoutMillis) throws Exception
    {
        URL url = new URL(endPoint);
        if (timeoutMillis != null)
        {
            url = new URL(null, endPoint, new URLStreamHandler()
            {
                protected URLConnection openConnection(URL u) throws IOException
                {
                    URLConnection connection = new URL(u.toString()).openConnection();
                    connection.setConnectTimeout(timeoutMillis.intValue());
                    connection.setReadTimeout(timeoutMillis.intValue());
                    return connection;
                }
            });
        }
        SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
        try
        {
            return connection.call(message, url);
        }
        finally
        {
            connection.close();
        }
    }
}
