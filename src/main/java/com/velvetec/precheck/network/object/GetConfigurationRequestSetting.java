package com.velvetec.precheck.network.object;

/**
 * One asked-for setting, named by its id.
 */
public class GetConfigurationRequestSetting extends BaseJson {
    public String id;

    public GetConfigurationRequestSetting() {
        super();
    }
}
