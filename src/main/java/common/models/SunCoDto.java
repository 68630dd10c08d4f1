/*
 * Models an integration's settings: activation and VIP flags, integration id, a JWT, a full
 * locale, and site, brand and group tags. Only the help-center flag has a setter; every other
 * field has a getter only.
 */
package common.models;

public class SunCoDto extends BaseModelDto {

    private String i;
    private boolean a;
    private String jwt;
    private String c;
    private String t;
    private String b;
    private String g;
    private boolean v;
    private boolean shc;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public boolean isActivated() {
        return a;
    }

    public String getIntegrationId() {
        return i;
    }

    public String getJwt() {
        return jwt;
    }

    public String getFullLocale() {
        return c;
    }

    public String getSiteTag() {
        return t;
    }

    public String getBrandTag() {
        return b;
    }

    public String getGroupTag() {
        return g;
    }

    public boolean isVipCustomer() {
        return v;
    }

    public boolean isNewHelpCenterEnabled() {
        return shc;
    }

    public void setNewHelpCenterEnabled(boolean newHelpCenterEnabled) {
        this.shc = newHelpCenterEnabled;
    }
}
