/*
 * Exercises every send and read method of NotificationRestfulClient against the stub server that
 * StubTestBase starts once for the class. It does so through CapturingClient, which records the
 * last plain request object or multipart body and then lets the real send go ahead. Tests check
 * the recorded request to see how it was built, the server's outbox (read with outboxSince from a
 * size taken before sending) to see what was delivered, and the parsed responses. The server's
 * lists, jobs and outbox persist for the whole class, so each test uses its own list names and
 * never assumes an empty outbox.
 */
package hk.gov.dranetor.spica.notification.client.restful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoResponse;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.notisender.Attachment;
import hk.gov.dranetor.spica.jaxb.notisender.NotiStatus;
import hk.gov.dranetor.spica.jaxb.notisender.Recipient;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleRequest;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleResponse;
import hk.gov.dranetor.spica.jaxb.subsmain.MemberType;
import hk.gov.dranetor.spica.stub.StubTestBase;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

import org.jboss.resteasy.plugins.providers.multipart.MultipartRelatedOutput;
import org.junit.Test;

/**
 * Each operation of NotificationRestfulClient against the REST end points of the stand-in, and the
 * rules its requests are built by.
 */
public class NotificationRestfulClientTest extends StubTestBase {

    /** Keeps what it sends: the plain request object, or the parts of a multipart body. */
    private static class CapturingClient extends NotificationRestfulClient {
        /**
         * Last request handed to sendPlainTextsRequest. It is null until one is sent and is never
         * reset, so a later multipart send leaves it as it was.
         */
        Object plain;
        /**
         * Last multipart body sent, under the same rule as plain.
         */
        MultipartRelatedOutput multipart;

        CapturingClient(Properties properties) {
            super(properties);
        }

        /**
         * The field is set before delegating, so it holds the request even when the send itself
         * fails. A null field therefore means the client stopped before reaching this method.
         */
        @Override
        protected Response sendPlainTextsRequest(Object request, String endPointKey) throws Exception {
            plain = request;
            return super.sendPlainTextsRequest(request, endPointKey);
        }

        @Override
        protected Response sendMultipartsRequest(GenericEntity<MultipartRelatedOutput> entity, String endPointKey) throws Exception {
            // Unwraps the GenericEntity so tests can count the parts directly.
            multipart = entity.getEntity();
            return super.sendMultipartsRequest(entity, endPointKey);
        }
    }

    /**
     * Each test takes a fresh client so its captured fields start empty. All clients share the
     * class-wide properties whose end points StubTestBase rewrote to the server's port.
     */
    private static CapturingClient client() {
        return new CapturingClient(properties);
    }

    /**
     * Content is stored as UTF-8 bytes, so for ASCII text the byte count the outbox reports equals
     * the string length: "shared" gives 6 and "own file" gives 8.
     */
    private static Attachment attachment(String name, String content) {
        Attachment attachment = new Attachment();
        attachment.setContentType("text/plain");
        attachment.setFileName(name);
        attachment.setFileContent(content.getBytes(StandardCharsets.UTF_8));
        return attachment;
    }

    /**
     * Attachments go into the recipient's own list, which is separate from the shared array passed
     * to sendNotificationRequest.
     */
    private static Recipient recipient(String address, Attachment... attachments) {
        Recipient recipient = new Recipient();
        recipient.setChanAddr(address);
        recipient.getRecipientAtthFile().addAll(Arrays.asList(attachments));
        return recipient;
    }

    /**
     * Builds one MemberType per address, in the order given, for subscription requests.
     */
    private static List<MemberType> members(String... addresses) {
        List<MemberType> members = new ArrayList<>();
        for (String address : addresses) {
            MemberType member = new MemberType();
            member.setChanAddr(address);
            members.add(member);
        }
        return members;
    }

    private static final byte[] BODY = "Body".getBytes(StandardCharsets.UTF_8);

    // ------------------------------------------------------------------ operations

    @Test
    public void notificationWithAttachmentsGoesAsPartsAndClearsTheirContent() throws Exception {
        // With no attachment anywhere the client takes the plain path, so multipart stays null.
        CapturingClient client = client();
        Recipient[] recipients = { recipient("a@dranetor.gov.hk") };
        assertEquals("S", client.getNotificationStatus(
                client.sendNotificationRequest("EM", "UTF-8", "text/plain", "Hi", BODY, null, recipients)));
        assertNull(client.multipart);

        // The size is taken first so that outboxSince reads only what the next send adds.
        int sent = stub.getService().getOutbox().size();
        // The body here is Big5 bytes. The test expects the outbox to hold the same text decoded,
        // which needs the charset argument to travel with the bytes.
        client.sendNotificationRequest("EM", "Big5", "text/plain", "Hi", "\u901a\u77e5".getBytes("Big5"), null, recipients).close();
        assertTrue(outboxSince(sent).get(0), outboxSince(sent).get(0).contains(" content=\u901a\u77e5 "));

        sent = stub.getService().getOutbox().size();
        Attachment shared = attachment("shared.txt", "shared");
        Attachment own = attachment("own.txt", "own file");
        // One recipient has its own file and the other has the address "123". The trailing 4 is
        // the validity that the outbox line later shows.
        recipients = new Recipient[] { recipient("b@dranetor.gov.hk", own), recipient("123") };
        Response response = client.sendNotificationRequest("EM", "UTF-8", "text/plain", "Hi", BODY,
                new Attachment[] { shared }, recipients, 4);
        // Three parts are expected: the request itself plus the shared file and the recipient's
        // own file.
        assertEquals(3, client.multipart.getParts().size());
        // After sending, the client is expected to have set the content of every attachment it
        // sent to null.
        assertNull(shared.getFileContent());
        assertNull(own.getFileContent());
        // Statuses come back per recipient in the order sent. Only the first recipient reaches the
        // outbox, hence the size of 1.
        List<NotiStatus> statuses = client.getNotificationNotificationStatus(response);
        assertEquals("0000", statuses.get(0).getResultCd());
        assertEquals("0005", statuses.get(1).getResultCd());
        List<String> outbox = outboxSince(sent);
        assertEquals(1, outbox.size());
        assertTrue(outbox.get(0), outbox.get(0).contains("validity=4"));
        // Shared attachments are listed before the recipient's own, each with its byte length.
        assertTrue(outbox.get(0), outbox.get(0).endsWith("[shared.txt:6, own.txt:8]"));

        // The SC send, with an empty subject and four flags, and the XX send, with no recipients
        // and two flags, cover the longer overloads. The second is read as raw text to find its
        // result code.
        response = client.sendNotificationRequest("SC", "UTF-8", "text/plain", "", BODY, null,
                new Recipient[] { recipient("98765432") }, true, true, false, true);
        assertEquals("S", client.getNotificationResponse(response).getStatus());
        String text = client.getNotificationSenderResponseAsString(
                client.sendNotificationRequest("XX", "UTF-8", "text/plain", "Hi", BODY, null, null, true, false));
        assertTrue(text, text.contains("<ResultCd>0074</ResultCd>"));
    }

    @Test
    public void batchUploadReturnsReferenceAndResult() throws Exception {
        CapturingClient client = client();
        // file() writes into the class temp folder and returns the path that the client reads
        // from.
        String xml = file("<batch/>");
        String zip = file(zip("a.txt", "a"));
        // With both files present, the reply carries an upload reference starting with UPL, and
        // the body has three parts: the request, the XML and the zip.
        String upload = client.getBatchUploadUploadRefNum(client.sendBatchUploadRequest("BATCH", xml, zip));
        assertTrue(upload, upload.startsWith("UPL"));
        assertEquals(3, client.multipart.getParts().size());
        // A JOB upload with an empty zip path, an unknown batch type, the XML file given as the
        // zip, and both paths null each give a different result.
        assertEquals("0000", client.getBatchUploadResultCd(client.sendBatchUploadRequest("JOB", xml, "")));
        assertEquals("Invalid submitted batch type.", client.getBatchUploadResultMesg(client.sendBatchUploadRequest("OTHER", xml, zip)));
        assertEquals("0046", client.getBatchUploadResponse(client.sendBatchUploadRequest("BATCH", xml, xml)).getResultCd());
        String text = client.getBatchUploadResponseAsString(client.sendBatchUploadRequest("BATCH", null, null));
        assertTrue(text, text.contains("<ResultCd>0040</ResultCd>"));
    }

    @Test
    public void batchUploadEnquiryReportsTheUpload() throws Exception {
        CapturingClient client = client();
        // The upload is sent without a zip, since only its reference is needed for the enquiries
        // below.
        String upload = client.getBatchUploadUploadRefNum(client.sendBatchUploadRequest("BATCH", file("<batch/>"), null));
        assertEquals("0050", client.getBatchUploadEnquiryResultCd(client.sendBatchUploadEnquiryRequest(upload)));
        assertEquals("Upload request processed successfully.",
                client.getBatchUploadEnquiryResultMesg(client.sendBatchUploadEnquiryRequest(upload)));
        // An unknown reference gets a result code rather than an exception.
        assertEquals("0049", client.getBatchUploadEnquiryResponse(client.sendBatchUploadEnquiryRequest("UPL-NONE")).getResultCd());
        String text = client.getBatchUploadEnquiryResponseAsString(client.sendBatchUploadEnquiryRequest(upload));
        assertTrue(text, text.contains("<ResultCd>0050</ResultCd>"));
    }

    @Test
    public void scheduleReturnsJobAndEstimatedTimes() throws Exception {
        CapturingClient client = client();
        // The REQUEST schedule below names this list, so the list is created first; its result is
        // not checked.
        client.getSubscriptionResultCd(client.sendSubscriptionRequest("CREATE", "rest-schedule", members("a@dranetor.gov.hk")));
        // This is the seven-argument overload. The calls below add a trailing flag, a validity
        // number, or more flags.
        String jobId = client.getScheduleJobId(client.sendScheduleRequest("REQUEST", "20300101080000", "20300101090000",
                "rest-schedule", "P1", "Template", "P1"));
        assertTrue(jobId, jobId.startsWith("JOB"));
        // The estimated start echoes the requested start even though no end is given, and the JOB
        // request below gets the same value as its estimated end.
        assertEquals("20300101080000", client.getScheduleEstStartTimestamp(
                client.sendScheduleRequest("BATCH", "20300101080000", "", null, null, null, null, true)));
        assertEquals("20300101080000", client.getScheduleEstEndTimestamp(
                client.sendScheduleRequest("JOB", "20300101080000", "", null, null, null, null, 3)));
        // Each call gets its own result: a REQUEST naming a list that does not exist, a start
        // written with dashes, an end a year before the start, and a WEEKLY type.
        assertEquals("0059", client.getScheduleResultCd(
                client.sendScheduleRequest("REQUEST", "", "", "no-such-list", null, "Template", null, true, true)));
        assertEquals("Invalid start timestamp format.", client.getScheduleResultMesg(
                client.sendScheduleRequest("BATCH", "2030-01-01", "", null, null, null, null, false, true, true)));
        ScheduleResponse response = client.getScheduleResponse(
                client.sendScheduleRequest("BATCH", "20300101080000", "20290101080000", null, null, null, null, true, false, false, true));
        assertEquals("0056", response.getResultCd());
        String text = client.getScheduleResponseAsString(
                client.sendScheduleRequest("WEEKLY", "", "", null, null, null, null, 1, false, false, false, false, true));
        assertTrue(text, text.contains("<ResultCd>0053</ResultCd>"));
    }

    @Test
    public void scheduleEnquiryFollowsTheClock() throws Exception {
        CapturingClient client = client();
        // The enquiry result depends on the current time. A job whose start is in 2099 reports
        // SCHEDULED with 0077, while one with an empty start and an end in 2099 is already
        // PROCESSING.
        String future = client.getScheduleJobId(client.sendScheduleRequest("BATCH", "20990101000000", "", null, null, null, null));
        String now = client.getScheduleJobId(client.sendScheduleRequest("BATCH", "", "20990101000000", null, null, null, null));
        assertEquals("0077", client.getScheduleEnquiryResultCd(client.sendScheduleEnquiryRequest(future)));
        assertEquals("PROCESSING", client.getScheduleEnquiryResultMesg(client.sendScheduleEnquiryRequest(now)));
        assertEquals("0086", client.getScheduleEnquiryResponse(client.sendScheduleEnquiryRequest("JOB-NONE")).getResultCd());
        String text = client.getScheduleEnquiryResponseAsString(client.sendScheduleEnquiryRequest(future));
        assertTrue(text, text.contains("<ResultMesg>SCHEDULED</ResultMesg>"));
    }

    @Test
    public void jobProgressEnquiryCountsTheMessagesSent() throws Exception {
        CapturingClient client = client();
        // Three members are subscribed, so the past job below reports 3 messages sent.
        client.getSubscriptionResultCd(client.sendSubscriptionRequest("CREATE", "rest-progress",
                members("a@dranetor.gov.hk", "b@dranetor.gov.hk", "c@dranetor.gov.hk")));
        // Start and end are both in 2020 and already past, so the job reports COMPLETED with
        // actual times equal to the estimated ones.
        String done = client.getScheduleJobId(client.sendScheduleRequest("REQUEST_TESTSENDER", "20200101000000",
                "20200101010000", "rest-progress", null, "Template", null));
        // A job starting in 2099 has sent nothing and has no actual start yet.
        String later = client.getScheduleJobId(client.sendScheduleRequest("BATCH", "20990101000000", "", null, null, null, null));
        assertEquals("0080", client.getJobProgressEnquiryResultCd(client.sendJobProgressEnquiryRequest(done)));
        assertEquals("COMPLETED", client.getJobProgressEnquiryResultMesg(client.sendJobProgressEnquiryRequest(done)));
        assertEquals("3", client.getJobProgressEnquiryMsgSent(client.sendJobProgressEnquiryRequest(done)));
        assertEquals("20200101000000", client.getJobProgressEnquiryEstStartTimestamp(client.sendJobProgressEnquiryRequest(done)));
        assertEquals("20200101010000", client.getJobProgressEnquiryEstEndTimestamp(client.sendJobProgressEnquiryRequest(done)));
        assertEquals("20200101000000", client.getJobProgressEnquiryActStartTimestamp(client.sendJobProgressEnquiryRequest(done)));
        assertEquals("20200101010000", client.getJobProgressEnquiryActEndTimestamp(client.sendJobProgressEnquiryRequest(done)));
        JobProgressEnquiryResponse waiting = client.getJobProgressEnquiryResponse(client.sendJobProgressEnquiryRequest(later));
        assertEquals("0", waiting.getMsgSent());
        assertNull(waiting.getActStartTimestamp());
        String text = client.getJobProgressEnquiryResponseAsString(client.sendJobProgressEnquiryRequest("JOB-NONE"));
        assertTrue(text, text.contains("<ResultCd>0086</ResultCd>"));
    }

    @Test
    public void subscriptionMaintainsTheList() throws Exception {
        CapturingClient client = client();
        // CREATE adds two members. DELETE with two members is refused with a message pointing to
        // DELETEALL, and DELETEALL removes both. A later DELETE of a removed member then gives
        // 0006.
        assertEquals("0000", client.getSubscriptionResultCd(client.sendSubscriptionRequest("CREATE", "rest-subs",
                members("a@dranetor.gov.hk", "b@dranetor.gov.hk"))));
        assertEquals("Delete more than 1 record, use 'DELETEALL' action instead.", client.getSubscriptionResultMesg(
                client.sendSubscriptionRequest("DELETE", "rest-subs", members("a@dranetor.gov.hk", "b@dranetor.gov.hk"))));
        assertEquals("0000", client.getSubscriptionResponse(client.sendSubscriptionRequest("DELETEALL", "rest-subs",
                members("a@dranetor.gov.hk", "b@dranetor.gov.hk"))).getResultCd());
        String text = client.getSubscriptionResponseAsString(client.sendSubscriptionRequest("DELETE", "rest-subs",
                members("a@dranetor.gov.hk")));
        assertTrue(text, text.contains("<ResultCd>0006</ResultCd>"));
    }

    @Test
    public void dominoUserInfoRetrievalFiltersTheDirectory() throws Exception {
        CapturingClient client = client();
        // The first domain has one directory entry. The further arguments filter by name, by a
        // field name and value, and by mail system.
        assertEquals("1", client.getRetrieveUserInfoResponse(client.sendDominoUserInfoRetrievalRequest("works.gov.hk")).getCount());
        RetrieveUserInfoResponse byName = client.getRetrieveUserInfoResponse(
                client.sendDominoUserInfoRetrievalRequest("dranetor.gov.hk", "Wong Siu Ming"));
        assertEquals("smwong@dranetor.gov.hk", byName.getUserInfoDetails().getUserInfo().get(0).getEmail());
        RetrieveUserInfoResponse byEmail = client.getRetrieveUserInfoResponse(
                client.sendDominoUserInfoRetrievalRequest("dranetor.gov.hk", "EmailAddress", "kylee@dranetor.gov.hk"));
        assertEquals("EXCHANGE", byEmail.getUserInfoDetails().getUserInfo().get(0).getMailSystem());
        String text = client.getRetrieveUserInfoAsString(
                client.sendDominoUserInfoRetrievalRequest("dranetor.gov.hk", null, null, "EXCHANGE"));
        assertTrue(text, text.contains("<Count>1</Count>"));

        CapturingClient unsent = client();
        // A null mail domain is rejected with this message before any request is built, which is
        // why plain stays null.
        Exception e = assertThrows(Exception.class, () -> unsent.sendDominoUserInfoRetrievalRequest(null));
        assertEquals("mailDomain could not be null or empty.", e.getMessage());
        assertNull(unsent.plain);
    }

    @Test
    public void exampleSubscribesSchedulesAndEnquires() throws Exception {
        // run passes the rewritten property file to the example's main and returns what it
        // printed. The expected lines show it subscribing, scheduling a job and reading that job's
        // progress in turn.
        String output = run(RestfulClientExample.class);
        assertTrue(output, output.contains("Subscription: 0000"));
        assertTrue(output, output.matches("(?s).*Schedule: 0000 .*, job JOB\\d+ .*"));
        assertTrue(output, output.contains("Progress: 0080 COMPLETED, messages sent 2"));
    }

    // ------------------------------------------------------------------ rules of the requests

    @Test
    public void listAndTemplateGoOnlyWithRequestTypesAndMinusOneValidityIsLeftOut() throws Exception {
        CapturingClient client = client();
        // A BATCH request is given list and template arguments and validity 5. The built request
        // drops the list name and template project but keeps the validity.
        client.sendScheduleRequest("BATCH", "", "", "list", "P1", "Template", "P2", 5).close();
        ScheduleRequest batch = (ScheduleRequest) client.plain;
        assertNull(batch.getNotiListName());
        assertNull(batch.getTemplateProjId());
        assertEquals(Integer.valueOf(5), batch.getValidityPeriod());
        // For both request types the list and template arguments are kept, and the seven-argument
        // overload leaves validity null.
        for (String type : Arrays.asList("REQUEST", "REQUEST_TESTSENDER")) {
            client.sendScheduleRequest(type, "", "", "list", "P1", "Template", "P2").close();
            ScheduleRequest request = (ScheduleRequest) client.plain;
            assertEquals("list", request.getNotiListName());
            assertEquals("P1", request.getNotiListProjId());
            assertEquals("Template", request.getTemplateName());
            assertEquals("P2", request.getTemplateProjId());
            assertNull(request.getValidityPeriod());
        }
    }

    @Test
    public void multipartIsChosenWhenOnlyARecipientHasAnAttachment() throws Exception {
        CapturingClient client = client();
        // An empty shared array plus one recipient with a file still takes the multipart path. The
        // body has two parts, the request and that file, and nothing goes as plain.
        Response response = client.sendNotificationRequest("EM", "UTF-8", "text/plain", "Hi", BODY, new Attachment[0],
                new Recipient[] { recipient("a@dranetor.gov.hk"), recipient("b@dranetor.gov.hk", attachment("own.txt", "own")) });
        assertEquals(2, client.multipart.getParts().size());
        assertNull(client.plain);
        assertEquals("S", client.getNotificationStatus(response));
    }

    @Test
    public void missingBatchFileThrowsBeforeAnythingIsSent() throws Exception {
        CapturingClient client = client();
        // The missing XML file must fail with an IOException while the body is being built, so
        // sendMultipartsRequest is never reached.
        assertThrows(IOException.class,
                () -> client.sendBatchUploadRequest("BATCH", folder.getRoot() + "/missing.xml", null));
        assertNull(client.multipart);
    }
}
