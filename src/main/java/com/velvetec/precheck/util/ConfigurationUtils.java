/*
 * Saves the server configuration response as JSON text under one key in private SharedPreferences,
 * reads it back, and converts it into a client configuration. storeConfigurations writes toJson
 * output, and loadConfigurations parses it again before passing it through convert.
 * clearConfigurations writes an empty string, which loadConfigurations treats as no saved
 * configuration. Each preference method needs WeakContext to return a context; without one it does
 * nothing or returns null.
 */
package com.velvetec.precheck.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetConfigurationResponseSettings;

public class ConfigurationUtils {
    @VisibleForTesting
    protected static final String PREF_PRECHECK = "com.velvetec.precheck.PREF_PRECHECK";
    @VisibleForTesting
    protected static final String PREF_CONFIG = "com.velvetec.precheck.PREF_PRECHECK.CONFIG";

    /**
     * Load client configurations from SharedPreferences
     * @return A PreCheckClientConfig instance
     */
    public static PreCheckClientConfig loadConfigurations() {
        Context context = WeakContext.getContext();
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREF_PRECHECK, Context.MODE_PRIVATE);
            String config = pref.getString(PREF_CONFIG, "");
            // An empty string means there is no saved configuration and gives null. That string
            // may never have been stored, or clearConfigurations may have written it.
            if (!TextUtils.isEmpty(config)) {
                // convert can still return null here when the stored settings lack a positive
                // version or a setting map.
                return convert(new GetConfigurationResponse(config));
            }
        }

        return null;
    }

    /**
     * Store client configurations into SharedPreferences
     * @param serverConfig The server configuration object
     */
    public static void storeConfigurations(GetConfigurationResponse serverConfig) {
        Context context = WeakContext.getContext();
        if (context != null && serverConfig != null) {
            SharedPreferences pref = context.getSharedPreferences(PREF_PRECHECK, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // The whole response is saved as its JSON text, which loadConfigurations later parses
            // back into a response object.
            editor.putString(PREF_CONFIG, serverConfig.toJson().toString());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting whether the write failed.
            editor.apply();
        }
    }

    /**
     * Clear client configurations from SharedPreferences
     */
    public static void clearConfigurations() {
        Context context = WeakContext.getContext();
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREF_PRECHECK, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // Clearing stores an empty string rather than removing the key, and loadConfigurations
            // handles both cases the same way.
            editor.putString(PREF_CONFIG, "");
            editor.apply();
        }
    }

    /**
     * Convert a GetConfigurationResponse instance into a PreCheckClientConfig instance
     * @param serverConfig The server configuration object
     * @return A PreCheckClientConfig instance
     */
    public static PreCheckClientConfig convert(GetConfigurationResponse serverConfig) {
        // serverConfig must be non-null, because a null argument throws here before any check.
        GetConfigurationResponseSettings settings = serverConfig.settings;
        // For example, settings with version 0 produce null. Version 3 with a setting map gives a
        // client config of version 3 that holds each parameter as given.
        if (settings != null &&
                settings.version > 0 &&
                settings.setting != null) {
            PreCheckClientConfig clientConfig = new PreCheckClientConfig();
            clientConfig.setVersion(serverConfig.settings.version);
            for (String key : serverConfig.settings.setting.paramsMap.keySet()) {
                clientConfig.setParameter(key, serverConfig.settings.setting.paramsMap.get(key));
            }
            return clientConfig;
        }

        return null;
    }
}
