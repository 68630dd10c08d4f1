/*
 * Builds ACTION_SEND email intents through IntentHelper and launches them in a chooser, with or
 * without a file attachment. Both send methods share createIntent for subject, recipient, body and
 * MIME type, and catch ActivityNotFoundException when nothing can handle the chooser.
 */
package common.helpers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import common.activities.BaseCommonActivity
import common.constants.OpenClassTesting
import java.io.File

@OpenClassTesting
class EmailHelper(
    val intentHelper: IntentHelper
) {
    private companion object {
        @Deprecated("")
        private const val TO = "mailto:"
    }

    fun sendEmail(activity: BaseCommonActivity, to: String, title: String, subject: String, body: String) {
        val intent = createIntent(to, subject, body, null)
        try {
            activity.startActivity(Intent.createChooser(intent, title))
        } catch (e: ActivityNotFoundException) {
            H.showToast("There are no email clients installed.")
        }
    }

    fun sendEmailWithFile(activity: BaseCommonActivity, to: String, title: String, subject: String, body: String, file: File, fileType: String) {
        val intent = createIntent(to, subject, body, fileType)
        // A missing file is skipped and the email is sent without an attachment.
        if (file.exists()) {
            addFileToIntent(activity, file, intent)
        }
        try {
            activity.startActivity(Intent.createChooser(intent, title))
        } catch (e: ActivityNotFoundException) {
            H.showToast("There are no email clients installed.")
        }
    }

    private fun addFileToIntent(activity: BaseCommonActivity, file: File, intent: Intent) {
        // The FileProvider authority is the app's package name, so the provider must be declared
        // with that authority.
        val uriForFile = FileProvider.getUriForFile(activity, activity.applicationContext.packageName, file)
        // The current type is passed back in because setting data alone would clear it.
        intent.setDataAndType(Uri.parse(TO), intent.type)
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
    }

    private fun createIntent(emailTo: String, subject: String, body: String, fileType: String?): Intent {
        return intentHelper.createIntent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo))
            putExtra(Intent.EXTRA_TEXT, body)
            // Lets the receiving app read the content URI added for an attachment.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A null or empty fileType leaves the type unset.
            if (fileType != null && fileType.isNotEmpty()) {
                type = fileType
            }
        }
    }
}
