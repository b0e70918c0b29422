/*
 * Interactive console driver that reads one notification from standard input, sends it through
 * NotificationClient, and prints the SOAP response and the per-recipient results. main loads a
 * properties file named by its single argument and passes it to test. test shows a two-item menu
 * and, on choice 1, calls the get* readers in a fixed order: channel type, character set, content
 * type, subject, content, validity period, shared attachments, then recipients. All answers then
 * go to sendMsg, the only place the properties are used, to build the client. Every prompt reads
 * the next line from one BufferedReader, so the order of the reader calls is the order a scripted
 * input must follow.
 */
package hk.gov.dranetor.spica.webserver.axis.notificationsender;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.common.utils.encoder.EncoderUtils;
import hk.gov.dranetor.common.utils.file.ReaderUtils;
import hk.gov.dranetor.spica.notification.client.NotificationClient;
import hk.gov.dranetor.spica.notification.datatype.Attachment;
import hk.gov.dranetor.spica.notification.datatype.NotificationStatus;
import hk.gov.dranetor.spica.notification.datatype.Recipient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.Vector;

import javax.xml.soap.SOAPMessage;

public class NotificationSenderClientTest
{
	public static void main(String[] args)
	{
		try
		{
			// Exactly one argument, the properties file path, is accepted; any other count prints
			// usage and exits with status -1.
			if (args.length != 1)
			{
				System.out.println("Usage: java " +
						NotificationSenderClientTest.class.getName() +
						" <property file> ");
				System.exit(-1);
			}

			Properties properties = PropertiesUtils.loadPropertiesFile(args[0]);

			NotificationSenderClientTest notificationSenderClientTest = new NotificationSenderClientTest();
			notificationSenderClientTest.test(properties);
		}
		catch (Throwable t)
		{
			// Any failure, including parse errors in the readers and errors from the send, ends up
			// here and is only printed; main then returns normally.
			t.printStackTrace(System.err);
		}
	}

	private void test(Properties properties) throws Exception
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
		// Non-numeric text makes parseInt throw NumberFormatException, which propagates to main; a
		// number other than 1 or 2 matches no case, so test returns without sending anything.
		int choice = Integer.parseInt(input.readLine());

		String chanType = null;
		String charSet = null;
		String contentType = null;		
		String subject = null;
		String content = null;
		int validityPeriod = 0;
		Attachment[] attachmentArray = null;
		Recipient[] recipientArray = null;

		switch (choice)
		{
			case 1:
				chanType = this.getChanType(input);
				charSet = this.getCharSet(input);
				contentType = this.getContentType(input);
				subject = this.getSubject(input);
				content = this.getContent(input);
				validityPeriod = this.getValidityPeriod(input);
				attachmentArray = this.getAtthFile(input);
				recipientArray = this.getRecipientDetail(input);

				// Every prompt has been answered before this call, so a parse or file error in any
				// reader stops the run before the service is contacted.
				this.sendMsg(properties, chanType, charSet, contentType, subject, content, validityPeriod, attachmentArray, recipientArray);
				
				break;

			case 2:
				return;
		}		
	}

	/**
	 * A blank answer gives Constants.DEFAULT_CHAN_TYPE; other text is passed on unchecked. readLine
	 * returns null at end of input, so trim throws here and in every reader below.
	 */
	private String getChanType(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the channel type (EM/SC) [Default: EM]: ");
		String chanType = input.readLine().trim();

		if ("".equals(chanType))
		{
			return Constants.DEFAULT_CHAN_TYPE;
		}
		else
		{
			return chanType;
		}
	}
	
	/**
	 * A blank answer gives Constants.CHAR_SET_UTF_8.
	 */
	private String getCharSet(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the character set [Default UTF-8]: ");
		
		String charset = input.readLine().trim();
		
		if ("".equals(charset))
		{
			return Constants.CHAR_SET_UTF_8;
		}
		else
		{
			return charset;
		}
	}

	/**
	 * A blank answer gives Constants.CONTENT_TYPE_PLAIN.
	 */
	private String getContentType(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the content type [Default: text/plain]: ");
		
		String contentType = input.readLine().trim();
		
		if ("".equals(contentType))
		{
			return Constants.CONTENT_TYPE_PLAIN;
		}
		else
		{
			return contentType;
		}
	}
	
	private String getSubject(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the subject: ");

		// Unlike the channel, character set and content type readers, subject and content have no
		// default; a blank answer is passed on as an empty string.
		return input.readLine().trim();		
	}

	private String getContent(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the content: ");

		return input.readLine().trim();		
	}

	/**
	 * A blank answer gives 1; otherwise the text must parse as an int, so "7" gives 7 and "abc"
	 * throws NumberFormatException.
	 */
	private int getValidityPeriod(BufferedReader input) throws Exception
	{
		System.out.println();
		System.out.print("Please input the validity period [Default: 1]: ");
		String validityPeriodText = input.readLine().trim();
		
		if ("".equals(validityPeriodText))
		{
			return 1;
		}
		else
		{
			return Integer.parseInt(validityPeriodText);
		}
	}

	private Attachment[] getAtthFile(BufferedReader input) throws Exception
	{
		String numAtthFile = "";
		
		// Blank answers re-prompt until something is typed; the count then sizes the array, so 0
		// yields an empty array and a negative number throws NegativeArraySizeException at
		// allocation.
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
			
			// The file name is the text after the last backslash, e.g. C:\docs\a.pdf gives a.pdf;
			// with no backslash lastIndexOf returns -1, so the whole path is kept. An empty path
			// leaves the name empty, but it is still passed to loadFileToByteArray.
			if (filePath.length() > 0)
			{
				fileName = filePath.substring(filePath.lastIndexOf("\\") + 1, filePath.length());
			}
			System.out.println("fileName=" + fileName);
			
			byte[] fileContent = ReaderUtils.loadFileToByteArray(filePath);			
			System.out.println("fileContent length=" + fileContent.length);
			
			// The attachment carries the encoded bytes, not the raw file; the two printed lengths
			// show the size before and after encoding.
			byte[] encodeContent = EncoderUtils.BASE64Encode(fileContent);
			System.out.println("encodeContent length=" + encodeContent.length);
			
			Attachment attachment = new Attachment();
			attachment.setContentType(contentType);
			attachment.setFileName(fileName);
			attachment.setFileContent(encodeContent);
			
			atthFileArray[i] = attachment;
		}
		
		System.out.println("atthFileArray size=" + atthFileArray.length);
		
		return atthFileArray;
	}


	/**
	 * Builds one Recipient per channel address, each with its own attachments. Unlike getAtthFile,
	 * it asks for each recipient attachment's path first and its content type second, so scripted
	 * input must follow that order.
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
			// each recipient gets its own attachment list
			Vector atthFiles = new Vector();

			System.out.println();			
			System.out.print("Please input the channel address: ");

			String chanAddr = input.readLine().trim();
			
			// numRecipientAtth is shared across recipients but is overwritten here each time,
			// because the do-while always reads at least once before it tests the value.
			do
			{
				System.out.println();
				System.out.print("Please input the number of recipient attachment files: ");
				numRecipientAtth = input.readLine().trim();
			}
			while (numRecipientAtth.length() == 0);
			
			int numOfRecipientAtth = Integer.parseInt(numRecipientAtth);		
			System.out.println("numOfRecipientAtth=" + numOfRecipientAtth);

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
				atthFiles.add(atthFile);				
			}

			System.out.println("atthFiles size=" + atthFiles.size());		
			Recipient recipient = new Recipient();
			recipient.setChanAddr(chanAddr);
			// Recipient takes its attachments as a Vector rather than an array, which is why
			// atthFiles is filled with add instead of by index.
			recipient.setAtthFiles(atthFiles);
			recipientDetailArray[i] = recipient;
		}
		
		System.out.println("recipientDetailArray size=" + recipientDetailArray.length);		

		return recipientDetailArray;
	}

	private void sendMsg(Properties properties, String chanType, String charSet, String contentType, String subject, 
			String content, int validityPeriod, Attachment[] attachmentArray, Recipient[] recipientArray) throws Exception
	{
		System.out.println("chanType=" + chanType);
		System.out.println("charSet=" + charSet);
		System.out.println("contentType=" + contentType);
		System.out.println("subject=" + subject);
		System.out.println("content=" + content);
		System.out.println("validityPeriod=" + validityPeriod);
		
		// The properties loaded in main reach NotificationClient only here, so the client is
		// created after all input has been read.
		NotificationClient notificationClient = new NotificationClient(properties);
		
		// The body text is always encoded as UTF-8 bytes, whatever character set was entered;
		// charSet is passed to the client as a separate argument.
		SOAPMessage responseMessage = notificationClient.sendNotificationRequest(
				chanType, charSet, contentType, subject, content.getBytes("UTF8"), attachmentArray, recipientArray, validityPeriod);
		
		responseMessage.writeTo(System.out);
		// The same response message is read twice: once for the overall status, and once for the
		// per-recipient NotificationStatus array printed below.
		System.out.println("Status=" + notificationClient.getNotificationStatus(responseMessage));
		NotificationStatus[] notiStatusArr = notificationClient.getNotificationNotificationStatus(responseMessage);
				
		for (int i = 0; i < notiStatusArr.length; i++)
		{
			NotificationStatus notiStatus = notiStatusArr[i];
			System.out.println("chan addr=" + notiStatus.getChanAddr());
			System.out.println("result cd=" + notiStatus.getResultCd());
			System.out.println("result mesg=" + notiStatus.getResultMesg());
			System.out.println("result mesg_id=" + notiStatus.getMesgId());
		}
	}
}
