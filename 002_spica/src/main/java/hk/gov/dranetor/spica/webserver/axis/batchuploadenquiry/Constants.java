/*
 * Holds the finder name findByBatUpldId, the property names status and errorDesc, and four batch
 * file status strings: UPLOADED, VALID, INVALID and COMPLETED.
 */
package hk.gov.dranetor.spica.webserver.axis.batchuploadenquiry;

public class Constants {
    public final static String BAT_FILE_BAT_UPLD_ID_FINDER_NAME =
        "findByBatUpldId";
    public final static String BAT_FILE_STATUS_NAME      = "status";
    public final static String ERROR_DESC_NAME       = "errorDesc";
    public final static String BAT_FILE_STATUS_UPLOADED  = "UPLOADED";
    public final static String BAT_FILE_STATUS_VALID     = "VALID";
    public final static String BAT_FILE_STATUS_INVALID   = "INVALID";
    public final static String BAT_FILE_STATUS_COMPLETE  = "COMPLETED";
}
