package hk.gov.dranetor.spica.notification.client.restful;

import hk.gov.dranetor.common.client.restful.ScopesRestfulClientBase;
import hk.gov.dranetor.common.utils.StringUtils;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadRequest;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadResponse;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoRequest;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoResponse;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.notisender.Attachment;
import hk.gov.dranetor.spica.jaxb.notisender.Content;
import hk.gov.dranetor.spica.jaxb.notisender.NotiStatus;
import hk.gov.dranetor.spica.jaxb.notisender.NotificationSenderRequest;
import hk.gov.dranetor.spica.jaxb.notisender.NotificationSenderResponse;
import hk.gov.dranetor.spica.jaxb.notisender.Recipient;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleRequest;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleResponse;
import hk.gov.dranetor.spica.jaxb.scheenq.ScheduleEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.scheenq.ScheduleEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.subsmain.MemberType;
import hk.gov.dranetor.spica.jaxb.subsmain.SubscriptionRequest;
import hk.gov.dranetor.spica.jaxb.subsmain.SubscriptionResponse;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.io.FileUtils;
import org.jboss.resteasy.plugins.providers.multipart.MultipartRelatedOutput;

/**
 * Client for the notification REST operations. Each send method builds a request object, passes it
 * to the base class together with the name of its endpoint, and returns the raw Response. The
 * matching get methods read that Response back as the response type.
 */
public class NotificationRestfulClient extends ScopesRestfulClientBase {

	/**
	 * Content ids of the batch-upload parts that hold the batch information XML and the zip of
	 * reference files.
	 */
	protected static final String MAIN_XML = "MAIN_XML";
	protected static final String ZIP_ATTACHMENT = "ZIP_ATTACHMENT";
	
	public static final String BATCH_TYPE = "BATCH";
	public static final String JOB_TYPE = "JOB";
	public static final String TEMPLATE = "TEMPLATE";
	public static final String SUBSCRIBER = "SUBSCRIBER";
	/**
	 * Schedule types for which sendScheduleRequest also sends the notification list and template
	 * fields.
	 */
	public static final String REQUEST_TYPE = "REQUEST";
	public static final String REQUEST_TEST_SENDER_TYPE = "REQUEST_TESTSENDER";
	
	public NotificationRestfulClient(Properties properties) {
		super(properties);
	}
	
	/**
	 * This operation is used to sending notification to a individual mailer or phone number sms(If supported).
	 * It accepts content data, attachment and recipients. <br/>
	 * 
	 * <h4>Example of use {@link #sendNotificationRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendNotificationRequest(channelType, charSet, contentType, subject, contentData, attachmentArr, recipientArr);
	 * </code>
	 * 
	 * @param chanType			notification channel type
	 * @param charSet			content character set
	 * @param contentType		content type. like plain or html
	 * @param subject			message subject
	 * @param content			message content
	 * @param attachmentArray	attachment file array
	 * @param recipientArray	recipients array
	 * @throws Exception
	 */
	public Response sendNotificationRequest(String chanType, String charSet, String contentType, String subject,
			byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray) throws Exception {
		// -1 marks the validity period as not given.
		return sendNotificationRequest(chanType, charSet, contentType, subject, content, attachmentArray, recipientArray, 
				 -1);
	}

	/**
	 * This operation is used to sending notification to a individual mailer or phone number sms(If supported).
	 * It accepts content data, attachment and recipients. <br/>
	 * 
	 * <h4>Example of use {@link #sendNotificationRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendNotificationRequest(channelType, charSet, contentType, subject, contentData, attachmentArr, recipientArr, validityPeriod);
	 * </code>
	 * 
	 * @param chanType			notification channel type
	 * @param charSet			content character set
	 * @param contentType		content type. like plain or html
	 * @param subject			message subject
	 * @param content			message content
	 * @param attachmentArray	attachment file array
	 * @param recipientArray	recipients array
	 * @param validityPeriod	validity period in number of days, -1 when not given
	 * @throws Exception
	 */
	public Response sendNotificationRequest(String chanType, String charSet, String contentType, String subject,
			byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, int validityPeriod) throws Exception {
		return sendNotificationRequest(chanType, charSet, contentType, subject, content, attachmentArray, recipientArray,
				validityPeriod, false, false, false);	
	}
	
	public Response sendNotificationRequest(String chanType, String charSet, String contentType, String subject,
			byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, boolean isEncrypt, boolean isSign) throws Exception {
		// isRestricted defaults to false.
		return sendNotificationRequest(chanType, charSet, contentType, subject, content, attachmentArray, recipientArray, 
				isEncrypt, isSign, false);	
	}
	
	/**
	 * This operation is used to sending notification to a individual mailer or phone number sms(If supported).
	 * It accepts content data, attachment and recipients. <br/>
	 * 
	 * <h4>Example of use {@link #sendNotificationRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendNotificationRequest(channelType, charSet, contentType, subject, contentData, attachmentArr, recipientArr, 
	 * 	isEncrypt, isSign, isRestricted);
	 * </code>
	 * 
	 * @param chanType			notification channel type
	 * @param charSet			content character set
	 * @param contentType		content type. like plain or html
	 * @param subject			message subject
	 * @param content			message content
	 * @param attachmentArray	attachment file array
	 * @param recipientArray	recipients array
	 * @param isEncrypt			whether the notification is encrypted
	 * @param isSign			whether the notification is signed
	 * @param isRestricted		whether the notification is restricted
	 * @throws Exception
	 */
	public Response sendNotificationRequest(String chanType, String charSet, String contentType, String subject,
			byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, boolean isEncrypt, boolean isSign,
			boolean isRestricted) throws Exception {
		// A validity period of -1 means not given.
		return sendNotificationRequest(chanType, charSet, contentType, subject, content, attachmentArray, recipientArray, 
				-1, isEncrypt, isSign, isRestricted);		
	}
	
	/**
	 * This operation is used to sending notification to a individual mailer or phone number sms(If supported).
	 * It accepts content data, attachment and recipients. <br/>
	 * 
	 * <h4>Example of use {@link #sendNotificationRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendNotificationRequest(channelType, charSet, contentType, subject, contentData, attachmentArr, recipientArr,
	 * isEncrypt, isSign, isRestricted, isUrgent);
	 * </code>
	 * 
	 * @param chanType			notification channel type
	 * @param charSet			content character set
	 * @param contentType		content type. like plain or html
	 * @param subject			message subject
	 * @param content			message content
	 * @param attachmentArray	attachment file array
	 * @param recipientArray	recipients array
	 * @param isEncrypt			whether the notification is encrypted
	 * @param isSign			whether the notification is signed
	 * @param isRestricted		whether the notification is restricted
	 * @param isUrgent			whether the notification is urgent
	 * @throws Exception
	 */
	public Response sendNotificationRequest(String chanType, String charSet, String contentType, String subject,
			byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, boolean isEncrypt, boolean isSign,
			boolean isRestricted, boolean isUrgent) throws Exception {
		// A validity period of -1 means not given.
		return sendNotificationRequest(chanType, charSet, contentType, subject, content, attachmentArray, recipientArray, -1,
				isEncrypt, isSign, isRestricted, isUrgent);		
	}
	
	/**
	 * This operation is used to sending notification to a individual mailer or phone number sms(If supported).
	 * It accepts content data, attachment and recipients. <br/>
	 * 
	 * <h4>Example of use {@link #sendNotificationRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendNotificationRequest(channelType, charSet, contentType, subject, contentData, attachmentArr, recipientArr, validityPeriod,
	 * isEncrypt, isSign, isRestricted);
	 * </code>
	 * 
	 * @param chanType			notification channel type
	 * @param charSet			content character set
	 * @param contentType		content type. like plain or html
	 * @param subject			message subject
	 * @param content			message content
	 * @param attachmentArray	attachment file array
	 * @param recipientArray	recipients array
	 * @param validityPeriod	validity period in number of days, -1 when not given
	 * @param isEncrypt			whether the notification is encrypted
	 * @param isSign			whether the notification is signed
	 * @param isRestricted		whether the notification is restricted
	 * @throws Exception
	 */
	public Response sendNotificationRequest(String chanType, String charSet, String contentType, String subject,
			byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, int validityPeriod,
			boolean isEncrypt, boolean isSign, boolean isRestricted) throws Exception {
		// isUrgent defaults to false.
		return sendNotificationRequest(chanType, charSet, contentType, subject, content, attachmentArray, recipientArray, validityPeriod,
				isEncrypt, isSign, isRestricted, false);
	}
	
	/**
	 * All sendNotificationRequest overloads that reach this method share its rules. Only chanType,
	 * the content fields, the flags and the validity period are always set.
	 */
	public Response sendNotificationRequest(String chanType, String charSet, String contentType, String subject,
			byte[] content, Attachment[] attachmentArray, Recipient[] recipientArray, int validityPeriod,
			boolean isEncrypt, boolean isSign, boolean isRestricted, boolean isUrgent) throws Exception {
		
		Content notiContent = new Content();
		notiContent.setContent(new String(content, charSet));
		notiContent.setCharSet(charSet);
		notiContent.setContentType(contentType);
		notiContent.setSubject(subject);
		
		// Attachments are added by reference, and only when the array is non-null and non-empty.
		if(hasContentAttachment(attachmentArray))
			notiContent.getAtthFile().addAll(Arrays.asList(attachmentArray));
		
		NotificationSenderRequest notiRequest = new NotificationSenderRequest();
		notiRequest.setChanType(chanType);
		notiRequest.setContentDetail(notiContent);
		// A null recipientArray sends no recipients. A non-null array must not contain null
		// elements, because hasRecipientAttachment dereferences each one.
		if(recipientArray != null)
			notiRequest.getRecipientDetail().addAll(Arrays.asList(recipientArray));
		notiRequest.setIsEncrypt(isEncrypt);
		notiRequest.setIsRestricted(isRestricted);
		notiRequest.setIsSign(isSign);
		notiRequest.setIsUrgent(isUrgent);
		// Unlike sendScheduleRequest, a validity period of -1 is set here as is rather than left
		// out.
		notiRequest.setValidityPeriod(validityPeriod);
		
		// Multipart is used when the content has at least one attachment or any recipient has one.
		// A recipient attachment alone is enough. Otherwise the whole request goes as a single
		// entity.
		if(hasContentAttachment(attachmentArray) ||
		   hasRecipientAttachment(recipientArray)){
			// The parts are built before file contents are cleared because each part takes the
			// byte array from its attachment at this point. Clearing first would send empty parts.
			// The request object itself is the first part and is only serialized when sent, so the
			// clearing below still keeps the bytes out of the main XML part.
			GenericEntity<MultipartRelatedOutput> entity = prepareMultipartRelatedOutput(notiRequest, attachmentArray, recipientArray);
			// file contents are already sent as separate parts
			setAttachmentFileContentToNull(notiRequest);
			return sendMultipartsRequest(entity, "NOTI_SENDER_RESTFUL_END_POINT");
		}
		else{
			return sendPlainTextsRequest(notiRequest, "NOTI_SENDER_RESTFUL_END_POINT");
		}
	}
	
	/**
	 * This changes the caller's own Attachment objects, because both lists hold the references
	 * that were passed in. After a multipart send those attachments have no file content and must
	 * be filled again before they are reused.
	 */
	private void setAttachmentFileContentToNull(NotificationSenderRequest notiRequest) {
		List<Attachment> contentAtthList = notiRequest.getContentDetail().getAtthFile();
		if(contentAtthList != null && !contentAtthList.isEmpty()){
			for(Attachment atth: contentAtthList){
				atth.setFileContent(null);
			}
		}
		
		List<Recipient> rcptList = notiRequest.getRecipientDetail();
		for(Recipient rcpt: rcptList){
			List<Attachment> rcptAtthList = rcpt.getRecipientAtthFile();
			for(Attachment atth: rcptAtthList){
				atth.setFileContent(null);
			}
		}
	}
	
	public NotificationSenderResponse getNotificationResponse(final Response response){
		return (NotificationSenderResponse)getResponse(response, NotificationSenderResponse.class);
	}
	
	/**
	 * Each single-field getter reads the entity itself. A JAX-RS Response entity can normally be
	 * read only once unless it has been buffered. So call one getter per Response and take any
	 * further fields from that one read entity.
	 */
	public String getNotificationStatus(final Response response){
		NotificationSenderResponse responseEntity=
				response.readEntity(NotificationSenderResponse.class);
		return responseEntity.getStatus();
	}
	
	public List<NotiStatus> getNotificationNotificationStatus(final Response response){
		NotificationSenderResponse responseEntity=
				response.readEntity(NotificationSenderResponse.class);
		return responseEntity.getNotificationStatus();
	}
	
	public String getNotificationSenderResponseAsString(final Response response) throws Exception{
		return getResponseAsString(response, NotificationSenderResponse.class);
	}
	
	/**
	 * True only for a non-null array with at least one element.
	 */
	private boolean hasContentAttachment(Attachment[] attachmentArray){
		return ((attachmentArray != null) && (attachmentArray.length > 0));
	}
	
	/**
	 * True as soon as any recipient has at least one attachment. A null array gives false.
	 */
	private boolean hasRecipientAttachment(Recipient[] recipientArray){
		if(recipientArray == null)
			return false;
		
		for(Recipient recipient:recipientArray){
			if(recipient.getRecipientAtthFile().size() > 0)
				return true;
		}
		
		return false;
	}
	
	private GenericEntity<MultipartRelatedOutput> prepareMultipartRelatedOutput(NotificationSenderRequest notiRequest, 
			Attachment[] attachmentArray, Recipient[] recipientArray){
		MultipartRelatedOutput relatedOutput = new MultipartRelatedOutput();
		relatedOutput.setStartInfo(mediaTypeStr);
		// The request object is the first, root part. Attachments follow in the order they are
		// added below: content attachments first, then each recipient's attachments in recipient
		// order.
		relatedOutput.addPart(notiRequest, mediaType);
		
		if(attachmentArray != null)
			populateAttachmentInfo2MultipartRelatedOutput(relatedOutput, Arrays.asList(attachmentArray));
		
		if(recipientArray != null){
			for(Recipient recipient: recipientArray){
				populateAttachmentInfo2MultipartRelatedOutput(relatedOutput, recipient.getRecipientAtthFile());
			}
		}
		
		// The empty anonymous subclass keeps MultipartRelatedOutput as the generic type at
		// runtime, so the provider for the multipart entity can be chosen from it.
		return new GenericEntity<MultipartRelatedOutput>(relatedOutput){};
	}
	
	private void populateAttachmentInfo2MultipartRelatedOutput(MultipartRelatedOutput relatedOutput, List<Attachment> attachmentArray){
		for(Attachment attachment:attachmentArray){
			// Each attachment becomes one octet-stream part built from its current file content.
			// The file name is passed as the part's content id, so two attachments with the same
			// file name give two parts with the same id.
			relatedOutput.addPart(
					attachment.getFileContent(), MediaType.APPLICATION_OCTET_STREAM_TYPE, attachment.getFileName(), "UTF-8");
		}
	}
	
	public Response sendDominoUserInfoRetrievalRequest(String mailDomain) throws Exception{
		return sendDominoUserInfoRetrievalRequest(mailDomain, null);
	}
	
	public Response sendDominoUserInfoRetrievalRequest(String mailDomain, String name) throws Exception{
		// nameType defaults to null, but mailSystem defaults to an empty string, not null.
		return sendDominoUserInfoRetrievalRequest(mailDomain, null, name, "");
	}
	
	public Response sendDominoUserInfoRetrievalRequest(String mailDomain, String nameType, String name) throws Exception{
		// mailSystem defaults to an empty string.
		return sendDominoUserInfoRetrievalRequest(mailDomain, nameType, name, "");
	}
	
	public Response sendDominoUserInfoRetrievalRequest(String mailDomain, String nameType, String name, String mailSystem) throws Exception{
		RetrieveUserInfoRequest retrieveUserInfoRequest = new RetrieveUserInfoRequest(); 
		// Only mailDomain is checked. nameType, name and mailSystem may be null or empty and are
		// sent as given.
		if(StringUtils.isNullOrEmpty(mailDomain)){
			throw new Exception("mailDomain could not be null or empty.");
		}
		
		retrieveUserInfoRequest.setMailDomain(mailDomain);
		retrieveUserInfoRequest.setNameType(nameType);
		retrieveUserInfoRequest.setName(name);
		retrieveUserInfoRequest.setMailSystem(mailSystem);
		return sendPlainTextsRequest(retrieveUserInfoRequest, "DOMINO_USER_INFO_RETRIEVAL_RESTFUL_END_POINT");
	}
	
	public RetrieveUserInfoResponse getRetrieveUserInfoResponse(final Response response){
		return (RetrieveUserInfoResponse)getResponse(response, RetrieveUserInfoResponse.class);
	}
	
	public String getRetrieveUserInfoAsString(final Response response) throws Exception{
		return getResponseAsString(response, RetrieveUserInfoResponse.class);
	}
	
	/**
	 * This operation is used to sending notification to a bundle of individuals.<br/>
	 * 
	 * <h4>Example of use {@link #sendBatchUploadRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendBatchUploadRequest(batchType, xmlFileLoc, dataFileLoc);
	 * </code>
	 * 
	 * @param batchType			The batch type of the upload.
	 * @param xmlFileLoc		The location of the Batch Information File.
	 * @param dataFileLoc		The location of the zip file containing the reference file contents for batch sending.
	 * @throws Exception
	 */
	public Response sendBatchUploadRequest(String batchType, String xmlFileLoc, String dataFileLoc) throws Exception{
		BatchUploadRequest batUploadReq = new BatchUploadRequest();
		batUploadReq.setBatchType(batchType);
		// batchType is sent as given. Either file location may be null or empty to leave that part
		// out.
		GenericEntity<MultipartRelatedOutput> entity = prepareMultipartRelatedOutput(xmlFileLoc, dataFileLoc, batUploadReq);
		return sendMultipartsRequest(entity, "BATCH_UPLOAD_RESTFUL_END_POINT");
	}
	
	private GenericEntity<MultipartRelatedOutput> prepareMultipartRelatedOutput(String xmlFileLoc, String fileZipFileLoc, 
			BatchUploadRequest batUploadReq) throws IOException{
		MultipartRelatedOutput relatedOutput = new MultipartRelatedOutput();
		relatedOutput.setStartInfo(mediaTypeStr);
		relatedOutput.addPart(batUploadReq, mediaType);
		
		// A null or empty path leaves that part out. Files are read whole into memory, and a
		// missing or unreadable file throws IOException before anything is sent. Parts go in the
		// order request, MAIN_XML, ZIP_ATTACHMENT.
		if(!StringUtils.isNullOrEmpty(xmlFileLoc)){
			relatedOutput.addPart(FileUtils.readFileToByteArray(new File(xmlFileLoc)), MediaType.APPLICATION_XML_TYPE, MAIN_XML, "UTF-8");
		}
		
		if(!StringUtils.isNullOrEmpty(fileZipFileLoc)){
			relatedOutput.addPart(FileUtils.readFileToByteArray(new File(fileZipFileLoc)), MediaType.valueOf("application/zip"), ZIP_ATTACHMENT, "UTF-8");
		}
		
		return new GenericEntity<MultipartRelatedOutput>(relatedOutput){};
	}
	
	public BatchUploadResponse getBatchUploadResponse(final Response response){
		return (BatchUploadResponse)getResponse(response, BatchUploadResponse.class);
	}
	
	public String getBatchUploadResponseAsString(final Response response) throws Exception{
		return getResponseAsString(response, BatchUploadResponse.class);
	}
	
	public String getBatchUploadUploadRefNum(final Response response){
		BatchUploadResponse responseEntity=
				response.readEntity(BatchUploadResponse.class);
		return responseEntity.getUploadRefNum();
	}
	
	public String getBatchUploadResultCd(final Response response){
		BatchUploadResponse responseEntity=
				response.readEntity(BatchUploadResponse.class);
		return responseEntity.getResultCd();
	}
	
	public String getBatchUploadResultMesg(final Response response){
		BatchUploadResponse responseEntity=
				response.readEntity(BatchUploadResponse.class);
		return responseEntity.getResultMesg();
	}
	
	/**
	 * This operation is used for querying the status and result of bulk notification requests.<br/>
	 * 
	 * <h4>Example of use {@link #sendBatchUploadEnquiryRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendBatchUploadEnquiryRequest(uploadedRefNum);
	 * </code>
	 * 
	 * @param uploadRefNum			The reference number of the batch upload.
	 * @throws Exception
	 */
	public Response sendBatchUploadEnquiryRequest(String uploadRefNum) throws Exception{
		BatchUploadEnquiryRequest batUploadEnqReq = new BatchUploadEnquiryRequest();
		// uploadRefNum is sent as given, normally the value read with getBatchUploadUploadRefNum
		// from the upload response.
		batUploadEnqReq.setUploadRefNum(uploadRefNum);
		return sendPlainTextsRequest(batUploadEnqReq, "BATCH_ENQ_RESTFUL_END_POINT");
	}
	
	public BatchUploadEnquiryResponse getBatchUploadEnquiryResponse(final Response response){
		return (BatchUploadEnquiryResponse)getResponse(response, BatchUploadEnquiryResponse.class);		
	}
	
	public String getBatchUploadEnquiryResponseAsString(final Response response) throws Exception{
		return getResponseAsString(response, BatchUploadEnquiryResponse.class);		
	}
	
	public String getBatchUploadEnquiryResultCd(final Response response){
		BatchUploadEnquiryResponse responseEntity=
				response.readEntity(BatchUploadEnquiryResponse.class);
		return responseEntity.getResultCd();
	}
	
	public String getBatchUploadEnquiryResultMesg(final Response response){
		BatchUploadEnquiryResponse responseEntity=
				response.readEntity(BatchUploadEnquiryResponse.class);
		return responseEntity.getResultMesg();
	}
	
	/*=============== scheduleRequest ===============*/
	/**
	 * This operation is used to schedule multiple delivery of notifications on different channels.<br/>
	 * The response includes a job id for tracking the progress of notification of the schedule request<br/>
	 * <h4>Example of use {@link #sendScheduleRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendScheduleRequest(scheduleType, startTs, endTs, notiListName, 
	 * 		notiListProjId, templateName, templateProjId);
	 * </code>
	 * 
	 * @param scheduleType		The scheduling type of the request, e.g. REQUEST or REQUEST_TESTSENDER.
	 * @param startTimestamp	(Optional) Scheduled starting timestamp.
	 * @param endTimestamp		(Optional) Scheduled ending timestamp.
	 * @param notiListName		The name of the Notification List, used for REQUEST types only.
	 * @param notiListProjId	The Project ID of the Notification List, used for REQUEST types only.
	 * @param templateName		The name of the template, used for REQUEST types only.
	 * @param templateProjId	The Project ID of the template, used for REQUEST types only.
	 * @throws Exception
	 */
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId) throws Exception{
		// bulkSendingMode defaults to false.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, false);
	}
	
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, boolean bulkSendingMode) throws Exception{
		// A validity period of -1 leaves it unset in the request.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, -1, bulkSendingMode);
	}
	
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, int validityPeriod) throws Exception{
		// bulkSendingMode defaults to false.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, validityPeriod, false);
	}
	
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, int validityPeriod, boolean bulkSendingMode) throws Exception{
		// isEncrypt and isSigned default to false.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, validityPeriod, bulkSendingMode, false, false);
	}
	
	/**
	 * Two booleans after templateProjId are read as isEncrypt and isSigned. A single boolean is
	 * bulkSendingMode, and three or four booleans start with bulkSendingMode.
	 */
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, boolean isEncrypt, boolean isSigned) throws Exception{
		// A validity period of -1 is left out, and bulkSendingMode defaults to false.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, -1, false, isEncrypt, isSigned);
	}
	
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, boolean bulkSendingMode, boolean isEncrypt, boolean isSigned) throws Exception{
		// A validity period of -1 is left out of the request.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, -1, bulkSendingMode, isEncrypt, isSigned);
	}
	
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, boolean bulkSendingMode, boolean isEncrypt, boolean isSigned, boolean isRestricted) throws Exception{
		// A validity period of -1 means no validity period is sent.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, -1, bulkSendingMode, isEncrypt, isSigned, isRestricted);
	}
	
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, 
			int validityPeriod, boolean bulkSendingMode, boolean isEncrypt, boolean isSigned) throws Exception{
		// isRestricted defaults to false.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, validityPeriod, bulkSendingMode, isEncrypt, isSigned, false);
	}
	
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, 
			int validityPeriod, boolean bulkSendingMode, boolean isEncrypt, boolean isSigned, boolean isRestricted) throws Exception{
		// isUrgent defaults to false.
		return sendScheduleRequest(scheduleType, startTimestamp, endTimestamp,
				notiListName, notiListProjId, templateName, templateProjId, validityPeriod, bulkSendingMode, isEncrypt, isSigned,
				isRestricted, false);
	}
	
	/**
	 * Every sendScheduleRequest overload ends here. scheduleType and all five flags are always
	 * set; the other fields depend on the checks below.
	 */
	public Response sendScheduleRequest(String scheduleType, String startTimestamp, String endTimestamp, 
			String notiListName, String notiListProjId, String templateName, String templateProjId, 
			int validityPeriod, boolean bulkSendingMode, boolean isEncrypt, boolean isSigned, boolean isRestricted, boolean isUrgent) throws Exception{
		
		ScheduleRequest scheduleRequest = new ScheduleRequest();
		scheduleRequest.setScheduleType(scheduleType);
		
		// Null or empty timestamps are left unset instead of being sent as empty values.
		if(!StringUtils.isNullOrEmpty(startTimestamp))
			scheduleRequest.setStartTimestamp(startTimestamp);
		if(!StringUtils.isNullOrEmpty(endTimestamp))
			scheduleRequest.setEndTimestamp(endTimestamp);
		// Notification list and template fields are sent only for REQUEST and REQUEST_TESTSENDER.
		// For any other schedule type these four arguments are ignored. The comparison is
		// case-sensitive, and a null scheduleType matches neither.
		if(REQUEST_TYPE.equals(scheduleType) || REQUEST_TEST_SENDER_TYPE.equals(scheduleType)){
			scheduleRequest.setNotiListName(notiListName);
			scheduleRequest.setNotiListProjId(notiListProjId);
			scheduleRequest.setTemplateName(templateName);
			scheduleRequest.setTemplateProjId(templateProjId);
		}
		// -1 is the "not given" marker, and validityPeriod is then left unset. Any other value,
		// including 0 or another negative number, is sent as is.
		if(validityPeriod != -1)
			scheduleRequest.setValidityPeriod(validityPeriod);
		
		scheduleRequest.setIsSign(isSigned);
		scheduleRequest.setIsUrgent(isUrgent);
		scheduleRequest.setIsEncrypt(isEncrypt);
		scheduleRequest.setIsRestricted(isRestricted);
		scheduleRequest.setBulkSendingMode(bulkSendingMode);
		
		return sendPlainTextsRequest(scheduleRequest, "SCHEDULE_RESTFUL_END_POINT");
	}
	
	private GenericEntity<MultipartRelatedOutput> prepareMultipartRelatedOutput(String xmlFileLoc, ScheduleRequest schReq) throws IOException{
		MultipartRelatedOutput relatedOutput = new MultipartRelatedOutput();
		relatedOutput.setStartInfo(mediaTypeStr);
		relatedOutput.addPart(schReq, mediaType);
		
		if(!StringUtils.isNullOrEmpty(xmlFileLoc)){
			relatedOutput.addPart(FileUtils.readFileToByteArray(new File(xmlFileLoc)), MediaType.APPLICATION_XML_TYPE, MAIN_XML, "UTF-8");
		}
		
		return new GenericEntity<MultipartRelatedOutput>(relatedOutput){};
	}
	
	public ScheduleResponse getScheduleResponse(final Response response){
		return (ScheduleResponse)getResponse(response, ScheduleResponse.class);
	}
	
	public String getScheduleResponseAsString(final Response response) throws Exception{
		return getResponseAsString(response, ScheduleResponse.class);
	}
	
	public String getScheduleEstStartTimestamp(final Response response){
		ScheduleResponse responseEntity=
				response.readEntity(ScheduleResponse.class);
		return responseEntity.getEstStartTimestamp();
	}
	
	public String getScheduleEstEndTimestamp(final Response response){
		ScheduleResponse responseEntity=
				response.readEntity(ScheduleResponse.class);
		return responseEntity.getEstEndTimestamp();
	}
	
	public String getScheduleResultCd(final Response response){
		ScheduleResponse responseEntity=
				response.readEntity(ScheduleResponse.class);
		return responseEntity.getResultCd();
	}
	
	public String getScheduleResultMesg(final Response response){
		ScheduleResponse responseEntity=
				response.readEntity(ScheduleResponse.class);
		return responseEntity.getResultMesg();
	}
	
	public String getScheduleJobId(final Response response){
		ScheduleResponse responseEntity =
				response.readEntity(ScheduleResponse.class);
		return responseEntity.getJobId();
	}
	/*=============== end of scheduleRequest ===============*/
	
	/*============ scheduleEnquiryRequest ==============*/
	public Response sendScheduleEnquiryRequest(String jobId) throws Exception{
		ScheduleEnquiryRequest schEnqReq = new ScheduleEnquiryRequest();
		// jobId is the value read with getScheduleJobId from the schedule response.
		schEnqReq.setJobId(jobId);
		return sendPlainTextsRequest(schEnqReq, "SCHE_ENQ_RESTFUL_END_POINT");
	}
	
	public ScheduleEnquiryResponse getScheduleEnquiryResponse(final Response response){
		return (ScheduleEnquiryResponse)getResponse(response, ScheduleEnquiryResponse.class);
	}
	
	public String getScheduleEnquiryResponseAsString(final Response response) throws Exception{
		return getResponseAsString(response, ScheduleEnquiryResponse.class);
	}
	
	public String getScheduleEnquiryResultCd(final Response response){
		ScheduleEnquiryResponse responseEntity=
				response.readEntity(ScheduleEnquiryResponse.class);
		return responseEntity.getResultCd();
	}
	
	public String getScheduleEnquiryResultMesg(final Response response){
		ScheduleEnquiryResponse responseEntity=
				response.readEntity(ScheduleEnquiryResponse.class);
		return responseEntity.getResultMesg();
	}
	
	/*========== end of scheduleEnquiryRequest =========*/
	
	/*========= jobProgressEnquiryRequest ==========*/
	public Response sendJobProgressEnquiryRequest(String jobId) throws Exception{
		JobProgressEnquiryRequest enquiryRequest = new JobProgressEnquiryRequest();
		// jobId is the value read with getScheduleJobId from the schedule response.
		enquiryRequest.setJobId(jobId);
		return sendPlainTextsRequest(enquiryRequest, "JOB_PROGRESS_ENQ_RESTFUL_END_POINT");
	}
	
	public JobProgressEnquiryResponse getJobProgressEnquiryResponse(final Response response){
		return (JobProgressEnquiryResponse)getResponse(response, JobProgressEnquiryResponse.class);
	}
	
	public String getJobProgressEnquiryResponseAsString(final Response response) throws Exception{
		return getResponseAsString(response, JobProgressEnquiryResponse.class);
	}
	
	public String getJobProgressEnquiryResultCd(final Response response){
		JobProgressEnquiryResponse responseEntity=
				response.readEntity(JobProgressEnquiryResponse.class);
		return responseEntity.getResultCd();
	}
	
	public String getJobProgressEnquiryResultMesg(final Response response){
		JobProgressEnquiryResponse responseEntity=
				response.readEntity(JobProgressEnquiryResponse.class);
		return responseEntity.getResultMesg();
	}
	
	public String getJobProgressEnquiryEstStartTimestamp(final Response response){
		JobProgressEnquiryResponse responseEntity=
				response.readEntity(JobProgressEnquiryResponse.class);
		return responseEntity.getEstStartTimestamp();
	}
	
	public String getJobProgressEnquiryEstEndTimestamp(final Response response){
		JobProgressEnquiryResponse responseEntity=
				response.readEntity(JobProgressEnquiryResponse.class);
		return responseEntity.getEstEndTimestamp();
	}
	
	public String getJobProgressEnquiryActStartTimestamp(final Response response){
		JobProgressEnquiryResponse responseEntity=
				response.readEntity(JobProgressEnquiryResponse.class);
		return responseEntity.getActStartTimestamp();
	}
	
	public String getJobProgressEnquiryActEndTimestamp(final Response response){
		JobProgressEnquiryResponse responseEntity=
				response.readEntity(JobProgressEnquiryResponse.class);
		return responseEntity.getActEndTimestamp();
	}
	
	public String getJobProgressEnquiryMsgSent(final Response response){
		JobProgressEnquiryResponse responseEntity =
				response.readEntity(JobProgressEnquiryResponse.class);
		return responseEntity.getMsgSent();
	}
	/*======== end of jobProgressEnquiryRequest ========*/
	
	/*======== subscriptionRequest ========*/
	/**
	 * This operation is used to manage multiple subscribers' preferences
	 * within a supported notification list<br/>
	 * 
	 * <h4>Example of use {@link #sendSubscriptionRequest}</h4>
	 * <code>
	 * NotificationRestfulClient restfulClient = new NotificationRestfulClient(<Properties loaded from .properties file>);<br/>
	 * restfulClient.sendSubscriptionRequest(action, notiListName, members);
	 * </code>
	 * 
	 * @param action			Action for the members
	 * @param notiListName		The name of the Notification List
	 * @param members			The memberType objects generated from jaxb
	 * @throws Exception
	 */
	public Response sendSubscriptionRequest(String action, String notiListName, List<MemberType> members) throws Exception{
		SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
		
		subscriptionRequest.setAction(action);
		subscriptionRequest.setNotiListName(notiListName);
		// members must not be null. An empty list sends the request with no members.
		subscriptionRequest.getMember().addAll(members);
		
		return sendPlainTextsRequest(subscriptionRequest, "SUBS_MAIN_RESTFUL_END_POINT");
	}
	
	public SubscriptionResponse getSubscriptionResponse(final Response response){
		return (SubscriptionResponse)getResponse(response, SubscriptionResponse.class);
	}
	
	public String getSubscriptionResponseAsString(final Response response) throws Exception{
		return getResponseAsString(response, SubscriptionResponse.class);
	}
	
	public String getSubscriptionResultCd(final Response response){
		SubscriptionResponse responseEntity=
				response.readEntity(SubscriptionResponse.class);
		return responseEntity.getResultCd();
	}
	
	public String getSubscriptionResultMesg(final Response response){
		SubscriptionResponse responseEntity=
				response.readEntity(SubscriptionResponse.class);
		return responseEntity.getResultMesg();
	}
	/*======== end of subscriptionRequest ========*/
}
