/*
 * Defines a status vocabulary as string constants: four-digit result codes, a readable text for
 * most of them named as the code plus _MSG, keywords for subscriber actions, and upper-case labels
 * for job states. Nothing in the class links a code to its text; the pairing exists only through
 * the names, so code that reports a result must choose the matching _MSG constant itself. Adding a
 * code therefore means adding its text as well and picking a number not already taken.
 */
package hk.gov.dranetor.spica.webserver.axis;

public class Constants 
{
    /**
     * Codes are four-character strings, not numbers, so they compare with equals;
     * Integer.parseInt("0007") gives 7 and drops the padding. As static final String literals,
     * these values are inlined into any class that references them when it is compiled, so
     * changing one needs those classes rebuilt too.
     */
    public static final String REQUEST_SUCCESS = "0000";    
    /**
     * GENERAL_ERROR stands apart from the 00xx run; every other code here counts upward from 0001.
     */
    public static final String GENERAL_ERROR = "9999";
    public static final String SENDER_APPID_NOT_FOUND = "0001";
    public static final String PROJECT_NOT_FOUND = "0002";
    public static final String NOTI_LIST_NOT_FOUND = "0003";
    public static final String NOTI_LIST_NOT_PUBLIC_SUBS = "0004";
    public static final String INVALID_CHAN_ADDR = "0005";
    public static final String CHAN_ADDR_NOT_FOUND = "0006";
    public static final String CHAN_ADDR_ALREADY_EXIST = "0007";
    public static final String DUPLICATE_CHAN_ADDR_REC = "0008";
    public static final String BD_ID_NOT_FOUND = "0009";
    /**
     * No constant here uses 0010 through 0018, so the numbering jumps straight from 0009 to 0019.
     */
    public static final String INVALID_ACTION_CODE = "0019";
    public static final String INVALID_CHAR_SET = "0020";
    public static final String INVALID_CONTENT_TYPE = "0021";
    public static final String SUBJECT_EMPTY = "0022";
    public static final String SUBJECT_LENGTH_OVER_LIMIT = "0023";
    public static final String CONTENT_FIELD_EMPTY = "0024";
    public static final String CONTENT_LENGTH_OVER_LIMIT = "0025";
    /**
     * Codes 0026 to 0031 for attachments line up in the same order with the member attachment
     * codes 0033 to 0038. Codes 0075 and 0076 add one more such pair, for an invalid content type.
     */
    public static final String ATTH_CONTENT_TYPE_EMPTY = "0026";
    public static final String ATTH_CONTENT_SIZE_OVER_LIMIT = "0027";
    public static final String TOTAL_ATTH_CONTENT_SIZE_OVER_LIMIT = "0028";
    public static final String ATTH_FILENAME_EMPTY = "0029";
    public static final String ATTH_FILENAME_INVALID_CHAR = "0030";
    public static final String ATTH_FILENAME_LENGTH_OVER_LIMIT = "0031";
    public static final String NO_RECIPIENT_FOUND = "0032";
    public static final String MEMBER_ATTH_CONTENT_TYPE_EMPTY = "0033";
    public static final String MEMBER_ATTH_CONTENT_SIZE_OVER_LIMIT = "0034";
    public static final String MEMBER_TOTAL_ATTH_CONTENT_SIZE_OVER_LIMIT = "0035";
    public static final String MEMBER_ATTH_FILENAME_EMPTY = "0036";
    public static final String MEMBER_ATTH_FILENAME_INVALID_CHAR = "0037";
    public static final String MEMBER_ATTH_FILENAME_OVER_LIMIT = "0038";
    /**
     * Codes 0039 to 0049 cover a batch upload: batch type, the XML data file, the attachment file,
     * the number of attachments, and whether the batch record exists.
     */
    public static final String BATCH_TYPE_INVALID = "0039";
    public static final String XML_FILE_REQUIRED = "0040";
    public static final String XML_SIZE_ZERO = "0041";
    public static final String XML_SIZE_OVER = "0042";
    public static final String XML_INVALID_FORMAT = "0043";
    public static final String ATTH_SIZE_ZERO = "0044";
    public static final String ATTH_SIZE_OVER = "0045";
    public static final String ATTH_INVALID_FORMAT = "0046";
    public static final String RECORD_ALREADY_EXIST = "0047";
    public static final String INVALID_NUM_ATTH = "0048";
    public static final String BAT_RECORD_NOT_FOUND = "0049";
    /**
     * Codes 0050 to 0052 report a batch's state rather than a request error; 0050's text says the
     * upload succeeded. A caller therefore cannot treat every value other than REQUEST_SUCCESS as
     * a failure.
     */
    public static final String BAT_STATUS_COMPLETE = "0050";
    public static final String BAT_STATUS_PENDING = "0051";
    public static final String BAT_STATUS_ERROR = "0052";
    /**
     * Codes 0053 to 0057 cover schedule input: its type, the two timestamp formats, their order,
     * and whether they fall in the bookable period.
     */
    public static final String INVALID_SCHEDULE_TYPE = "0053";
    public static final String INVALID_START_TIMESTAMP = "0054";
    public static final String INVALID_END_TIMESTAMP = "0055";
    public static final String END_TIMESTAMP_EARLIER_START_TIMESTAMP = "0056";
    public static final String TIMESTAMP_OUT_PERIOD = "0057";
    /**
     * Codes 0058 to 0065 come as two parallel groups of four: one for a notification list and one
     * for a template. Each group covers an empty name, not found, an empty owner project, and no
     * access right.
     */
    public static final String NOTI_LIST_NAME_EMPTY = "0058";
    public static final String NOTI_LIST_IS_NOT_FOUND = "0059";
    public static final String NOTI_LIST_PROJ_EMPTY = "0060";
    public static final String NO_NOTI_LIST_ACCS_RIGH = "0061";
    public static final String TEML_NAME_EMPTY = "0062";
    public static final String TEML_NAME_NOT_FOUND = "0063";
    public static final String TEML_NAME_PROJ_EMPTY = "0064";
    public static final String NO_TEML_ACCS_RIGH = "0065";
    public static final String NO_AVAILABLE_TIMESLOT = "0066";
    public static final String OUTSTAND_SCHE_JOB_RECORD_NOT_FOUND = "0067";
    public static final String SUBS_CANNOT_MODIFY = "0068";
    public static final String SUBS_CANNOT_DELETE = "0069";
    public static final String CHAN_ADDR_EMPTY = "0070";
    public static final String ORIG_CHAN_ADDR_EMPTY = "0071";
    public static final String CHAR_SET_EMPTY = "0072";
    public static final String CONTENT_TYPE_EMPTY = "0073";
    public static final String INVALID_CHAN_TYPE = "0074";
    public static final String ATTH_CONTENT_TYPE_INVALID = "0075";
    public static final String MEMBER_ATTH_CONTENT_TYPE_INVALID = "0076";
    /**
     * Codes 0077 to 0085 name job states and have upper-case labels in the JOB_STATUS_*_MSG group
     * below. JOB_STATUS_COMPLETE_BY_RESUME comes after 0086, which is SCHEDULE_JOB_ID_NOT_FOUND,
     * so the job-state codes do not form one unbroken range.
     */
    public static final String JOB_STATUS_SCHEDULE = "0077";
    public static final String JOB_STATUS_RESCHEDULE = "0078";
    public static final String JOB_STATUS_PROCESS = "0079";
    public static final String JOB_STATUS_COMPLETE = "0080";
    public static final String JOB_STATUS_ERROR = "0081";
    public static final String JOB_STATUS_ABORT = "0082";
    public static final String JOB_STATUS_CANCEL = "0083";
    public static final String JOB_STATUS_SUSPEND = "0084";
    public static final String JOB_STATUS_COMPLETE_WITH_ERROR = "0085";
    public static final String SCHEDULE_JOB_ID_NOT_FOUND = "0086";
    public static final String JOB_STATUS_COMPLETE_BY_RESUME = "0087";
    /**
     * Codes 0088 to 0093 cover bulk sending, channel type consistency, the number of subscribers
     * and the validity period. The texts for 0088 to 0092 are grouped just below instead of with
     * the other messages.
     */
    public static final String BULK_SENDING_NOT_ALLOWED = "0088";
    public static final String BULK_SENDING_THRESHOLD_LIMIT = "0089";
    public static final String BULK_SENDING_MAX_SUBR_NUM_EXCEED = "0090";
    public static final String INCONSISTENT_CHAN_TYPE = "0091";
    public static final String MAX_SUBR_NUM_EXCEED = "0092";
    public static final String INVALID_VALIDITY_PERIOD = "0093";
    
    /**
     * The name of this text is spelled BULK_SEDING_NOT_ALLOWED_MSG, so a lookup built from the
     * code name BULK_SENDING_NOT_ALLOWED plus _MSG would not reach it.
     */
    public static final String BULK_SEDING_NOT_ALLOWED_MSG = "Bulk Sending is not allowed for the project.";
    public static final String BULK_SENDING_THRESHOLD_LIMIT_MSG = "Bulk Sending is not allowed due to low number of subscribers.";
    public static final String BULK_SENDING_MAX_SUBR_NUM_EXCEED_MSG = "Bulk Sending is not allowed due to maximum number of subscribers exceeded.";
    public static final String INCONSISTENT_CHAN_TYPE_MSG = "Inconsistent channel type.";
    public static final String MAX_SUBR_NUM_EXCEED_MSG = "Maximum number of subscribers exceeded.";
    
    public static final String GENERAL_ERROR_MSG = "General Error.";
    public static final String REQUEST_SUCCESS_MSG = "Request processed successfully.";
    public static final String SENDER_APPID_NOT_FOUND_MSG = "Sender AppId not found.";
    public static final String PROJECT_NOT_FOUND_MSG = "ProjId not found for appId.";
    /**
     * This text and NOTI_LIST_IS_NOT_FOUND_MSG (0059) differ only in the case of "List". A client
     * that sees only the text cannot tell 0003 from 0059; only the code separates them.
     */
    public static final String NOTI_LIST_NOT_FOUND_MSG = "Notification List not found.";
    public static final String NOTI_LIST_NOT_PUBLIC_SUBS_MSG = "Notification List is not for public subscription.";
    public static final String INVALID_CHAN_ADDR_MSG = "Invalid channel address.";
    public static final String CHAN_ADDR_NOT_FOUND_MSG = "Channel address not found.";
    public static final String CHAN_ADDR_ALREADY_EXIST_MSG = "Member data already exist.";
    public static final String DUPLICATE_CHAN_ADDR_REC_MSG = "Duplicate records.";
    /**
     * Has no code of the same name. Its wording matches JOB_STATUS_COMPLETE_BY_RESUME (0087), but
     * nothing in this class links the two.
     */
    public static final String COMPLETED_AND_RESUMED_BY_OPERATOR_MSG = "Completed and resumed by operator";
    
    public static final String INVALID_ACTION_CODE_MSG = "Invalid Action Code.";
    public static final String INVALID_CHAR_SET_MSG = "Invalid character set.";
    public static final String INVALID_CONTENT_TYPE_MSG = "Invalid content type.";
    public static final String SUBJECT_EMPTY_MSG = "Subject field is empty.";
    public static final String SUBJECT_LENGTH_OVER_LIMIT_MSG = "Subject length is over limit.";
    public static final String CONTENT_FIELD_EMPTY_MSG = "Content field is empty.";
    public static final String CONTENT_LENGTH_OVER_LIMIT_MSG = "Content length is over limit.";
    public static final String ATTH_CONTENT_TYPE_EMPTY_MSG = "Attachment content type is empty.";
    public static final String ATTH_CONTENT_SIZE_OVER_LIMIT_MSG = "Atthachment content size is over limit.";
    public static final String TOTAL_ATTH_CONTENT_SIZE_OVER_LIMIT_MSG = "Total attachment content size is over limit.";
    public static final String ATTH_FILENAME_EMPTY_MSG = "Attachment filename is empty.";
    public static final String ATTH_FILENAME_INVALID_CHAR_MSG = "Attachment filename contains invalid character(s).";
    public static final String ATTH_FILENAME_LENGTH_OVER_LIMIT_MSG = "Attachment filename length is over limit.";
    public static final String NO_RECIPIENT_FOUND_MSG = "No recipient found.";
    public static final String MEMBER_ATTH_CONTENT_TYPE_EMPTY_MSG = "Member attachment content type is empty.";
    public static final String MEMBER_ATTH_CONTENT_SIZE_OVER_LIMIT_MSG = "Member attachment content size is over limit.";
    public static final String MEMBER_TOTAL_ATTH_CONTENT_SIZE_OVER_LIMIT_MSG = "Member total attachment content size is over limit.";
    public static final String MEMBER_ATTH_FILENAME_EMPTY_MSG = "Member attachment filename is empty.";
    public static final String MEMBER_ATTH_FILENAME_INVALID_CHAR_MSG = "Member attachment filename contains invalid character(s).";
    public static final String MEMBER_ATTH_FILENAME_OVER_LIMIT_MSG = "Member attachment filename length is over limit.";
    public static final String INVALID_VALIDITY_PERIOD_MSG = "Invalid Validity Period.";
    
    public static final String BD_ID_NOT_FOUND_MSG = "BdId not found for projId.";
    public static final String BATCH_TYPE_INVALID_MSG = "Invalid submitted batch type.";
    public static final String XML_FILE_REQUIRED_MSG = "Missing data XML file attachment.";
    public static final String XML_SIZE_ZERO_MSG = "Uploaded XML file is empty.";
    public static final String XML_SIZE_OVER_MSG = "Uploaded XML file size is over limit.";
    /**
     * The text for 0043 speaks of UTF-8 encoding, while the text for 0046 speaks of zip format, so
     * the two *_INVALID_FORMAT codes describe different checks on different files.
     */
    public static final String XML_INVALID_FORMAT_MSG = "Invalid XML file encoding (not in UTF-8).";
    public static final String ATTH_SIZE_ZERO_MSG = "Uploaded attachment file is empty.";
    public static final String ATTH_SIZE_OVER_MSG = "Uploaded attachment file is over limit.";
    public static final String ATTH_INVALID_FORMAT_MSG = "Invalid uploaded attachment file format (not in zip format).";
    /**
     * The text describes a concurrent upload even though the name says the record already exists,
     * so clients see the concurrency wording for 0047.
     */
    public static final String RECORD_ALREADY_EXIST_MSG = "Concurrent upload exception.";
    public static final String INVALID_NUM_ATTH_MSG = "Invalid number of attachment.";
    public static final String BAT_RECORD_NOT_FOUND_MSG = "Batch upload job not found.";
    /**
     * These three batch texts go with 0050 to 0052 and describe a state, not an error.
     */
    public static final String BAT_STATUS_COMPLETE_MSG = "Upload request processed successfully."; 
    public static final String BAT_STATUS_PENDING_MSG = "Request pending for validation."; 
    public static final String BAT_STATUS_ERROR_MSG = "Batch validation completed with error."; 
    public static final String INVALID_SCHEDULE_TYPE_MSG = "Invalid schedule type.";
    public static final String INVALID_START_TIMESTAMP_MSG = "Invalid start timestamp format.";
    public static final String INVALID_END_TIMESTAMP_MSG = "Invalid end timestamp format.";
    public static final String END_TIMESTAMP_EARLIER_START_TIMESTAMP_MSG = "End timestamp is earlier than start timestamp.";
    public static final String TIMESTAMP_OUT_PERIOD_MSG = "Specified timestamp is out of bookable period.";
    public static final String NOTI_LIST_NAME_EMPTY_MSG = "Notification list name is empty.";
    public static final String NOTI_LIST_IS_NOT_FOUND_MSG = "Notification list not found.";
    public static final String NOTI_LIST_PROJ_EMPTY_MSG = "Notification list owner project is empty.";
    public static final String NO_NOTI_LIST_ACCS_RIGH_MSG = "Notification list has no access right for the project.";
    public static final String TEML_NAME_EMPTY_MSG = "Template name is empty.";
    public static final String TEML_NAME_NOT_FOUND_MSG = "Template not found.";
    public static final String TEML_NAME_PROJ_EMPTY_MSG = "Template owner project is empty.";
    public static final String NO_TEML_ACCS_RIGH_MSG = "Template has no access right for the project.";
    public static final String NO_AVAILABLE_TIMESLOT_MSG = "Not enough available timeslot for the job.";
    public static final String OUTSTAND_SCHE_JOB_RECORD_NOT_FOUND_MSG = "Outstanding schedule job record not found.";
    /**
     * These two texts embed the literal keywords MODIFYALL and DELETEALL. If
     * MODIFY_ALL_SUBR_ACTION or DELETE_ALL_SUBR_ACTION changes, these messages have to be edited
     * by hand to match.
     */
    public static final String SUBS_CANNOT_MODIFY_MSG = "Modify more than 1 record, use 'MODIFYALL' action instead.";
    public static final String SUBS_CANNOT_DELETE_MSG = "Delete more than 1 record, use 'DELETEALL' action instead.";
    public static final String CHAN_ADDR_EMPTY_MSG = "Channel Address is empty.";
    public static final String ORIG_CHAN_ADDR_EMPTY_MSG = "Original Channel Address is empty.";
    public static final String CHAR_SET_EMPTY_MSG = "Character Set is empty.";
    public static final String CONTENT_TYPE_EMPTY_MSG = "Content Type is empty.";
    public static final String INVALID_CHAN_TYPE_MSG = "Invalid Channel Type";
    public static final String ATTH_CONTENT_TYPE_INVALID_MSG = "Attachment content type is invalid.";
    public static final String MEMBER_ATTH_CONTENT_TYPE_INVALID_MSG = "Member attachment content type is invalid.";
    
    /**
     * Action keywords are upper-case strings. When compared with String.equals, a lower-case
     * "create" does not equal CREATE_SUBR_ACTION. Each ALL variant is its own keyword, not a
     * prefix match on the single form.
     */
    public static final String CREATE_SUBR_ACTION = "CREATE";
    public static final String DELETE_SUBR_ACTION = "DELETE";
    public static final String DELETE_ALL_SUBR_ACTION = "DELETEALL";
    public static final String MODIFY_SUBR_ACTION = "MODIFY";
    public static final String MODIFY_ALL_SUBR_ACTION = "MODIFYALL";
    
    /**
     * Unlike the sentence-style texts above, these are short upper-case state labels with no final
     * full stop. JOB_STATUS_COMPLETE_WITH_ERROR_MSG contains spaces, so it is not a single token.
     */
    public static final String JOB_STATUS_SCHEDULE_MSG = "SCHEDULED";
    public static final String JOB_STATUS_RESCHEDULE_MSG = "RESCHEDULED";
    public static final String JOB_STATUS_PROCESS_MSG = "PROCESSING";
    public static final String JOB_STATUS_COMPLETE_MSG = "COMPLETED";
    public static final String JOB_STATUS_ERROR_MSG = "ERROR";
    public static final String JOB_STATUS_ABORT_MSG = "ABORTED";
    public static final String JOB_STATUS_CANCEL_MSG = "CANCELLED";
    public static final String JOB_STATUS_SUSPEND_MSG = "SUSPENDED";
    public static final String JOB_STATUS_COMPLETE_WITH_ERROR_MSG = "COMPLETED WITH ERROR";
    
    /**
     * Text for code 0086; it is placed after the job-state labels rather than with the other
     * messages.
     */
    public static final String SCHEDULE_JOB_ID_NOT_FOUND_MSG = "Schedule job Id not found";
    
}
