/*
 * Configuration for an app: its name, three lists of base URLs for a default, a staging and a beta
 * set, and a list of URL types, all read through getters. The beta list has a getter only.
 */
package common.models;

import java.util.ArrayList;

public class FileConfigurationDto extends BaseModelDto {
    private String appName;
    /**
     * Three lists declared in one statement; each is null until set, and no getter substitutes an
     * empty list.
     */
    private ArrayList<String> baseURLList, baseURLListStaging, baseURLListBeta;
    private ArrayList<String> urlTypes;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public ArrayList<String> getBaseUrlList() {
        return baseURLList;
    }

    public void setBaseUrlList(ArrayList<String> baseURLList) {
        this.baseURLList = baseURLList;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<String> getBaseUrlListStaging() {
        return baseURLListStaging;
    }

    public ArrayList<String> getBaseUrlListBeta() {
        return baseURLListBeta;
    }

    public void setBaseUrlListStaging(ArrayList<String> baseURLListStaging) {
        this.baseURLListStaging = baseURLListStaging;
    }

    public ArrayList<String> getUrlTypes() {
        return urlTypes;
    }

    public void setUrlTypes(ArrayList<String> urlTypes) {
        this.urlTypes = urlTypes;
    }
}
