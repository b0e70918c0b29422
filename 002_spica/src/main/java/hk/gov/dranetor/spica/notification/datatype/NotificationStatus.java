package hk.gov.dranetor.spica.notification.datatype;

import java.io.Serializable;

/**
 * Serializable holder for one send result. Every field is a plain String that stays null until its
 * setter is called.
 */
public class NotificationStatus implements Serializable
{
    public String getChanAddr()
    {
        return m_chanAddr;
    }
    
    public void setChanAddr(String string)
    {
        m_chanAddr = string;
    }
    
    public String getCcAddr()
    {
        return m_ccAddr;
    }
    
    public void setCcAddr(String string)
    {
        m_ccAddr = string;
    }
    
    public String getBccAddr()
    {
        return m_bccAddr;
    }
    
    public void setBccAddr(String string)
    {
        m_bccAddr = string;
    }
    
    /**
     * The result code is a String, so a code such as "0000" keeps its leading zeros, which a
     * number type would lose.
     */
    public String getResultCd()
    {
        return m_resultCd;
    }
    
    public void setResultCd(String string)
    {
        m_resultCd = string;
    }
    
    public String getResultMesg()
    {
        return m_resultMesg;
    }
    
    public void setResultMesg(String string)
    {
        m_resultMesg = string;
    }
    
    public String getMesgId()
    {
        return m_mesgId;
    }
    
    public void setMesgId(String string)
    {
        m_mesgId = string;
    }
    
    private String m_chanAddr;
    private String m_ccAddr;
    private String m_bccAddr;
    private String m_resultCd;
    private String m_resultMesg;
    private String m_mesgId;
}
