package hk.gov.dranetor.spica.webserver.axis.batchupload;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.spica.notification.client.NotificationClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

/**
 * An interactive console driver that sends through NotificationClient, not BatchUploadClient
 * directly. It expects exactly one argument, the path of the properties file.
 */
public class BatchUploadClientTest {

    public static void main(String[] args) {
		try {
			if(args.length!=1) {
				System.out.println("Usage: java " + BatchUploadClientTest.class.getName()  + " <property file> ");
				System.exit(-1); 
			}
			Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);
			BatchUploadClientTest batchUploadClientTest = new BatchUploadClientTest();
			
			batchUploadClientTest.test(properties);
		} catch(Throwable t) {
			t.printStackTrace(System.err);
		}

    }
	
	/**
	 * Perform the test
	 * @exception Exception error performing the test
	 */
	private void test(Properties properties) throws Exception {
		int choice;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		
		System.out.println();
		System.out.println("You could perform the following operations:");
		System.out.println("1. Send Notification Maintenance files");
		System.out.println("2. Send Job Detail files.");
		System.out.println("3. Exit");
		System.out.println();
		System.out.print("Please choose the operation you want to perform: ");	
		
		// Non-numeric input, or end of input, throws a NumberFormatException. A number other than
		// 1 to 3 matches no case, so the method returns without sending anything.
		choice = Integer.parseInt(input.readLine());
		
		switch (choice) {
			case 1:
				// Arguments are evaluated left to right, so the XML prompt always appears before
				// the attachment prompt.
				sendMsg(properties, BatchUploadClient.BATCH_TYPE, getXMLFile(input), getAtthFile(input));
				break;
			case 2:
				sendMsg(properties, BatchUploadClient.JOB_TYPE, getXMLFile(input), getAtthFile(input));
				break;
			case 3:
				return;
		}
	}
	
	/**
	 * Get the XML File Location from the user
	 * @exception Exception error reading the user input
	 */
	private String getXMLFile(BufferedReader input) throws Exception {
		System.out.println();
		System.out.print("Please input the xml file location: ");	
		
		return input.readLine().trim();
	}
	
	/**
	 * Get the Attachment File Location from the user
	 * @exception Exception error reading the user input
	 */
	private String getAtthFile(BufferedReader input) throws Exception {
		System.out.println();
		System.out.print("Please input the attachment file location: ");	
		
		// An empty line gives "", which the send path treats as having no data file.
		return input.readLine().trim();
	}
	
	/**
	 * Send the request with the given batch type
	 * @param properties	properties containing web service related information
	 * @param batchType		batch type 
	 * @param xmlFileLoc	location of the maintenance xml file
	 * @param dataFileLoc	location of the maintenance data file
	 */
	private void sendMsg(Properties properties, String batchType, String xmlFileLoc, String dataFileLoc) throws Exception {
		SOAPMessage responseMsg = null;
		List atthList = new ArrayList();

		try{
			atthList.add(xmlFileLoc);
			if (dataFileLoc.length() > 0){
				atthList.add(dataFileLoc);
			}
			
			NotificationClient notificationClient = new NotificationClient(properties);
			responseMsg = notificationClient.sendBatchUploadRequest(batchType, xmlFileLoc, dataFileLoc);
			
	        System.out.println("UploadRefNum=" + notificationClient.getBatchUploadUploadRefNum(responseMsg));
	        System.out.println("Result Code=" + notificationClient.getBatchUploadResultCd(responseMsg));
	        System.out.println("Result Message=" + notificationClient.getBatchUploadResultMesg(responseMsg));
		}catch(Exception e){
			throw new Exception("Error generated: " + e);
		}
	}
}
