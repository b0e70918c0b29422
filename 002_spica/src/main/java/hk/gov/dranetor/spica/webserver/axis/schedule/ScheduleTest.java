/*
 * Runs a one-shot console client that builds and sends a schedule SOAP request itself, with no
 * client wrapper. The constructor copies four properties into fields: credentials, SOAP action and
 * endpoint. test shows a menu, reads answers through the prompt helpers, and calls sendMsg.
 * sendMsg fills a ScheduleRequest, marshals it into an empty SOAP message, adds a username and
 * password security header, sets the SOAPAction MIME header, saves, prints, sends, and prints the
 * reply. The reader over System.in is shared by every prompt, and all exceptions reach main, which
 * prints them to standard error.
 */
package hk.gov.dranetor.spica.webserver.axis.schedule;

import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.common.utils.WssUtils;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

public class ScheduleTest
{

    /**
     * Missing keys leave a field null.
     */
    public ScheduleTest(Properties properties)
    {
        // The keys are the property-name constants declared at the end of the class; each value is
        // read once and kept for sendMsg.
        m_authHeaderUsername = properties.getProperty(AUTH_HEADER_USER_PROPERTY);
        m_authHeaderPassword = properties.getProperty(AUTH_HEADER_PWD_PROPERTY);
        m_requestAction = properties.getProperty(REQUEST_ACTION_PROPERTY);
        m_requestEndPoint = properties.getProperty(REQUEST_END_POINT_PROPERTY);
    }

    public static void main(String arguments[])
    {
        try
        {
            if(arguments.length != 1)
            {
                System.out.println("Usage: java " + ScheduleTest.class.getName() + " <property file> ");
                System.exit(-1);
            }
            Properties properties = PropertiesUtils.loadPropertiesFile(arguments[0]);
            ScheduleTest scheduleTest = new ScheduleTest(properties);
            // Any argument count other than one has already ended the JVM with status -1 before
            // this point.
            scheduleTest.test();
        }
        catch(Throwable throwable)
        {
            throwable.printStackTrace(System.err);
        }
    }

    private void test()
        throws Exception
    {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        int choice = 0;
        System.out.println();
        System.out.println("You could perform the following operations:");
        System.out.println("1. Batch Schedule Job");
        System.out.println("2. Schedule Job");
        System.out.println("3. Exit");
        System.out.println();
        System.out.print("Please choose the operation you want to perform: ");
        // No trimming here: " 2" or an empty line throws NumberFormatException, which propagates
        // to main.
        choice = Integer.parseInt(input.readLine());
        switch(choice)
        {
        case 1:
            // The empty strings for list and template never reach the request, because sendMsg
            // copies them only for REQUEST.
            sendMsg("BATCH", getStartTimestamp(input), getEndTimestamp(input), "", "", "", "");
            break;

        case 2:
            // Arguments are evaluated left to right, so the prompts appear in this order: start,
            // end, list name, list project id, template name, template project id.
            sendMsg("REQUEST", getStartTimestamp(input), getEndTimestamp(input), getNotiListName(input), getNotiListProjId(input), getTemplateName(input), getTemplateProjID(input));
            break;

        case 3:
            return;

        // Any number outside 1 to 3 ends without sending anything.
        default:
            break;
        }
    }

    private String getStartTimestamp(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the start timestamp (YYYYMMDDHHMISS): ");
        return input.readLine().trim();
    }

    private String getEndTimestamp(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the end timestamp (YYYYMMDDHHMISS): ");
        return input.readLine().trim();
    }

    private String getNotiListName(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the notification list name: ");
        return input.readLine().trim();
    }

    private String getNotiListProjId(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the notification list project id: ");
        return input.readLine().trim();
    }

    private String getTemplateName(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the template name: ");
        return input.readLine().trim();
    }

    private String getTemplateProjID(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the template project id: ");
        return input.readLine().trim();
    }

    private void sendMsg(String scheduleType, String startTimestamp, String endTimestamp, String notiListName, String notiListProjId, String templateName, String templateProjId)
        throws Exception
    {
        System.out.println("scheduleType=" + scheduleType);
        System.out.println("start timestamp=" + startTimestamp);
        System.out.println("end timestamp=" + endTimestamp);
        System.out.println("notiListName=" + notiListName);
        System.out.println("notiListProjId=" + notiListProjId);
        System.out.println("templateName=" + templateName);
        System.out.println("templateProjId=" + templateProjId);
        System.out.println("requestAction=" + m_requestAction);
        System.out.println("requestEndPoint=" + m_requestEndPoint);
        ScheduleRequest scheduleRequest = new ScheduleRequest();
        scheduleRequest.setScheduleType(scheduleType);
        // An empty answer leaves the start field unset rather than set to "". For example,
        // pressing Enter gives "" after trimming, its length is 0, and the setter is skipped.
        if(startTimestamp.length() > 0)
        {
            scheduleRequest.setStartTimestamp(startTimestamp);
        }
        if(endTimestamp.length() > 0)
        {
            scheduleRequest.setEndTimestamp(endTimestamp);
        }
        // The four list and template values are copied only for REQUEST; a BATCH request leaves
        // them unset.
        if(scheduleType.equals("REQUEST"))
        {
            scheduleRequest.setNotiListName(notiListName);
            scheduleRequest.setNotiListProjId(notiListProjId);
            scheduleRequest.setTemplateName(templateName);
            scheduleRequest.setTemplateProjId(templateProjId);
        }
        SOAPMessage soapMessage = SoapUtils.emptyMessage();
        // The request body goes into the new message before the security header is added and
        // before the message is saved.
        CastorUtils.marshal(soapMessage, scheduleRequest);
        // The helper returns a message, and that returned message replaces soapMessage, so every
        // later step works on it.
        soapMessage = WssUtils.addWssUserPassHeader(soapMessage, m_authHeaderUsername, m_authHeaderPassword);
        // setHeader replaces any SOAPAction value already present rather than adding a second one.
        soapMessage.getMimeHeaders().setHeader("SOAPAction", m_requestAction);
        // saveChanges comes after every change, so the printed and sent message reflects the
        // marshalled body, the header and the SOAPAction.
        soapMessage.saveChanges();
        soapMessage.writeTo(System.out);
        // the request message is replaced by the response
        soapMessage = SoapUtils.sendMessage(soapMessage, m_requestEndPoint);
        // The reply is only printed as raw XML; none of its values are read or checked here.
        soapMessage.writeTo(System.out);
    }

    public static final String AUTH_HEADER_USER_PROPERTY = "AUTH_HEADER_USER";
    public static final String AUTH_HEADER_PWD_PROPERTY = "AUTH_HEADER_PWD";
    public static final String REQUEST_ACTION_PROPERTY = "REQUEST_ACTION";
    public static final String REQUEST_END_POINT_PROPERTY = "REQUEST_END_POINT";
    /**
     * Set only in the constructor and read only in sendMsg; each is null when its key is missing
     * from the properties file.
     */
    private String m_authHeaderUsername;
    private String m_authHeaderPassword;
    private String m_requestAction;
    private String m_requestEndPoint;
}
