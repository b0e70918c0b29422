package hk.gov.dranetor.spica.notification.client;

import hk.gov.dranetor.common.client.ClientBase;
import hk.gov.dranetor.common.types.ByteArrayDataSource;
import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.common.utils.StringUtils;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadRequest;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadResponse;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoRequest;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoResponse;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.subsmain.MemberType;
import hk.gov.dranetor.spica.jaxb.subsmain.SubscriptionRequest;
import hk.gov.dranetor.spica.jaxb.subsmain.SubscriptionResponse;
import hk.gov.dranetor.spica.jaxb.notisender.Content;
import hk.gov.dranetor.spica.jaxb.notisender.NotiStatus;
import hk.gov.dranetor.spica.jaxb.notisender.NotificationSenderRequest;
import hk.gov.dranetor.spica.jaxb.notisender.NotificationSenderResponse;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleRequest;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleResponse;
import hk.gov.dranetor.spica.jaxb.scheenq.ScheduleEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.scheenq.ScheduleEnquiryResponse;
import hk.gov.dranetor.spica.notification.datatype.Attachment;
import hk.gov.dranetor.spica.notification.datatype.Member;
import hk.gov.dranetor.spica.notification.datatype.NotificationStatus;
import hk.gov.dranetor.spica.notification.datatype.Recipient;

import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.mail.internet.MimeUtility;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

/**
 * A SOAP client for accessing the NotificationSender Web Service.<br>
 * <br>
 * <br>
 * Example - sending Notification request
 * <pre>
 * <b>Initiate the Properties:</b>
 * Properties properties = new Properties();
 * // the path of the log4j.properties, if null means the properties have be set. See Example3
 * properties.put(ClientBase.LOG4J_PROP_PATH, "C:\\log4j.properties");
 * properties.put(ClientBase.REQUEST_END_POINT, webService.defaultEndPoint.url);
 * properties.put(ClientBase.REQUEST_ACTION, webService.defaultEndPoint.defaultAction);
 * properties.put(ClientBase.REQUEST_TIMEOUT, webService.defaultEndPoint.timeout);
 * properties.put(ClientBase.CERT_SSL_STORE_TYPE, certSSL.storeType);
 * properties.put(ClientBase.CERT_SSL_KEY_STORE, certSSL.keyStore);
 * properties.put(ClientBase.CERT_SSL_KEY_STORE_PWD, certSSL.keyStorePwd);
 * properties.put(ClientBase.TRACE_FACTORY, AxisTrace.class.getName());
 * <b>Call the API:</b>
 * NotificationClient client = new NotificationClient(properties);
 * SOAPMessage reply = client.sendNotificationRequest(...);
 * <b>Get whether no error occurrs in occures or not:</b>
 * boolean noErrorOccur = "00".equals(client.getResultCd());
 * <b>Get the error message for occurred error:</b>
 * if(!noErrorOccur)
 * {
 * System.out.println(client.getResultMesg());
 * }
 * 
 * @see hk.gov.dranetor.common.client.ClientBase
 */
@SuppressWarnings("unchecked")
public class NotificationClient extends ClientBase implements Serializable
{
    /**
     * BATCH_TYPE and JOB_TYPE are batch type values. JOB_TYPE and REQUEST_TYPE are also schedule
     * type values, and only REQUEST_TYPE makes a schedule request carry list and template names.
     */
    public static final String BATCH_TYPE = "BATCH";
    public static final String JOB_TYPE = "JOB";
    /**
     * TEMPLATE and SUBSCRIBER are values of the atth-type MIME header. TEMPLATE marks attachments
     * shared by all recipients, and SUBSCRIBER marks per-recipient ones.
     */
    public static final String TEMPLATE = "TEMPLATE";
    public static final String SUBSCRIBER = "SUBSCRIBER";

    public static final String REQUEST_TYPE = "REQUEST";

    /**
     * Initiate a new <code>NotificationClient</code> object.
     * 
     * @param properties
     *            - The properties set for SOAP client.
     */
    public NotificationClient(Properties properties)
    {
        super(properties);
        // Runs after super(properties), so the properties passed in are already available through
        // getProperty before defaults are copied in.
        backwardCompatible();
    }

    /**
     * Fills the per-service SOAP action and end point keys used by the send methods from the
     * generic keys, where they are missing.
     */
    public void backwardCompatible()
    {
        // The generic REQUEST_ACTION and REQUEST_END_POINT values act as defaults for each
        // per-service key that is still unset. A per-service key that already has a value always
        // wins. Only unset keys are filled, so calling this again leaves earlier values alone.
        String soapaction = getProperty("REQUEST_ACTION");
        String endpoint = getProperty("REQUEST_END_POINT");
        if (soapaction != null)
        {
            if (null == getProperty("BATCH_ENQ_SOAP_ACTION"))
            {
                setProperty("BATCH_ENQ_SOAP_ACTION", soapaction);
            }
            if (null == getProperty("BATCH_UPLOAD_SOAP_ACTION"))
            {
                setProperty("BATCH_UPLOAD_SOAP_ACTION", soapaction);
            }
            if (null == getProperty("NOTI_SENDER_SOAP_ACTION"))
            {
                setProperty("NOTI_SENDER_SOAP_ACTION", soapaction);
            }
            if (null == getProperty("SCHEDULE_SOAP_ACTION"))
            {
                setProperty("SCHEDULE_SOAP_ACTION", soapaction);
            }
            if (null == getProperty("SUBS_MAIN_SOAP_ACTION"))
            {
                setProperty("SUBS_MAIN_SOAP_ACTION", soapaction);
            }
            if (null == getProperty("SCHE_ENQ_SOAP_ACTION"))
            {
                setProperty("SCHE_ENQ_SOAP_ACTION", soapaction);
            }
            if (null == getProperty("JOB_PROGRESS_ENQ_SOAP_ACTION"))
            {
                setProperty("JOB_PROGRESS_ENQ_SOAP_ACTION", soapaction);
            }
        }
        if (endpoint != null)
        {
            if (null == getProperty("BATCH_ENQ_END_POINT"))
            {
                setProperty("BATCH_ENQ_END_POINT", endpoint);
            }
            if (null == getProperty("BATCH_UPLOAD_END_POINT"))
            {
                setProperty("BATCH_UPLOAD_END_POINT", endpoint);
            }
            if (null == getProperty("NOTI_SENDER_END_POINT"))
            {
                setProperty("NOTI_SENDER_END_POINT", endpoint);
            }
            if (null == getProperty("SCHEDULE_END_POINT"))
            {
                setProperty("SCHEDULE_END_POINT", endpoint);
            }
            if (null == getProperty("SUBS_MAIN_END_POINT"))
            {
                setProperty("SUBS_MAIN_END_POINT", endpoint);
            }
            if (null == getProperty("SCHE_ENQ_END_POINT"))
            {
                setProperty("SCHE_ENQ_END_POINT", endpoint);
            }
            if (null == getProperty("JOB_PROGRESS_ENQ_END_POINT"))
            {
                setProperty("JOB_PROGRESS_ENQ_END_POINT", endpoint);
            }
        }
    }
    
    /**
     * Send a request to get back the user info.
     * 
     * @param mailDomain
     *            The email domain name.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */    
	public SOAPMessage sendDominoUserInfoRetrievalRequest(
			String mailDomain) throws Exception 
	{
		// Sends with no name, which in turn means a null name type and an empty mail system.
		return sendDominoUserInfoRetrievalRequest(mailDomain, null); 
	}

	/**
	 * Send a request to get back the user info for the given name.
	 * 
	 * @param mailDomain
	 *            The email domain name.
	 * @param name
	 * @throws Exception
	 *             if the actual message is not available.
	 * @return A SOAP message containing the encrypted data in the body.
	 */    
	public SOAPMessage sendDominoUserInfoRetrievalRequest(
			String mailDomain, String name) throws Exception 
	{
		// Sends with a null name type and an empty mail system.
		return sendDominoUserInfoRetrievalRequest(mailDomain, null, name,""); 
	}

    /**
     * Send a request to get back the user info.
     * 
     * @param mailDomain
     *            The email domain name.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendDominoUserInfoRetrievalRequest(
            String mailDomain, String nameType, String name,String mailSystem) throws Exception
    {
        m_logger.logInfo("sendDominoUserInfoRetrievalRequest - BEGIN");
        RetrieveUserInfoRequest retrieveUserInfoRequest = new RetrieveUserInfoRequest();
        // Checked before anything is marshalled or sent. A null or empty domain fails with a plain
        // Exception.
        if(StringUtils.isNullOrEmpty(mailDomain))
        {
        	throw new Exception("mailDomain could not be null or empty.");
        }
        retrieveUserInfoRequest.setMailDomain(mailDomain);
        retrieveUserInfoRequest.setNameType(nameType);
        retrieveUserInfoRequest.setName(name);
        // A null mailSystem is sent as an empty string, while a null nameType or name is passed
        // through as is.
        retrieveUserInfoRequest.setMailSystem(StringUtils.NullToEmpty(mailSystem));
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        CastorUtils.marshal(requestMessage, retrieveUserInfoRequest);
        // This key is not among those filled by backwardCompatible, so it gets no fallback from
        // REQUEST_ACTION in this class.
        String soapaction = getProperty("DOMINO_USER_INFO_RETRIEVAL_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        // The second argument is the name of the property holding the end point, not the URL
        // itself. Every send method in this class passes a key this way.
        SOAPMessage responseMessage = sendMessageEx(requestMessage, "DOMINO_USER_INFO_RETRIEVAL_END_POINT");
        m_logger.logInfo("sendDominoUserInfoRetrievalRequest - END");
        return responseMessage;
    }
    
    /**
     * Retrieve the upload reference number from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an encrypted data in
     *            the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the upload reference number from response message.
     */
    public String getBatchUploadUploadRefNum(SOAPMessage responseMsg) throws Exception
    {
        // Each of these getters unmarshals the whole body again. To read several fields of one
        // reply, getBatchUploadResponse and the other get*Response methods unmarshal it once.
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        BatchUploadResponse batchUploadResponse = (BatchUploadResponse) CastorUtils.unmarshal(BatchUploadResponse.class, body);
        return batchUploadResponse.getUploadRefNum();
    }

    /**
     * Retrieve the result code from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result code from response message.
     */
    public String getBatchUploadResultCd(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        BatchUploadResponse batchUploadResponse = (BatchUploadResponse) CastorUtils.unmarshal(BatchUploadResponse.class, body);
        return batchUploadResponse.getResultCd();
    }

    /**
     * Retrieve the result message from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result message from response message.
     */
    public String getBatchUploadResultMesg(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        BatchUploadResponse batchUploadResponse = (BatchUploadResponse) CastorUtils.unmarshal(BatchUploadResponse.class, body);
        return batchUploadResponse.getResultMesg();
    }

    /**
     * Retrieve the result code from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result code from response message.
     */
    public String getBatchUploadEnquiryResultCd(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        BatchUploadEnquiryResponse batchUploadEnquiryResponse = (BatchUploadEnquiryResponse) CastorUtils.unmarshal(BatchUploadEnquiryResponse.class, body);
        return batchUploadEnquiryResponse.getResultCd();
    }

    /**
     * Retrieve the result message from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result message from response message.
     */
    public String getBatchUploadEnquiryResultMesg(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        BatchUploadEnquiryResponse batchUploadEnquiryResponse = (BatchUploadEnquiryResponse) CastorUtils.unmarshal(BatchUploadEnquiryResponse.class, body);
        return batchUploadEnquiryResponse.getResultMesg();
    }

    /**
     * Retrieve the estimated start timestamp from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an estimated start
     *            timestamp in the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the estimated start time from response message.
     */
    public String getScheduleEstStartTimestamp(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        ScheduleResponse scheduleResponse = (ScheduleResponse) CastorUtils.unmarshal(ScheduleResponse.class, body);
        return scheduleResponse.getEstStartTimestamp();
    }

    /**
     * Retrieve the estimated end timestamp from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an estimated end
     *            timestamp in the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the estimated end time from response message.
     */
    public String getScheduleEstEndTimestamp(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        ScheduleResponse scheduleResponse = (ScheduleResponse) CastorUtils.unmarshal(ScheduleResponse.class, body);
        return scheduleResponse.getEstEndTimestamp();
    }

    /**
     * Retrieve the result code from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result code from response message.
     */
    public String getScheduleResultCd(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        ScheduleResponse scheduleResponse = (ScheduleResponse) CastorUtils.unmarshal(ScheduleResponse.class, body);
        return scheduleResponse.getResultCd();
    }

    /**
     * Retrieve the result message from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result message from response message.
     */
    public String getScheduleResultMesg(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        ScheduleResponse scheduleResponse = (ScheduleResponse) CastorUtils.unmarshal(ScheduleResponse.class, body);
        return scheduleResponse.getResultMesg();
    }

    /**
     * Retrieve the job ID from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a job ID in the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the job ID from response message.
     */
    public String getScheduleJobId(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        ScheduleResponse scheduleResponse = (ScheduleResponse) CastorUtils.unmarshal(ScheduleResponse.class, body);
        return scheduleResponse.getJobId();
    }

    /**
     * Retrieve the result code from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result code from response message.
     */
    public String getSubscriptionResultCd(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        SubscriptionResponse subscriptionResponse = (SubscriptionResponse) CastorUtils.unmarshal(SubscriptionResponse.class, body);
        return subscriptionResponse.getResultCd();
    }

    /**
     * Retrieve the result message from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result message from response message.
     */
    public String getSubscriptionResultMesg(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        SubscriptionResponse subscriptionResponse = (SubscriptionResponse) CastorUtils.unmarshal(SubscriptionResponse.class, body);
        return subscriptionResponse.getResultMesg();
    }

    /**
     * get the BatchUploadResponse object directly.
     */
    public BatchUploadResponse getBatchUploadResponse(SOAPMessage responseMsg) throws Exception
    {
        // Unmarshals the first body element once and returns the generated object, so all its
        // fields can be read without reparsing.
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (BatchUploadResponse) CastorUtils.unmarshal(BatchUploadResponse.class, body);
    }

    /**
     * get the ScheduleResponse object directly.
     */
    public ScheduleResponse getScheduleResponse(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (ScheduleResponse) CastorUtils.unmarshal(ScheduleResponse.class, body);
    }

    /**
     * get the ScheduleEnquiryResponse object directly.
     */
    public ScheduleEnquiryResponse getScheduleEnquiryResponse(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (ScheduleEnquiryResponse) CastorUtils.unmarshal(ScheduleEnquiryResponse.class, body);
    }

    /**
     * get the SubscriptionResponse object directly.
     */
    public SubscriptionResponse getSubscriptionResponse(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (SubscriptionResponse) CastorUtils.unmarshal(SubscriptionResponse.class, body);
    }

    /**
     * get the BatchUploadEnquiryResponse object directly.
     */
    public BatchUploadEnquiryResponse getBatchUploadEnquiryResponse(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (BatchUploadEnquiryResponse) CastorUtils.unmarshal(BatchUploadEnquiryResponse.class, body);
    }

    /**
     * get the JobProgressEnquiryResponse object directly.
     */
    public JobProgressEnquiryResponse getJobProgressEnquiryResponse(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
    }
    
    /**
     * get the RetrieveUserInfoResponse object directly.
     */
    public RetrieveUserInfoResponse getRetrieveUserInfoResponse(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (RetrieveUserInfoResponse) CastorUtils.unmarshal(RetrieveUserInfoResponse.class, body);
    }
    
    /**
     * get the NotificationSenderResponse object directly.
     */
    public NotificationSenderResponse getNotificationResponse(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        return (NotificationSenderResponse) CastorUtils.unmarshal(NotificationSenderResponse.class, body);
    }

    /**
     * Retrieve the result status from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an encrypted data in
     *            the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result status from response message.
     */
    public String getNotificationStatus(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        NotificationSenderResponse notificationSenderResponse = (NotificationSenderResponse) CastorUtils.unmarshal(NotificationSenderResponse.class, body);
        return notificationSenderResponse.getStatus();
    }

    /**
     * Retrieve the result NotificationStatus from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an encrypted data in
     *            the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result status from response message.
     */
    public NotificationStatus[] getNotificationNotificationStatus(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        NotificationSenderResponse notificationSenderResponse = (NotificationSenderResponse) CastorUtils.unmarshal(NotificationSenderResponse.class, body);
        // The array size follows the reported count, and the loop reads that many entries from
        // notiStatus.
        int count = notificationSenderResponse.getNotificationStatus().size();
        NotificationStatus[] notificationStatusArr = new NotificationStatus[count];
        // Copied field by field from the JAXB NotiStatus into the datatype NotificationStatus. A
        // zero count gives an empty array, never null.
        List<NotiStatus> notiStatus = notificationSenderResponse.getNotificationStatus();
        for (int i = 0; i < count; i++)
        {
            NotificationStatus notificationStatus = new NotificationStatus();
            notificationStatus.setChanAddr(notiStatus.get(i).getChanAddr());
            notificationStatus.setCcAddr(notiStatus.get(i).getCcAddr());
            notificationStatus.setBccAddr(notiStatus.get(i).getBccAddr());
            notificationStatus.setResultCd(notiStatus.get(i).getResultCd());
            notificationStatus.setResultMesg(notiStatus.get(i).getResultMesg());
            notificationStatus.setMesgId(notiStatus.get(i).getMesgId());
            notificationStatusArr[i] = notificationStatus;
        }
        return notificationStatusArr;
    }

    /**
     * Send a request to upload data to notification sender via batch interface.
     * by StringPath
     * 
     * @param batchType
     *            the batch type(JOB mode or BATCH mode)
     * @param xmlFileLoc
     *            The XML file path.
     * @param dataFileLoc
     *            The data file path.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendBatchUploadRequest(String batchType, String xmlFileLoc, String dataFileLoc) throws Exception
    {
    	AttachmentPart part = null;
    	DataHandler dataHandler = null;
    	URL url = null;
    	File f = null;
    	
        BatchUploadRequest batchUploadRequest = new BatchUploadRequest();
        batchUploadRequest.setBatchType(batchType);
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        CastorUtils.marshal(requestMessage, batchUploadRequest);
        
        // A null, empty or missing path, or one naming a directory, adds no part and raises no
        // error. The request is then sent with only the batch type and whatever other part was
        // added.
        if(xmlFileLoc != null && xmlFileLoc.length()>0)
        {
        	f = new File(xmlFileLoc);
        	if(f.isFile())
        	{
                url = f.toURI().toURL();
                dataHandler = new DataHandler(url);
                part = requestMessage.createAttachmentPart(dataHandler);
                // The content IDs "xmlpart" and "atthpart" name the two files in this overload.
                // The byte-array overload uses "datapart" for the second file.
                part.setContentId("xmlpart");
                requestMessage.addAttachmentPart(part);
        	}	
        }
        
        // Same rule as the XML file: only an existing regular file becomes a part, and anything
        // else is skipped without error.
        if(dataFileLoc != null && dataFileLoc.length()>0)
        {
        	f = new File(dataFileLoc);
        	if(f.isFile())
        	{
                url = f.toURI().toURL();
                dataHandler = new DataHandler(url);
                part = requestMessage.createAttachmentPart(dataHandler);
                part.setContentId("atthpart");
                requestMessage.addAttachmentPart(part);    		
        	}
        }
        
        String soapaction = getProperty("BATCH_UPLOAD_SOAP_ACTION");
        // The SOAPAction header comes from the per-service key, which backwardCompatible fills
        // from REQUEST_ACTION when unset.
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        return sendMessageEx(requestMessage, "BATCH_UPLOAD_END_POINT");
    }

    /**
	 * Send a request to upload data to notification sender via batch interface by BinaryData.
	 * 
	 * @param batchType			The Batch Type (JOB-mode or BATCH-mode)
	 * @param xmlFileContent	The content of XML data file (by binary file).
	 * @param xmlFileContType	The content type of XML data file.
	 * @param dataFileContent	The content of Zip data file (by binary file).
	 * @param dataFileContType	The content type of zip data file.
	 * 
	 * @throws Exception
	 * 
	 * @return A SOAP message containing the encrypted data in the body.
	 */
    public SOAPMessage sendBatchUploadRequest(
    		String batchType, 
    		byte[] xmlFileContent,
    		String xmlFileContType, 
    		byte[] dataFileContent,
    		String dataFileContType) throws Exception
    {
        BatchUploadRequest batchUploadRequest = new BatchUploadRequest();
        batchUploadRequest.setBatchType(batchType);
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        CastorUtils.marshal(requestMessage, batchUploadRequest);
        
	    ByteArrayDataSource bads = null; 
	    DataHandler dataHandler = null;
	    
	    // A part is added only when both the content and its content type are non-null; otherwise
	    // it is left out without error. An empty array with a type still produces an empty part.
	    if (xmlFileContent != null && xmlFileContType != null) 
	    {
			bads = new ByteArrayDataSource(xmlFileContent, xmlFileContType);
	    	dataHandler = new DataHandler(bads);
	    	AttachmentPart xmlAtthPart = requestMessage.createAttachmentPart(dataHandler);
	    	xmlAtthPart.setContentId("xmlpart");
	    	requestMessage.addAttachmentPart(xmlAtthPart);
	    }

		if (dataFileContent != null && dataFileContType != null) 
		{
			bads = new ByteArrayDataSource(dataFileContent, dataFileContType);
	    	dataHandler = new DataHandler(bads);
	    	AttachmentPart dataAtthPart = requestMessage.createAttachmentPart(dataHandler);
	    	// "datapart" here, where the path-based overload uses "atthpart".
	    	dataAtthPart.setContentId("datapart");
	    	requestMessage.addAttachmentPart(dataAtthPart);
		}
        
        String soapaction = getProperty("BATCH_UPLOAD_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        return sendMessageEx(requestMessage, "BATCH_UPLOAD_END_POINT");
    }
    /**
     * Send a request to enquiry the status based on uploadRefNum.
     * 
     * @param uploadRefNum
     *            The upload reference number.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendBatchUploadEnquiryRequest(String uploadRefNum) throws Exception
    {
        BatchUploadEnquiryRequest batchUploadEnquiryRequest = new BatchUploadEnquiryRequest();
        batchUploadEnquiryRequest.setUploadRefNum(uploadRefNum);
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        
        CastorUtils.marshal(requestMessage, batchUploadEnquiryRequest);
                
        String soapaction = getProperty("BATCH_ENQ_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        return sendMessageEx(requestMessage, "BATCH_ENQ_END_POINT");
    }

    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, String notiListName, String notiListProjId, String templateName, String templateProjId) throws Exception
    {
        return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp, notiListName, notiListProjId, templateName, templateProjId, false);
    }
    
    /**
     * Sends with no validity period and with encryption and signing off.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, String notiListName, String notiListProjId, String templateName, String templateProjId,
            boolean bulkSendingMode) throws Exception
    {
    	// -1 means no validity period is sent.
    	return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				-1, bulkSendingMode);    	
    }
    
    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @param validityPeriod
     * 			  The validity period 
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, int validityPeriod) throws Exception
    {
    	// Bulk sending, encryption and signing all default to false, which leaves those fields
    	// unset.
    	return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				validityPeriod, false);
    }
    
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, int validityPeriod, boolean bulkSendingMode) throws Exception
    {
        // Encryption and signing default to false.
        return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				validityPeriod, bulkSendingMode, false, false);
    }
    
    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @param isEncrypt
     *            The encrypted flag or not.
     * @param isSign
     *            The signed flag or not.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, boolean isEncrypt, boolean isSign) throws Exception
    {
		// -1 leaves the validity period unset, and bulk sending stays off.
		return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				-1, false, isEncrypt, isSign);    	    	
    }
    
    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @param bulkSendingmode
     *            The Bulk sending mode flag or not.
     * @param isEncrypt
     *            The encrypted flag or not.
     * @param isSign
     *            The signed flag or not.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, boolean bulkSendingMode, boolean isEncrypt, boolean isSign) throws Exception
    {
    	// -1 leaves the validity period unset.
    	return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				-1, bulkSendingMode, isEncrypt, isSign);    		
    }
    
    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @param bulkSendingmode
     *            The Bulk sending mode flag or not.
     * @param isEncrypt
     *            The encrypted flag or not.
     * @param isSign
     *            The signed flag or not.
     * @param isRestricted
     *            The Restricted flag or not.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, boolean bulkSendingMode, boolean isEncrypt, boolean isSign, boolean isRestricted) throws Exception
    {
    	
    	return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				-1, bulkSendingMode, isEncrypt, isSign, isRestricted);    		
    }
    
    
    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @param validityPeriod
     *            The validity period.
     * @param bulkSendingmode
     *            The Bulk sending mode flag or not.
     * @param isEncrypt
     *            The encrypted flag or not.
     * @param isSign
     *            The signed flag or not.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, int validityPeriod, boolean bulkSendingMode, boolean isEncrypt, boolean isSign) throws Exception
    {
    	// The restricted flag defaults to false.
    	return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				validityPeriod, bulkSendingMode, isEncrypt, isSign, false);
    }
    
    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @param validityPeriod
     *            The validity period.
     * @param bulkSendingmode
     *            The Bulk sending mode flag or not.
     * @param isEncrypt
     *            The encrypted flag or not.
     * @param isSign
     *            The signed flag or not.
     * @param isRestricted
     * 		  	  The Restricted function
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, int validityPeriod, boolean bulkSendingMode, boolean isEncrypt, boolean isSign, boolean isRestricted) throws Exception
	{
		return sendScheduleRequest(scheduleType, startTimestamp,
				endTimestamp, notiListName, notiListProjId,
				templateName, templateProjId,
				validityPeriod, bulkSendingMode, isEncrypt, isSign, isRestricted, false);
	}
    
    /**
     * Send a request to send the schedule task based on either
     * scheduleType equal to JOB_TYPE or REQUEST_TYPE.
     * 
     * @param scheduleType
     *            The schedule type.
     * @param startTimestamp
     *            The start timestamp.
     * @param endTimestamp
     *            The end timestamp.
     * @param notiListName
     *            The name of notification list.
     * @param notiListProjId
     *            The project id of notification list.
     * @param templateName
     *            the name of template.
     * @param templateProjId
     *            The project id of template.
     * @param validityPeriod
     *            The validity period.
     * @param bulkSendingmode
     *            The Bulk sending mode flag or not.
     * @param isEncrypt
     *            The encrypted flag or not.
     * @param isSign
     *            The signed flag or not.
     * @param isRestricted
     * 		  	  The Restricted function
     * @param isUrgent
     * 			  The send immediately flag or not
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleRequest(String scheduleType, String startTimestamp,
            String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, int validityPeriod, boolean bulkSendingMode, boolean isEncrypt, 
            boolean isSign, boolean isRestricted, boolean isUrgent) throws Exception
    {
        // Every shorter sendScheduleRequest overload ends up in this method.
        ScheduleRequest scheduleRequest = new ScheduleRequest();
        scheduleRequest.setScheduleType(scheduleType);
        // Null or empty timestamps are left unset rather than sent as empty strings.
        if (!StringUtils.isNullOrEmpty(startTimestamp))
            scheduleRequest.setStartTimestamp(startTimestamp);
        if (!StringUtils.isNullOrEmpty(endTimestamp))
            scheduleRequest.setEndTimestamp(endTimestamp);
        // List and template fields are sent only for REQUEST_TYPE and "REQUEST_TESTSENDER". For
        // JOB_TYPE, any other type or a null type, the four values are dropped even when given.
        if (scheduleType != null && (scheduleType.equals(REQUEST_TYPE) || scheduleType.equals("REQUEST_TESTSENDER")))
        {
            scheduleRequest.setNotiListName(notiListName);
            scheduleRequest.setNotiListProjId(notiListProjId);
            scheduleRequest.setTemplateName(templateName);
            scheduleRequest.setTemplateProjId(templateProjId);
        }
        // -1 is the "not given" value passed by the shorter overloads. Any other number, including
        // 0 or other negatives, is sent.
        if (validityPeriod != -1)
        {
        	scheduleRequest.setValidityPeriod(validityPeriod);
        }
        // Each flag is set only when true. False leaves the field unset rather than sending an
        // explicit false.
        if (bulkSendingMode)
        {
            scheduleRequest.setBulkSendingMode(bulkSendingMode);
        }
        if (isEncrypt)
            scheduleRequest.setIsEncrypt(isEncrypt);
        if (isSign)
            scheduleRequest.setIsSign(isSign);

        if (isRestricted)
            scheduleRequest.setIsRestricted(isRestricted);
        
        if(isUrgent)
        	scheduleRequest.setIsUrgent(isUrgent);
        
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        CastorUtils.marshal(requestMessage, scheduleRequest);
                
        // Like the other per-service keys, this one falls back to REQUEST_ACTION only when it was
        // unset at construction.
        String soapaction = getProperty("SCHEDULE_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        return sendMessageEx(requestMessage, "SCHEDULE_END_POINT");
    }

    /**
     * Send a request to maintain the subscribers' list of a notification list.
     * 
     * @param action
     *            The subscription action.
     * @param notiListName
     *            The name of notification list.  
     * @param members
     *            a List of Member objects.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendSubscriptionRequest(String action, String notiListName, List members) throws Exception
    {
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
        subscriptionRequest.setAction(action);
        subscriptionRequest.setNotiListName(notiListName);
        // A null list sends no members. The action and list name are still sent.
        for (int i = 0; members != null && i < members.size(); i++)
        {
            // Each element must be a datatype Member, or the cast throws ClassCastException.
            Member member = (Member) members.get(i);
            // The JAXB MemberType is the type that the datatype Member extends.
            MemberType memberType = new MemberType();
            memberType.setChanAddr(member.getChanAddr());
            memberType.setOrigChanAddr(member.getOrigChanAddr());
            memberType.getGcnMember().addAll(member.getGcnMember());
            // Members are added in list order.
            subscriptionRequest.getMember().add(
                    memberType);
        }
        
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        CastorUtils.marshal(requestMessage, subscriptionRequest);
        String soapaction = getProperty("SUBS_MAIN_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        return sendMessageEx(requestMessage, "SUBS_MAIN_END_POINT");
    }

    /**
     * send a notification request to server.<br>
     * <br>
     * 
     * @param chanType
     *            The sending type of the notification request.<br>
     *            <br>
     *            Support value:<br>
     *            <ul>
     *            <li>Email</li>
     *            <li>Push_MMS</li>
     *            <li>SMS</li>
     *            </ul>
     *            if other value use for push. the server will raise a error
     * @param charSet
     *            The character set of the content of the notification message.
     * @param contentType
     *            The content type of the notification message.
     * @param subject
     *            The subject of the notification message. optional.
     * @param content
     *            The content of the notification message.
     * @param attachmentArray
     *            An array of the Attachment to send to the Attachment type.
     * @param recipientArray
     *            An array of the Recipient to send to the Recipient type.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendNotificationRequest(String chanType, String charSet, String contentType, String subject, byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray) throws Exception
    {
    	// -1 leaves the validity period unset.
    	return sendNotificationRequest(chanType, charSet, contentType, subject, content, 
    							attachmentArray, recipientArray, -1);
    }
    
    
    /**
     * send a notification request to server.<br>
     * <br>
     * 
     * @param chanType
     *            The sending type of the notification request.<br>
     *            <br>
     *            Support value:<br>
     *            <ul>
     *            <li>Email</li>
     *            <li>Push_MMS</li>
     *            <li>SMS</li>
     *            </ul>
     *            if other value use for push. the server will raise a error
     * @param charSet
     *            The character set of the content of the notification message.
     * @param contentType
     *            The content type of the notification message.
     * @param subject
     *            The subject of the notification message. optional.
     * @param content
     *            The content of the notification message.
     * @param attachmentArray
     *            An array of the Attachment to send to the Attachment type.
     * @param recipientArray
     *            An array of the Recipient to send to the Recipient type.
     * @param validityPeriod
     *            The job validity period when push by MULTIPART_MSG.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendNotificationRequest(String chanType, String charSet, 
    		String contentType, String subject, byte[] content, Attachment[] attachmentArray, 
    		Recipient[] recipientArray, int validityPeriod) throws Exception
    {
    	return sendNotificationRequest(chanType, charSet, contentType, subject, 
    			content, attachmentArray, recipientArray, validityPeriod, false, false);
    }
    
    /**
     * send a notification request to server.<br>
     * <br>
     * 
     * @param chanType
     *            The sending type of the notification request.<br>
     *            <br>
     *            Support value:<br>
     *            <ul>
     *            <li>Email</li>
     *            <li>Push_MMS</li>
     *            <li>SMS</li>
     *            </ul>
     *            if other value use for push. the server will raise a error
     * @param charSet
     *            The character set of the content of the notification message.
     * @param contentType
     *            The content type of the notification message.
     * @param subject
     *            The subject of the notification message. optional.
     * @param content
     *            The content of the notification message.
     * @param attachmentArray
     *            An array of the Attachment to send to the Attachment type.
     * @param recipientArray
     *            An array of the Recipient to send to the Recipient type.
     * @param isEncrypt
     *            if true encrypt the message before send it.
     * @param isSign
     *            if true sign the message before send it.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendNotificationRequest(String chanType, String charSet, 
    		String contentType, String subject, byte[] content, Attachment[] attachmentArray, 
    		Recipient[] recipientArray, boolean isEncrypt, boolean isSign) throws Exception
    {
    	return sendNotificationRequest(chanType, charSet, contentType, subject, 
    			content, attachmentArray, recipientArray, isEncrypt, isSign, false);
    }
    
    /**
     * send a notification request to server.<br>
     * <br>
     * 
     * @param chanType
     *            The sending type of the notification request.<br>
     *            <br>
     *            Support value:<br>
     *            <ul>
     *            <li>Email</li>
     *            <li>Push_MMS</li>
     *            <li>SMS</li>
     *            </ul>
     *            if other value use for push. the server will raise a error
     * @param charSet
     *            The character set of the content of the notification message.
     * @param contentType
     *            The content type of the notification message.
     * @param subject
     *            The subject of the notification message. optional.
     * @param content
     *            The content of the notification message.
     * @param attachmentArray
     *            An array of the Attachment to send to the Attachment type.
     * @param recipientArray
     *            An array of the Recipient to send to the Recipient type.
     * @param isEncrypt
     *            if true encrypt the message before send it.
     * @param isSign
     *            if true sign the message before send it.
     * @param isRestricted
     * 			  if true to set restricted mode
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendNotificationRequest(String chanType, String charSet, String contentType, 
    		String subject, byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, 
    		boolean isEncrypt, boolean isSign, boolean isRestricted) throws Exception
    {
    	return sendNotificationRequest(chanType, charSet, contentType, subject, content, 
    			attachmentArray, recipientArray, -1, isEncrypt, isSign, isRestricted);
    }
    
    
    /**
     * send a notification request to server.<br>
     * <br>
     * 
     * @param chanType
     *            The sending type of the notification request.<br>
     *            <br>
     *            Support value:<br>
     *            <ul>
     *            <li>Email</li>
     *            <li>Push_MMS</li>
     *            <li>SMS</li>
     *            </ul>
     *            if other value use for push. the server will raise a error
     * @param charSet
     *            The character set of the content of the notification message.
     * @param contentType
     *            The content type of the notification message.
     * @param subject
     *            The subject of the notification message. optional.
     * @param content
     *            The content of the notification message.
     * @param attachmentArray
     *            An array of the Attachment to send to the Attachment type.
     * @param recipientArray
     *            An array of the Recipient to send to the Recipient type.
     * @param validityPeriod
     *            The job validity period when push by MULTIPART_MSG.
     * @param isEncrypt
     *            if true encrypt the message before send it.
     * @param isSign
     *            if true sign the message before send it.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendNotificationRequest(String chanType, 
    		String charSet, String contentType, String subject, 
    		byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, 
    		int validityPeriod, boolean isEncrypt, boolean isSign) throws Exception
    {    	
    	return sendNotificationRequest(chanType, charSet, contentType, subject, 
    			content, attachmentArray, recipientArray, validityPeriod, isEncrypt, isSign, false);
    }
    
    
    /**
     * send a notification request to server.<br>
     * <br>
     * 
     * @param chanType
     *            The sending type of the notification request.<br>
     *            <br>
     *            Support value:<br>
     *            <ul>
     *            <li>Email</li>
     *            <li>Push_MMS</li>
     *            <li>SMS</li>
     *            </ul>
     *            if other value use for push. the server will raise a error
     * @param charSet
     *            The character set of the content of the notification message.
     * @param contentType
     *            The content type of the notification message.
     * @param subject
     *            The subject of the notification message. optional.
     * @param content
     *            The content of the notification message.
     * @param attachmentArray
     *            An array of the Attachment to send to the Attachment type.
     * @param recipientArray
     *            An array of the Recipient to send to the Recipient type.
     * @param validityPeriod
     *            The job validity period when push by MULTIPART_MSG.
     * @param isEncrypt
     *            if true encrypt the message before send it.
     * @param isSign
     *            if true sign the message before send it.
     * @param isRestricted
     *       	  if true to set restricted mode
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendNotificationRequest(String chanType, 
    		String charSet, String contentType, String subject, 
    		byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, 
    		int validityPeriod, boolean isEncrypt, boolean isSign, boolean isRestricted) throws Exception
    {    	
    	return sendNotificationRequest(chanType, charSet, contentType, subject, 
    			content, attachmentArray, recipientArray, validityPeriod, isEncrypt, isSign, isRestricted, false);
    }
    
    /**
     * send a notification request to server.<br>
     * <br>
     * 
     * @param chanType
     *            The sending type of the notification request.<br>
     *            <br>
     *            Support value:<br>
     *            <ul>
     *            <li>Email</li>
     *            <li>Push_MMS</li>
     *            <li>SMS</li>
     *            </ul>
     *            if other value use for push. the server will raise a error
     * @param charSet
     *            The character set of the content of the notification message.
     * @param contentType
     *            The content type of the notification message.
     * @param subject
     *            The subject of the notification message. optional.
     * @param content
     *            The content of the notification message.
     * @param attachmentArray
     *            An array of the Attachment to send to the Attachment type.
     * @param recipientArray
     *            An array of the Recipient to send to the Recipient type.
     * @param validityPeriod
     *            The job validity period when push by MULTIPART_MSG.
     * @param isEncrypt
     *            if true encrypt the message before send it.
     * @param isSign
     *            if true sign the message before send it.
     * @param isRestricted
     *       	  if true to set restricted mode
     * @param isUrgent
     *       	  if true to send the push immediately
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
	public SOAPMessage sendNotificationRequest(String chanType, String charSet, 
			String contentType, String subject, byte[] content,
			Attachment[] attachmentArray, Recipient[] recipientArray,
			int validityPeriod, boolean isEncrypt, boolean isSign,
			boolean isRestricted, boolean isUrgent) throws Exception 
	{

		// Every shorter sendNotificationRequest overload ends up in this method.
		m_logger.logInfo("sendNotificationRequest - BEGIN");
		NotificationSenderRequest notificationSenderRequest = new NotificationSenderRequest();
        notificationSenderRequest.setChanType(chanType);
        
        // Same rule as for schedules: -1 leaves the validity period unset, and any other value is
        // sent.
        if (validityPeriod != -1)
        {
        	notificationSenderRequest.setValidityPeriod(validityPeriod);
        }
        
        // Flags are set only when true; false leaves the field unset.
        if (isEncrypt)
            notificationSenderRequest.setIsEncrypt(isEncrypt);
        if (isSign)
            notificationSenderRequest.setIsSign(isSign);

        if (isRestricted)
        	notificationSenderRequest.setIsRestricted(isRestricted);
        
        if(isUrgent)
        	notificationSenderRequest.setIsUrgent(isUrgent);
        
        Content contentDetail = new Content();
        contentDetail.setCharSet(charSet);
        contentDetail.setContentType(contentType);
        // A null subject is sent as an empty string, whereas null content leaves the content field
        // unset.
        contentDetail.setSubject(subject == null ? "" : subject);
        if (content != null)
            contentDetail.setContent(new String(content, "UTF8"));
        
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        for (int i = 0; attachmentArray != null && i < attachmentArray.length; i++)
        {
            Attachment attachment = attachmentArray[i];
            // null entries are skipped, and attachments without a file path are sent inline in
            // the content detail
            if (attachment == null)
                continue;
            if (attachment.getFileContentPath() == null || attachment.getFileName() == null)
            {
                hk.gov.dranetor.spica.jaxb.notisender.Attachment atthFile = new hk.gov.dranetor.spica.jaxb.notisender.Attachment();
                atthFile.setContentType(attachment.getContentType());
                atthFile.setFileName(attachment.getFileName());
                atthFile.setFileContent(attachment.getFileContent());
                contentDetail.getAtthFile().add(atthFile);
                continue;
            }

            File f = new File(attachment.getFileContentPath());
            
            // A path that does not name an existing regular file is dropped without error. Such an
            // attachment is neither added as a part nor sent inline.
            if(f.isFile())
            {
                URL url = f.toURI().toURL();
                DataHandler dataHandler = new DataHandler(url);
                AttachmentPart part = requestMessage.createAttachmentPart(dataHandler);
                // B-encodes the file name with UTF-8 so a non-ASCII name fits in a MIME header. A
                // pure ASCII name passes through unchanged.
                part.setMimeHeader("atth-filename", MimeUtility.encodeWord(attachment.getFileName(), "UTF8", "B"));
                // Marks the part as an attachment shared by all recipients. Recipient parts below
                // use SUBSCRIBER plus a subscriber-index header.
                part.setMimeHeader("atth-type", TEMPLATE);
                // Uses the array position, so inline or dropped entries leave gaps. If the only
                // file part is at index 2, its ID is "parta2".
                part.setContentId("parta" + i);
                requestMessage.addAttachmentPart(part);
            }
        }
        notificationSenderRequest.setContentDetail(contentDetail);

        for (int j = 0; recipientArray != null && j < recipientArray.length; j++)
        {
            Recipient recipient = recipientArray[j];
            // Null recipients are skipped, but j still advances, which is why subscriber-index and
            // content IDs below follow the array position.
            if(null==recipient)
            {
            	continue;
            }

            hk.gov.dranetor.spica.jaxb.notisender.Recipient recipientDetail = new hk.gov.dranetor.spica.jaxb.notisender.Recipient();
            recipientDetail.setChanAddr(recipient.getChanAddr());
            recipientDetail.setCcAddr(recipient.getCcChanAddr());
            recipientDetail.setBccAddr(recipient.getBccChanAddr());
            Vector atthFiles = recipient.getAtthFiles();
            for (int k = 0; atthFiles != null && k < atthFiles.size(); k++)
            {
                Attachment attachment = (Attachment) atthFiles.get(k);
                // Null entries are skipped. Entries without a path or a file name are sent inline
                // as recipient-specific files in this recipient's detail, not as SOAP attachment
                // parts.
                if (attachment == null)
                    continue;
                if (attachment.getFileContentPath() == null || attachment.getFileName() == null)
                {
                    hk.gov.dranetor.spica.jaxb.notisender.Attachment recipientAtthFile = new hk.gov.dranetor.spica.jaxb.notisender.Attachment();
                    recipientAtthFile.setContentType(attachment.getContentType());
                    recipientAtthFile.setFileName(attachment.getFileName());
                    recipientAtthFile.setFileContent(attachment.getFileContent());
                    recipientDetail.getRecipientAtthFile().add(recipientAtthFile);
                    continue;
                }

                File f = new File(attachment.getFileContentPath());
                // As for shared attachments, a path that is not an existing regular file is
                // dropped without error.
                if(f.isFile())
                {
	                URL url = f.toURI().toURL();
	                DataHandler dataHandler = new DataHandler(url);
	                AttachmentPart part = requestMessage.createAttachmentPart(dataHandler);
	                part.setMimeHeader("atth-filename",MimeUtility.encodeWord(attachment.getFileName(), "UTF8", "B"));
	                part.setMimeHeader("atth-type", SUBSCRIBER);
	                // The index is the recipient's position in recipientArray, counting null
	                // entries that were skipped, not its position among the recipient details
	                // added to the body. For [r0, null, r2], r2's parts carry subscriber-index "2"
	                // although r2 is the second recipient detail sent.
	                part.setMimeHeader("subscriber-index", Integer.toString(j));
	                // Combines recipient and attachment positions so IDs stay distinct across
	                // recipients, e.g. recipient 2, attachment 0 gives "partr2_0". These IDs never
	                // clash with the "parta" IDs used for shared attachments.
	                part.setContentId("partr" + j + "_" + k);
	                requestMessage.addAttachmentPart(part);
                }
            }
            notificationSenderRequest.getRecipientDetail().add(recipientDetail);
        }
        // Marshalled only after both loops, because the loops still add inline files and recipient
        // details to the request object. Marshalling earlier would leave them out of the body.
        CastorUtils.marshal(requestMessage, notificationSenderRequest);

        String soapaction = getProperty("NOTI_SENDER_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        SOAPMessage responseMessage = sendMessageEx(requestMessage, "NOTI_SENDER_END_POINT");
        m_logger.logInfo("sendNotificationRequest - END");
        return responseMessage;
    }

    /**
     * Send a request to enquiry the job status based on jobId.
     * 
     * @param jobId
     *            The job id.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendScheduleEnquiryRequest(String jobId) throws Exception
    {
        ScheduleEnquiryRequest scheduleEnquiryRequest = new ScheduleEnquiryRequest();
        scheduleEnquiryRequest.setJobId(jobId);
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        CastorUtils.marshal(requestMessage, scheduleEnquiryRequest);

        String soapaction = getProperty("SCHE_ENQ_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        return sendMessageEx(requestMessage, "SCHE_ENQ_END_POINT");
    }

    /**
     * Retrieve the result code from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result code from response message.
     */
    public String getScheduleEnquiryResultCd(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        ScheduleEnquiryResponse scheduleEnquiryResponse = (ScheduleEnquiryResponse) CastorUtils.unmarshal(ScheduleEnquiryResponse.class, body);
        return scheduleEnquiryResponse.getResultCd();
    }

    /**
     * Retrieve the result message from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result message from response message.
     */
    public String getScheduleEnquiryResultMesg(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        ScheduleEnquiryResponse scheduleEnquiryResponse = (ScheduleEnquiryResponse) CastorUtils.unmarshal(ScheduleEnquiryResponse.class, body);
        return scheduleEnquiryResponse.getResultMesg();
    }

    /**
     * Send a request to enquiry the job progress based on jobId.
     * 
     * @param jobId
     *            The job id.
     * @throws Exception
     *             if the actual message is not available.
     * @return A SOAP message containing the encrypted data in the body.
     */
    public SOAPMessage sendJobProgressEnquiryRequest(String jobId) throws Exception
    {
        JobProgressEnquiryRequest jobProgressEnquiryRequest = new JobProgressEnquiryRequest();
        jobProgressEnquiryRequest.setJobId(jobId);
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        CastorUtils.marshal(requestMessage, jobProgressEnquiryRequest);

        String soapaction = getProperty("JOB_PROGRESS_ENQ_SOAP_ACTION");
        requestMessage.getMimeHeaders().setHeader("SOAPAction", soapaction);
        return sendMessageEx(requestMessage, "JOB_PROGRESS_ENQ_END_POINT");
    }

    /**
     * Retrieve the result code from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result code from response message.
     */
    public String getJobProgressEnquiryResultCd(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        JobProgressEnquiryResponse jobProgressEnquiryResponse = (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
        return jobProgressEnquiryResponse.getResultCd();
    }

    /**
     * Retrieve the result message from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a result message in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the result message from response message.
     */
    public String getJobProgressEnquiryResultMesg(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        JobProgressEnquiryResponse jobProgressEnquiryResponse = (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
        return jobProgressEnquiryResponse.getResultMesg();
    }

    /**
     * Retrieve the estimated start timestamp from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an estimated start
     *            timestamp in the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the estimated start time from response message.
     */
    public String getJobProgressEnquiryEstStartTimestamp(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        JobProgressEnquiryResponse jobProgressEnquiryResponse = (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
        return jobProgressEnquiryResponse.getEstStartTimestamp();
    }

    /**
     * Retrieve the estimated end timestamp from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an estimated end
     *            timestamp in the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the estimated end time from response message.
     */
    public String getJobProgressEnquiryEstEndTimestamp(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        JobProgressEnquiryResponse jobProgressEnquiryResponse = (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
        return jobProgressEnquiryResponse.getEstEndTimestamp();
    }

    /**
     * Retrieve the actual start timestamp from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an actual start
     *            timestamp in the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the actual start time from response message.
     */
    public String getJobProgressEnquiryActStartTimestamp(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        JobProgressEnquiryResponse jobProgressEnquiryResponse = (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
        return jobProgressEnquiryResponse.getActStartTimestamp();
    }

    /**
     * Retrieve the actual end timestamp from response message.
     * 
     * @param responseMsg
     *            The response message which must contain an actual end
     *            timestamp in the body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the actual end time from response message.
     */
    public String getJobProgressEnquiryActEndTimestamp(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        JobProgressEnquiryResponse jobProgressEnquiryResponse = (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
        return jobProgressEnquiryResponse.getActEndTimestamp();
    }

    /**
     * Retrieve the msg sent from response message.
     * 
     * @param responseMsg
     *            The response message which must contain a msg sent in the
     *            body.
     * @throws Exception
     *             if the actual message is not available.
     * @return the msg sent from response message.
     */
    public long getJobProgressEnquiryMsgSent(SOAPMessage responseMsg) throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        JobProgressEnquiryResponse jobProgressEnquiryResponse = (JobProgressEnquiryResponse) CastorUtils.unmarshal(JobProgressEnquiryResponse.class, body);
        // MsgSent is text in the reply; an absent count reads as 0.
        String msgSent = jobProgressEnquiryResponse.getMsgSent();
        return StringUtils.isNullOrEmpty(msgSent) ? 0 : Long.parseLong(msgSent.trim());
    }

}
