/*
 * Serializable bean for one attachment. It holds the content type, the file name, the body as raw
 * bytes, and a path string. The class keeps these four separately and never checks that either the
 * bytes or the path is set.
 */
package hk.gov.dranetor.spica.notification.datatype;

import java.io.Serializable;

public class Attachment implements Serializable
{
    public String getContentType()
    {
        return m_contentType;
    }

    public void setContentType(String contentType)
    {
        m_contentType = contentType;
    }

    public String getFileName()
    {
        return m_fileName;
    }

    public void setFileName(String fileName)
    {
        m_fileName = fileName;
    }
    
    /**
     * @return the m_fileContent
     */
    public byte[] getFileContent()
    {
        // Returns the stored array itself, not a copy, so a caller's edits to it change this
        // attachment.
        return m_fileContent;
    }
    
    public void setFileContent(byte[] fileContent)
    {
        m_fileContent = fileContent;
    }
    
    /**
     * @return the m_fileContentPath
     */
    public String getFileContentPath()
    {
        return m_fileContentPath;
    }
    
    public void setFileContentPath(String fileContentPath)
    {
        m_fileContentPath = fileContentPath;
    }
    
    private String m_contentType;
    private String m_fileName;
    private byte[] m_fileContent;
    private String m_fileContentPath;
    
}
