package hk.gov.dranetor.common.client;

import hk.gov.dranetor.common.utils.SoapUtils;

import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.soap.SOAPMessage;

/**
 * Base of the SOAP clients. It holds the client's properties, where the end points and SOAP
 * actions are kept under their keys, and sends a message to the end point named by a key.
 */
public class ClientBase
{
    /** Property name of the request timeout in milliseconds; none when unset. */
    public static final String REQUEST_TIMEOUT = "REQUEST_TIMEOUT";

    /**
     * Initiate a new <code>ClientBase</code> object.
     * 
     * @param properties
     *            - The properties set for SOAP client.
     */
    public ClientBase(Properties properties)
    {
        m_properties = properties;
        m_logger = new ClientLogger(getClass().getName());
    }

    public String getProperty(String key)
    {
        return m_properties.getProperty(key);
    }

    public void setProperty(String key, String value)
    {
        m_properties.setProperty(key, value);
    }

    /**
     * Sends the message to the URL held by the property named endPointKey, with the timeout of
     * REQUEST_TIMEOUT when that property is set, and returns the reply.
     */
    public SOAPMessage sendMessageEx(SOAPMessage message, String endPointKey) throws Exception
    {
        String endPoint = getProperty(endPointKey);
        String timeout = getProperty(REQUEST_TIMEOUT);
        return SoapUtils.sendMessage(message, endPoint, timeout == null ? null : Integer.valueOf(timeout.trim()));
    }

    /**
     * Writes the client's progress to java.util.logging under the client's class name.
     */
    public static class ClientLogger
    {
        public ClientLogger(String name)
        {
            m_logger = Logger.getLogger(name);
        }

        public void logInfo(String message)
        {
            m_logger.info(message);
        }

        private final Logger m_logger;
    }

    protected ClientLogger m_logger;
    private Properties m_properties;
}
