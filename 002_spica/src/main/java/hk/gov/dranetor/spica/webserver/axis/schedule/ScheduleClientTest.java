/*
 * Runs a one-shot console client that requests a notification schedule through NotificationClient.
 * main needs exactly one argument, the path of a properties file, and passes the loaded Properties
 * on to test. test shows a menu, gathers answers from standard input through the prompt helpers,
 * and hands them to sendMsg. sendMsg echoes them, sends them with sendScheduleRequest, and prints
 * the values read back from the response. One BufferedReader over System.in serves every prompt,
 * and any exception goes up to main, which prints it.
 */
package hk.gov.dranetor.spica.webserver.axis.schedule;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.spica.notification.client.NotificationClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.xml.soap.SOAPMessage;

public class ScheduleClientTest
{

    /**
     * The argument is not stored and the body is empty, so test gets the same Properties as a
     * parameter.
     */
    public ScheduleClientTest(Properties properties)
    {
    }

    public static void main(String arguments[])
    {
        try
        {
            // Any argument count other than one prints the usage line and ends the JVM with status
            // -1 before any file is read.
            if(arguments.length != 1)
            {
                System.out.println("Usage: java " + ScheduleClientTest.class.getName() + " <property file> ");
                System.exit(-1);
            }
            Properties properties = PropertiesUtils.loadPropertiesFile(arguments[0]);
            ScheduleClientTest scheduleClientTest = new ScheduleClientTest(properties);
            scheduleClientTest.test(properties);
        }
        catch(Throwable throwable)
        {
            // Throwable also covers errors from parsing input and from the remote call, so each
            // failure ends here as a stack trace on standard error, and main returns normally.
            throwable.printStackTrace(System.err);
        }
    }

    private void test(Properties properties)
        throws Exception
    {
        // One reader is shared by all prompts; separate BufferedReaders on System.in could each
        // read ahead and swallow lines meant for a later prompt.
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        int choice = 0;
        System.out.println();
        System.out.println("You could perform the following operations:");
        System.out.println("1. Batch Schedule Job");
        System.out.println("2. Schedule Job");
        System.out.println("3. Exit");
        System.out.println();
        System.out.print("Please choose the operation you want to perform: ");
        // The line is not trimmed, so "1 " with a trailing space throws NumberFormatException. A
        // null from end of input does the same, and both propagate to main.
        choice = Integer.parseInt(input.readLine());
        switch(choice)
        {
        case 1:
            // Java evaluates arguments left to right, so the start prompt comes before the end
            // prompt. A batch request sends empty strings for the list and template fields and
            // false for bulk sending.
            sendMsg(properties, "BATCH", getStartTimestamp(input), getEndTimestamp(input), "", "", "", "", false);
            break;

        case 2:
            // The prompts run in argument order: start, end, list name, list project id, template
            // name, template project id, then the bulk flag.
            sendMsg(properties, "REQUEST", getStartTimestamp(input), getEndTimestamp(input), getNotiListName(input), getNotiListProjId(input), getTemplateName(input), getTemplateProjID(input), getBulkSending(input));
            break;

        case 3:
            return;

        // A number outside 1 to 3 ends test without sending, just as choice 3 does.
        default:
            break;
        }
    }

    private String getStartTimestamp(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the start timestamp (YYYYMMDDHHMISS): ");
        // The text is passed on as typed, minus surrounding whitespace, and its format is not
        // checked. At end of input readLine returns null and trim throws NullPointerException.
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

    private int getValidityPeriod(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the validity period [Default: 1]: ");
        String line = input.readLine().trim();
        if("".equals(line))
            return 1;
        else
            return Integer.parseInt(line);
    }

    /**
     * An empty line means false, and only Y, YES or TRUE in any case mean true. For example "yes"
     * gives true, while "N" or "1" gives false.
     */
    public boolean getBulkSending(BufferedReader input)
        throws Exception
    {
        System.out.println();
        System.out.print("Please input the bulk sending flag [Default: N]: ");
        String line = input.readLine().trim();
        if("".equals(line))
            return false;
        else
            return "Y".equalsIgnoreCase(line) || "YES".equalsIgnoreCase(line) || "TRUE".equalsIgnoreCase(line);
    }

    /**
     * bulkSendingMode is a Boolean, and callers' boolean values are autoboxed into it. It is
     * unboxed again when passed to sendScheduleRequest.
     */
    private void sendMsg(Properties properties, String scheduleType, String startTimestamp, String endTimestamp, String notiListName, String notiListProjId, String templateName, 
            String templateProjId, Boolean bulkSendingMode)
        throws Exception
    {
        System.out.println("scheduleType=" + scheduleType);
        System.out.println("start timestamp=" + startTimestamp);
        System.out.println("end timestamp=" + endTimestamp);
        System.out.println("notiListName=" + notiListName);
        System.out.println("notiListProjId=" + notiListProjId);
        System.out.println("templateName=" + templateName);
        System.out.println("templateProjId=" + templateProjId);
        System.out.println("bulkSending=" + bulkSendingMode);
        // A new client is built from the properties on every call; nothing is kept between
        // requests.
        NotificationClient notificationClient = new NotificationClient(properties);
        SOAPMessage responseMessage = notificationClient.sendScheduleRequest(scheduleType, startTimestamp, endTimestamp, notiListName, notiListProjId, templateName, templateProjId, bulkSendingMode.booleanValue());
        // Each line asks the client to pull one value out of the same response message, in the
        // order start, end, result code, result message, job id.
        System.out.println("EstStartTimestamp=" + notificationClient.getScheduleEstStartTimestamp(responseMessage));
        System.out.println("EstEndTimestamp=" + notificationClient.getScheduleEstEndTimestamp(responseMessage));
        System.out.println("Result Code=" + notificationClient.getScheduleResultCd(responseMessage));
        System.out.println("Result Message=" + notificationClient.getScheduleResultMesg(responseMessage));
        System.out.println("Job ID=" + notificationClient.getScheduleJobId(responseMessage));
    }
}
