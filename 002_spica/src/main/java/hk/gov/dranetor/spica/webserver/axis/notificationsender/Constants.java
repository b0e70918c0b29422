package hk.gov.dranetor.spica.webserver.axis.notificationsender;

/**
 * String constants for the notification sender. The NOTI_STATUS_* values are one-letter status
 * codes. The FIND_BY_* and *_NAME values are method and field names held as plain strings, so the
 * compiler cannot check that they still match what they name after a rename.
 */
public class Constants
{
	// the status code when sending notification successful
	public static final String NOTI_STATUS_SUCCESS = "S";
	
	// the status code when sending notification fail
	public static final String NOTI_STATUS_FAIL = "F";

	/* The default channel type */
	public static final String DEFAULT_CHAN_TYPE = "EM";
	
	// The method name for find notification matrix by channel type
	public static final String FIND_BY_CHAN_TYPE = "findByChanType";
	
	// The method name for find notification matrix by channel type and character set
	public static final String FIND_BY_CHAN_TYPE_AND_CHAR_SET = "findByChanTypeAndCharSet";
	
	// The method name for find notification matrix by channel type and content type
	public static final String FIND_BY_CHAN_TYPE_AND_CONT_TYPE = "findByChanTypeAndContType";
	
	// The name for channel type
	public static final String CHAN_TYPE_NAME = "chanType";
	
	// The name for character set
	public static final String CHAR_SET_NAME = "charSet";
	
	// The name for content type
	public static final String CONT_TYPE_NAME = "contType";
	
	// The character set for Big5-HKSCS
	public static final String CHAR_SET_BIG5_HKSCS = "Big5HKSCS1";

	// The character set for ASCII
	public static final String CHAR_SET_ASCII = "ASCII";
	
	// The character set for UTF-8
	public static final String CHAR_SET_UTF_8 = "UTF-8";
	
	// The content type for HTML
	public static final String CONTENT_TYPE_HTML = "text/html";

	// The content type for PLAIN TEXT
	public static final String CONTENT_TYPE_PLAIN = "text/plain";            
}
