package common.helpers.fingerprint

import android.annotation.TargetApi
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.ImageView
import android.widget.TextView
import com.fullstory.FS
import common.helpers.H
import gr.valdelor.sportsbook.R

/**
 * Small helper class to manage text/icon around fingerprint authentication UI.
 */
@TargetApi(23)
class FingerprintUiHelper(private val mFingerprintManager: FingerprintManager,
                          private val mIcon: ImageView,
                          private val mErrorTextView: TextView,
                          private val mCallback: Callback) : FingerprintManager.AuthenticationCallback() {

    private var mCancellationSignal: CancellationSignal? = null
    /**
     * Set just before our own cancel so the error callback that the cancel produces shows nothing
     * and does not call onError.
     */
    private var mSelfCancelled: Boolean = false

    /**
     * Check out if fingerprint authentication is available
     *
     * @return true if [FingerprintManager.isHardwareDetected] returns true and user has said credential/fingerprint enrolled,
     * false otherwise.
     *
     * @throws SecurityException if application does not request USE_FINGERPRINT permission in the Manifest.
     */
    @Throws(SecurityException::class)
    fun isFingerprintAuthAvailable(): Boolean {
        return mFingerprintManager.isHardwareDetected && mFingerprintManager.hasEnrolledFingerprints()

    }

    /**
     * Start listening for Fingerprint events
     *
     * @param cryptoObject A [javax.crypto.Cipher] object to temporarily enable authenticated crypto operations
     * @throws SecurityException When permission has not been granted or USE_FINGERPRINT permission in the Manifest does not request
     */
    @Throws(SecurityException::class)
    fun startListening(cryptoObject: FingerprintManager.CryptoObject?) {
        // Returns without touching the icon or text, and mCancellationSignal stays as it was.
        if (!isFingerprintAuthAvailable()) {
            return
        }

        // A cancelled CancellationSignal stays cancelled, so every session needs a new one.
        mCancellationSignal = CancellationSignal()
        // Cleared so errors from this new session are shown again.
        mSelfCancelled = false
        /* The third argument represents the flags */
        mFingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0 /* flags */, this, null)
        FS.Resources_setImageResource(mIcon, R.drawable.ic_fp_40px)
    }

    /**
     * Stop listening for Fingerprint events
     */
    fun stopListening() {
        // Does nothing when not listening, so calling it twice is harmless. The flag is set before
        // cancel so the error that follows the cancel is ignored.
        mCancellationSignal?.let {
            mSelfCancelled = true
            try { it?.cancel() } catch (e: Exception) { H.handleEx(e) }
            mCancellationSignal = null
        }
    }

    /**
     * Final error: showError queues the reset to the hint, and removing it keeps the message on
     * screen. onError then runs 1500 ms later.
     */
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        if (!mSelfCancelled) {
            showError(errString)
            mErrorTextView.removeCallbacks(mResetErrorTextRunnable)
            mIcon.postDelayed({ mCallback.onError() }, FINAL_ERROR_DISPLAY_TIME.toLong())
        }
    }

    /**
     * Help messages are temporary and revert to the hint after 1000 ms, just like failed attempts.
     */
    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        showError(helpString)
    }

    override fun onAuthenticationFailed() {
        val fingerprintNotRecognized = mIcon.resources.getString(
                R.string.fingerprint___not_recognized)
        showError(fingerprintNotRecognized)
    }

    /**
     * The pending reset is removed so the success text is not replaced by the hint before
     * onAuthenticated runs 750 ms later.
     */
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable)
        mErrorTextView.setTextColor(mErrorTextView.resources.getColor(R.color.success_color, null))
        mErrorTextView.text = mErrorTextView.resources.getString(R.string.fingerprint___success)
        FS.Resources_setImageResource(mIcon, R.drawable.ic_fingerprint_success)
        mIcon.postDelayed({ mCallback.onAuthenticated() }, AUTHENTICATION_SUCCESS_DISPLAY_TIME.toLong())
    }

    /**
     * Each call restarts the reset timer. Errors at 0 ms and 600 ms keep the text until 1600 ms.
     */
    private fun showError(error: CharSequence) {
        FS.Resources_setImageResource(mIcon, R.drawable.ic_fingerprint_error)
        mErrorTextView.text = error
        mErrorTextView.setTextColor(mErrorTextView.resources.getColor(R.color.warning_color, null))
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable)
        mErrorTextView.postDelayed(mResetErrorTextRunnable, TEMP_ERROR_DISPLAY_TIME.toLong())
    }

    /**
     * Resets the error text, its color and the icon to the hint state.
     */
    private val mResetErrorTextRunnable = Runnable {
        mErrorTextView.setTextColor(mErrorTextView.resources.getColor(R.color.hint_color, null))
        mErrorTextView.text = mErrorTextView.resources.getString(R.string.fingerprint___hint)
        FS.Resources_setImageResource(mIcon, R.drawable.ic_fp_40px)
    }

    /**
     * Both methods are posted with a delay on mIcon, so they run on the main thread after the
     * message has been shown.
     */
    interface Callback {

        fun onAuthenticated()

        fun onError()
    }

    private companion object {

        /**
         * Amount of time to display a final error message before navigating to next screen
         */
        const val FINAL_ERROR_DISPLAY_TIME = 1500

        /**
         * Amount of time to display a temporary error message
         */
        const val TEMP_ERROR_DISPLAY_TIME = 1000

        /**
         * Amount of time to display the authentication success message before navigating to next screen
         */
        const val AUTHENTICATION_SUCCESS_DISPLAY_TIME = 750
    }

}
