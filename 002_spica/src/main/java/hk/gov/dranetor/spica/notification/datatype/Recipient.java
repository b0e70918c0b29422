/*
 * Serializable bean for one recipient: main, cc and bcc channel addresses plus a list of
 * Attachment objects. The list starts empty, so addAttachment works without first calling
 * setAtthFiles.
 */
package hk.gov.dranetor.spica.notification.datatype;

import java.io.Serializable;
import java.util.Vector;

public class Recipient implements Serializable
{
    public String getChanAddr()
    {
        return m_chanAddr;
    }

    public void setChanAddr(String chanAddr)
    {
        m_chanAddr = chanAddr;
    }
    
    public String getCcChanAddr()
    {
        return m_ccChanAddr;
    }
    
    public void setCcChanAddr(String ccChanAddr)
    {
        m_ccChanAddr = ccChanAddr;
    }
    
    public String getBccChanAddr()
    {
        return m_bccChanAddr;
    }
    
    public void setBccChanAddr(String bccChanAddr)
    {
        m_bccChanAddr = bccChanAddr;
    }

    public Vector getAtthFiles()
    {
        return m_atthFiles;
    }

    /**
     * Replaces the list itself; passing null makes later addAttachment and getAttachment calls
     * throw NullPointerException.
     */
    public void setAtthFiles(Vector atthFiles)
    {
        m_atthFiles = atthFiles;
    }
    
    public void addAttachment(Attachment attachment)
    {
        m_atthFiles.add(attachment);
    }
    
    /**
     * Casts the element, so anything other than an Attachment placed in the list through
     * setAtthFiles raises ClassCastException, and an index outside 0 to size-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Attachment getAttachment(int index)
    {
        return (Attachment)m_atthFiles.get(index);
    }

    private String m_chanAddr;
    private String m_ccChanAddr;
    private String m_bccChanAddr;
    private Vector m_atthFiles = new Vector();
}
