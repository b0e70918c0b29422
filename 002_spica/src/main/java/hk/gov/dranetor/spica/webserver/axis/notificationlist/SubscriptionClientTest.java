/*
 * Interactive console check of the subscription service through NotificationClient. test offers
 * five actions (create, delete, delete all, modify one, modify all) and reads a notification list
 * name and a list of members before sendMsg sends them. getMember builds Member objects from
 * prompts and asks for an original channel address only for the two modify actions, which it
 * learns from the m_requestAction field that test sets just before. sendMsg constructs a
 * NotificationClient from the properties, sends one subscription request and prints its result
 * code and message.
 */
package hk.gov.dranetor.spica.webserver.axis.notificationlist;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.spica.notification.client.NotificationClient;
import hk.gov.dranetor.spica.notification.datatype.Member;
import hk.gov.dranetor.spica.webserver.axis.Constants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

/**
 *    The SubscriptionClientTest is responsible for testing the 
 * NotificationClient.
 */
public class SubscriptionClientTest
{
    /**
     *   Method main.  It is responsible for creating an SubscriptionClientTest object
     */
    public static void main(String[] args) {
        try {
            // Only a single properties-file argument is accepted; otherwise usage is printed and
            // the process exits with status -1.
            if (args.length != 1) {
                System.out.println("Usage: java " + SubscriptionClientTest.class.getName()
                    + " <property file> ");
                System.exit(-1);
            }
            
            Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);
            SubscriptionClientTest subscriptionClientTest =
                new SubscriptionClientTest();
            subscriptionClientTest.test(properties);
            
        } catch (Throwable t) {
            // Any Throwable, such as a NumberFormatException from a menu choice or member count,
            // is printed to standard error and main returns.
            t.printStackTrace(System.err);
        }
    }
    
    /**
     *   Test NotificationList.
     *
     * @warning The properties is passed over to the NotificationClient's constructor,
     *   so a test client has to know exactly what information is needed to be 
     *    passed to the NotificationClient. 
     */
    private void test(Properties properties)         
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
        // The choice is parsed untrimmed, so spaces or an empty line throw NumberFormatException.
        int choice = Integer.parseInt(line);
        
        
        
        switch (choice) {
            case 1:
                // The field must be set before getMember runs, since getMember reads it to decide
                // whether to prompt for original addresses. Arguments are evaluated left to right,
                // so the list name is read first, then the members, then sendMsg sends.
                m_requestAction = Constants.CREATE_SUBR_ACTION;
                sendMsg(properties, Constants.CREATE_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 2:
                m_requestAction = Constants.DELETE_SUBR_ACTION;
                sendMsg(properties, Constants.DELETE_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 3:
                m_requestAction = Constants.DELETE_ALL_SUBR_ACTION;
                sendMsg(properties, Constants.DELETE_ALL_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 4:
                m_requestAction = Constants.MODIFY_SUBR_ACTION;
                sendMsg(properties, Constants.MODIFY_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 5:
                m_requestAction = Constants.MODIFY_ALL_SUBR_ACTION;
                sendMsg(properties, Constants.MODIFY_ALL_SUBR_ACTION,
                        getNotiListName(input), getMember(input));
                break;
                
            case 6:
                return;
            // Other numbers end test with nothing sent, as choice 6 does.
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
        // Blank lines repeat the prompt; a non-numeric count still throws NumberFormatException.
        do {
            System.out.println();
            System.out.print("Please input the number of members: ");
            numMember = input.readLine().trim();
        } while (numMember.length() == 0);
        numOfMember = Integer.parseInt(numMember);
        System.out.println("numOfMember=" + numOfMember);
        // A count of zero or less skips the loop and returns an empty list. With choice 4 and a
        // count of 2, the prompts run channel, original, channel, original; with choice 1 they run
        // channel, channel.
        for (int i = 0; i < numOfMember; i++) {
            System.out.println();
            System.out.print("Please input the channel address: ");
            String chanAddr = input.readLine().trim();
            // Stays empty for create and delete actions, so each Member still receives a non-null
            // original address.
            String origChanAddr = "";
            if (Constants.MODIFY_SUBR_ACTION.equals(m_requestAction) || Constants.MODIFY_ALL_SUBR_ACTION.equals(m_requestAction)) {
                System.out.println();
                System.out.print("Please input the original channel address: ");
                origChanAddr = input.readLine().trim();
            }
            
            Member member = new Member();
            member.setChanAddr(chanAddr);
            member.setOrigChanAddr(origChanAddr);
            members.add(member);
        }
        return members;
    }
    
    /**
     *    send request message with the given action, notificationListName.
     */
    private void sendMsg(Properties properties, String action,
                               String notiListName, List members)
        throws Exception
    {
        System.out.println("action=" + action);
        System.out.println("notiListName=" + notiListName);
        NotificationClient notificationClient = new NotificationClient(properties);
        // The action string travels as an argument; the m_requestAction field is only consulted by
        // getMember.
        SOAPMessage responseMessage = notificationClient.sendSubscriptionRequest(action, notiListName, members);
        System.out.println("Result Code=" +
            notificationClient.getSubscriptionResultCd(responseMessage));
        System.out.println("Result Message=" +
            notificationClient.getSubscriptionResultMesg(responseMessage));
    }
    
    /** The SOAPAction, i.e. the action to be invoked. */
    private String m_requestAction = null;
}
