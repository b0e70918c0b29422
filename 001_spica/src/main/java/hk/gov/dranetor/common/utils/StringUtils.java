package hk.gov.dranetor.common.utils;

/**
 * String helpers shared by the SOAP and the REST clients.
 */
public class StringUtils
{
    /**
     * True for null or for a string of length 0.
     */
    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.length() == 0;
    }

    /**
     * Gives "" for null, else the value itself.
     */
    public static String NullToEmpty(String value)
    {
        return value == null ? "" : value;
    }
}
