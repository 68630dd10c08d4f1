/*
 * Models session timer state: enabled flag, interval, timeout seconds, check interval, a nested
 * SessionTimerConfigurationDto and a reality-check flag. Its scalar fields match those of the
 * configuration DTO.
 */
package common.models;

/**
 * Retrieve a session timer
 */
public class SessionTimerDto extends BaseModelDto {
    boolean isTimedOut;
    int to;
    boolean e;
    int in;
    int ci;
    private SessionTimerConfigurationDto stc;
    private boolean isRealityCheck;

    public SessionTimerDto() {
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }




    /**
     * stc stays null until it is set, so callers must check it before use.
     */
    public SessionTimerConfigurationDto getSessionTimerConfiguration() {
        return stc;
    }

    public void setSessionTimerConfiguration(SessionTimerConfigurationDto sessionTimerConfiguration) {
        this.stc = sessionTimerConfiguration;
    }

    public boolean isRealityCheck() {
        return isRealityCheck;
    }

    public void setRealityCheck(boolean realityCheck) {
        isRealityCheck = realityCheck;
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

    /**
     * The timeout is returned without scaling, unlike getCheckInterval.
     */
    public int getTimeOutSeconds() {
        return to;
    }

    public void setTimeOutSeconds(int timeOutSeconds) {
        this.to = timeOutSeconds;
    }

    public int getCheckInterval() {
        // The stored ci is multiplied by 1000, so ci 10 returns 10000, while setCheckInterval
        // stores the raw value.
        return ci * 1000;
    }

    public void setCheckInterval(int checkInterval) {
        this.ci = checkInterval;
    }

    public boolean isTimedOut() {
        return true;
    }

    public void setTimedOut(boolean timedOut) {
        isTimedOut = timedOut;
    }
}
