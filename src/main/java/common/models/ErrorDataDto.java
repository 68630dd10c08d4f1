/*
 * Structured error detail attached to a response: an int error code, a locked flag, a login
 * attempts message, the user's TerritoryDto and a phone number, with one getter and setter per
 * field.
 */
package common.models;

public class ErrorDataDto extends BaseModelDto {

    /**
     * ec is primitive, so an error with no code reads 0 rather than null.
     */
    private int ec;
    private boolean l;
    private String rm;
    private TerritoryDto ut;
    private String pn;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getErrorCode() {
        return ec;
    }

    public void setErrorCode(int errorCode) {
        this.ec = errorCode;
    }

    public boolean isLocked() {
        return l;
    }

    public void setLocked(boolean locked) {
        this.l = locked;
    }

    public TerritoryDto getUserTerritory() {
        return ut;
    }

    public void setUserTerritory(TerritoryDto userTerritory) {
        this.ut = userTerritory;
    }

    public String getLoginAttemptsMessage() {
        return rm;
    }

    public void setLoginAttemptsMessage(String loginAttemptsMessage) {
        this.rm = loginAttemptsMessage;
    }

    public String getPhoneNumber() {
        return pn;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.pn = phoneNumber;
    }
}
