package hk.gov.dranetor.spica.webserver.axis.batchupload;

/**
 * Holds the shared values for batch file uploads. The file types come in XML and attachment pairs,
 * one pair each for JOB and NOTI. The status constant named BAT_FILE_STATUS_COMPLETE holds the
 * value "COMPLETED", so compare against the constant rather than retyping the word.
 */
public class Constants {
	
	/**
	 * Maximum length to be displayed of a upload file name
	 */
	public static final int FILE_NAME_DISPLAY_LENGTH = 20;

	/**
	 * File type: JOB_XML
	 */
	public static final String BAT_FILE_TYPE_JOB_XML = "JOB_XML";

	/**
	 * File type: JOB_ATTH
	 */
	public static final String BAT_FILE_TYPE_JOB_ATTH = "JOB_ATTH";

	/**
	 * File type: NOTI_XML
	 */
	public static final String BAT_FILE_TYPE_NOTI_XML = "NOTI_XML";

	/**
	 * File type: NOTI_ATTH
	 */
	public static final String BAT_FILE_TYPE_NOTI_ATTH = "NOTI_ATTH";
	
	/**
	 * File Status: UPLOADED - Uploaded
	 */
	public static final String BAT_FILE_STATUS_UPLOADED = "UPLOADED";

	/**
	 * File Status: VALID - Validated
	 */
	public static final String BAT_FILE_STATUS_VALID = "VALID";

	/**
	 * File Status: INVALID - Invalid
	 */
	public static final String BAT_FILE_STATUS_INVALID = "INVALID";

	/**
	 * File Status: COMPLETED - Completed
	 */
	public static final String BAT_FILE_STATUS_COMPLETE = "COMPLETED";
	
	/**
	 * properties reference for project id of the batch file upload
	 */
	public static final String BAT_FILE_PROJ_ID_FIELD_NAME = "projId";
	
	/**
	 * properties reference for bd id of the batch file upload
	 */
	public static final String BAT_FILE_BD_ID_FIELD_NAME = "bdId";
	
	/**
	 * properties reference for file type of the batch file upload
	 */
	public static final String BAT_FILE_FILE_TYPE_FIELD_NAME = "fileType";
	
	/**
	 * properties reference for file name of the batch file upload
	 */
	public static final String BAT_FILE_FILE_NAME_FIELD_NAME = "fileName";
	
	/**
	 * properties reference for file content of the batch file upload
	 */
	public static final String BAT_FILE_FILE_CONT_FIELD_NAME = "fileCont";
	
	/**
	 * properties reference for upload date of the batch file upload
	 */
	public static final String BAT_FILE_UPLD_DT_FIELD_NAME = "upldDt";
	
	/**
	 * properties reference for batch upload id of the batch file upload
	 */
	public static final String BAT_FILE_BAT_UPLD_ID_FIELD_NAME = "batUpldId";
	
	/**
	 * properties reference for status of the batch file upload
	 */
	public static final String BAT_FILE_STATUS_FIELD_NAME = "status";
	
	/**
	 * properties reference for error description of the batch file upload
	 */
	public static final String BAT_FILE_ERROR_DESC_FIELD_NAME = "errorDesc";
	
	/**
	 * properties reference for the last update time of the batch file upload
	 */
	public static final String BAT_FILE_LAST_UPDATE_TIME_FIELD_NAME = "lastUpdateTime";
	
	//	For the Action	
	
	/**
	 * The following attribute name holds the job detail file upload form
	 */
	public static final String BAT_FILE_DETAIL_FORM_ATTRIBUTE_NAME = "JobDetailFileDetailForm";
	
	/**
	 * The following attribute name holds the collection of batch upload
	 */
	public static final String BAT_FILE_COLLECTION_ATTRIBUTE_NAME = "BAT_FILE_COLLECTION";
	
	/**
	 * The following attribute name is used to hold the contact person e-mail address
	 */
	public static final String CONT_PERS_E_MAIL_ATTRIBUTE_NAME = "CONT_PERS_E_MAIL";
	
	/**
	 * Finder name for project id
	 */
	public static final String BAT_FILE_PROJ_ID_FINDER_NAME = "findByProjId";
	
	/**
	 * Finder name for project id and file type
	 */
	public static final String BAT_FILE_PROJ_ID_AND_FILE_TYPE_FINDER_NAME ="findByProjIdAndFileType";
	

}
