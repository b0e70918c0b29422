package hk.gov.dranetor.spica.webserver.axis.batchupload;

import hk.gov.dranetor.common.types.ByteArrayDataSource;
import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.common.utils.WssUtils;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadRequest;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadResponse;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

/**
 * Client to interact with the Batch Upload web service in SPICA
 *
 */
public class BatchUploadClient {

	//	=================================================================================================
	//	Identifiers of the required properties
	//	=================================================================================================	
	
	public static final String AUTH_HEADER_USER_PROPERTY = "AUTH_HEADER_USER";
	
	public static final String AUTH_HEADER_PWD_PROPERTY = "AUTH_HEADER_PWD";
	
	public static final String REQUEST_ACTION_PROPERTY = "REQUEST_ACTION";
	
	public static final String REQUEST_END_POINT_PROPERTY = "REQUEST_END_POINT";
	
	//	=================================================================================================
	//	Applicable Batch Types
	//	=================================================================================================	
	
	public static final String BATCH_TYPE = "BATCH";
	
	public static final String JOB_TYPE = "JOB";

	//	=================================================================================================
	//	Constructors
	//	=================================================================================================	
	
	/**
	 * Constructor
	 */
	public BatchUploadClient() {}
	
	/**
	 * Constructor
	 * @param properties properties containing the following keys:
	 *                   AUTH_HEADER_USER_PROPERTY
	 * 		             AUTH_HEADER_PWD_PROPERTY
	 * 		             REQUEST_ACTION_PROPERTY
	 * 		             REQUEST_END_POINT_PROPERTY
	 */
	public BatchUploadClient(Properties properties) {
		// A key missing from the properties leaves its field null; nothing here checks for that.
		// The values are copied once, so later edits to the Properties object do not reach this
		// client, but the setters can still change them.
		m_authHeaderUsername = properties.getProperty(AUTH_HEADER_USER_PROPERTY);
		m_authHeaderPassword = properties.getProperty(AUTH_HEADER_PWD_PROPERTY);
		m_requestAction = properties.getProperty(REQUEST_ACTION_PROPERTY);
		m_requestEndPoint = properties.getProperty(REQUEST_END_POINT_PROPERTY);
	}
	
	//	=================================================================================================
	//	Getter and setter for the properties
	//	=================================================================================================

	/**
	 * Get the authentication header username
	 * @return authentication header username
	 */
	public String getAuthHeaderUserName() {
		return m_authHeaderUsername;
	}
	
	/**
	 * Set the authentication header username
	 * @param authHeaderUsername authentication header username
	 */
	public void setAuthHeaderUserName(String authHeaderUsername) {
		m_authHeaderUsername = authHeaderUsername;
	}
	
	/**
	 * Get the authentication header password
	 * @return authentication header password
	 */
	public String getAuthHeaderPassword() {
		return m_authHeaderPassword;
	}
	
	/**
	 * Set the authentication header password
	 * @param authHeaderPassword authentication header password
	 */
	public void setAuthHeaderPassword(String authHeaderPassword) {
		m_authHeaderPassword = authHeaderPassword;
	}
	
	/**
	 * Get the request action
	 * @return request action
	 */
	public String getRequestAction() {
		return m_requestAction;
	}
	
	/**
	 * Set the request action
	 * @param requestAction request action
	 */
	public void setRequestAction(String requestAction) {
		m_requestAction = requestAction;		
	}
	
	/**
	 * Get the request end point
	 * @return request end point
	 */
	public String getRequestEndPoint() {
		return m_requestEndPoint;
	}
	
	/**
	 * Set the request end point
	 * @param requestEndPoint request end point
	 */
	public void setRequestEndPoint(String requestEndPoint) {
		m_requestEndPoint = requestEndPoint;
	}
	
	/**
	 * Get the batch type
	 * @return batch type
	 */
	public String getBatchType() {
		return m_batchType;
	}
	
	/**
	 * Set the batch type
	 * @param batchType batch type
	 */
	public void setBatchType(String batchType) {
		m_batchType = batchType;		
	}
	
	/**
	 * Get the upload reference number from the batch upload response object
	 * @param responseMsg response object returned by the batch upload web service
	 * @return upload reference number
	 * @throws Exception if error exists
	 */
	public String getUploadRefNum(SOAPMessage responseMsg) throws Exception {
		// Each of these getters unmarshals the body again, so reading all three fields parses the
		// response three times. The first body element must unmarshal to a BatchUploadResponse, or
		// the cast throws a ClassCastException.
		SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
		BatchUploadResponse batchUploadResponse = (BatchUploadResponse) CastorUtils.unmarshal(BatchUploadResponse.class, body);
        return batchUploadResponse.getUploadRefNum();	
	}
	
	/**
	 * Get the result code from the batch upload response object
	 * @param responseMsg response object returned by the batch upload web service
	 * @return result code
	 * @throws Exception if error exists
	 */
	public String getResultCd(SOAPMessage responseMsg) throws Exception {
		SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
		BatchUploadResponse batchUploadResponse = (BatchUploadResponse) CastorUtils.unmarshal(BatchUploadResponse.class, body);
        return batchUploadResponse.getResultCd();	
	}
	
	/**
	 * Get the result message from the batch upload response object
	 * @param responseMsg response object returned by the batch upload web service
	 * @return result message
	 * @throws Exception if error exists
	 */
	public String getResultMesg(SOAPMessage responseMsg) throws Exception {
		SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
		BatchUploadResponse batchUploadResponse = (BatchUploadResponse) CastorUtils.unmarshal(BatchUploadResponse.class, body);
        return batchUploadResponse.getResultMesg();	
	}
	
	//	=================================================================================================
	//	Send the SOAP message
	//	=================================================================================================
	
	/**
	 * Interact with the Batch Upload web service
	 * @param xmlFileLoc location of the maintenance xml file
	 * @param dataFileLoc location of the maintenance data file
	 * @return web service response
	 * @throws Exception if error exists
	 */
	public SOAPMessage sendRequest(String xmlFileLoc, String dataFileLoc) throws Exception {
		// The XML file is always the first attachment. The data file is added second, and only
		// when its location is non-empty. An empty string means no data file, and a null location
		// throws a NullPointerException here.
		List atthList = new ArrayList();
		
		atthList.add(xmlFileLoc);
		if (dataFileLoc.length() > 0){
			atthList.add(dataFileLoc);
		}
		
		BatchUploadRequest batchUploadRequest = new BatchUploadRequest();
		// The batch type comes only from setBatchType, and neither constructor sets it, so it
		// stays null until set. BATCH_TYPE and JOB_TYPE above are the applicable values.
		batchUploadRequest.setBatchType(m_batchType);
		SOAPMessage requestMessage = SoapUtils.emptyMessage();
		// The request object goes into the SOAP body; the files travel as MIME attachments, not
		// inside the body.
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
				File file = new File(fileName);
				url = file.toURI().toURL();
				dataHandler = new DataHandler(url);
				part = requestMessage.createAttachmentPart(dataHandler);
				requestMessage.addAttachmentPart(part);
			}				
		}
		
		// The security header is added only after the body and attachments are in place. The
		// returned message replaces requestMessage, so every later step must use the returned one.
		requestMessage = WssUtils.addWssUserPassHeader(requestMessage, m_authHeaderUsername, m_authHeaderPassword);
		requestMessage.getMimeHeaders().setHeader("SOAPAction", m_requestAction);
		// This must come after every header and attachment change, so that the MIME structure that
		// is sent reflects them.
		requestMessage.saveChanges();
		// No timeout is passed here, unlike the three-argument call in BatchUploadTest.
		return SoapUtils.sendMessage(requestMessage, m_requestEndPoint);
	}
	
	/**
	 * Interact with the Batch Upload web service 
	 * @param xmlFileContent xml file content
	 * @param xmlFileContType content type of the xml file content
	 * @param dataFileContent data file content
	 * @param dataFileContType content type of the data file content
	 * @return web service response
	 * @throws Exception if error exists
	 */
	public SOAPMessage sendRequest(byte[] xmlFileContent, String xmlFileContType, byte[] dataFileContent, String dataFileContType) throws Exception {
		BatchUploadRequest batchUploadRequest = new BatchUploadRequest();
		batchUploadRequest.setBatchType(m_batchType);
		SOAPMessage requestMessage = SoapUtils.emptyMessage();
		CastorUtils.marshal(requestMessage, batchUploadRequest);

		// The XML content is always the first part. The data part is added only when both its
		// content and its type are non-null; if either is null, the request goes out with the XML
		// part alone.
		AttachmentPart atthPart = requestMessage.createAttachmentPart(new DataHandler(new ByteArrayDataSource(xmlFileContent, xmlFileContType)));
		
		requestMessage.addAttachmentPart(atthPart);
		
		if (dataFileContent != null && dataFileContType != null) {
			atthPart = requestMessage.createAttachmentPart(new DataHandler(new ByteArrayDataSource(dataFileContent, dataFileContType)));
			
			requestMessage.addAttachmentPart(atthPart);
		}
		
		requestMessage = WssUtils.addWssUserPassHeader(requestMessage, m_authHeaderUsername, m_authHeaderPassword);
		requestMessage.getMimeHeaders().setHeader("SOAPAction", m_requestAction);
		requestMessage.saveChanges();
		return SoapUtils.sendMessage(requestMessage, m_requestEndPoint);
	}
	
	//	=================================================================================================
	//	Variables
	//	=================================================================================================	
	private String m_authHeaderUsername = null;
	
	private String m_authHeaderPassword = null;
	
	private String m_requestAction = null;
	
	private String m_requestEndPoint = null;
	
	/**
	 * This stays null unless setBatchType is called; neither constructor fills it.
	 */
	private String m_batchType = null;
}
