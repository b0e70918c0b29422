/*
 * Runs console programs through StubTestBase.run, feeding their prompts from a list of answers,
 * and checks what they print and, for sends, what reached the server's outbox. Any list or job a
 * program needs is made first through createList or NotificationClient. An upload reference for
 * the enquiry is taken from an earlier run's output with find.
 */
package hk.gov.dranetor.spica.webserver.axis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hk.gov.dranetor.spica.notification.client.NotificationClient;
import hk.gov.dranetor.spica.stub.StubTestBase;
import hk.gov.dranetor.spica.webserver.axis.batchupload.BatchUploadClientTest;
import hk.gov.dranetor.spica.webserver.axis.batchupload.BatchUploadTest;
import hk.gov.dranetor.spica.webserver.axis.batchuploadenquiry.BatchUploadEnquiryTest;
import hk.gov.dranetor.spica.webserver.axis.jobprogressenquiry.JobProgressEnquiryClientTest;
import hk.gov.dranetor.spica.webserver.axis.notificationlist.SubscriptionClientTest;
import hk.gov.dranetor.spica.webserver.axis.notificationlist.SubscriptionTest;
import hk.gov.dranetor.spica.webserver.axis.notificationsender.NotificationSenderClientTest;
import hk.gov.dranetor.spica.webserver.axis.notificationsender.NotificationSenderTest;
import hk.gov.dranetor.spica.webserver.axis.schedule.ScheduleClientTest;
import hk.gov.dranetor.spica.webserver.axis.schedule.ScheduleTest;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The ten console programs, each started through main with the shipped settings and answered on
 * standard input, against the stand-in.
 */
public class ConsoleProgramsTest extends StubTestBase {

    /**
     * Returns the first group of the first match, failing with the whole text when nothing
     * matches.
     */
    private static String find(String regex, String text) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        assertTrue(text, matcher.find());
        return matcher.group(1);
    }

    @Test
    public void notificationSenderClientTestSendsWithValidityPeriodAndAttachments() throws Exception {
        // The size is taken before the run so that outboxSince sees only this program's sends.
        int sent = stub.getService().getOutbox().size();
        String attachment = file("shared file");
        // Answers go in the order the program asks for them. The 5 is the validity that later
        // shows in the outbox, and the first recipient gets a file of its own besides the shared
        // one while the second gets none.
        String output = run(NotificationSenderClientTest.class, "1", "EM", "", "", "Hello", "Body", "5",
                "1", "text/plain", attachment,
                "2", "one@dranetor.gov.hk", "1", file("own file"), "text/plain", "two@dranetor.gov.hk", "0");
        assertTrue(output, output.contains("Status=S"));
        // split with limit -1 keeps trailing empty pieces, so n matches give n+1 pieces even when
        // the text ends with a match. Two recipients with 0000 give 3 pieces, hence 2.
        assertEquals(2, output.split("result cd=0000", -1).length - 1);
        List<String> outbox = outboxSince(sent);
        assertEquals(2, outbox.size());
        assertTrue(outbox.get(0), outbox.get(0).contains("to=one@dranetor.gov.hk") && outbox.get(0).contains("validity=5"));
        // Temp files from file() have names ending in .tmp, so counting ".tmp:" counts
        // attachments: two for the first recipient and only the shared one for the second.
        assertEquals(2, outbox.get(0).split("\\.tmp:", -1).length - 1);
        assertEquals(1, outbox.get(1).split("\\.tmp:", -1).length - 1);
    }

    @Test
    public void notificationSenderTestSendsWithSecurityHeader() throws Exception {
        String output = run(NotificationSenderTest.class, "1", "SC", "UTF-8", "text/plain", "", "Body text",
                "0", "2", "98765432", "0", "not-a-number", "0");
        // The program prints the SOAP messages, so the username in the security header and each
        // recipient's result can be matched in the output. The overall status is F even though one
        // of the two recipients got 0000.
        assertTrue(output, output.contains("<wsse:Username>spica</wsse:Username>"));
        assertTrue(output, output.contains("<ns2:Status>F</ns2:Status>"));
        assertTrue(output, output.contains("<ns2:ChanAddr>98765432</ns2:ChanAddr><ns2:ResultCd>0000</ns2:ResultCd>"));
        assertTrue(output, output.contains("<ns2:ChanAddr>not-a-number</ns2:ChanAddr><ns2:ResultCd>0005</ns2:ResultCd>"));
    }

    @Test
    public void batchUploadClientTestUploadsXmlAndZipGivenByRelativePaths() throws Exception {
        // The relative() paths check that the program resolves files against the working
        // directory.
        String output = run(BatchUploadClientTest.class, "1", relative(file("<batch/>")), relative(file(zip("a.txt", "a"))));
        assertTrue(output, output.matches("(?s).*UploadRefNum=UPL\\d+.*"));
        assertTrue(output, output.contains("Result Code=0000"));
    }

    @Test
    public void batchUploadTestUploadsRelativePathsWithTimeout() throws Exception {
        // Text that is not a zip, given as the zip file, gives 0046, the same code the REST test
        // gets for an XML file in that place. The 5000 timeout is echoed back in the output.
        String output = run(BatchUploadTest.class, "2", relative(file("<job/>")), relative(file("not a zip")), "5000");
        assertTrue(output, output.contains("requestTimeout=5000"));
        assertTrue(output, output.contains("<ns2:ResultCd>0046</ns2:ResultCd>"));
    }

    @Test
    public void batchUploadEnquiryTestReportsTheUpload() throws Exception {
        // A malformed XML file with an empty zip answer still gets an upload reference, and the
        // enquiry on it then reports validation errors.
        String upload = find("UploadRefNum=(UPL\\d+)", run(BatchUploadClientTest.class, "2", file("<broken"), ""));
        String output = run(BatchUploadEnquiryTest.class, "1", upload);
        assertTrue(output, output.contains("ResultCd=0052"));
        assertTrue(output, output.contains("ResultMesg=Batch validation completed with error."));
    }

    @Test
    public void scheduleClientTestSchedulesARequestJob() throws Exception {
        // The REQUEST schedule names this list, so the list must exist first.
        createList("schedule-client", "a@dranetor.gov.hk");
        String output = run(ScheduleClientTest.class, "2", "20300101080000", "20300101090000", "schedule-client", "P1",
                "Template", "P1", "Y");
        assertTrue(output, output.contains("EstStartTimestamp=20300101080000"));
        assertTrue(output, output.contains("EstEndTimestamp=20300101090000"));
        assertTrue(output, output.contains("Result Code=0000"));
        assertTrue(output, output.matches("(?s).*Job ID=JOB\\d+.*"));
    }

    @Test
    public void scheduleTestSendsTheRequestItself() throws Exception {
        String output = run(ScheduleTest.class, "2", "", "", "no-such-list", "", "Template", "");
        assertTrue(output, output.contains("<wsse:Security"));
        assertTrue(output, output.contains("<ns2:ResultCd>0059</ns2:ResultCd>"));
    }

    @Test
    public void jobProgressEnquiryClientTestReportsACompletedJob() throws Exception {
        createList("progress", "a@dranetor.gov.hk", "b@dranetor.gov.hk");
        NotificationClient client = new NotificationClient(properties);
        // The job uses empty start and end times. The enquiry expects it completed, with one
        // message sent for each of the list's two members.
        String jobId = client.getScheduleJobId(client.sendScheduleRequest("REQUEST", "", "", "progress", "", "Template", ""));
        String output = run(JobProgressEnquiryClientTest.class, "1", jobId);
        assertTrue(output, output.contains("Result Code=0080"));
        assertTrue(output, output.contains("Result Message=COMPLETED"));
        assertTrue(output, output.contains("Message sent=2"));
    }

    @Test
    public void subscriptionClientTestModifiesASubscriber() throws Exception {
        createList("subscription-client", "old@dranetor.gov.hk");
        // The old address is replaced with the new one. Deleting the old address afterwards gives
        // 0006, "Channel address not found", which shows the modify took the old address out.
        String output = run(SubscriptionClientTest.class, "4", "subscription-client", "1", "new@dranetor.gov.hk",
                "old@dranetor.gov.hk");
        assertTrue(output, output.contains("Result Code=0000"));
        output = run(SubscriptionClientTest.class, "2", "subscription-client", "1", "old@dranetor.gov.hk");
        assertTrue(output, output.contains("Result Code=0006"));
        assertTrue(output, output.contains("Result Message=Channel address not found."));
    }

    @Test
    public void subscriptionTestCreatesSubscribers() throws Exception {
        String output = run(SubscriptionTest.class, "1", "subscription", "2", "a@dranetor.gov.hk", "",
                "b@dranetor.gov.hk", "");
        assertTrue(output, output.contains("<ns2:Action>CREATE</ns2:Action>"));
        assertTrue(output, output.contains("<ns2:ResultCd>0000</ns2:ResultCd>"));
        // Creating an address that is already on the list gives a different code, 0007.
        output = run(SubscriptionTest.class, "1", "subscription", "1", "b@dranetor.gov.hk", "");
        assertTrue(output, output.contains("<ns2:ResultCd>0007</ns2:ResultCd>"));
    }
}
