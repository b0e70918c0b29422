/*
 * Serves a byte array held in memory as a DataSource that can only be read, tagged with the
 * content type given by the caller.
 */
package hk.gov.dranetor.common.types;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * A read-only DataSource over a byte array, for attachment parts built from content in memory.
 */
public class ByteArrayDataSource implements DataSource
{
    public ByteArrayDataSource(byte[] data, String contentType)
    {
        // The array is stored as given, not copied, so later changes the caller makes to it show
        // in every stream opened afterwards.
        m_data = data;
        m_contentType = contentType;
    }

    public InputStream getInputStream()
    {
        // Each call opens a new stream at byte 0, so the same content can be read any number of
        // times.
        return new ByteArrayInputStream(m_data);
    }

    public OutputStream getOutputStream() throws IOException
    {
        // Every write attempt fails.
        throw new IOException("ByteArrayDataSource is read-only");
    }

    public String getContentType()
    {
        return m_contentType;
    }

    public String getName()
    {
        return "ByteArrayDataSource";
    }

    private final byte[] m_data;
    private final String m_contentType;
}
