/*
 * Console tool that reads the endpoint, SOAP action and WS-Security credentials from a property
 * file. It asks the user for a batch type, an XML file, an optional attachment file and a timeout,
 * then sends one batch upload request and prints the raw response. main loads the properties and
 * builds the instance, test reads the menu choice and inputs, and sendMsg assembles and sends the
 * message. The four connection fields are set once in the constructor and only read afterwards.
 */
package hk.gov.dranetor.spica.webserver.axis.batchupload;

import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.common.utils.WssUtils;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPMessage;

public class BatchUploadTest {

	//	=================================================================================================
	//	Identifiers of the required properties
	//	=================================================================================================	
	
	public static final String AUTH_HEADER_USER_PROPERTY = "AUTH_HEADER_USER";
	
	/**
	 * These keys match the ones BatchUploadClient uses, so one property file can serve both.
	 */
	public static final String AUTH_HEADER_PWD_PROPERTY = "AUTH_HEADER_PWD";
	
	public static final String REQUEST_ACTION_PROPERTY = "REQUEST_ACTION";
	
	public static final String REQUEST_END_POINT_PROPERTY = "REQUEST_END_POINT";

	//	=================================================================================================
	//	Constructors
	//	=================================================================================================	
	
	/**
	 * Constructor
	 * @param properties properties containing the following keys:
	 *                   AUTH_HEADER_USER_PROPERTY
	 * 		             AUTH_HEADER_PWD_PROPERTY
	 * 		             REQUEST_ACTION_PROPERTY
	 * 		             REQUEST_END_POINT_PROPERTY
	 */
	public BatchUploadTest(Properties properties) {
		// Properties.getProperty returns null for an absent key, so a missing entry leaves the
		// matching field null rather than failing here.
		m_authHeaderUsername = properties.getProperty(AUTH_HEADER_USER_PROPERTY);
		m_authHeaderPassword = properties.getProperty(AUTH_HEADER_PWD_PROPERTY);
		m_requestAction = properties.getProperty(REQUEST_ACTION_PROPERTY);
		m_requestEndPoint = properties.getProperty(REQUEST_END_POINT_PROPERTY);
	}

	//	=================================================================================================
	//	Main Utilities
	//	=================================================================================================

    public static void main(String[] args) {
		try {
			// Any argument count other than exactly one prints the usage line and exits with
			// status -1 before any file is read.
			if(args.length!=1) {
				System.out.println("Usage: java " + BatchUploadTest.class.getName()  + " <property file> ");
				System.exit(-1); 
			}
			Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);
			BatchUploadTest batchUploadTest = new BatchUploadTest(properties);
			
			batchUploadTest.test();
		} catch(Throwable t) {
			// Every failure, including bad numeric input or an unreadable file, ends up here and
			// is only printed to standard error.
			t.printStackTrace(System.err);
		}

    }

	//	=================================================================================================
	//	User Interface
	//	=================================================================================================
	
	/**
	 * Perform the test
	 * @exception Exception error performing the test
	 */
	private void test() throws Exception {
		int choice;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		
		System.out.println();
		System.out.println("You could perform the following operations:");
		System.out.println("1. Send Notification Maintenance files");
		System.out.println("2. Send Job Detail files.");
		System.out.println("3. Exit");
		System.out.println();
		System.out.print("Please choose the operation you want to perform: ");	
		
		// Non-numeric input, or end of input where readLine gives null, makes parseInt throw
		// NumberFormatException, which reaches main.
		choice = Integer.parseInt(input.readLine());
		
		// A number outside 1 to 3 matches no case, so nothing is sent and the method returns just
		// as for choice 3.
		switch (choice) {
			case 1:
				// Java evaluates arguments left to right, so the prompts appear in order: XML
				// file, attachment file, then timeout.
				sendMsg(BatchUploadClient.BATCH_TYPE, getXMLFile(input), getAtthFile(input), getRequestTimeout(input));
				break;
			case 2:
				sendMsg(BatchUploadClient.JOB_TYPE, getXMLFile(input), getAtthFile(input), getRequestTimeout(input));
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
		
		return input.readLine().trim();
	}
	
	/**
	 * Get the Request Timeout 
	 * @exception Exception error reading the user input
	 */
	private Integer getRequestTimeout(BufferedReader input) throws Exception {
		System.out.println();
		System.out.println("Please input the request timeout (msec): ");	
		
		// The trimmed line is parsed as a decimal integer; for example " 30000 " becomes 30000
		// milliseconds, and non-numeric text throws NumberFormatException.
		return new Integer(input.readLine().trim());
	}
	
	/**
	 * Send the request with the given batch type
	 * @param batchType			batch type 
	 * @param xmlFileLoc		location of the maintenance xml file
	 * @param dataFileLoc		location of the maintenance data file
	 * @param requestTimeout 	request timeout
	 * @throws Exception if any error occurs
	 */
	private void sendMsg(String batchType, String xmlFileLoc, String dataFileLoc, Integer requestTimeout) throws Exception {
		System.out.println("batchType=" + batchType);
		System.out.println("xmlFileLoc=" + xmlFileLoc);
		System.out.println("dataFileLoc=" + dataFileLoc);
		System.out.println("requestAction=" + m_requestAction);
		System.out.println("requestEndPoint=" + m_requestEndPoint);
		System.out.println("requestTimeout=" + requestTimeout);

		List atthList = new ArrayList();

		atthList.add(xmlFileLoc);
		// An empty reply to the attachment prompt, including one that was only spaces before
		// trimming, sends the XML file alone as a single attachment.
		if (dataFileLoc.length() > 0){
			atthList.add(dataFileLoc);
		}
		
		BatchUploadRequest batchUploadRequest = new BatchUploadRequest();
		batchUploadRequest.setBatchType(batchType);
		SOAPMessage requestMessage = SoapUtils.emptyMessage();
		// The SOAP body carries only the batch type; the file contents travel as MIME attachments
		// added below.
		CastorUtils.marshal(requestMessage, batchUploadRequest);
		
		if (atthList != null) {
			AttachmentPart part = null;
			DataHandler dataHandler = null;
			Iterator it = null;
			String fileName = null;
			URL url = null;
			
			it = atthList.iterator();
			while(it.hasNext()){
				fileName = it.next().toString();
				System.out.println("fileName=" + fileName);
				File file = new File(fileName);
				// File.length returns 0 for a path that does not exist, so a printed length of 0
				// can mean a wrong location.
				System.out.println("file length=" + file.length());
				// The file is attached through a file: URL, so the DataHandler reads its bytes
				// from the URL when the content is needed, not at this point.
				url = file.toURI().toURL();
				System.out.println("url=" + url.toString());
				dataHandler = new DataHandler(url);
				part = requestMessage.createAttachmentPart(dataHandler);
				requestMessage.addAttachmentPart(part);
			}				
		}
		
		// The returned message replaces requestMessage, so the header and send steps below act on
		// the message WssUtils gives back.
		requestMessage = WssUtils.addWssUserPassHeader(requestMessage, m_authHeaderUsername, m_authHeaderPassword);
		requestMessage.getMimeHeaders().setHeader("SOAPAction", m_requestAction);
		// saveChanges runs after all attachments and headers are set so the MIME headers reflect
		// the final message content before it is sent.
		requestMessage.saveChanges();
		
		// The timeout entered by the user is passed through unchanged as milliseconds.
		SOAPMessage responseMessage = SoapUtils.sendMessage(requestMessage, m_requestEndPoint, requestTimeout);	
		// The whole response envelope is written to standard output as raw XML; no result fields
		// are extracted.
		responseMessage.writeTo(System.out);
	}

	//	=================================================================================================
	//	Variables
	//	=================================================================================================	
	private String m_authHeaderUsername = null;
	
	private String m_authHeaderPassword = null;
	
	private String m_requestAction = null;
	
	private String m_requestEndPoint = null;
}
