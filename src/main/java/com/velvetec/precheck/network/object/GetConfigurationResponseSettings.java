package com.velvetec.precheck.network.object;

/**
 * A versioned set of settings, as name and value pairs.
 */
public class GetConfigurationResponseSettings extends BaseJson {
    public int version;
    public ConfigurationParams setting;

    public GetConfigurationResponseSettings() {
        super();
    }
}
