package hk.gov.dranetor.spica.webserver.axis.jobprogressenquiry;

/**
 *  The Constants defines the constants used for the job progress enquiry.
 */
public class Constants 
{
     /** Name of the status property of a schedule job. */
    public final static String SCHEUDLE_JOB_STATUS_NAME = "status";
    /** Name of the error description property of a schedule job. */
    public final static String SCHEUDLE_JOB_ERROR_DESC = "errorDesc";
}
