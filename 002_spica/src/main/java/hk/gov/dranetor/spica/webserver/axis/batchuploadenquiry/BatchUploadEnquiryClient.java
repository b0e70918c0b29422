package hk.gov.dranetor.spica.webserver.axis.batchuploadenquiry;

import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.common.utils.WssUtils;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryResponse;

import java.util.Properties;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

/**
 *  The BatchUploadEnquiryClient defines the method to interact with the BatchUploadEnquiryService.
 */
public class BatchUploadEnquiryClient
{
    /** Property name to identify the user name for the WSS authentication header. */
    public static final String AUTH_HEADER_USER_PROPERTY = "AUTH_HEADER_USER";
    
    /** Property name to identify the password for the WSS authentication header. */
    public static final String AUTH_HEADER_PWD_PROPERTY = "AUTH_HEADER_PWD";
    
    /** Property name to identify the action that is expected to be invoked by this request. */
    public static final String REQUEST_ACTION_PROPERTY = "REQUEST_ACTION";
    
    /** Property name to identify the end point of this request. */
    public static final String REQUEST_END_POINT_PROPERTY = "REQUEST_END_POINT";
    
    /** Default constructor. */
    public BatchUploadEnquiryClient()
    {
    }
    
    /**
     *    Construct BatchUploadEnquiryClient with a properties object.  The known properties
     *  are assigned to the private data elements.
     */
    public BatchUploadEnquiryClient(Properties properties)
    {
        // Properties.getProperty returns null for a missing key, so an absent property leaves its
        // field null, as the default constructor does. A null properties argument throws
        // NullPointerException here.
        m_authHeaderUsername = properties
                                .getProperty(AUTH_HEADER_USER_PROPERTY);
        m_authHeaderPassword = properties
                                .getProperty(AUTH_HEADER_PWD_PROPERTY);
        m_requestAction = properties
                                .getProperty(REQUEST_ACTION_PROPERTY);
        m_requestEndPoint = properties
                                .getProperty(REQUEST_END_POINT_PROPERTY);
    }
    
    /** Return the user name of the WSS authorization header. */
    public String getAuthHeaderUserName()
    {
        return m_authHeaderUsername;
    }
    
    /** Set the user name of the WSS authorization header. */
    public void setAuthHeaderUserName(String authHeaderUsername)
    {
        m_authHeaderUsername = authHeaderUsername;
    }
    
    /** Return the password of the WSS authorization header. */
    public String getAuthHeaderPassword()
    {
        return m_authHeaderPassword;
    }
    
    /** Set the password of the WSS authorization header. */
    public void setAuthHeaderPassword(String authHeaderPassword)
    {
        m_authHeaderPassword = authHeaderPassword;
    }
    
    /** Return the action on the request. */
    public String getRequestAction()
    {
        return m_requestAction;
    }
    
    /** Set the action on the request. */
    public void setRequestAction(String requestAction)
    {
        m_requestAction = requestAction;
    }
    
    /** Return the end point of the request. */
    public String getRequestEndPoint()
    {
        return m_requestEndPoint;
    }
    
    /** Set the end point of the request. */
    public void setRequestEndPoint(String requestEndPoint)
    {
        m_requestEndPoint = requestEndPoint;
    }
    
    /** Get the upload reference number of the batch upload whose status is enquired. */
    public String getUploadRefNum()
    {
        return m_uploadRefNum;
    }
    
    /** Set the upload reference number of the batch upload whose status is enquired. */
    public void setUploadRefNum(String uploadRefNum)
    {
        m_uploadRefNum = uploadRefNum;
    }
    
    /** Get the result code from batch upload enquiry response. */
    public String getResultCd(SOAPMessage responseMsg)
        throws Exception
    {
        // The first body element is expected to be a BatchUploadEnquiryResponse. Each call
        // unmarshals the body again, so asking for both the code and the message parses the same
        // response twice.
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        BatchUploadEnquiryResponse batchUploadEnquiryResponse =
            (BatchUploadEnquiryResponse)CastorUtils
                .unmarshal(BatchUploadEnquiryResponse.class, body);
        return batchUploadEnquiryResponse.getResultCd();
    }
    
    /** Get the result message from batch upload enquiry response. */
    public String getResultMesg(SOAPMessage responseMsg)
        throws Exception
    {
        SOAPElement body = SoapUtils.getFirstBodyElement(responseMsg);
        BatchUploadEnquiryResponse batchUploadEnquiryResponse =
            (BatchUploadEnquiryResponse)CastorUtils
                .unmarshal(BatchUploadEnquiryResponse.class, body);
        return batchUploadEnquiryResponse.getResultMesg();
    }
    
    /**
     *    Send the batch upload enquiry request.
     */
    public SOAPMessage sendRequest()
        throws Exception
    {
        // create a BatchUploadEnquiryRequest object
        BatchUploadEnquiryRequest batchUploadEnquiryRequest =
            new BatchUploadEnquiryRequest();
        
        // fill in the upload reference number
        batchUploadEnquiryRequest.setUploadRefNum(m_uploadRefNum);
        
        // create an empty SOAP message and fill it with the
        //  batchUploadEnquiryRequest object
        SOAPMessage requestMessage = SoapUtils.emptyMessage();
        // The body is marshalled before the WSS header is added. The reference number is never
        // read from the properties, so it must be set through setUploadRefNum beforehand or the
        // request carries null.
        CastorUtils.marshal(requestMessage, batchUploadEnquiryRequest);
        
        // add WSS authentication header
        requestMessage = WssUtils.addWssUserPassHeader(requestMessage,
            m_authHeaderUsername, m_authHeaderPassword);
        
        // add the requested action to SOAPAction
        requestMessage.getMimeHeaders().setHeader
            ("SOAPAction", m_requestAction);
        // saveChanges comes after the SOAPAction header is set, so the header and the marshalled
        // content are committed before sending.
        requestMessage.saveChanges();
        
        // send the request out to the designated end point and return the raw response. Callers
        // pass it to getResultCd and getResultMesg to read the outcome.
        return SoapUtils
            .sendMessage(requestMessage, m_requestEndPoint);
    }
    
    /** The username to be filled into the WSS authentication header. */
    private String m_authHeaderUsername = null;
    
    /** The password to be filled into the WSS authentication header. */
    private String m_authHeaderPassword = null;
    
    /** The SOAPAction, i.e. the action to be invoked. */
    private String m_requestAction = null;
    
    /** The end point of the service. */
    private String m_requestEndPoint = null;
    
    /** The upload reference number whose status is enquired. */
    private String m_uploadRefNum = null;
}
