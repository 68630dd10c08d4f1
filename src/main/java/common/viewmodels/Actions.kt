/*
 * Defines a closed set of one-shot UI commands as subclasses of the sealed Actions, so a handler's
 * when over them can be exhaustive. Commands without data are singleton objects, and commands with
 * data are data classes compared by value.
 */
package common.viewmodels

import android.app.DownloadManager
import android.content.Intent
import common.helpers.ContactMethodsHandler
import java.util.ArrayList

sealed class Actions {
    data class SetLoading(val isLoading: Boolean): Actions()
    data class ShowToast(val message: String): Actions()
    object ShowLoadingDialog: Actions()
    object CancelLoadingDialog: Actions()
    /**
     * The payload is nullable, so any handler must accept a missing PayPal payment string.
     */
    data class InitiatePaypalPayment(val paypalPaymentData: String?): Actions()
    data class LoadUrl(val url: String): Actions()
    data class NavigateToMyAccount(val relativeUrl: String): Actions()
    object NavigateToLogin: Actions()
    object NavigateToLoginWithBundle: Actions()
    object NavigateToHome: Actions()
    data class CustomTabIntentLaunchUrl(val url: String): Actions()
    /**
     * Carries a built DownloadManager.Request rather than a URL, so headers and destination are
     * set before this command exists.
     */
    data class DownloadFile(val request: DownloadManager.Request): Actions()
    data class OpenNewPdfDocument(val intent: Intent): Actions()
    data class ChatClicked(val chatClickedPayload: ContactMethodsHandler.ChatClickedPayload): Actions()
    /**
     * The requestCode travels with the permission list so the permission result can be matched
     * back to this request.
     */
    data class RequestPermissions(val permissions: ArrayList<String>, val requestCode: Int): Actions()
    data class IDNowInitAndStart(val idid: String): Actions()
    object InitMagnes: Actions()
    object FinishActivity: Actions()
    object FinishActivityWithResult: Actions()
    object OverridePendingTransition: Actions()
    object SetStartExitAnimations: Actions()
    object CheckAndRequestPostNotificationsPermission: Actions()
    data class StartActivity(val intent: Intent) : Actions()
    data class ShowGooglePayFailureDialog(
        val message: String,
        val redirectUrl: String,
    ) : Actions()
}
