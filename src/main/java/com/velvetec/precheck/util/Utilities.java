/*
 * Static helpers that create a random identifier, read the device's Android ID through the shared
 * weak context, and check that the Google location library is on the app's classpath.
 */
package com.velvetec.precheck.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.google.android.gms.location.LocationServices;

import java.util.UUID;

public class Utilities {

    public static String generateUUID() {
        // Returns a new random UUID on each call, and the value is not kept anywhere.
        return UUID.randomUUID().toString();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceUuid() {
        // Without a live context there is nothing to query, so null is returned.
        Context context = WeakContext.getContext();
        if (context != null) {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        return null;
    }

    /**
     * Warn developer to add Google Location Services to app to avoid runtime error.
     * @param context The context
     * @throws DependenciesNotFoundException If GLS are not found
     * */
    public static void checkLocationServicesDependency(Context context) throws DependenciesNotFoundException {
        try {
            context.getClassLoader().loadClass(LocationServices.API.getClass().getName());
        } catch (Error | Exception e){
            throw new DependenciesNotFoundException("Google Location Services not found. " +
                    "Make sure the " + "play-services-location dependency is added to app build.gradle", e);
        }
    }
}
