package hk.gov.dranetor.common.utils;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

/**
 * Adds the WS-Security headers of the SOAP services.
 */
public class WssUtils
{
    private static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String PASSWORD_TEXT = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";

    /**
     * Adds a wsse:Security header holding a UsernameToken with the user and the plain text
     * password, and returns the message.
     */
    public static SOAPMessage addWssUserPassHeader(SOAPMessage message, String user, String password) throws Exception
    {
        SOAPHeader header = message.getSOAPHeader();
        if (header == null)
        {
            header = message.getSOAPPart().getEnvelope().addHeader();
        }
        SOAPElement security = header.addChildElement("Security", "wsse", WSSE_NS);
        SOAPElement token = security.addChildElement("UsernameToken", "wsse");
        token.addChildElement("Username", "wsse").addTextNode(StringUtils.NullToEmpty(user));
        SOAPElement pwd = token.addChildElement("Password", "wsse");
        pwd.setAttribute("Type", PASSWORD_TEXT);
        pwd.addTextNode(StringUtils.NullToEmpty(password));
        return message;
    }
}
