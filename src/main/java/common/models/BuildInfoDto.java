/*
 * Build and update details: a current version and build number, a minimum mandatory build, a skip
 * count, and an update article and URL, all exposed through accessors and passed to the base model
 * map. Only getMinimumSupportedSDK adds logic, supplying a default when no value was set.
 */
package common.models;

public class BuildInfoDto extends BaseModelDto {
    Boolean ags;
    /**
     * mm, nos and cbn are primitives, so each reads 0 when never set.
     */
    int mm;
    String cv;
    String at;
    String url;
    int nos;
    int cbn;
    Integer msdk;
    Boolean ias;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getCurrentBuildNumber() {
        return cbn;
    }

    public void setCurrentBuildNumber(int currentBuildNumber) {
        this.cbn = currentBuildNumber;
    }

    public String getCurrentVersion() {
        return cv;
    }

    public void setCurrentVersion(String currentVersion) {
        this.cv = currentVersion;
    }

    public int getMinimumMandatory() {
        return mm;
    }

    public void setMinimumMandatory(int minimumMandatory) {
        this.mm = minimumMandatory;
    }

    public String getUpdateArticle() {
        return at;
    }

    public void setUpdateArticle(String updateArticle) {
        this.at = updateArticle;
    }

    public String getUpdateUrl() {
        return url;
    }

    public void setUpdateUrl(String url) {
        this.url = url;
    }

    public int getNumberOfSkips() {
        return nos;
    }

    public void setNumberOfSkips(int numberOfSkips) {
        this.nos = numberOfSkips;
    }

    public Integer getMinimumSupportedSDK() {
        // msdk is a boxed Integer, so an absent value stays null and reads here as 21, while a set
        // value of 19 reads as 19.
        return msdk != null ? msdk : 21;
    }

    public void setMinimumSupportedSDK(Integer minimumSDK) {
        this.msdk = minimumSDK;
    }

}
