package hk.gov.dranetor.spica.notification.datatype;

import hk.gov.dranetor.spica.jaxb.subsmain.MemberType;

import java.io.Serializable;

/**
 * Adds the current and the original channel address to the fields inherited from MemberType, and
 * makes the result Serializable.
 */
public class Member extends MemberType implements Serializable
{
    /**
     * @return the m_chanAddr
     */
    public String getChanAddr()
    {
        return m_chanAddr;
    }

    /**
     * @param chanAddr the m_chanAddr to set
     */
    public void setChanAddr(String chanAddr)
    {
        m_chanAddr = chanAddr;
    }

    /**
     * @return the m_origChanAddr
     */
    public String getOrigChanAddr()
    {
        return m_origChanAddr;
    }

    /**
     * @param origChanAddr the m_origChanAddr to set
     */
    public void setOrigChanAddr(String origChanAddr)
    {
        m_origChanAddr = origChanAddr;
    }

    /**
     * Both addresses are null until set; nothing here checks or compares them.
     */
    private String m_chanAddr;
    private String m_origChanAddr;
    
}
