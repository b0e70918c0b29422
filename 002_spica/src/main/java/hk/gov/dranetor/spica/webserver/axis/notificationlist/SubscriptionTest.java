package hk.gov.dranetor.spica.webserver.axis.notificationlist;

import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.common.utils.WssUtils;
import hk.gov.dranetor.spica.jaxb.subsmain.MemberType;
import hk.gov.dranetor.spica.jaxb.subsmain.SubscriptionRequest;
import hk.gov.dranetor.spica.webserver.axis.Constants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

/**
 *    The SubscriptionTest is responsible for testing the 
 * subscription service by sending SOAP requests directly.
 */
public class SubscriptionTest
{
    /** Property name to identify the user name for the WSS authentication header. */
    public static final String AUTH_HEADER_USER_PROPERTY = "AUTH_HEADER_USER";
    
    /** Property name to identify the password for the WSS authentication header. */
    public static final String AUTH_HEADER_PWD_PROPERTY = "AUTH_HEADER_PWD";
    
    /** Property name to identify the action that is expected to be invoked by this request. */
    public static final String REQUEST_ACTION_PROPERTY = "REQUEST_ACTION";
    
    /** Property name to identify the end point of this request. */
    public static final String REQUEST_END_POINT_PROPERTY = "REQUEST_END_POINT";
    
    /**
     *   Construct SubscriptionTest with a known properties file containing
     * what attributes are required to set up the SOAPMessage and send
     * to the SubscriptionService.
     */
    public SubscriptionTest(Properties properties)
    {
        // Missing keys give null fields, and those nulls are then passed to the WSS header, the
        // SOAPAction and the send.
        m_authHeaderUsername = properties
                                .getProperty(AUTH_HEADER_USER_PROPERTY);
        m_authHeaderPassword = properties
                                .getProperty(AUTH_HEADER_PWD_PROPERTY);
        // The SOAPAction header comes from this property, not from the menu. The menu's action
        // goes only into the request body, so the two can differ.
        m_requestAction = properties
                                .getProperty(REQUEST_ACTION_PROPERTY);
        m_requestEndPoint = properties
                                .getProperty(REQUEST_END_POINT_PROPERTY);
    }
    
    
    /**
     *   Method main.  It is responsible for creating an SubscriptionTest object
     */
    public static void main(String[] args) {
        try {
            if (args.length != 1) {
                System.out.println("Usage: java " + SubscriptionTest.class.getName()
                    + " <property file> ");
                System.exit(-1);
            }
            
            Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);
            SubscriptionTest subscriptionTest =
                new SubscriptionTest(properties);
            subscriptionTest.test();
            
        } catch (Throwable t) {
            t.printStackTrace(System.err);
        }
    }
    
    /**
     *   Test NotificationList.
     */
    private void test()
        throws Exception
    {
        
        BufferedReader input = new BufferedReader
            (new InputStreamReader(System.in));
        System.out.println();
        System.out.println("You could perform the following operations:");
        System.out.println("1. Create Subscriber");
        System.out.println("2. Delete Subscriber");
        System.out.println("3. Delete All Subscribers");
        System.out.println("4. Modify Subscriber");
        System.out.println("5. Modify All Subscribers");
        System.out.println("6. Exit");
        System.out.println();
        System.out.print("Please choose the operation you want to perform: ");
        String line = input.readLine();
        int choice = Integer.parseInt(line);
        
        
        
        // The menu choice sets only the action element of the SubscriptionRequest body. The
        // SOAPAction header keeps the value from the properties.
        switch (choice) {
            case 1:
                sendMsg(Constants.CREATE_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 2:
                sendMsg(Constants.DELETE_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 3:
                sendMsg(Constants.DELETE_ALL_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 4:
                sendMsg(Constants.MODIFY_SUBR_ACTION, 
                        getNotiListName(input), getMember(input));
                break;
                
            case 5:
                sendMsg(Constants.MODIFY_ALL_SUBR_ACTION, 
                        getNotiListName(input), getMember(input));
                break;
                
            case 6:
                return;
            default:
                break;
        }
    }
    
    /**
     *   get a notificationListName from input. 
     */
    private String getNotiListName(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input notification list name: ");
        return input.readLine().trim();
    }
    
    /**
     *   get members from input. 
     */
    private List getMember(BufferedReader input)
        throws Exception
    {
        List members = new ArrayList();
        int numOfMember;
        String numMember = "";
        do {
            System.out.println();
            System.out.print("Please input the number of members: ");
            numMember = input.readLine().trim();
        } while (numMember.length() == 0);
        // A count of zero or less skips the loop and sends a request with no members.
        numOfMember = Integer.parseInt(numMember);
        System.out.println("numOfMember=" + numOfMember);
        for (int i = 0; i < numOfMember; i++) {
            System.out.println();
            System.out.print("Please input the channel address: ");
            String chanAddr = input.readLine().trim();
            // The original channel address is asked for every action, including CREATE and DELETE.
            // A blank answer is sent as an empty string.
            System.out.println();
            System.out.print("Please input the original channel address: ");
            String origChanAddr = input.readLine().trim();
            
            // This is the JAXB MemberType, which SubscriptionRequest's member list receives through
            // the cast below.
            MemberType member = new MemberType();
            member.setChanAddr(chanAddr);
            member.setOrigChanAddr(origChanAddr);
            members.add(member);
        }
        return members;
    }
    
    /**
     *    send request message with the given action, notificationListName.
     */
    private void sendMsg(String action,
                         String notiListName, List members)
        throws Exception
    {
        System.out.println("action=" + action);
        System.out.println("notiListName=" + notiListName);
        
        SubscriptionRequest subscriptionRequest = 
            new SubscriptionRequest();
        subscriptionRequest.setAction(action);
        subscriptionRequest.setNotiListName(notiListName);
        // Members are added in the order they were entered.
        for (int i = 0; i < members.size(); i++) {
            subscriptionRequest.getMember().add((MemberType)members.get(i));
        }
        
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        // The body is marshalled first. The WSS header is added afterwards to the message this
        // produces.
        CastorUtils.marshal(requestMessage, subscriptionRequest);
        
        // The message returned by addWssUserPassHeader replaces the original and is the one used
        // from here on.
        requestMessage = WssUtils.addWssUserPassHeader(requestMessage,
            m_authHeaderUsername, m_authHeaderPassword);
        
        // add the requested action to SOAPAction
        requestMessage.getMimeHeaders().setHeader
            ("SOAPAction", m_requestAction);
        // saveChanges follows the header change, so the printed request and the one sent both
        // carry the SOAPAction.
        requestMessage.saveChanges();
        // The request is written out before sending, so it is printed even if the send fails.
        requestMessage.writeTo(System.out);
        SOAPMessage responseMessage = SoapUtils
            .sendMessage(requestMessage, m_requestEndPoint);
        // The response is only printed as raw XML. No result code or message is extracted from it.
        responseMessage.writeTo(System.out);
    }
    
    /** The username to be filled into the WSS authentication header. */
    private String m_authHeaderUsername = null;
    
    /** The password to be filled into the WSS authentication header. */
    private String m_authHeaderPassword = null;
    
    /** The SOAPAction, i.e. the action to be invoked. */
    private String m_requestAction = null;
    
    /** The end point of the service. */
    private String m_requestEndPoint = null;
}
