/*
 * Models the logged-in user: ids, name, unread count and messages, login and logout popups, last
 * login time, culture, verification flags, locale identifier, KYC state, session id, limit objects
 * and odds format. Unlike the other models here, it does not extend BaseModelDto and has no
 * initModelMap. getCulture is the only getter that transforms its field.
 */
package common.models;

import common.helpers.H;

import java.util.ArrayList;

public class UserDto {

    private String u, oddsformat, clt, li, sid;
    private int i, m;
    private boolean pv, ev;
    private long t;
    /**
     * p holds the login popup and lop holds the logout popup.
     */
    private PopUpDto p, lop;
    private ArrayList<MessageDto> mr;
    private KycStateDto kyc;
    private ReminderLimitVerifiedDto clmt;
    /**
     * climt and clnt share the SessionLimitDto type. getLoginLogoutSession returns climt and
     * getLoginSession returns clnt.
     */
    private SessionLimitDto climt, clnt;

    public UserDto() {
    }

    public int getCustomerId() {
        return i;
    }

    public void setCustomerId(int customerId) {
        this.i = customerId;
    }

    public String getUserName() {
        return u;
    }

    public void setUserName(String userName) {
        this.u = userName;
    }

    /**
     * m is kept separately and is not derived from the size of the unread message list.
     */
    public int getNumOfUnreadMessage() {
        return m;
    }

    public void setNumOfUnreadMessage(int numOfUnreadMessage) {
        this.m = numOfUnreadMessage;
    }

    public PopUpDto getLoginPopup() {
        return p;
    }

    public void setLoginPopup(PopUpDto loginPopup) {
        this.p = loginPopup;
    }

    public PopUpDto getLogoutPopup() {
        return lop;
    }

    public void setLogoutPopup(PopUpDto logoutPopup) {
        this.lop = logoutPopup;
    }

    public long getLastLoginTime() {
        return t;
    }

    public void setLastLoginTime(long timesStamp) {
        t = timesStamp;
    }

    /**
     * Returns the stored list itself, which is null if never set.
     */
    public ArrayList<MessageDto> getUnreadMessages() {
        return mr;
    }

    public void setUnreadMessages(ArrayList<MessageDto> unreadMessages) {
        this.mr = unreadMessages;
    }

    public String getCulture() {
        // Keeps only the text before the first '-'. For example, "cs-CZ" gives "cs". When
        // H.hasString(clt) is false, clt is returned unchanged, and contains is evaluated only
        // after that check passes.
        return H.hasString(clt) && this.clt.contains("-")?clt.substring(0,clt.indexOf("-")): clt;
     }

    public void setCulture(String culture) {
        this.clt = culture;
    }

    public boolean isEmailVerified() {
        return ev;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.ev = emailVerified;
    }

    public boolean isPhoneVerified() {
        return pv;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.pv = phoneVerified;
    }

    public String getLocaleIdentifier() {
        return li;
    }

    public void setLocaleIdentifier(String localeIdentifier) {
        this.li = localeIdentifier;
    }

    public KycStateDto getKyc() {
        return kyc;
    }

    public void setKyc(KycStateDto kyc) {
        this.kyc = kyc;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public ReminderLimitVerifiedDto getCzechLimitForVerifiedUser() {
        return clmt;
    }

    public void setCzechLimitForVerifiedUser(ReminderLimitVerifiedDto czechLimitForVerifiedUser) {
        this.clmt = czechLimitForVerifiedUser;
    }

    public SessionLimitDto getLoginLogoutSession() {
        return climt;
    }

    public void setLoginLogoutSession(SessionLimitDto loginLogoutSession) {
        this.climt = loginLogoutSession;
    }

    public SessionLimitDto getLoginSession() {
        return clnt;
    }

    public void setLoginSession(SessionLimitDto loginSession) {
        this.clnt = loginSession;
    }

    public String getOddsFormat() {
        return oddsformat;
    }

    public void setOddsFormat(String oddsFormat) {
        this.oddsformat = oddsFormat;
    }
}
