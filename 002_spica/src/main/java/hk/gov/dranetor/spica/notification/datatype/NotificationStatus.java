/*
 * Serializable bean that holds the outcome of one notification for one address: the main, cc and
 * bcc channel addresses, a result code with its message, and a message id. Every field is a plain
 * string that stays null until its setter runs, and none is checked or derived from another.
 */
package hk.gov.dranetor.spica.notification.datatype;

import java.io.Serializable;

public class NotificationStatus implements Serializable
{
    public String getChanAddr()
    {
        return m_chanAddr;
    }
    
    public void setChanAddr(String chanAddr)
    {
        m_chanAddr = chanAddr;
    }
    
    public String getCcAddr()
    {
        return m_ccAddr;
    }
    
    public void setCcAddr(String ccAddr)
    {
        m_ccAddr = ccAddr;
    }
    
    public String getBccAddr()
    {
        return m_bccAddr;
    }
    
    public void setBccAddr(String bccAddr)
    {
        m_bccAddr = bccAddr;
    }
    
    /**
     * Stored as given; nothing here ties it to any particular list of codes.
     */
    public String getResultCd()
    {
        return m_resultCd;
    }
    
    public void setResultCd(String resultCd)
    {
        m_resultCd = resultCd;
    }
    
    public String getResultMesg()
    {
        return m_resultMesg;
    }
    
    public void setResultMesg(String resultMesg)
    {
        m_resultMesg = resultMesg;
    }
    
    public String getMesgId()
    {
        return m_mesgId;
    }
    
    public void setMesgId(String mesgId)
    {
        m_mesgId = mesgId;
    }
    
    private String m_chanAddr;
    private String m_ccAddr;
    private String m_bccAddr;
    private String m_resultCd;
    private String m_resultMesg;
    private String m_mesgId;
}
