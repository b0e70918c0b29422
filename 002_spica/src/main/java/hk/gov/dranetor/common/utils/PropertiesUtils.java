package hk.gov.dranetor.common.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads the property files that the console programs are started with.
 */
public class PropertiesUtils
{
    public static Properties loadPropertiesFile(String path) throws Exception
    {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(path);
        try
        {
            properties.load(in);
        }
        finally
        {
            in.close();
        }
        return properties;
    }
}
