package hk.gov.dranetor.common.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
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
    public static SOAPMessage sendMessage(SOAPMessage message, String endPoint, Integer timeoutMillis) throws Exception
    {
        if (timeoutMillis == null)
        {
            SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
            try
            {
                return connection.call(message, new URL(endPoint));
            }
            finally
            {
                connection.close();
            }
        }
        // SAAJ sets its own timeouts on the connection it opens, so a bounded call posts the
        // message itself, with the message's MIME headers as the request headers.
        message.saveChanges();
        HttpURLConnection connection = (HttpURLConnection) new URL(endPoint).openConnection();
        connection.setConnectTimeout(timeoutMillis.intValue());
        connection.setReadTimeout(timeoutMillis.intValue());
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        Iterator it = message.getMimeHeaders().getAllHeaders();
        while (it.hasNext())
        {
            MimeHeader header = (MimeHeader) it.next();
            connection.addRequestProperty(header.getName(), header.getValue());
        }
        try
        {
            OutputStream out = connection.getOutputStream();
            message.writeTo(out);
            out.close();
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            MimeHeaders headers = new MimeHeaders();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet())
            {
                if (field.getKey() != null)
                {
                    for (String value : field.getValue())
                    {
                        headers.addHeader(field.getKey(), value);
                    }
                }
            }
            return MessageFactory.newInstance().createMessage(headers, in);
        }
        finally
        {
            connection.disconnect();
        }
    }
}
