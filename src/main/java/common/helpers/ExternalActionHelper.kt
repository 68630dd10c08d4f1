package common.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.net.Uri
import common.helpers.crashlytics.CrashlyticsEngineImpl
import common.models.PackageConfigDto
import gr.valdelor.sportsbook.R
import javax.inject.Singleton

@Singleton
class ExternalActionHelper(
    private val localConfiguration: LocalConfiguration,
    private val intentHelper: IntentHelper
) {
    private companion object {
        @Deprecated("")
        const val LOCAL_PLAY_STORE_URI = "market://details?id="

        @Deprecated("")
        const val BROWSER_PLAY_STORE_URI = "https://play.google.com/store/apps/details?id="

        @Deprecated("")
        const val LOCAL_HUAWEI_APP_GALLERY_URI = "appmarket://details?id="
    }

    /**
     * Returns without action if either argument is null; getLaunchIntentForPackage yields null
     * when the package is not installed or has no launcher activity.
     */
    fun navigateToApp(context: Context?, bundleId: String?) {
        if (context == null || bundleId == null) return
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(bundleId)
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            H.showDialog(
                context,
                null,
                H.getString(R.string.generic___download_app_message),
                H.getString(android.R.string.ok),
                H.getString(R.string.generic___cancel_caps),
                {
                    // Try to open market first
                    if (userUsesHuaweiStoreVariant(context)) {
                        val marketIntent: Intent =
                            intentHelper.createIntent(
                                Intent.ACTION_VIEW,
                                Uri.parse("$LOCAL_HUAWEI_APP_GALLERY_URI$bundleId")
                            )
                        context.startActivity(marketIntent)
                    } else {
                        try {
                            val marketIntent: Intent =
                                intentHelper.createIntent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("$LOCAL_PLAY_STORE_URI$bundleId")
                                )
                            context.startActivity(marketIntent)
                        } catch (e: ActivityNotFoundException) {
                            val marketIntent: Intent =
                                intentHelper.createIntent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("$BROWSER_PLAY_STORE_URI$bundleId")
                                )
                            context.startActivity(marketIntent)
                        }
                    }
                },
                null,
                true
            )
        }
    }

    /**
     * Example: if appGallery equals this app's own package name, the result is false even when the
     * installer is com.huawei.appmarket.
     */
    private fun userUsesHuaweiStoreVariant(context: Context): Boolean {
        val packageConfig: PackageConfigDto? =
            localConfiguration.serverConfiguration.packageConfig
        if (packageConfig == null || !H.hasString(packageConfig.appGallery)) {
            return false
        }

        val ourAppPackageName: String? = context.applicationContext?.packageName
        return packageConfig.appGallery != ourAppPackageName && "com.huawei.appmarket" == getInstallerPackageName(context)
    }

    private fun getInstallerPackageName(context: Context): String {
        var packageName = ""
        try {
            // SDK_INT above Q means API 30 or later, where getInstallSourceInfo replaces the
            // deprecated getInstallerPackageName; a null installer returns an empty string at
            // once.
            packageName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                    ?: return ""
            } else {
                context.packageManager.getInstallerPackageName(context.packageName) ?: return ""
            }
        } catch (e: Exception) {
            H.Log("Error", "Could not get package name $e")
            CrashlyticsEngineImpl.recordException(e)
        }

        return packageName
    }
}
