/*
 * Tests NotificationClient, BatchUploadClient and BatchUploadEnquiryClient over SOAP, using the
 * endpoints in the properties inherited from StubTestBase, which also provides file, zip,
 * createList, outboxSince, folder and stub. Most tests use CapturingClient, which records the
 * message passed to sendMessageEx before sending it. A test can then read back the request it
 * built through JAXB, or list its attachment parts, and check it beside the reply. Each client is
 * built from its own copy of the properties, so a setProperty call in one test does not change the
 * set shared by the others.
 */
package hk.gov.dranetor.spica.notification.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import hk.gov.dranetor.common.client.ClientBase;
import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoResponse;
import hk.gov.dranetor.spica.jaxb.notisender.NotificationSenderRequest;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleRequest;
import hk.gov.dranetor.spica.jaxb.scheenq.ScheduleEnquiryResponse;
import hk.gov.dranetor.spica.notification.datatype.Attachment;
import hk.gov.dranetor.spica.notification.datatype.NotificationStatus;
import hk.gov.dranetor.spica.notification.datatype.Recipient;
import hk.gov.dranetor.spica.stub.StubTestBase;
import hk.gov.dranetor.spica.webserver.axis.batchupload.BatchUploadClient;
import hk.gov.dranetor.spica.webserver.axis.batchuploadenquiry.BatchUploadEnquiryClient;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPMessage;

import org.junit.Test;

/**
 * The library calls of NotificationClient, BatchUploadClient and BatchUploadEnquiryClient against
 * the stand-in, and the rules the SOAP requests are built by.
 */
public class NotificationClientTest extends StubTestBase {

    /** Keeps the last request message it sends. */
    private static class CapturingClient extends NotificationClient {
        /**
         * Null until the first send; the Domino test uses this to show that a request rejected
         * during validation never reached the network.
         */
        SOAPMessage request;

        CapturingClient(Properties properties) {
            super(properties);
        }

        @Override
        public SOAPMessage sendMessageEx(SOAPMessage message, String endPointKey) throws Exception {
            // The message is recorded before the send is delegated, so the request is kept even
            // when the call throws, as in the timeout test.
            request = message;
            return super.sendMessageEx(message, endPointKey);
        }

        <T> T sent(Class<T> type) throws Exception {
            // Unmarshals the first body element of the recorded request into the given JAXB class,
            // so assertions look at what the client serialized rather than at the reply; a message
            // must have been sent first.
            return type.cast(CastorUtils.unmarshal(type, SoapUtils.getFirstBodyElement(request)));
        }

        List<AttachmentPart> parts() {
            List<AttachmentPart> parts = new ArrayList<>();
            // Parts are collected in message order, and the tests rely on that order, for example
            // parta1 before partr1_0.
            for (Iterator<?> it = request.getAttachments(); it.hasNext();) {
                parts.add((AttachmentPart) it.next());
            }
            return parts;
        }
    }

    private static CapturingClient client() {
        Properties copy = new Properties();
        // Copying matters because ClientBase.setProperty writes into the Properties object it was
        // given, so without a copy the timeout test's endpoint and REQUEST_TIMEOUT would reach
        // every later test.
        copy.putAll(properties);
        return new CapturingClient(copy);
    }

    private static Attachment attachment(String name, String path, String content) {
        Attachment attachment = new Attachment();
        attachment.setContentType("text/plain");
        attachment.setFileName(name);
        attachment.setFileContentPath(path);
        // A path makes a file-backed attachment and content makes an inline one; the tests set
        // only one of the two, and null content stays null rather than becoming an empty array.
        attachment.setFileContent(content == null ? null : content.getBytes(StandardCharsets.UTF_8));
        return attachment;
    }

    // ------------------------------------------------------------------ library jobs

    @Test
    public void scheduleEnquiryFollowsTheJob() throws Exception {
        NotificationClient client = client();
        // The job id read from the schedule reply is the input to the enquiry, which reports 0077
        // and SCHEDULED for it.
        String jobId = client.getScheduleJobId(client.sendScheduleRequest("BATCH", "20990101000000", "", null, null, null, null));
        SOAPMessage reply = client.sendScheduleEnquiryRequest(jobId);
        assertEquals("0077", client.getScheduleEnquiryResultCd(reply));
        assertEquals("SCHEDULED", client.getScheduleEnquiryResultMesg(reply));
        // A job id that was never scheduled gets result 0086 and the message asserted below.
        ScheduleEnquiryResponse unknown = client.getScheduleEnquiryResponse(client.sendScheduleEnquiryRequest("JOB-NONE"));
        assertEquals("0086", unknown.getResultCd());
        assertEquals("Schedule job Id not found", unknown.getResultMesg());
    }

    @Test
    public void dominoUserInfoRetrievalFiltersTheDirectory() throws Exception {
        CapturingClient client = client();
        // With only the domain, all three directory entries come back, so the count is "3".
        RetrieveUserInfoResponse all = client.getRetrieveUserInfoResponse(client.sendDominoUserInfoRetrievalRequest("dranetor.gov.hk"));
        assertEquals("3", all.getCount());
        assertEquals("dranetor.gov.hk", all.getMailDomain());
        RetrieveUserInfoResponse one = client.getRetrieveUserInfoResponse(
                client.sendDominoUserInfoRetrievalRequest("dranetor.gov.hk", "kylee@dranetor.gov.hk"));
        assertEquals("Lee Ka Yan", one.getUserInfoDetails().getUserInfo().get(0).getName());
        RetrieveUserInfoResponse notes = client.getRetrieveUserInfoResponse(
                client.sendDominoUserInfoRetrievalRequest("dranetor.gov.hk", "Name", "", "NOTES"));
        assertEquals("2", notes.getCount());

        CapturingClient unsent = client();
        // An empty mailDomain is rejected with this exact message, and request stays null, which
        // shows that no message was sent.
        Exception e = assertThrows(Exception.class, () -> unsent.sendDominoUserInfoRetrievalRequest(""));
        assertEquals("mailDomain could not be null or empty.", e.getMessage());
        assertNull(unsent.request);
    }

    @Test
    public void batchUploadOfByteArraysIsEnquiredComplete() throws Exception {
        CapturingClient client = client();
        // This byte-array overload takes the job XML and the zip data each with its own content
        // type, and the data becomes the second attachment part, with content id "datapart".
        SOAPMessage reply = client.sendBatchUploadRequest("JOB", "<job/>".getBytes(StandardCharsets.UTF_8), "text/xml",
                zip("a.txt", "a"), "application/zip");
        assertEquals("0000", client.getBatchUploadResultCd(reply));
        assertEquals("datapart", client.parts().get(1).getContentId());
        String upload = client.getBatchUploadResponse(reply).getUploadRefNum();
        // The upload reference from the upload reply feeds the enquiry, which answers 0050 for it.
        assertEquals("0050", client.getBatchUploadEnquiryResultCd(client.sendBatchUploadEnquiryRequest(upload)));
    }

    @Test
    public void batchUploadClientSendsFilesAndBytes() throws Exception {
        BatchUploadClient client = new BatchUploadClient(properties);
        client.setBatchType(BatchUploadClient.BATCH_TYPE);
        // This overload takes file paths; file and zip write the content to temporary files.
        SOAPMessage reply = client.sendRequest(file("<batch/>"), file(zip("b.txt", "b")));
        assertTrue(client.getUploadRefNum(reply).startsWith("UPL"));
        assertEquals("0000", client.getResultCd(reply));
        assertEquals("Request processed successfully.", client.getResultMesg(reply));

        // An empty XML array with no data is still sent, and comes back with 0041 and no upload
        // reference.
        reply = client.sendRequest(new byte[0], "text/xml", null, null);
        assertEquals("0041", client.getResultCd(reply));
        assertNull(client.getUploadRefNum(reply));
    }

    @Test
    public void batchUploadEnquiryClientReportsUnknownUploads() throws Exception {
        BatchUploadEnquiryClient client = new BatchUploadEnquiryClient(properties);
        client.setUploadRefNum("UPL-NONE");
        // An unknown reference gets 0049 and "Batch upload job not found.".
        SOAPMessage reply = client.sendRequest();
        assertEquals("0049", client.getResultCd(reply));
        assertEquals("Batch upload job not found.", client.getResultMesg(reply));
    }

    // ------------------------------------------------------------------ rules of the requests

    @Test
    public void backwardCompatibleFillsOnlyUnsetKeys() {
        Properties settings = new Properties();
        settings.setProperty("REQUEST_ACTION", "urn:all");
        settings.setProperty("REQUEST_END_POINT", "http://localhost/all");
        settings.setProperty("SCHEDULE_END_POINT", "http://localhost/schedule");
        settings.setProperty("SUBS_MAIN_SOAP_ACTION", "urn:subscription");
        // REQUEST_ACTION and REQUEST_END_POINT fill each service's _SOAP_ACTION and _END_POINT key
        // only where it is unset. SCHEDULE_END_POINT and SUBS_MAIN_SOAP_ACTION are set here, so
        // they keep their values and are left out of the loops below.
        NotificationClient client = new NotificationClient(settings);
        for (String service : Arrays.asList("BATCH_ENQ", "BATCH_UPLOAD", "NOTI_SENDER", "SCHEDULE", "SCHE_ENQ", "JOB_PROGRESS_ENQ")) {
            assertEquals("urn:all", client.getProperty(service + "_SOAP_ACTION"));
        }
        for (String service : Arrays.asList("BATCH_ENQ", "BATCH_UPLOAD", "NOTI_SENDER", "SUBS_MAIN", "SCHE_ENQ", "JOB_PROGRESS_ENQ")) {
            assertEquals("http://localhost/all", client.getProperty(service + "_END_POINT"));
        }
        assertEquals("http://localhost/schedule", client.getProperty("SCHEDULE_END_POINT"));
        assertEquals("urn:subscription", client.getProperty("SUBS_MAIN_SOAP_ACTION"));
        // The Domino action is not among the keys this fallback fills, so it stays null.
        assertNull(client.getProperty("DOMINO_USER_INFO_RETRIEVAL_SOAP_ACTION"));
    }

    @Test
    public void listAndTemplateGoOnlyWithRequestTypes() throws Exception {
        createList("testsender", "a@dranetor.gov.hk");
        CapturingClient client = client();
        // With type "JOB", the list and template arguments are dropped from the ScheduleRequest,
        // as the two nulls below show.
        client.sendScheduleRequest("JOB", "", "", "testsender", "P1", "Template", "P1");
        ScheduleRequest job = client.sent(ScheduleRequest.class);
        assertNull(job.getNotiListName());
        assertNull(job.getTemplateName());
        assertEquals("0000", client.getScheduleResultCd(
                client.sendScheduleRequest("REQUEST_TESTSENDER", "", "", "testsender", "P1", "Template", "P2")));
        ScheduleRequest request = client.sent(ScheduleRequest.class);
        assertEquals("testsender", request.getNotiListName());
        assertEquals("P1", request.getNotiListProjId());
        assertEquals("Template", request.getTemplateName());
        assertEquals("P2", request.getTemplateProjId());
    }

    @Test
    public void scheduleSendsValidityPeriodUnlessMinusOneAndFlagsOnlyWhenTrue() throws Exception {
        CapturingClient client = client();
        // A validity of -1 and a false bulk flag are both left out, so the getters return null
        // rather than -1 or FALSE.
        client.sendScheduleRequest("BATCH", "", "", null, null, null, null, -1, false);
        ScheduleRequest plain = client.sent(ScheduleRequest.class);
        assertNull(plain.getValidityPeriod());
        assertNull(plain.isBulkSendingMode());
        assertNull(plain.isIsRestricted());

        // Trace: 0 is sent as 0, since only -1 means unset; the flags after it map to bulk=true,
        // encrypt=false, sign=true and restricted=true; false and an urgent flag that is not
        // passed both come out null.
        client.sendScheduleRequest("BATCH", "", "", null, null, null, null, 0, true, false, true, true);
        ScheduleRequest flagged = client.sent(ScheduleRequest.class);
        assertEquals(Integer.valueOf(0), flagged.getValidityPeriod());
        assertEquals(Boolean.TRUE, flagged.isBulkSendingMode());
        assertNull(flagged.isIsEncrypt());
        assertEquals(Boolean.TRUE, flagged.isIsSign());
        assertEquals(Boolean.TRUE, flagged.isIsRestricted());
        assertNull(flagged.isIsUrgent());
    }

    @Test
    public void notificationSendsValidityPeriodUnlessMinusOneAndFlagsOnlyWhenTrue() throws Exception {
        Recipient recipient = new Recipient();
        recipient.setChanAddr("a@dranetor.gov.hk");
        Recipient[] recipients = { recipient };
        byte[] content = "Body".getBytes(StandardCharsets.UTF_8);
        CapturingClient client = client();

        // With no trailing arguments, both the validity period and every flag are left out of the
        // request.
        client.sendNotificationRequest("EM", "UTF-8", "text/plain", "Hi", content, null, recipients);
        NotificationSenderRequest plain = client.sent(NotificationSenderRequest.class);
        assertNull(plain.getValidityPeriod());
        assertNull(plain.isIsEncrypt());

        // Trace: 7 becomes the validity period, false leaves encrypt out, and true sets sign.
        client.sendNotificationRequest("EM", "UTF-8", "text/plain", "Hi", content, null, recipients, 7, false, true);
        assertEquals(Integer.valueOf(7), client.sent(NotificationSenderRequest.class).getValidityPeriod());
        assertEquals(Boolean.TRUE, client.sent(NotificationSenderRequest.class).isIsSign());

        // Trace: 3 becomes the validity, encrypt=true, sign=false (left out), restricted=true;
        // urgent is not given and stays null, and the reply's status is "S".
        SOAPMessage reply = client.sendNotificationRequest("EM", "UTF-8", "text/plain", "Hi", content, null, recipients,
                3, true, false, true);
        NotificationSenderRequest flagged = client.sent(NotificationSenderRequest.class);
        assertEquals(Integer.valueOf(3), flagged.getValidityPeriod());
        assertEquals(Boolean.TRUE, flagged.isIsEncrypt());
        assertNull(flagged.isIsSign());
        assertEquals(Boolean.TRUE, flagged.isIsRestricted());
        assertNull(flagged.isIsUrgent());
        assertEquals("S", client.getNotificationStatus(reply));
    }

    @Test
    public void fileAttachmentsBecomePartsAndOthersGoInline() throws Exception {
        Attachment shared = attachment("shared.txt", file("shared"), null);
        Attachment inline = attachment("inline.txt", null, "inline");
        Recipient first = new Recipient();
        first.setChanAddr("a@dranetor.gov.hk");
        first.addAttachment(attachment("own-inline.txt", null, "own"));
        Recipient second = new Recipient();
        second.setChanAddr("c@dranetor.gov.hk");
        second.addAttachment(attachment("own.txt", file("own file"), null));
        // Null entries, both here and in the template array, are skipped rather than failing the
        // request.
        second.addAttachment(null);
        // The outbox size is noted before sending, so outboxSince later returns only the
        // deliveries this request caused.
        int sent = stub.getService().getOutbox().size();
        CapturingClient client = client();

        SOAPMessage reply = client.sendNotificationRequest("EM", "UTF-8", "text/plain", "Hi",
                "Body".getBytes(StandardCharsets.UTF_8), new Attachment[] { inline, shared, null }, new Recipient[] { first, second });

        List<AttachmentPart> parts = client.parts();
        // Only the two file-backed attachments become parts. Their ids follow their positions:
        // shared sits at index 1 of the template array and gives "parta1"; own.txt is attachment 0
        // of recipient 1 and gives "partr1_0".
        assertEquals(2, parts.size());
        assertEquals("parta1", parts.get(0).getContentId());
        assertEquals("TEMPLATE", parts.get(0).getMimeHeader("atth-type")[0]);
        assertEquals("partr1_0", parts.get(1).getContentId());
        assertEquals("SUBSCRIBER", parts.get(1).getMimeHeader("atth-type")[0]);
        // subscriber-index 1 points at the second recipient, counting from zero.
        assertEquals("1", parts.get(1).getMimeHeader("subscriber-index")[0]);
        NotificationSenderRequest request = client.sent(NotificationSenderRequest.class);
        // Attachments with content in memory stay inline in the XML, while file-backed ones are
        // left out of it. That is why the second recipient's list is empty: its only non-null
        // attachment is a file.
        assertEquals(1, request.getContentDetail().getAtthFile().size());
        assertEquals("inline.txt", request.getContentDetail().getAtthFile().get(0).getFileName());
        assertEquals("own-inline.txt", request.getRecipientDetail().get(0).getRecipientAtthFile().get(0).getFileName());
        assertTrue(request.getRecipientDetail().get(1).getRecipientAtthFile().isEmpty());

        NotificationStatus[] statuses = client.getNotificationNotificationStatus(reply);
        assertEquals(2, statuses.length);
        // There is one status per recipient, in the order the recipients were passed.
        assertEquals("c@dranetor.gov.hk", statuses[1].getChanAddr());
        List<String> outbox = outboxSince(sent);
        // Each delivery lists name:length pairs, and the lengths match the content bytes: inline
        // 6, own 3, shared 6, own file 8. So every recipient gets both template attachments plus
        // its own.
        assertTrue(outbox.get(0), outbox.get(0).endsWith("[inline.txt:6, own-inline.txt:3, shared.txt:6]"));
        assertTrue(outbox.get(1), outbox.get(1).endsWith("[inline.txt:6, shared.txt:6, own.txt:8]"));
    }

    @Test(timeout = 10000)
    public void requestTimeoutEndsACallThatGetsNoAnswer() throws Exception {
        // The socket accepts a connection but never reads from it or answers, so the connect
        // succeeds and only the read timeout can end the call.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CapturingClient client = client();
            // Setting REQUEST_TIMEOUT makes ClientBase take the HttpURLConnection path in
            // SoapUtils, which sets both the connect and the read timeout to 2000 ms.
            client.setProperty(ClientBase.REQUEST_TIMEOUT, "2000");
            client.setProperty("BATCH_UPLOAD_END_POINT", "http://localhost:" + silent.getLocalPort() + "/spica/soap");
            long start = System.currentTimeMillis();
            SocketTimeoutException e = assertThrows(SocketTimeoutException.class,
                    () -> client.sendBatchUploadRequest("BATCH", file("<batch/>"), ""));
            assertTrue(e.getMessage(), e.getMessage().contains("timed out"));
            // The 6000 ms bound shows the 2000 ms limit was applied, and the JUnit timeout of
            // 10000 ms stops the test if the call hangs.
            assertTrue(System.currentTimeMillis() - start < 6000);
        }
    }

    @Test
    public void missingBatchFilesAddNoPart() throws Exception {
        CapturingClient client = client();
        // A path to a file that does not exist adds no part, yet the request is still sent, and
        // the server replies 0040.
        SOAPMessage reply = client.sendBatchUploadRequest("BATCH", folder.getRoot() + "/missing.xml", "");
        assertTrue(client.parts().isEmpty());
        assertEquals("0040", client.getBatchUploadResultCd(reply));
        assertEquals("Missing data XML file attachment.", client.getBatchUploadResultMesg(reply));

        // A directory given as the data path also adds no part, so only the XML part, "xmlpart",
        // is attached.
        reply = client.sendBatchUploadRequest("BATCH", file("<batch/>"), folder.getRoot().getPath());
        assertEquals(1, client.parts().size());
        assertEquals("xmlpart", client.parts().get(0).getContentId());
        assertEquals("0000", client.getBatchUploadResultCd(reply));
        assertTrue(client.getBatchUploadUploadRefNum(reply).startsWith("UPL"));
    }
}
