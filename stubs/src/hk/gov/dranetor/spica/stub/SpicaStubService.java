// Stand-in for the SPICA notification web service (test code in stubs/, not part of the client).
package hk.gov.dranetor.spica.stub;

import static hk.gov.dranetor.spica.webserver.axis.Constants.*;
import static hk.gov.dranetor.spica.webserver.axis.notificationsender.Constants.NOTI_STATUS_FAIL;
import static hk.gov.dranetor.spica.webserver.axis.notificationsender.Constants.NOTI_STATUS_SUCCESS;

import hk.gov.dranetor.common.utils.StringUtils;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadRequest;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadResponse;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoRequest;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoResponse;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.User;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.UserInfoDetail;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.notisender.Attachment;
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
import hk.gov.dranetor.spica.webserver.axis.Constants;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the SPICA notification web service: the rules and the in-memory state behind the
 * SOAP and REST end points of {@link SpicaStubServer}. Every answer is computed from the request
 * and the state kept here, with the result codes of the project's Constants.
 */
public class SpicaStubService {

    /** A file sent beside a request: a SOAP attachment part or a multipart/related part. */
    public static class Part {
        final String contentId;
        final Map<String, String> headers;
        final byte[] data;

        public Part(String contentId, Map<String, String> headers, byte[] data) {
            this.contentId = contentId;
            this.headers = headers;
            this.data = data;
        }
    }

    static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("uuuuMMddHHmmss")
            .withResolverStyle(ResolverStyle.STRICT);
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern DIGITS = Pattern.compile("\\d+");
    private static final List<String> SCHEDULE_TYPES = Arrays.asList("BATCH", "JOB", "REQUEST", "REQUEST_TESTSENDER");

    private final AtomicLong sequence = new AtomicLong();
    private final Map<String, Set<String>> notificationLists = new HashMap<>();
    private final Map<String, Boolean> uploads = new HashMap<>();
    private final Map<String, Job> jobs = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final List<String[]> directory;

    private static class Job {
        LocalDateTime start;
        LocalDateTime end;
        int memberCount;
    }

    public SpicaStubService() throws Exception {
        directory = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/spica-stub-users.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null;) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) {
                    directory.add(line.split(","));
                }
            }
        }
    }

    /** The accepted notifications, one line each, in the order they were accepted. */
    public synchronized List<String> getOutbox() {
        return new ArrayList<>(outbox);
    }

    /** Answers one request object with its response object. */
    public synchronized Object handle(Object request, List<Part> parts) throws Exception {
        if (request instanceof NotificationSenderRequest) {
            return send((NotificationSenderRequest) request, parts);
        } else if (request instanceof SubscriptionRequest) {
            return subscribe((SubscriptionRequest) request);
        } else if (request instanceof BatchUploadRequest) {
            return upload((BatchUploadRequest) request, parts);
        } else if (request instanceof BatchUploadEnquiryRequest) {
            return enquireUpload((BatchUploadEnquiryRequest) request);
        } else if (request instanceof ScheduleRequest) {
            return schedule((ScheduleRequest) request);
        } else if (request instanceof ScheduleEnquiryRequest) {
            return enquireSchedule((ScheduleEnquiryRequest) request);
        } else if (request instanceof JobProgressEnquiryRequest) {
            return enquireProgress((JobProgressEnquiryRequest) request);
        } else if (request instanceof RetrieveUserInfoRequest) {
            return retrieveUserInfo((RetrieveUserInfoRequest) request);
        }
        throw new IllegalArgumentException("Unknown request " + request);
    }

    private String nextId(String prefix) {
        return prefix + String.format("%06d", sequence.incrementAndGet());
    }

    /** The message of a result code: the constant of the same base name with _MSG. */
    private static String message(String code) {
        for (java.lang.reflect.Field field : Constants.class.getFields()) {
            try {
                if (!field.getName().endsWith("_MSG") && code.equals(field.get(null))) {
                    return (String) Constants.class.getField(field.getName() + "_MSG").get(null);
                }
            } catch (ReflectiveOperationException e) {
                // a code without a message of the same base name
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ NotificationSender

    private NotificationSenderResponse send(NotificationSenderRequest request, List<Part> parts) {
        NotificationSenderResponse response = new NotificationSenderResponse();
        String chanType = request.getChanType();
        String content = request.getContentDetail() == null ? null : request.getContentDetail().getContent();
        String subject = request.getContentDetail() == null ? null : request.getContentDetail().getSubject();
        String error = null;
        if (!"EM".equals(chanType) && !"SC".equals(chanType)) {
            error = INVALID_CHAN_TYPE;
        } else if (StringUtils.isNullOrEmpty(content)) {
            error = CONTENT_FIELD_EMPTY;
        } else if ("EM".equals(chanType) && StringUtils.isNullOrEmpty(subject)) {
            error = SUBJECT_EMPTY;
        } else if (request.getRecipientDetail().isEmpty()) {
            error = NO_RECIPIENT_FOUND;
        }
        if (error != null) {
            response.getNotificationStatus().add(status(null, error));
            response.setStatus(NOTI_STATUS_FAIL);
            return response;
        }
        boolean allSent = true;
        List<Recipient> recipients = request.getRecipientDetail();
        for (int i = 0; i < recipients.size(); i++) {
            Recipient recipient = recipients.get(i);
            Pattern fit = "EM".equals(chanType) ? EMAIL : DIGITS;
            boolean valid = fits(fit, recipient.getChanAddr(), true) && fits(fit, recipient.getCcAddr(), false)
                    && fits(fit, recipient.getBccAddr(), false);
            NotiStatus status = status(recipient, valid ? REQUEST_SUCCESS : INVALID_CHAN_ADDR);
            if (valid) {
                status.setMesgId(nextId("MSG"));
                List<String> files = new ArrayList<>();
                describe(request.getContentDetail().getAtthFile(), parts, files);
                describe(recipient.getRecipientAtthFile(), parts, files);
                for (Part part : parts) {
                    String type = part.headers.get("atth-type");
                    if ("TEMPLATE".equals(type) || ("SUBSCRIBER".equals(type)
                            && String.valueOf(i).equals(part.headers.get("subscriber-index")))) {
                        files.add(part.headers.get("atth-filename") + ":" + part.data.length);
                    }
                }
                outbox.add("OUTBOX " + status.getMesgId() + " " + chanType + " to=" + recipient.getChanAddr()
                        + " cc=" + recipient.getCcAddr() + " bcc=" + recipient.getBccAddr()
                        + " validity=" + request.getValidityPeriod() + " subject=" + subject + " content=" + content
                        + " attachments=" + files);
                System.out.println(outbox.get(outbox.size() - 1));
            } else {
                allSent = false;
            }
            response.getNotificationStatus().add(status);
        }
        response.setStatus(allSent ? NOTI_STATUS_SUCCESS : NOTI_STATUS_FAIL);
        return response;
    }

    private static boolean fits(Pattern pattern, String address, boolean required) {
        return StringUtils.isNullOrEmpty(address) ? !required : pattern.matcher(address).matches();
    }

    private static NotiStatus status(Recipient recipient, String code) {
        NotiStatus status = new NotiStatus();
        if (recipient != null) {
            status.setChanAddr(recipient.getChanAddr());
            status.setCcAddr(recipient.getCcAddr());
            status.setBccAddr(recipient.getBccAddr());
        }
        status.setResultCd(code);
        status.setResultMesg(message(code));
        return status;
    }

    /** Names and sizes of attachments: inline content, else the part whose content id is the name. */
    private static void describe(List<Attachment> attachments, List<Part> parts, List<String> files) {
        for (Attachment attachment : attachments) {
            byte[] data = attachment.getFileContent();
            for (Part part : parts) {
                if (data == null && part.contentId != null && part.contentId.equals(attachment.getFileName())) {
                    data = part.data;
                }
            }
            files.add(attachment.getFileName() + ":" + (data == null ? 0 : data.length));
        }
    }

    // ------------------------------------------------------------------ Subscription

    private SubscriptionResponse subscribe(SubscriptionRequest request) {
        SubscriptionResponse response = new SubscriptionResponse();
        String code = maintain(request);
        response.setResultCd(code);
        response.setResultMesg(message(code));
        return response;
    }

    private String maintain(SubscriptionRequest request) {
        String action = request.getAction();
        List<MemberType> members = request.getMember();
        if (StringUtils.isNullOrEmpty(request.getNotiListName())) {
            return NOTI_LIST_NAME_EMPTY;
        }
        if (!Arrays.asList(CREATE_SUBR_ACTION, DELETE_SUBR_ACTION, DELETE_ALL_SUBR_ACTION, MODIFY_SUBR_ACTION,
                MODIFY_ALL_SUBR_ACTION).contains(action)) {
            return INVALID_ACTION_CODE;
        }
        for (MemberType member : members) {
            if (StringUtils.isNullOrEmpty(member.getChanAddr())) {
                return CHAN_ADDR_EMPTY;
            }
        }
        if (DELETE_SUBR_ACTION.equals(action) && members.size() > 1) {
            return SUBS_CANNOT_DELETE;
        }
        if (MODIFY_SUBR_ACTION.equals(action) && members.size() > 1) {
            return SUBS_CANNOT_MODIFY;
        }
        Set<String> existing = notificationLists.get(request.getNotiListName());
        // Changes go to a copy that replaces the list only when every member succeeds.
        Set<String> list = existing == null ? new LinkedHashSet<>() : new LinkedHashSet<>(existing);
        for (MemberType member : members) {
            if (CREATE_SUBR_ACTION.equals(action)) {
                if (!list.add(member.getChanAddr())) {
                    return CHAN_ADDR_ALREADY_EXIST;
                }
            } else if (action.startsWith("DELETE")) {
                if (!list.remove(member.getChanAddr())) {
                    return CHAN_ADDR_NOT_FOUND;
                }
            } else if (StringUtils.isNullOrEmpty(member.getOrigChanAddr())) {
                return ORIG_CHAN_ADDR_EMPTY;
            } else if (!list.remove(member.getOrigChanAddr())) {
                return CHAN_ADDR_NOT_FOUND;
            } else {
                list.add(member.getChanAddr());
            }
        }
        if (existing != null || CREATE_SUBR_ACTION.equals(action)) {
            notificationLists.put(request.getNotiListName(), list);
        }
        return REQUEST_SUCCESS;
    }

    // ------------------------------------------------------------------ Batch upload

    private BatchUploadResponse upload(BatchUploadRequest request, List<Part> parts) {
        BatchUploadResponse response = new BatchUploadResponse();
        String code = REQUEST_SUCCESS;
        if (!"BATCH".equals(request.getBatchType()) && !"JOB".equals(request.getBatchType())) {
            code = BATCH_TYPE_INVALID;
        } else if (parts.isEmpty()) {
            code = XML_FILE_REQUIRED;
        } else if (parts.get(0).data.length == 0) {
            code = XML_SIZE_ZERO;
        } else if (parts.size() > 1 && !isZip(parts.get(1).data)) {
            code = ATTH_INVALID_FORMAT;
        } else {
            response.setUploadRefNum(nextId("UPL"));
            uploads.put(response.getUploadRefNum(), isWellFormed(parts.get(0).data));
        }
        response.setResultCd(code);
        response.setResultMesg(message(code));
        return response;
    }

    private static boolean isZip(byte[] data) {
        return data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4;
    }

    private static boolean isWellFormed(byte[] xml) {
        try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private BatchUploadEnquiryResponse enquireUpload(BatchUploadEnquiryRequest request) {
        BatchUploadEnquiryResponse response = new BatchUploadEnquiryResponse();
        Boolean valid = uploads.get(request.getUploadRefNum());
        String code = valid == null ? BAT_RECORD_NOT_FOUND : valid ? BAT_STATUS_COMPLETE : BAT_STATUS_ERROR;
        response.setResultCd(code);
        response.setResultMesg(message(code));
        return response;
    }

    // ------------------------------------------------------------------ Schedule

    private ScheduleResponse schedule(ScheduleRequest request) {
        ScheduleResponse response = new ScheduleResponse();
        Job job = new Job();
        String code = checkSchedule(request, job);
        if (REQUEST_SUCCESS.equals(code)) {
            response.setJobId(nextId("JOB"));
            response.setEstStartTimestamp(TIMESTAMP.format(job.start));
            response.setEstEndTimestamp(TIMESTAMP.format(job.end));
            jobs.put(response.getJobId(), job);
        }
        response.setResultCd(code);
        response.setResultMesg(message(code));
        return response;
    }

    private String checkSchedule(ScheduleRequest request, Job job) {
        if (!SCHEDULE_TYPES.contains(request.getScheduleType())) {
            return INVALID_SCHEDULE_TYPE;
        }
        try {
            job.start = request.getStartTimestamp() == null ? now()
                    : LocalDateTime.parse(request.getStartTimestamp(), TIMESTAMP);
        } catch (DateTimeParseException e) {
            return INVALID_START_TIMESTAMP;
        }
        try {
            job.end = request.getEndTimestamp() == null ? job.start
                    : LocalDateTime.parse(request.getEndTimestamp(), TIMESTAMP);
        } catch (DateTimeParseException e) {
            return INVALID_END_TIMESTAMP;
        }
        if (job.end.isBefore(job.start)) {
            return END_TIMESTAMP_EARLIER_START_TIMESTAMP;
        }
        if (request.getScheduleType().startsWith("REQUEST")) {
            if (StringUtils.isNullOrEmpty(request.getNotiListName())) {
                return NOTI_LIST_NAME_EMPTY;
            }
            Set<String> list = notificationLists.get(request.getNotiListName());
            if (list == null) {
                return NOTI_LIST_IS_NOT_FOUND;
            }
            if (StringUtils.isNullOrEmpty(request.getTemplateName())) {
                return TEML_NAME_EMPTY;
            }
            job.memberCount = list.size();
        }
        return REQUEST_SUCCESS;
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    }

    /** The job's status code by the clock: before its start, up to its end, after its end. */
    private static String jobStatus(Job job) {
        LocalDateTime now = now();
        return now.isBefore(job.start) ? JOB_STATUS_SCHEDULE : now.isBefore(job.end) ? JOB_STATUS_PROCESS
                : JOB_STATUS_COMPLETE;
    }

    private ScheduleEnquiryResponse enquireSchedule(ScheduleEnquiryRequest request) {
        ScheduleEnquiryResponse response = new ScheduleEnquiryResponse();
        Job job = jobs.get(request.getJobId());
        String code = job == null ? SCHEDULE_JOB_ID_NOT_FOUND : jobStatus(job);
        response.setResultCd(code);
        response.setResultMesg(message(code));
        return response;
    }

    private JobProgressEnquiryResponse enquireProgress(JobProgressEnquiryRequest request) {
        JobProgressEnquiryResponse response = new JobProgressEnquiryResponse();
        Job job = jobs.get(request.getJobId());
        String code = job == null ? SCHEDULE_JOB_ID_NOT_FOUND : jobStatus(job);
        if (job != null) {
            response.setEstStartTimestamp(TIMESTAMP.format(job.start));
            response.setEstEndTimestamp(TIMESTAMP.format(job.end));
            if (!JOB_STATUS_SCHEDULE.equals(code)) {
                response.setActStartTimestamp(TIMESTAMP.format(job.start));
            }
            boolean complete = JOB_STATUS_COMPLETE.equals(code);
            if (complete) {
                response.setActEndTimestamp(TIMESTAMP.format(job.end));
            }
            response.setMsgSent(String.valueOf(complete ? job.memberCount : 0));
        }
        response.setResultCd(code);
        response.setResultMesg(message(code));
        return response;
    }

    // ------------------------------------------------------------------ Domino user information

    private RetrieveUserInfoResponse retrieveUserInfo(RetrieveUserInfoRequest request) {
        RetrieveUserInfoResponse response = new RetrieveUserInfoResponse();
        UserInfoDetail details = new UserInfoDetail();
        String domain = StringUtils.NullToEmpty(request.getMailDomain());
        String name = request.getName();
        for (String[] entry : directory) {
            boolean match = entry[1].toLowerCase().endsWith("@" + domain.toLowerCase())
                    && (StringUtils.isNullOrEmpty(name) || entry[0].equalsIgnoreCase(name) || entry[1].equalsIgnoreCase(name))
                    && (StringUtils.isNullOrEmpty(request.getMailSystem()) || entry[2].equalsIgnoreCase(request.getMailSystem()));
            if (match) {
                User user = new User();
                user.setNameType(request.getNameType());
                user.setName(entry[0]);
                user.setEmail(entry[1]);
                user.setMailSystem(entry[2]);
                details.getUserInfo().add(user);
            }
        }
        response.setMailDomain(request.getMailDomain());
        response.setDateTime(TIMESTAMP.format(now()));
        response.setResultCd(REQUEST_SUCCESS);
        response.setResultMesg(REQUEST_SUCCESS_MSG);
        response.setCount(String.valueOf(details.getUserInfo().size()));
        response.setUserInfoDetails(details);
        return response;
    }
}
