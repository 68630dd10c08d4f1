/*
 * Updates the app from an APK: it reads the server build info, installs a downloaded file whose
 * version code matches, or else downloads the APK through DownloadManager. During a download, a
 * polling thread queries the download every 250 ms and posts progress to a modal dialog on the UI
 * thread. A broadcast receiver waits for the completion broadcast, stops the poller, dismisses the
 * dialog, unregisters itself and offers installation. The download id, dialog, dialog view and
 * poller thread are static, so only one download is tracked at a time and each new download
 * overwrites them.
 */
package common.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import common.models.BuildInfoDto;
import common.widgets.CustomProgressBar;

import gr.valdelor.sportsbook.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

@SuppressWarnings("TryFinallyCanBeTryWithResources")
public class UpdateManager {
	/**
	 * Sleep between polls in DownloadProgressThread.run().
	 */
	private static final int UPDATE_PROGRESS_POLL_INTERVAL_MS = 250;
	/**
	 * Stays -1 until the first enqueue; each downloadUpdate() overwrites it, and cancelUpdate()
	 * removes whatever id it currently holds.
	 */
	private static long downloadId = -1;
	/**
	 * Kept static so the completion receiver can interrupt the poller.
	 */
	private static Thread downloadProgressThread;
	/**
	 * Set by inflateProgressBar() and read by refreshProgress() and removeProgressBar(), so they
	 * must all run on the UI thread.
	 */
	private static AlertDialog mDialog;
	private static View mDialogView;

	/**
	 * Only the static methods are used; no instances are created.
	 */
	private UpdateManager() { }

	/**
	 *
	 * Async check for update and download update, if available
	 *
	 * @param activity The context for on-complete broadcast receiver and on install apk popup
	 */
	public static void asyncDownloadAndUpdate(Activity activity) {

		BuildInfoDto buildInfoDto = LocalConfiguration.getInstance().getServerConfiguration().getBuildInfo();

		//preconditions
		if (buildInfoDto == null ||
				!H.hasString(buildInfoDto.getUpdateUrl())){
			// Returns silently when there is no build info or no update URL, so no dialog or
			// download starts.
			return;
		}

		final UpdateInfo updateInfo = new UpdateInfo(activity);

		boolean isAvailable = false;
		// getPackageArchiveInfo returns null when the file is missing or cannot be parsed as an
		// APK, so an absent or partial file leads to a fresh download.
		PackageInfo packageInfo = activity.getPackageManager().getPackageArchiveInfo(updateInfo.file.getAbsolutePath(), 0);

		//if file is downloaded and file's version code matches latest version code, then install
		if (packageInfo != null && packageInfo.versionCode == buildInfoDto.getCurrentBuildNumber()){
			isAvailable = true;
			installDownloadedFile(activity, updateInfo);
		}

		//if file is still not available, download it
		if (!isAvailable) {
			// Appends the current version as a query parameter: with update URL U and version 3.1
			// the request goes to "U?v=3.1".
			final String updateUrl = String.format("%s?v=%s", buildInfoDto.getUpdateUrl(), buildInfoDto.getCurrentVersion());
			downloadUpdate(activity, updateUrl, updateInfo);
		}
	}

	@SuppressWarnings("unused")
	public static void cancelUpdate(Activity activity) {
		final DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		if (downloadManager == null) {
			return;
		}
		stopDownload(downloadManager);
		removeProgressBar();
	}

	private static void stopDownload(DownloadManager downloadManager) {
		downloadManager.remove(downloadId);
	}

	private static void downloadUpdate(Activity activity, String fullUrl, UpdateInfo updateInfo) {
		//remove file if exists
		if (updateInfo.file.exists()) {
			//noinspection ResultOfMethodCallIgnored
			updateInfo.file.delete();
		}

		final DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		if (downloadManager == null) {
			return;
		}

		// This id is shared by the poller, the completion receiver and cancelUpdate().
		downloadId = downloadManager.enqueue(getDownloadRequest(activity, fullUrl, updateInfo));

		/*Create progress bar*/
		inflateProgressBar(activity);
		// Shows 0% at once instead of an empty bar until the first poll.
		refreshProgress(0);

		//	wait for download completion, in order to trigger the install
		final BroadcastReceiver onComplete = new OnDownloadCompleteBroadcastReceiver(activity, downloadManager, updateInfo, downloadId);
		
		downloadProgressThread = new DownloadProgressThread(activity, downloadManager, downloadId, onComplete);
		downloadProgressThread.start();

		// From Android 13 the registration takes an explicit export flag; the exported flag lets
		// the system's download-complete broadcast reach this receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			activity.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
		}else{
			activity.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}
	}

	private static void installDownloadedFile(final Activity activity, final UpdateInfo updateInfo) {
		// Yes installs the package; No passes a null action, so the file stays in place and the
		// next call finds it by version code.
		H.showDialog(
				activity,
				H.getString(R.string.seamless_update___install_new_version),
				H.getString(R.string.seamless_update___install_update_popup_message),
				H.getString(R.string.generic___yes_caps),
				H.getString(R.string.generic___no_caps),
				() -> installPackage(activity, updateInfo.uri, updateInfo.file),
				null,
				true);
	}

	private static void refreshProgress(final int progress) {
		// Returns quietly when the dialog was never shown or has been dismissed, so late progress
		// posts have no effect.
		if (mDialog == null || mDialogView == null || !mDialog.isShowing()) { return; }

		final TextView tvProgress = mDialogView.findViewById(R.id.tv_progress);
		final CustomProgressBar sbProgress = mDialogView.findViewById(R.id.sb_loading_progress);

		// Change the progress on the progress bar
		if (sbProgress != null){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				sbProgress.setProgress(progress, true);
			} else {
				sbProgress.setProgress(progress);
			}
			sbProgress.updateThumb(); // Keep the thumb in line with the new progress
		}

		// Change the progress text next to the progress bar
		if (tvProgress != null){
			// Format the message
			String message = String.format(Locale.getDefault(), "%s.... %02d%%", H.getString(R.string.seamless_update___download_progress), progress);

			// Set formatted string to the TextView
			tvProgress.setText(message);
		}
	}

	private static void installPackage(Activity activity, Uri uri, File file) {
		final Intent intent;
		// Install new apk
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
			intent.setData(uri);
			// Let the installer read the file behind the content uri
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}else {
			final Uri oldUri = Uri.fromFile(file);
			intent = new Intent(Intent.ACTION_VIEW).setDataAndType(oldUri,"application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		activity.startActivity(intent);
	}

	@SuppressLint("InflateParams")
	private static void inflateProgressBar(Activity activity) {
		// If the activity is finishing, no dialog is created, and refreshProgress() becomes a
		// no-op unless an earlier dialog is still showing.
		if (activity == null || activity.isFinishing()) { return; }

		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		mDialogView = LayoutInflater.from(activity).inflate(R.layout.loading_floating, null);
		builder.setView(mDialogView);
		mDialog = builder.show();
		// Not cancelable by back press or outside touch, so only removeProgressBar() closes it
		// during a download.
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Only dismisses; mDialog and mDialogView keep their references, and the isShowing() checks in
	 * refreshProgress() stop later updates.
	 */
	private static void removeProgressBar() {
		if (mDialog != null) {
			if (mDialog.isShowing()) {
				mDialog.dismiss();
			}
		}
	}

	private static DownloadManager.Request getDownloadRequest(Context context, String fullUrl, UpdateInfo updateInfo) {
		final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fullUrl));
		request.setDescription(H.getString(R.string.seamless_update___update_download));
		request.setTitle(context.getString(com.velvetec.R.string.app_name));
        // Both branches write to the path that UpdateInfo.file points at, so the version check in
        // asyncDownloadAndUpdate() finds the APK on a later call.
        if (updateInfo.useScopedStorage) {
            request.setDestinationUri(Uri.fromFile(updateInfo.file));
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, updateInfo.appName);
        }

		return request;
	}

    /**
     * Works out where the APK lives: the name is the app name plus ".apk" (for an app name X,
     * "X.apk") inside a Downloads directory.
     */
    private static class UpdateInfo {
		@SuppressWarnings("deprecation")
		UpdateInfo(Context context) {
			this.appName = String.format("%s.apk", context.getString(com.velvetec.R.string.app_name));
            // Above Android 8.1 the file goes in the app-specific external Downloads directory;
            // older versions use the public Downloads directory.
            this.useScopedStorage = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1;
			if (this.useScopedStorage) {
                this.file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), appName);
            } else {
                this.file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName);
            }
			// Uses the package name as the FileProvider authority; getUriForFile throws if no
			// provider with that authority is configured for this path.
			this.uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
		}
		final String appName;
		final boolean useScopedStorage;
		final File file;
		final Uri uri;
	}

	/**
	 * Polls DownloadManager for the download's byte counts and status, posts progress to the UI
	 * thread, and stops on success, failure, error or interrupt.
	 */
	private static class DownloadProgressThread extends Thread {

		DownloadProgressThread(
				Activity activity,
				DownloadManager downloadManager, long downloadId,
				BroadcastReceiver onCompleteBroadcastReceiver) {
			activityWeakReference = new WeakReference<>(activity);
			this.downloadManager = downloadManager;
			this.onCompleteBroadcastReceiver = onCompleteBroadcastReceiver;
			this.downloadId = downloadId;
		}

		private final WeakReference<Activity> activityWeakReference;

		private final DownloadManager downloadManager;
		private final BroadcastReceiver onCompleteBroadcastReceiver;
		private final long downloadId;

		/**
		 * Removes the download, posts the dialog dismissal to the UI thread, and unregisters the
		 * receiver; any exception from unregistering is swallowed.
		 */
		private void cleanupAfterError() {
			this.downloadManager.remove(this.downloadId);
			if (activityWeakReference.get() != null) {
				activityWeakReference.get().runOnUiThread(UpdateManager::removeProgressBar);
				try {
					activityWeakReference.get().unregisterReceiver(this.onCompleteBroadcastReceiver);
				} catch (Exception ignored) { }
			}
		}

		@SuppressLint("Range")
		private String statusMessage(Cursor c) {
			final String msg;

			switch (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
				case DownloadManager.STATUS_FAILED: {
					msg = "Download failed!";
					break;
				}

				case DownloadManager.STATUS_PAUSED: {
					msg = "Download paused!";
					break;
				}

				case DownloadManager.STATUS_PENDING: {
					msg = "Download pending!";
					break;
				}

				case DownloadManager.STATUS_RUNNING: {
					msg = "Download in progress!";
					break;
				}

				case DownloadManager.STATUS_SUCCESSFUL: {
					msg = "Download complete!";
					break;
				}

				default: {
					msg = "Download is nowhere in sight";
					break;
				}
			}

			return msg;
		}

		@SuppressLint("Range")
		public void run() {
			// Stops at once if the activity has already been collected.
			if (activityWeakReference.get() == null) {
				return;
			}
			boolean isRunning = true;
			boolean hasQueriedBefore = false;
			while(isRunning){
				try {
					final DownloadManager.Query downloadManagerQuery = new DownloadManager.Query();
					downloadManagerQuery.setFilterById(downloadId);

					final Cursor cursor = downloadManager.query(downloadManagerQuery);
					cursor.moveToFirst();

					// An empty cursor after an earlier query means the download task has been cancelled
					if (cursor.getCount() == 0 && hasQueriedBefore) {
						cursor.close();
						cleanupAfterError();
						return;
					}
					hasQueriedBefore = true;

					// Both byte counts are read as int from the cursor.
					final int sizeSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
					final int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
					// A total of zero is treated as an error, which also keeps the division below
					// from dividing by zero.
					if (totalSize == 0) {
						H.Log("Error", "Error updating. Total bytes were zero");
						H.Log("Error", "Download status: " + cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)));
						H.Log("Error", "Downloaded bytes: " + sizeSoFar);
						cursor.close();
						cleanupAfterError();
						return;
					}

					// Success or failure ends the loop, but only after this pass has posted its
					// final progress value.
					if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
							|| cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
						isRunning = false;
					}

					// Multiplying by 100L widens to long before the division: 3,000,000 of
					// 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
					final int progress = (int) ((sizeSoFar * 100L) / totalSize);
					if (activityWeakReference.get() != null) {
						// The weak reference is read again on each pass, so progress posts stop
						// once the activity is gone.
						activityWeakReference.get( ).runOnUiThread(() -> refreshProgress(progress));
					}
					final String statusMsg = statusMessage(cursor);
					H.Log("Debug", "Progress:" + progress + "  " + statusMsg);

					cursor.close();

					// update only every quarter of a second
					Thread.sleep(UPDATE_PROGRESS_POLL_INTERVAL_MS);
					hasQueriedBefore = true;
				}
				catch (InterruptedException e) { isRunning = false; }
			}
		}
	}

	/**
	 * Handles the system download-complete broadcast for one download id, then closes the dialog
	 * and offers installation when the download did not fail.
	 */
	private static class OnDownloadCompleteBroadcastReceiver extends BroadcastReceiver {
		OnDownloadCompleteBroadcastReceiver(Activity activity, DownloadManager downloadManager, UpdateInfo updateInfo, long downloadId) {
			activityWeakReference = new WeakReference<>(activity);
			this.downloadManager = downloadManager;
			this.updateInfo = updateInfo;
			this.downloadId = downloadId;
		}

		private final WeakReference<Activity> activityWeakReference;
		private final DownloadManager downloadManager;
		private final UpdateInfo updateInfo;
		private final long downloadId;

		@SuppressLint("Range")
		@Override
		public void onReceive(Context context, Intent intent) {

			if(intent == null) {
				return;
			}

			H.Log("Debug", "Update: Incoming Intent: " + new IntentHelper().intentToString(intent));

			if(activityWeakReference.get() == null){
				return;
			}

			// Broadcasts for other downloads carry other ids and are ignored, so the receiver
			// stays registered for its own.
			final long receivedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			if (receivedDownloadId != downloadId){
				return;
			}

			// Stops the poller so it posts no more progress once the dialog is dismissed.
			if (downloadProgressThread != null && downloadProgressThread.isAlive()) {
				downloadProgressThread.interrupt();
			}

			DownloadManager.Query q = new DownloadManager.Query();
			q.setFilterById(downloadId);
			Cursor c = downloadManager.query(q);
			c.moveToFirst();
			boolean isSuccessfulDownload = true;
			// An empty cursor, for example after the download was removed, makes getInt throw and
			// counts as failure; every status other than failed counts as success.
			try {
				int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
				if(status == DownloadManager.STATUS_FAILED){
					isSuccessfulDownload = false;
				}
			} catch (CursorIndexOutOfBoundsException ignored) {
				isSuccessfulDownload = false;
			}
			c.close();
			// Called directly because onReceive runs on the main thread for a receiver registered
			// without a handler.
			removeProgressBar();

			try {
				// Unregistered so that a later download registers its own receiver; exceptions,
				// such as the poller having already unregistered it, are ignored.
				activityWeakReference.get().unregisterReceiver(this);
			} catch (Exception ignored) { }

			if (!isSuccessfulDownload){
				return;
			}

			// Shows the install confirmation dialog instead of starting the installer directly.
			installDownloadedFile(activityWeakReference.get(), updateInfo);

		}
	}
}
