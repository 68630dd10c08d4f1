/*
 * Starts an in-app update download. On Android 13 and later it goes straight to the
 * install-permission check, while older versions first need the storage write permission. Both
 * paths share one runnable that either sends the user to the unknown-sources settings screen, when
 * the app may not install packages, or hands the activity to UpdateManager to download and update.
 * When the storage permission is missing, a permission request is made instead and the runnable
 * does not run in that call.
 */
package common.helpers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import gr.valdelor.sportsbook.R

/**
 * Provide methods to manage new site build downloads and update
 */
class SiteDownloadHelper {

    companion object {
        /**
         * Entry point for updating android seamless update.
         * @param activity to open some dialogs and start updater
         */
        fun checkPermissionsAndDownloadUpdate(activity: Activity) {
            // TIRAMISU is API level 33; from there on the storage permission check is skipped
            // entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                tryUpdateForTiramisuAndUp(activity)
            else
                tryUpdateForPreTiramisu(activity)
        }

        private fun getUpdateRunnable(activity: Activity): Runnable {
            return Runnable {
                // canRequestPackageInstalls exists only from API 26 (O), so on older versions this
                // check is skipped and the download starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        !activity.packageManager.canRequestPackageInstalls()) {
                    showEnableUnknownSourcesDialog(activity)
                } else {
                    UpdateManager.asyncDownloadAndUpdate(activity)
                }
            }
        }

        private fun tryUpdateForTiramisuAndUp(activity: Activity) {
            getUpdateRunnable(activity).run()
        }

        private fun tryUpdateForPreTiramisu(activity: Activity) {
            checkPermission(
                    activity,
                    10,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    getUpdateRunnable(activity)
            )
        }

        /**
         * If update was initiated this will cancel it
         * @param activity used to check update status and cancel it
         */
        fun cancelUpdate(activity: Activity) {
            UpdateManager.cancelUpdate(activity)
        }

        private fun showEnableUnknownSourcesDialog(activity: Activity) {
            // The positive button opens settings; the null negative action means cancelling only
            // closes the dialog.
            CommonUtils.showDialog(
                    activity,
                    CommonUtils.getString(R.string.seamless_update___uknown_sources_title),
                    CommonUtils.getString(R.string.seamless_update___enable_uknown_sources_message),
                    CommonUtils.getString(R.string.generic___settings_button),
                    CommonUtils.getString(R.string.generic___cancel),
                    {
                        activity.startActivityForResult(
                                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                                    // The package: URI opens the install-sources page for this app
                                    // alone, and its result comes back under request code 11.
                                    data = Uri.parse(String.format("package:%s", activity.packageName))
                                },
                                11)
                    },
                    null,
                    true)
        }

        private fun checkPermission(
                activity: Activity,
                permissionRequest: Int,
                permission: String,
                hasPermission: Runnable?
        ) {
            // The runnable runs only when the permission is already granted; otherwise a request
            // is sent with the given request code and this method returns without running it.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionRequest)
                else
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionRequest)
            } else {
                hasPermission?.run()
            }
        }
    }
}
