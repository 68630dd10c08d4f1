package io.melsator.common.data.identifier

import android.content.Context
import android.os.Build
import java.util.UUID

/**
 * Describes this install to the server: an id made once and kept in preferences, and the device's
 * platform, model and OS version.
 */
class DeviceInfoManager(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val deviceId: String by lazy {
        prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }

    val platform: String = "android"
    val model: String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    val osVersion: String = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()

    private companion object {
        const val PREFS_NAME = "melsator_device"
        const val KEY_DEVICE_ID = "device_id"
    }
}
