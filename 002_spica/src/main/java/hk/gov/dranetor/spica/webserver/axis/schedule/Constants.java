/*
 * Holds string constants and no behaviour: field names for notification-list, batch-file, template
 * and scheduled-job records, plus batch-file status and type values, a job status value, and
 * finder method names. Several constants under different prefixes share one value, such as
 * "projId", "temlId", "notiListId", "chanType" and "status". Each is a separate constant, so
 * changing one value leaves the others as they are. Every member is static, so nothing here
 * depends on an instance or on the order of calls.
 */
package hk.gov.dranetor.spica.webserver.axis.schedule;

public class Constants
{

    /**
     * No-argument constructor with an empty body; an instance carries no state, because every
     * member is a static final String.
     */
    public Constants()
    {
    }

    /**
     * Has the same value as BAT_FILE_NOTI_LIST_ID_FIELD_NAME and SCHE_JOB_NOTI_LIST_ID_FIELD_NAME,
     * but all three are separate constants.
     */
    public static final String NOTI_LIST_ID_FIELD_NAME = "notiListId";
    public static final String NOTI_LIST_CHAN_TYPE_FIELD_NAME = "chanType";
    /**
     * A status value, not a field name; it sits beside BAT_FILE_STATUS_FIELD_NAME, which names the
     * field such a value is stored under.
     */
    public static final String BAT_FILE_STATUS_VALID = "VALID";
    /**
     * JOB_XML and JOB_ATTH are two values a batch file's type field can hold, and
     * BAT_FILE_FILE_TYPE_FIELD_NAME names that field.
     */
    public static final String BAT_FILE_FILE_TYPE_JOB_XML = "JOB_XML";
    public static final String BAT_FILE_FILE_TYPE_JOB_ATTH = "JOB_ATTH";
    public static final String BAT_FILE_PROJ_ID_FIELD_NAME = "projId";
    public static final String BAT_FILE_BD_ID_FIELD_NAME = "bdId";
    public static final String BAT_FILE_FILE_TYPE_FIELD_NAME = "fileType";
    public static final String BAT_FILE_FILE_NAME_FIELD_NAME = "fileName";
    public static final String BAT_FILE_FILE_CONT_FIELD_NAME = "fileCont";
    public static final String BAT_FILE_UPLD_DT_FIELD_NAME = "upldDt";
    public static final String BAT_FILE_BAT_UPLD_ID_FIELD_NAME = "batUpldId";
    public static final String BAT_FILE_STATUS_FIELD_NAME = "status";
    public static final String BAT_FILE_ERROR_DESC_FIELD_NAME = "errorDesc";
    public static final String BAT_FILE_LAST_UPDATE_TIME_FIELD_NAME = "lastUpdateTime";
    public static final String BAT_FILE_NOTI_LIST_ID_FIELD_NAME = "notiListId";
    public static final String BAT_FILE_TEML_ID_FIELD_NAME = "temlId";
    public static final String TEML_PROJ_ID_FIELD_NAME = "projId";
    public static final String TEML_CHAR_SET_FIELD_NAME = "charSet";
    public static final String TEML_CONT_TYPE_FIELD_NAME = "contType";
    public static final String TEML_TEML_NAME_FIELD_NAME = "temlName";
    public static final String TEML_NOTI_SUBJ_FIELD_NAME = "notiSubj";
    public static final String TEML_NOTI_CONT_FIELD_NAME = "notiCont";
    public static final String TEML_ID_FIELD_NAME = "temlId";
    public static final String TEML_CHAN_TYPE_FIELD_NAME = "chanType";
    public static final String SCHE_JOB_JOB_ID_FIELD_NAME = "jobId";
    public static final String SCHE_JOB_PROJ_ID_FIELD_NAME = "projId";
    public static final String SCHE_JOB_GROUP_ID_FIELD_NAME = "groupId";
    public static final String SCHE_JOB_NOTI_SUBJ_FIELD_NAME = "notiSubj";
    public static final String SCHE_JOB_NOTI_LIST_ID_FIELD_NAME = "notiListId";
    public static final String SCHE_JOB_NOTI_CONT_FIELD_NAME = "notiCont";
    public static final String SCHE_JOB_TEML_ID_FIELD_NAME = "temlId";
    public static final String SCHE_JOB_CONT_TYPE_FIELD_NAME = "contType";
    public static final String SCHE_JOB_CHAR_SET_FIELD_NAME = "charSet";
    /**
     * Unlike its neighbours, this name ends in ATTRIBUTE_NAME rather than FIELD_NAME, and it has
     * no JOB segment; keep the name as it is when searching for callers.
     */
    public static final String SCHE_USE_DETAIL_FILE_ATTRIBUTE_NAME = "useDetailFile";
    public static final String SCHE_JOB_CRE_DT_FIELD_NAME = "creDt";
    public static final String SCHE_JOB_STR_DT_FIELD_NAME = "strDt";
    public static final String SCHE_JOB_END_DT_FIELD_NAME = "endDt";
    public static final String SCHE_JOB_INP_STR_DT_FIELD_NAME = "inpStrDt";
    public static final String SCHE_JOB_INP_END_DT_FIELD_NAME = "inpEndDt";
    public static final String SCHE_JOB_EST_STR_DT_FIELD_NAME = "estStrDt";
    public static final String SCHE_JOB_EST_END_DT_FIELD_NAME = "estEndDt";
    public static final String SCHE_JOB_STATUS_FIELD_NAME = "status";
    public static final String SCHE_JOB_APP_ID_FIELD_NAME = "appId";
    public static final String SCHE_JOB_VALIDITY_PERIOD_FIELD_NAME = "validityPeriod";
    public static final String SCHE_JOB_BULK_SENDING_IND_FIELD_NAME = "bulkSendingInd";
    public static final String TEML_ATTH_DET_VECTOR = "atthDetVector";
    /**
     * The constant's name ends in SCHEDULE but its value is "SCHEDULED", so a search for the
     * literal text must use the value.
     */
    public static final String JOB_STATUS_SCHEDULE = "SCHEDULED";
    /**
     * Finder names are compile-time constant Strings, so Java inlines their values into the
     * classes that use them, and a changed value only takes effect once those classes are
     * recompiled.
     */
    public static final String BAT_FILE_PROJ_ID_STATUS_FINDER_NAME = "findByProjIdAndStatus";
    public static final String BAT_FILE_PROJ_ID_STATUS_FILE_TYPES_FINDER_NAME = "findByProjIdAndStatusAndFileTypes";
    public static final String NOTI_LIST_NAME_PROJ_ID_FINDER_NAME = "findByNotiListNameAndProjId";
    public static final String NOTI_LIST_ID_PROJ_ID_BD_ID_FINDER_NAME = "findByNotiListIdAndProjIdAndBdId";
    public static final String TEML_NAME_PROJ_ID_FINDER_NAME = "findByTemlNameAndProjId";
    public static final String TEML_ID_PROJ_ID_BD_ID_FINDER_NAME = "findByTemlIdAndProjIdAndBdId";
}
