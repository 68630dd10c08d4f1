package com.velvetec.precheck.network.object;

/**
 * The list of settings that a configuration request asks for.
 */
public class GetConfigurationRequestSettings extends BaseJson {
    public GetConfigurationRequestSetting[] setting;

    public GetConfigurationRequestSettings() {
        super();
    }
}
