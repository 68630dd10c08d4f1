/*
 * Models session timer settings: an enabled flag, several intervals, a timed-out flag and optional
 * Boolean switches. Several getters transform the stored value: a zero repeated interval reads as
 * null, the check interval is multiplied by 1000, and null switches get per-getter defaults.
 */
package common.models;

import androidx.annotation.Nullable;

/**
 * Retrieve a session timer configuration
 */
public class SessionTimerConfigurationDto extends BaseModelDto {

    boolean e;
    int in;
    int to;
    /**
     * rin is a primitive, so it defaults to 0 and can never itself be null.
     */
    private @Nullable int rin;
    int ci;
    boolean isTimedOut;
    Boolean slo;
    Boolean slt;
    Boolean nnl;
    Boolean pnle;
    Boolean aloe;


    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public boolean isEnabled() {
        return e;
    }

    public void setEnabled(boolean enabled) {
        this.e = enabled;
    }

    public int getInterval() {
        return in;
    }

    public void setInterval(int interval) {
        this.in = interval;
    }

    @Nullable
    public Integer getRepeatedInterval() {
        // A stored 0 comes back as null, so an explicit 0 cannot be told apart from unset. For
        // example, rin 30 returns 30.
        return rin == 0 ? null : rin;
    }

    public void setRepeatedInterval(int interval) {
        this.rin = interval;
    }

    public int getPopupInactivityInterval() {
        return to;
    }

    public void setPopupInactivityInterval(int popupInactivityInterval) {
        this.to = popupInactivityInterval;
    }

    public int getCheckInterval() {
        // The getter returns ci times 1000 while the setter stores the raw value, so a set
        // followed by a get does not round-trip. For example, ci 5 returns 5000. Any ci above
        // 2147483 overflows int.
        return ci * 1000;
    }

    public void setCheckInterval(int checkInterval) {
        this.ci = checkInterval;
    }

    public boolean isTimedOut() {
        return isTimedOut;
    }

    public void setTimedOut(boolean timedOut) {
        isTimedOut = timedOut;
    }

    public Boolean shouldLogout(){
        // Here and in showLoginTimer a null field yields true, so only an explicit false turns the
        // behaviour off.
        return slo == null || slo;
    }

    public void setShouldLogout(Boolean shouldLogout) {
        this.slo = shouldLogout;
    }

    public Boolean showLoginTimer(){
        return slt == null || slt;
    }

    public void setShowLoginTimer(Boolean showLoginTimer) {
        this.slt = showLoginTimer;
    }

    public Boolean shouldUseNewLayout() {
        // Here, unlike the two getters above, a null field yields false.
        return nnl == null ? false : nnl;
    }

    public void setNewNativeLayout(Boolean newNativeLayout){
        this.nnl = newNativeLayout;
    }

    public Boolean isProfitAndLossEnabled() {
        // pnle and aloe are returned raw and may be null, so unboxing either into a boolean can
        // throw NullPointerException.
        return pnle;
    }

    public void setProfitAndLossEnabled(Boolean profitAndLossEnabled) {
        this.pnle = profitAndLossEnabled;
    }

    public Boolean isAutomaticLogoutEnabled() {
        return aloe;
    }

    public void setAutomaticLogoutEnabled(Boolean automaticLogoutEnabled) {
        this.aloe = automaticLogoutEnabled;
    }
}
