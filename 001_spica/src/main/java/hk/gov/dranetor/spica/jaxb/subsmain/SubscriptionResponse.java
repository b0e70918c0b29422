/*
 * Holds the result of a subscription maintenance call as unmarshalled by JAXB: a result code that
 * the schema marks mandatory, and an optional message.
 */
package hk.gov.dranetor.spica.jaxb.subsmain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultCd",
    "resultMesg"
})
@XmlRootElement(name = "SubscriptionResponse")
public class SubscriptionResponse {

    // Null when the ResultCd element is absent, because required is not enforced without
    // validation.
    @XmlElement(name = "ResultCd", required = true)
    protected String resultCd;
    // Optional text; stays null when the reply has no ResultMesg.
    @XmlElement(name = "ResultMesg")
    protected String resultMesg;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String value) {
        this.resultCd = value;
    }

    public String getResultMesg() {
        return resultMesg;
    }

    public void setResultMesg(String value) {
        this.resultMesg = value;
    }

}
