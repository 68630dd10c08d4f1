/*
 * Guesses whether the app runs on an emulator by matching Build fields and one system property
 * against known patterns. Any single match makes the result true. Each value is computed lazily
 * once and then reused.
 */
package gr.valdelor.sportsbook.helpers

import android.os.Build

object EmulatorDetector {

    val isProbablyRunningOnEmulator: Boolean by lazy {
        // Both lazy checks below are read from here, so they are evaluated at most once.
        val isGoldfishHardwareMatched = Build.MANUFACTURER == "Google" && Build.BRAND == "google" && (hasGPhoneRelatedInfo || hasGPhone64RelatedInfo)

        // && binds tighter than ||, so the Xiaomi exclusion applies only to the QC_Reference_Phone
        // board check.
        isGoldfishHardwareMatched
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.BOARD == "QC_Reference_Phone" && !Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
                || SystemProperties.getProp("ro.kernel.qemu") == "1"
    }

    internal val hasGPhoneRelatedInfo: Boolean by lazy {
        Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.MODEL.startsWith("sdk_gphone_")
    }

    internal val hasGPhone64RelatedInfo: Boolean by lazy {
        // Unlike the check above, this one accepts both userdebug/dev-keys and user/release-keys
        // fingerprints.
        Build.FINGERPRINT.startsWith("google/sdk_gphone64_")
                && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys"))
                && Build.PRODUCT.startsWith("sdk_gphone64_")
                && Build.MODEL.startsWith("sdk_gphone64_")
    }
}
