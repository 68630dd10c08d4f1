/*
 * Shows a fingerprint sign-in dialog, runs the scan through FingerprintUiHelper and reports the
 * outcome to an optional OnFingerprintDialogListener. The username comes from the arguments that
 * newInstance puts in the Bundle, or else from SbCasinoUserHelper's last username. onCreateView
 * inflates the layout, builds the helper and applies the current Stage once, and it stops
 * listening if fingerprint auth is unavailable. Listening starts in onResume, only in the
 * FINGERPRINT stage, and stops in onPause. setStage and setCryptoObject therefore take effect only
 * when called before the view is created and resumed.
 */
package common.helpers.fingerprint;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import common.activities.CommonActivity;
import common.helpers.SbCasinoUserHelper;

import gr.valdelor.sportsbook.R;

public class FingerprintAuthenticationDialogFragment extends DialogFragment implements FingerprintUiHelper.Callback {

    /**
     * onSuccess comes from onAuthenticated and onFailure from onError. onCancel comes from either
     * the cancel button or a dialog cancel.
     */
    public interface OnFingerprintDialogListener {
        void onSuccess();

        void onFailure();

        void onCancel();
    }

    /**
     * Bundle key for the username, written by both newInstance methods and read in onCreate.
     */
    private static final String USERNAME = "username";
    /**
     * Optional host activity; when set, getFingerprintManager takes the system service from it
     * instead of from getContext().
     */
    CommonActivity mActivity;
    OnFingerprintDialogListener mOnFingerprintDialogListener;

    public void setOnFingerprintDialogListener(OnFingerprintDialogListener mOnFingerprintDialogListener) {
        this.mOnFingerprintDialogListener = mOnFingerprintDialogListener;
    }

    /**
     * FINGERPRINT shows the fingerprint container and enables listening in onResume, while
     * NEW_FINGERPRINT_ENROLLED hides it and shows the backup container.
     */
    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
    }

    private FingerprintUiHelper mFingerprintUiHelper;
    private CheckBox mUseFingerprintFutureCheckBox;
    private View mFingerprintContent;
    private View mBackupContent;
    private TextView mNewFingerprintEnrolledTextView, mPasswordDescriptionTextView;
    /**
     * Default used when the fragment has no arguments; onCreate overwrites it when arguments
     * exist.
     */
    private String username = SbCasinoUserHelper.Companion.getInstance().getLastUsername();
    private Stage mStage = Stage.FINGERPRINT;
    FingerprintManager fingerprintManager;
    /**
     * Passed as-is to startListening, so it stays null unless setCryptoObject was called before
     * onResume.
     */
    private FingerprintManager.CryptoObject mCryptoObject;

    /**
     * The platform needs a public no-argument constructor to recreate the fragment, so state must
     * travel through arguments, not constructor parameters.
     */
    @TargetApi(23)
    public FingerprintAuthenticationDialogFragment() {
    }

    @TargetApi(23)
    public static FingerprintAuthenticationDialogFragment newInstance(String username) {
        final Bundle args = new Bundle();
        args.putString(USERNAME, username);
        FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @TargetApi(23)
    public static FingerprintAuthenticationDialogFragment newInstance() {
        final Bundle args = new Bundle();
        args.putString(USERNAME, SbCasinoUserHelper.Companion.getInstance().getLastUsername());
        FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @TargetApi(23)
    public void setActivity(CommonActivity activity){
        this.mActivity =activity;
        // Fetches the manager eagerly; if this is never called, getFingerprintManager falls back
        // to the fragment's own context.
        this.fingerprintManager = (FingerprintManager) mActivity.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyAlertDialogStyle);
        if (getArguments() != null) {
            // Bundle.getString with a default returns the last username when the key is absent or
            // mapped to null, so newInstance(null) also falls back.
            username = getArguments().getString(USERNAME, SbCasinoUserHelper.Companion.getInstance().getLastUsername());
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.fingerprint___sign_in));
        getDialog().setCanceledOnTouchOutside(false);

        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        // Views must be bound before updateStage and the helper constructor, because both use
        // them.
        bindViews(v);

        mFingerprintUiHelper = new FingerprintUiHelper(
                getFingerprintManager(),
                (ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);

        updateStage();

        // If fingerprint authentication is not available, stop listening for it.
        if (!mFingerprintUiHelper.isFingerprintAuthAvailable()) {
            // This only stops listening and does not change mStage or the visible containers.
            goToBackup();
        }
        return v;
    }

    private void bindViews(View v) {
        mFingerprintContent = v.findViewById(R.id.fingerprint_container);
        mBackupContent = v.findViewById(R.id.backup_container);
        ((TextView) mFingerprintContent.findViewById(R.id.fingerprint_username)).setText(username);

        mPasswordDescriptionTextView = (TextView) v.findViewById(R.id.password_description);
        mUseFingerprintFutureCheckBox = (CheckBox) v.findViewById(R.id.use_fingerprint_in_future_check);

        mNewFingerprintEnrolledTextView = (TextView) v.findViewById(R.id.new_fingerprint_enrolled_description);

        Button cancel = (Button) v.findViewById(R.id.cancel_button);
        // The listener hears onCancel before the dismiss, and a plain dismiss does not trigger
        // onCancel(DialogInterface), so this path reports once.
        cancel.setOnClickListener(view -> {
            if (mOnFingerprintDialogListener != null) {
                mOnFingerprintDialogListener.onCancel();
            }
            safeDismissSelf();
        });
    }

    /**
     * Sets the crypto object to be passed in when authenticating with fingerprint.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
    }

    /**
     * Fingerprint is not used anymore. Stops listening for it.
     */
    private void goToBackup() {
        mFingerprintUiHelper.stopListening();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private FingerprintManager getFingerprintManager(){

        // Resolves the manager lazily and caches it, preferring the activity set through
        // setActivity.
        if (fingerprintManager==null){
            if(mActivity!=null)
                fingerprintManager =
                    (FingerprintManager) mActivity.getSystemService(Context.FINGERPRINT_SERVICE);
            else   fingerprintManager = (FingerprintManager) this.getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        }

        return fingerprintManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A helper built in onCreateView is assumed here, since onResume follows view creation.
        if (mStage == Stage.FINGERPRINT) {
            mFingerprintUiHelper.startListening(mCryptoObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops unconditionally, so a pause always releases the sensor, whatever the stage.
        mFingerprintUiHelper.stopListening();
    }

    /**
     * Updates the fingerprint tile on the screen and update the view state.
     */
    private void updateStage() {
        // Only two stages exist, so no default branch is needed.
        switch (mStage) {
            case FINGERPRINT:
                mFingerprintContent.setVisibility(View.VISIBLE);
                mBackupContent.setVisibility(View.GONE);
                break;
            case NEW_FINGERPRINT_ENROLLED:
                mFingerprintContent.setVisibility(View.GONE);
                mBackupContent.setVisibility(View.VISIBLE);
                mPasswordDescriptionTextView.setVisibility(View.GONE);
                mNewFingerprintEnrolledTextView.setVisibility(View.VISIBLE);
                mUseFingerprintFutureCheckBox.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stores the stage only; views update at the next onCreateView, and onResume checks it to
     * decide whether to listen.
     */
    public void setStage(Stage stage) {
        this.mStage = stage;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnFingerprintDialogListener != null) {
            mOnFingerprintDialogListener.onCancel();
        }
    }

    private void safeDismissSelf(){
        try{
            // Dismisses even after the host saved its state; any exception is swallowed so a late
            // callback on a detached fragment does not crash.
            dismissAllowingStateLoss();
        }
        catch (Exception e){}
    }

    @Override
    public void onAuthenticated() {
        if (mOnFingerprintDialogListener != null) {
            mOnFingerprintDialogListener.onSuccess();
        }
        safeDismissSelf();
    }

    @Override
    public void onError() {
        // Listening stops before the listener hears onFailure, so no further scan results arrive
        // after the failure is reported.
        goToBackup();
        if (mOnFingerprintDialogListener != null) {
            mOnFingerprintDialogListener.onFailure();
        }
        safeDismissSelf();
    }
}
