/*
 * Interactive console check of the job progress enquiry. main loads the properties file named by
 * its single argument and passes it to test, which shows a menu once and, for choice 1, reads a
 * schedule job id. sendMsg builds a NotificationClient from those properties and sends one
 * enquiry. It then prints each field it extracts from the same response: result code and message,
 * estimated and actual start and end times, and the message-sent value.
 */
package hk.gov.dranetor.spica.webserver.axis.jobprogressenquiry;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.spica.notification.client.NotificationClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

/**
 *    The JobProgressEnquiryClientTest is responsible for testing the 
 * job progress enquiry through the NotificationClient.
 */
public class JobProgressEnquiryClientTest
{
    /**
     *   Method main.  It is responsible for creating an JobProgressEnquiryClientTest object
     */
    public static void main(String[] args) {
        try {
            // Any argument count other than one prints the usage line and exits with status -1.
            if (args.length != 1) {
                System.out.println("Usage: java " + JobProgressEnquiryClientTest.class.getName()
                    + " <property file> ");
                System.exit(-1);
            }
            
            Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);
            JobProgressEnquiryClientTest jobProgressEnquiryClientTest =
                new JobProgressEnquiryClientTest();
            jobProgressEnquiryClientTest.test(properties);
            
        } catch (Throwable t) {
            // Every Throwable is printed to standard error and main returns; this includes a
            // NumberFormatException from a non-numeric choice.
            t.printStackTrace(System.err);
        }
    }
    
    /**
     *   Test JobProgressEnquiry.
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
        System.out.println("1. Job Progress Enquiry");
        System.out.println("2. Exit");
        System.out.println();
        System.out.print("Please choose the operation you want to perform: ");
        String line = input.readLine();
        // The line is parsed untrimmed, so surrounding spaces or an empty line throw
        // NumberFormatException.
        int choice = Integer.parseInt(line);
        
        
        
        switch (choice) {
            case 1:
                // getScheduleJobId runs first, as an argument, so the id is read before sendMsg
                // prints or sends anything.
                sendMsg(properties, getScheduleJobId(input));
                break;
                
            case 2:
                return;
                
            // Numbers other than 1 and 2 end test with nothing sent.
            default:
                break;
        }
    }
    
    /**
     *   get a schedule job id from input. 
     */
    private String getScheduleJobId(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the schedule job id: ");
        // Trimmed, so spaces around the id are dropped; an empty line gives an empty id, which is
        // still sent.
        return input.readLine().trim();
    }
    
    /**
     *    send request message .
     */
    private void sendMsg(Properties properties, String jobId)
        throws Exception
    {
        System.out.println();
        System.out.println("jobId=" + jobId);
        NotificationClient notificationClient = 
            new NotificationClient(properties);
        SOAPMessage responseMsg =
            notificationClient.sendJobProgressEnquiryRequest(jobId);
        // Each getter is handed the same responseMsg, so every printed field comes from one reply.
        System.out.println("Result Code=" +
            notificationClient.getJobProgressEnquiryResultCd(responseMsg));
        System.out.println("Result Message=" +
            notificationClient.getJobProgressEnquiryResultMesg(responseMsg));
        System.out.println("Est. start time="+ notificationClient.getJobProgressEnquiryEstStartTimestamp(responseMsg));
        System.out.println("Est. end time="+ notificationClient.getJobProgressEnquiryEstEndTimestamp(responseMsg));
        System.out.println("Actual start time="+ notificationClient.getJobProgressEnquiryActStartTimestamp(responseMsg));
        System.out.println("Actual end time="+ notificationClient.getJobProgressEnquiryActEndTimestamp(responseMsg));
        System.out.println("Message sent="+ notificationClient.getJobProgressEnquiryMsgSent(responseMsg));
    }
}
