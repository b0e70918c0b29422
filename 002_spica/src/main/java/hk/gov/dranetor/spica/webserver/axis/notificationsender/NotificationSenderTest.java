/*
 * Interactive console driver that reads one notification from standard input, assembles the
 * request objects itself, and posts the marshalled SOAP message, printing both request and
 * response. The constructor copies four properties into fields that only sendMsg reads: the
 * security header user and password, the SOAPAction value and the endpoint. test asks for channel
 * type, character set, content type, subject, content, shared attachments and recipients in that
 * order. sendMsg then fills a NotificationSenderRequest, marshals it into an empty SOAP message,
 * adds the header and SOAPAction, and sends it. Every answer is used as typed, after trimming.
 */
package hk.gov.dranetor.spica.webserver.axis.notificationsender;

import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.common.utils.WssUtils;
import hk.gov.dranetor.common.utils.encoder.EncoderUtils;
import hk.gov.dranetor.common.utils.file.ReaderUtils;
import hk.gov.dranetor.spica.jaxb.notisender.Attachment;
import hk.gov.dranetor.spica.jaxb.notisender.Content;
import hk.gov.dranetor.spica.jaxb.notisender.NotificationSenderRequest;
import hk.gov.dranetor.spica.jaxb.notisender.Recipient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

/**
 * Console driver that builds the JAXB NotificationSenderRequest itself. It wraps the request in
 * a SOAP envelope with a WS-Security username/password header and posts it straight to the
 * configured endpoint. Unlike NotificationSenderClientTest, it applies no defaults and does not
 * ask for a validity period.
 */
public class NotificationSenderTest
{
	/**
	 * Keys the constructor looks up in the properties file; a missing key leaves the matching
	 * field null, since getProperty returns null for an absent key.
	 */
	public static final String AUTH_HEADER_USER_PROPERTY = "AUTH_HEADER_USER";
	public static final String AUTH_HEADER_PWD_PROPERTY = "AUTH_HEADER_PWD";
	public static final String REQUEST_ACTION_PROPERTY = "REQUEST_ACTION";
	public static final String REQUEST_END_POINT_PROPERTY = "REQUEST_END_POINT";

	public NotificationSenderTest(Properties properties)
	{
		m_authHeaderUsername = properties.getProperty(AUTH_HEADER_USER_PROPERTY);
		m_authHeaderPassword = properties.getProperty(AUTH_HEADER_PWD_PROPERTY);
		m_requestAction = properties.getProperty(REQUEST_ACTION_PROPERTY);
		m_requestEndPoint = properties.getProperty(REQUEST_END_POINT_PROPERTY);
	}

	public static void main(String[] args)
	{
		try
		{
			// Any argument count other than one prints usage and exits with status -1 before the
			// properties are loaded.
			if (args.length != 1)
			{
				System.out.println("Usage: java " +
						NotificationSenderTest.class.getName() +
						" <property file> ");
				System.exit(-1);
			}

			Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);

			NotificationSenderTest notificationSenderTest = new NotificationSenderTest(properties);
			notificationSenderTest.test();
		}
		catch (Throwable t)
		{
			// Any exception from loading, reading input or sending is printed here, and main
			// returns normally.
			t.printStackTrace(System.err);
		}
	}

	private void test() throws Exception
	{
		// construct reader
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));

		// print introduction
		System.out.println();
		System.out.println("You could perform the following operations:");
		System.out.println("1. Send Notification");
		System.out.println("2. Exit");
		System.out.println();

		System.out.print("Please choose the operation you want to perform: ");
		// Only 1 sends; 2 or any other number returns without sending, and non-numeric text throws
		// NumberFormatException up to main.
		int choice = Integer.parseInt(input.readLine());

		String chanType = null;
		String charSet = null;
		String contentType = null;		
		String subject = null;
		String content = null;	
		Attachment[] atthFileArray = null;
		Recipient[] recipientDetailArray = null;

		switch (choice)
		{
			case 1:
				chanType = this.getChanType(input);
				charSet = this.getCharSet(input);
				contentType = this.getContentType(input);
				subject = this.getSubject(input);
				content = this.getContent(input);
				atthFileArray = this.getAtthFile(input);
				recipientDetailArray = this.getRecipientDetail(input);

				this.sendMsg(chanType, charSet, contentType, subject, content, atthFileArray, recipientDetailArray);
				break;

			case 2:
				return;
		}		
	}

	/**
	 * No default is applied: a blank answer returns an empty string, which sendMsg treats as no
	 * channel type.
	 */
	private String getChanType(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the channel type: ");
		return input.readLine().trim();
	}
	
	/**
	 * Character set and content type pass through even when blank, because sendMsg sets them on
	 * Content unconditionally.
	 */
	private String getCharSet(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the character set: ");
		return input.readLine().trim();
	}

	private String getContentType(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the content type: ");
		return input.readLine().trim();
	}
	
	private String getSubject(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the subject: ");

		return input.readLine().trim();		
	}

	private String getContent(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the content: ");

		return input.readLine().trim();		
	}

	private Attachment[] getAtthFile(BufferedReader input) throws Exception
	{
		String numAtthFile = "";
		
		// Blank answers re-prompt; the parsed count sizes the array, so 0 gives no shared
		// attachments and a negative count throws NegativeArraySizeException.
		do
		{
			System.out.println();			
			System.out.print("Please input the number of attachment files: ");
			numAtthFile = input.readLine().trim();
		}
		while (numAtthFile.length() == 0);
		
		int numOfAtthFile = Integer.parseInt(numAtthFile);	
		System.out.println("numOfAtthFile=" + numOfAtthFile);

		Attachment[] atthFileArray = new Attachment[numOfAtthFile];
		
		for (int i = 0; i < numOfAtthFile; i++)
		{
			System.out.println();
			System.out.print("Please input the content type for attachment file: ");			
			String contentType = input.readLine().trim();	
			
			System.out.println();			
			System.out.print("Please input the attachment file path: ");
			String filePath = input.readLine().trim();
			String fileName = "";
			
			// Keeps the text after the last backslash as the file name, e.g. D:\in\b.txt gives
			// b.txt; a path without a backslash is used whole.
			if (filePath.length() > 0)
			{
				fileName = filePath.substring(filePath.lastIndexOf("\\") + 1, filePath.length());
			}
			System.out.println("fileName=" + fileName);
			
			byte[] fileContent = ReaderUtils.loadFileToByteArray(filePath);			
			System.out.println("fileContent length=" + fileContent.length);
			
			byte[] encodeContent = EncoderUtils.BASE64Encode(fileContent);
			System.out.println("encodeContent length=" + encodeContent.length);
			
			Attachment atthFile = new Attachment();
			atthFile.setContentType(contentType);
			atthFile.setFileName(fileName);
			atthFile.setFileContent(encodeContent);
			
			atthFileArray[i] = atthFile;
		}
		
		System.out.println("atthFileArray size=" + atthFileArray.length);
		
		return atthFileArray;
	}


	/**
	 * As in getAtthFile, counts are re-prompted until they are non-blank. For each recipient
	 * attachment the path is asked before its content type, the reverse of the shared attachment
	 * prompts.
	 */
	private Recipient[] getRecipientDetail(BufferedReader input) throws Exception
	{
		String numRecipient = "";
		String numRecipientAtth = "";
		
		do
		{
			System.out.println();			
			System.out.print("Please input the number of recipients: ");
			numRecipient = input.readLine().trim();
		}
		while (numRecipient.length() == 0);
		
		int numOfRecipient = Integer.parseInt(numRecipient);	
		System.out.println("numOfRecipient=" + numOfRecipient);

		Recipient[] recipientDetailArray = new Recipient[numOfRecipient];
		
		for (int i = 0; i < numOfRecipient; i++)
		{
			System.out.println();			
			System.out.print("Please input the channel address: ");

			String chanAddr = input.readLine().trim();
			
			do
			{
				System.out.println();
				System.out.print("Please input the number of recipient attachment files: ");
				numRecipientAtth = input.readLine().trim();
			}
			while (numRecipientAtth.length() == 0);
			
			int numOfRecipientAtth = Integer.parseInt(numRecipientAtth);		
			System.out.println("numOfRecipientAtth=" + numOfRecipientAtth);

			// Recipient attachments are collected in this array and then added to the list
			// returned by getRecipientAtthFile; no setter is called for them.
			Attachment[] recipientAtthFileArray = new Attachment[numOfRecipientAtth]; 

			for (int j = 0; j < numOfRecipientAtth; j++)
			{
				System.out.println();				
				System.out.print("Please input the recipient attachment file path: ");
				String filePath = input.readLine().trim();
				String fileName = "";
				
				if (filePath.length() > 0)
				{
					fileName = filePath.substring(filePath.lastIndexOf("\\") + 1, filePath.length());
				}
				System.out.println("fileName=" + fileName);
				
				byte[] fileContent = ReaderUtils.loadFileToByteArray(filePath);			
				System.out.println("fileContent length=" + fileContent.length);
				
				byte[] encodeContent = EncoderUtils.BASE64Encode(fileContent);				
				System.out.println("encodeContent length=" + encodeContent.length);

				System.out.println();						
				System.out.print("Please input the content type for recipient attachment file: ");						
				String contentType = input.readLine().trim();
				
				Attachment atthFile = new Attachment();
				atthFile.setContentType(contentType);
				atthFile.setFileName(fileName);
				atthFile.setFileContent(encodeContent);	
				recipientAtthFileArray[j] = atthFile;
			}

			System.out.println("recipientAtthFileArray size=" + recipientAtthFileArray.length);		
			Recipient recipientDetail = new Recipient();
			recipientDetail.setChanAddr(chanAddr);
			recipientDetail.getRecipientAtthFile().addAll(Arrays.asList(recipientAtthFileArray));
			recipientDetailArray[i] = recipientDetail;
		}
		
		System.out.println("recipientDetailArray size=" + recipientDetailArray.length);		

		return recipientDetailArray;
	}

	private void sendMsg(String chanType, String charSet, String contentType, String subject, 
			String content, Attachment[] atthFileArray, Recipient[] recipientDetailArray) throws Exception
	{
		System.out.println("chanType=" + chanType);
		System.out.println("charSet=" + charSet);
		System.out.println("contentType=" + contentType);
		System.out.println("subject=" + subject);
		System.out.println("content=" + content);
		
		NotificationSenderRequest notificationSenderRequest = new NotificationSenderRequest();
		
		// Channel type is set only when non-empty, so a blank answer leaves it unset in the
		// request; the content fields below are set even when empty.
		if (chanType.length() > 0)
		{
			notificationSenderRequest.setChanType(chanType);
		}

		Content contentDetail = new Content();
		contentDetail.setCharSet(charSet);
		contentDetail.setContentType(contentType);
		contentDetail.setSubject(subject);
		contentDetail.setContent(content);
		// Shared attachments go under the content detail, while recipient-specific ones were
		// already added to each Recipient in getRecipientDetail.
		contentDetail.getAtthFile().addAll(Arrays.asList(atthFileArray));
		notificationSenderRequest.setContentDetail(contentDetail);		

		notificationSenderRequest.getRecipientDetail().addAll(Arrays.asList(recipientDetailArray));

		SOAPMessage requestMessage = SoapUtils.emptyMessage();
		// The request body is filled into a fresh message first; the security header and
		// SOAPAction are added to it afterwards.
		CastorUtils.marshal(requestMessage, notificationSenderRequest);

		System.out.println("m_requestAction=" + m_requestAction);
		System.out.println("m_requestEndPoint=" + m_requestEndPoint);

		// addWssUserPassHeader returns the message that replaces requestMessage, so every later
		// step must use the returned value.
		requestMessage = WssUtils.addWssUserPassHeader(requestMessage, m_authHeaderUsername, m_authHeaderPassword);
		requestMessage.getMimeHeaders().setHeader("SOAPAction", m_requestAction);
		// saveChanges applies the header and body edits to the message before it is written and
		// sent, so it must come after the last edit.
		requestMessage.saveChanges();

		requestMessage.writeTo(System.out);

		// The response is only printed raw; unlike NotificationSenderClientTest, no status or
		// per-recipient results are extracted.
		SOAPMessage responseMessage = SoapUtils.sendMessage(requestMessage, m_requestEndPoint);
		responseMessage.writeTo(System.out);
	}

	/**
	 * Set once by the constructor and read only in sendMsg: the user and password feed the
	 * security header, the action sets the SOAPAction MIME header, and the endpoint is the send
	 * target.
	 */
	private String m_authHeaderUsername = null;
	private String m_authHeaderPassword = null;
	private String m_requestAction = null;	
	private String m_requestEndPoint = null;
}
