package hk.gov.dranetor.common.utils.encoder;

import java.util.Base64;

public class EncoderUtils
{
    /**
     * The Base64 encoding of the bytes, as bytes.
     */
    public static byte[] BASE64Encode(byte[] data)
    {
        return Base64.getEncoder().encode(data);
    }
}
