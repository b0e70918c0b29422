/*
 * Interactive console check of the batch upload status enquiry. main loads the properties file
 * named on the command line, and test shows a menu once. For choice 1 it reads an upload reference
 * number and hands it to sendMsg, which builds a NotificationClient from the same properties,
 * sends the enquiry and prints the result code and message read from that one response. Each run
 * does at most one enquiry, and any exception is printed by main's catch.
 */
package hk.gov.dranetor.spica.webserver.axis.batchuploadenquiry;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.spica.notification.client.NotificationClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

    /**
     *    The BatchUploadEnquiryTest is responsible for testing the 
     * batch upload enquiry through the NotificationClient.
     */
    public class BatchUploadEnquiryTest {
        public static final String AUTH_HEADER_USER_PROPERTY = "AUTH_HEADER_USER";
        public static final String AUTH_HEADER_PWD_PROPERTY = "AUTH_HEADER_PWD";
        public static final String REQUEST_ACTION_PROPERTY = "REQUEST_ACTION";
        public static final String REQUEST_END_POINT_PROPERTY = "REQUEST_END_POINT";
        /**
         * Loaded by main and kept for sendMsg, which passes it unchanged to each
         * NotificationClient it builds.
         */
        private Properties properties;
        
        /**
         *   Construct BatchUploadEnquiryTest with a known properties to be passed
         * on to NotificationClient.
         */
        public BatchUploadEnquiryTest(Properties properties) {
            this.properties = properties;
        }
        
        /**
         *   Method main.  It is responsible for creating an BatchUploadEnquiryTest object
         */
        public static void main(String[] args) {
            try {
                // Exactly one argument, the path of the properties file, is accepted; any other
                // count prints the usage line and exits with status -1 before anything is loaded.
                if (args.length != 1) {
                    System.out.println("Usage: java " + BatchUploadEnquiryTest.class.getName()
                        + " <property file> ");
                    System.exit(-1);
                }
                
                Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);
                BatchUploadEnquiryTest batchUploadEnquiryTest =
                    new BatchUploadEnquiryTest(properties);
                batchUploadEnquiryTest.test();
                
            } catch (Throwable t) {
                // Catches Throwable, so a bad file, a non-numeric menu choice or a failed SOAP
                // call is printed to standard error instead of propagating, and main then returns.
                t.printStackTrace(System.err);
            }
        }
        
        /**
         *   Test BatchUploadEnquiry.
         */
        private void test()
        throws Exception
        {
            BufferedReader input = new BufferedReader
                (new InputStreamReader(System.in));
            System.out.println();
            System.out.println("You could perform the following operations:");
            System.out.println("1. Batch Upload Status Enquiry");
            System.out.println("2. Exit");
            System.out.println();
            System.out.print("Please choose the operation you want to perform: ");
            String line = input.readLine();
            // The choice is not trimmed, so Integer.parseInt throws NumberFormatException on text
            // such as "1 " or an empty line; at end of input readLine gives null, which parseInt
            // also rejects.
            int choice = Integer.parseInt(line);
            
            switch (choice) {
                case 1:
                    // The reference number is read before sendMsg runs, since Java evaluates the
                    // argument first.
                    sendMsg(getBatchUpldId(input));
                    break;
                    
                case 2:
                    return;
                    
                // Any number other than 1 or 2 falls through, and test returns without sending
                // anything, as choice 2 does.
                default:
                    break;
            }
        }
        
        /**
         *   get a upload reference number of a batch file from input.
         */
        private String getBatchUpldId(BufferedReader input)
        throws Exception
        {
            System.out.println();
            System.out.print("Please input the upload reference number: ");
            return input.readLine().trim();
        }
        
        /**
         *    send request message with the given upload reference number.
         */
        private void sendMsg(String batchUpldId)
        throws Exception
        {
            System.out.println("batchUpldId=" + batchUpldId);
            NotificationClient notificationClient =
                new NotificationClient(properties);
            SOAPMessage responseMsg =
                notificationClient.sendBatchUploadEnquiryRequest(batchUpldId);
            System.out.println("ResultCd=" +
                notificationClient.getBatchUploadEnquiryResultCd(responseMsg));
            System.out.println("ResultMesg=" +
                notificationClient.getBatchUploadEnquiryResultMesg(responseMsg));
        }
    }
