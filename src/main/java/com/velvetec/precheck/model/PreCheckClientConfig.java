/*
 * Holds client configuration values received as strings and converts each to the type its
 * PreCheckClientConfigParameter declares. When nothing was set for a parameter, its default is
 * used instead. setParameter fills the map, and the typed getters read it through get.
 */
package com.velvetec.precheck.model;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class PreCheckClientConfig {

    //region Private Members
    private int version;

    private Map<String, Object> mConfigs = new HashMap<>();
    //endregion

    //region Private Methods
    private Object get(PreCheckClientConfigParameter parameter) {
        // Values are stored under the key string and looked up by parameter.getName(), so a stored
        // value is found only when that name matches the enum constant name used in setParameter.
        if (mConfigs.containsKey(parameter.getName())) {
            return mConfigs.get(parameter.getName());
        }
        return parameter.getDefaultValue();
    }
    //endregion

    //region Getters / Setters
    public boolean isNoPermissionsImmediateReturn() {
        // Only the value 1 means true; 0, 2 or any other number means false.
        return (int)get(PreCheckClientConfigParameter.android_no_permission_immediate_return) == 1;
    }

    public int getMaxLocationAgeInSeconds() {
        // Each cast unboxes the stored or default value, which must be an Integer.
        return (int)get(PreCheckClientConfigParameter.android_max_location_age);
    }

    public int getMaxScanningDurationInMillis() {
        return (int)get(PreCheckClientConfigParameter.android_max_scanning_duration);
    }

    public int getRequestTimeoutInMillis() {
        return (int)get(PreCheckClientConfigParameter.android_request_timeout);
    }

    public int getMaxRetryAttempts() {
        return (int)get(PreCheckClientConfigParameter.android_max_retry_attempts);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
    //endregion

    //region Public Methods
    public void setParameter(@NonNull String key, String value) {
        if (value != null) {
            try {
                // valueOf is case-sensitive and throws IllegalArgumentException for an unknown
                // key. parseInt's NumberFormatException is a subclass, so a non-numeric value for
                // an Integer parameter is also dropped by the catch below, keeping the earlier
                // value or the default.
                PreCheckClientConfigParameter parameter = PreCheckClientConfigParameter.valueOf(key);
                if (parameter.getType() == PreCheckClientConfigParameter.Type.Text) {
                    mConfigs.put(key, value);
                } else if (parameter.getType() == PreCheckClientConfigParameter.Type.Integer) {
                    int val = Integer.parseInt(value);
                    mConfigs.put(key, val);
                }
            } catch (IllegalArgumentException ex) {
            }
        }
    }
    //endregion
}
