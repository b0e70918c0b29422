package hk.gov.dranetor.common.utils.file;

import java.nio.file.Files;
import java.nio.file.Paths;

public class ReaderUtils
{
    /**
     * The whole content of the file at the path.
     */
    public static byte[] loadFileToByteArray(String path) throws Exception
    {
        return Files.readAllBytes(Paths.get(path));
    }
}
