/*
 * Serves as the shared base for the app's activities, wiring per-activity dependency injection,
 * the toolbar, live chat, app updates and the responsible-gaming banners, timers and dialogs.
 * onCreate injects the fields before anything else runs. onStart/onStop and onResume/onPause then
 * start and stop chat polling, geolocation polling and the limits banners in matching pairs.
 * Limits state lives in static holders on LimitsHelper (a view model and a polling helper) that
 * outlive any one activity, so each activity rebinds its own limits view to them on resume and
 * detaches on pause. Toolbar state is rebuilt from the user helper's balance and login flows, and
 * the badge combines update availability, unread messages and KYC state. Subclasses override
 * attemptLogin, attemptBiometricsLogin and getDeepLinkPath, and must call setLimitsView before
 * initializeLimitsViewModel so the view model is created with a view.
 */
package common.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import common.dependencyinjection.ViewFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.enums.LoginType;
import common.helpers.AppProperties;
import common.helpers.DateFormatHelper;
import common.helpers.DelightedDialog;
import common.helpers.ExternalActionHelper;
import common.helpers.VelveTecHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LoginHelperHandler;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.UpdateHelper;
import common.helpers.UserPreferences;
import common.helpers.fingerprint.FingerprintAuthenticationDialogFragment;
import common.helpers.toolbar.ToolbarHelper;
import common.image_processing.ImageUtils;
import common.interfaces.BalanceInterface;
import common.interfaces.DiActivityComponent;
import common.interfaces.UserHelperIf;
import common.models.ChatOptionsDto;
import common.models.RealTimeClockDto;
import common.models.RealTimeClockDtoKt;
import common.models.RegulatoryLogoDto;
import common.models.ReminderLimitVerifiedDto;
import common.models.SessionLimitDto;
import common.models.SessionTimerDto;
import common.models.WebViewDeepLinkActionDto;
import common.navigation.CommonFlowInterface;
import common.services.responsible_gaming.session.SessionState;
import common.services.responsible_gaming.session.SessionTimerDialog;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.limits.helpers.LimitsDataHelper;
import common.views.limits.helpers.LimitsHelper;
import common.views.limits.helpers.LimitsPollingHelper;
import common.views.limits.interfaces.LimitsViewInterface;
import common.views.limits.interfaces.LimitsViewListener;
import common.views.limits.viewmodels.BaseBannerViewModel;
import common.views.limits.viewmodels.LimitsReminderViewModel;
import common.views.limits.viewmodels.LimitsViewModel;
import common.views.minsdk.helpers.MinSdkHelper;
import common.views.sessiontimers.interfaces.SessionTimersViewInterface;
import common.views.sessiontimers.presenters.SessionTimersPresenter;
import common.views.toolbar.ToolbarViewInterface;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.models.NotificationViewDto;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public abstract class CommonActivity extends BaseCommonActivity implements LimitsViewListener,
        UpdateHelper.UpdateHelperListener, DiActivityComponent, LoginHelperHandler.SocialLoginFacilitator, LoginHelperHandler.LoginErrorsCallback {

    /**
     * Passed to dismissLimitsView to clear every limits view at once rather than a single one by
     * index.
     */
    protected static final int CLEAR_LIMITS_VIEWS_INDEX = -1;
    /**
     * KYC, KYC_SECOND_STAGE and LIMITS_REMINDER are matched against the limitsTypeIdx or
     * documentType values that the limits view sends back through LimitsViewListener, to route
     * each one to the right banner view model.
     */
    protected static final int KYC = 5;
    protected static final int KYC_SECOND_STAGE = 7;
    protected static final int LIMITS_REMINDER = 6;
    protected static final int LOGGED_OUT_CUS_ID = -1;

    /**
     * Built in onCreate from the application component and returned by getActivityDiComponent, so
     * other objects can inject against this activity's scope.
     */
    private ActivitySubcomponent activityDiComponent;

    @Inject LocalConfiguration localConfiguration;
    @Inject ImageUtils imageUtils;
    @Inject protected LoginHelperHandler mLoginHelperHandler;
    @Inject protected SbCasinoUserHelper sbCasinoUserHelper;
    @Inject MinSdkHelper minSdkHelper;
    @Inject DateFormatHelper dateFormatHelper;
    @Inject public UnifiedChatHelperIf mChatHelper;
    @Inject protected ToolbarHelper toolbarHelper;
    @Inject protected SessionTimersPresenter sessionTimersPresenter;
    @Inject public SessionTimerDialog sessionTimerDialog;
    @Inject ExternalActionHelper externalActionHelper;
    @Inject protected KycViewModel kycViewModel;
    @Inject protected LimitsReminderViewModel limitsReminderViewModel;
    @Inject ResponsibleGamingHelper mCommonResponsibleGamingHelper;
    /**
     * Holds one listener only; setConfigChangeListener replaces any earlier one, and
     * onConfigurationChanged forwards to it when it is set.
     */
    private ConfigChangeListener mConfigChangeListener;

    Cipher mCipher;

    protected ViewGroup limitsView;
    /**
     * Stays null unless setLimitsView found a responsible-gaming config, KYC data or a
     * verified-user limit, so every use below checks it for null first.
     */
    private LimitsViewInterface grLimitsViewInterface;
    protected SessionTimersViewInterface sessionTimersViewInterface;
    /**
     * Keeps the reality-check dialog returned by showDialog, so the session-timer logout and
     * dismissCheckDialogs can close it later.
     */
    private AlertDialog mRealityExpiredDialog;

    /**
     * Shared loading dialog; onResume and showLoadingDialog check it so that a second loading
     * dialog is not stacked while one is showing.
     */
    public AlertDialog dialog;
    protected UpdateHelper updateHelper;

    @Nullable
    protected ToolbarViewInterface toolbarView;

    protected boolean hasUnread = false;
    protected long lastClickMoment = System.currentTimeMillis();
    /**
     * Set when the store-variant dialog is first shown, so that repeated calls to
     * userHasToUseStoreVariantOfTheApp return early instead of stacking dialogs.
     */
    private boolean isStoreDialogShowing = false;

    /**
     * Registered with the chat helper after login and called directly in onStart and after each
     * chat login, so the toolbar badge follows the unread count; onDestroy unregisters it.
     */
    private final RunnableWithObject<Integer> unreadMessagesCallback = new RunnableWithObject<Integer>() {
        @Override
        public void run(Integer unreadCount) {
            // The badge also stays on for other reasons: with 0 unread messages but an update
            // available, shouldShowBadge() is true and the badge still shows.
            boolean shouldShowBadge = unreadCount > 0 || shouldShowBadge();
            boolean isLoggedIn = sbCasinoUserHelper.isLoggedIn();
            if (toolbarView != null) {
                toolbarView.setSuncoChatMessagesBadge(shouldShowBadge, isLoggedIn);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the app-blocked flag on each activity creation, before injection and the rest of
        // setup run.
        AppProperties.getInstance().setAppBlocked(false);
        BetApplication betApplication = (BetApplication) getApplication();
        // Injection runs before super.onCreate, so localConfiguration and the other injected
        // fields are filled before the base class's creation logic and before updateHelper is
        // built from them.
        activityDiComponent = betApplication.getAppComponent().activityComponent().create(this);
        activityDiComponent.inject(this);
        super.onCreate(savedInstanceState);
        this.updateHelper = new UpdateHelper(this, localConfiguration, this);
        // A logged-in user's customer id is pushed into the shared limits view model only when
        // that model already exists; otherwise this step is skipped.
        if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn() && LimitsHelper.isViewModelInitialized())
            LimitsHelper.getViewModel().updateCustomerId(SbCasinoUserHelper.Companion.getInstance().getUser().getCustomerId());
        // The geolocation behaviour config is forwarded to the inherited mVelveTecHelper only when
        // the server config carries one.
        if (localConfiguration.getServerConfiguration().getGeolocationBehaviorConfig() != null) {
            mVelveTecHelper.setGeolocationBehaviorConfigDto(localConfiguration.getServerConfiguration().getGeolocationBehaviorConfig());
        }

        if (localConfiguration.getServerConfiguration().getVelvetecLicense() != null) {
            // The config licence is applied only when no licence is saved yet, so a stored licence
            // is kept over the server one.
            if (mVelveTecHelper.getSavedLicence().equals(""))
                mVelveTecHelper.setLicenceFromConfig(localConfiguration.getServerConfiguration().getVelvetecLicense());
        }
    }

    @Override
    protected void onStart() {
        // finish() does not end this method, so it returns early and the chat and geolocation
        // polling below do not start for an activity that is finishing.
        if (!H.appStartedNormally()) {
            H.Log("Error", "App did not start normally. Restarting");
            restartApp();
            finish();
            super.onStart();
            return;
        }
        // Chat polling starts only when live chat is enabled. The badge is refreshed first with
        // the current count, so it is right before the first poll returns.
        if (mChatHelper.isLiveChatEnabled()) {
            unreadMessagesCallback.run(mChatHelper.getUnreadCount());
            mChatHelper.startPolling();
        }

        // The argument is true when the server config has no geolocation behaviour config.
        mVelveTecHelper.resumePolling(localConfiguration.getServerConfiguration().getGeolocationBehaviorConfig() == null);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Stops the chat polling that onStart began, under the same live-chat-enabled check.
        super.onStop();
        if (mChatHelper.isLiveChatEnabled()) {
            mChatHelper.stopPolling();
        }
    }

    @Override
    public ActivitySubcomponent getActivityDiComponent() {
        return activityDiComponent;
    }

    @Override
    public void navigateToMyAccount(String url, boolean canClose, boolean isForResult) {
        Intent intent = new Intent(this, MyAccountActivity.class);
        // The path is appended to the my-account base URL, and a missing path leaves the base URL
        // alone; for example, base B with path "/limits" gives B/limits.
        intent.putExtra("url", String.format("%s%s", localConfiguration.getMyAccountBaseUrl(), !H.hasString(url) ? "" : url));
        intent.putExtra("canClose", canClose);
        // Request code 23 is used only for the for-result variant; a plain startActivity is used
        // otherwise.
        if (isForResult) {
            startActivityForResult(intent, 23);
        } else {
            startActivity(intent);
        }
    }

    public void navigateToMyAccountWithFullUrl(String url, boolean canClose) {
        // When already inside MyAccountActivity, the current screen is finished so the new one
        // replaces it instead of stacking a second copy.
        if (this instanceof MyAccountActivity) {
            finish();
        }
        Intent intent = new Intent(this, MyAccountActivity.class);
        // Unlike navigateToMyAccount, the url is passed as given, without the base URL prefix.
        intent.putExtra("url", !H.hasString(url) ? "" : url);
        intent.putExtra("canClose", canClose);
        startActivity(intent);
    }

    public void navigateToSeri() {
        Intent intent = new Intent(this, SeriActivity.class);
        startActivity(intent);
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void showFingerPrintFragment(FingerprintAuthenticationDialogFragment.OnFingerprintDialogListener onFingerprintDialogListener) {
        // Delegates with a null value, which makes the other overload use the no-argument factory.
        showFingerPrintFragment(null, onFingerprintDialogListener);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void showFingerPrintFragment(String usernameOrPassword, FingerprintAuthenticationDialogFragment.OnFingerprintDialogListener onFingerprintDialogListener) {
        // Without a listener the dialog would have nobody to report to, so nothing is shown.
        if (onFingerprintDialogListener == null) {
            return;
        }
        FingerprintAuthenticationDialogFragment fingerprintFragment = usernameOrPassword != null
                ? FingerprintAuthenticationDialogFragment.newInstance(usernameOrPassword)
                : FingerprintAuthenticationDialogFragment.newInstance();

        fingerprintFragment.setOnFingerprintDialogListener(onFingerprintDialogListener);
        fingerprintFragment.setActivity(this);
        // The activity's mCipher is wrapped in a FingerprintManager.CryptoObject, so the
        // fingerprint authentication is bound to that cipher.
        fingerprintFragment.setCryptoObject(new FingerprintManager.CryptoObject(mCipher));
        fingerprintFragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT);
        fingerprintFragment.show(getFragmentManager(), "fingerprint");
    }

    protected void navigateToOffers(WebViewDeepLinkActionDto webViewJsActionDto, CommonFlowInterface commonFlowInterface) {
        // An offer id takes priority over a section id, and the method returns after routing by
        // it. With neither an offer id nor a section id, no navigation happens.
        if (webViewJsActionDto.getOffer() != null) {
            if (H.hasString(webViewJsActionDto.getOffer().getOfferId())) {
                commonFlowInterface.goToUnifiedOffersForResult(webViewJsActionDto.getOffer().getOfferId());
                return;
            }
            if (webViewJsActionDto.getOffer().getSectionId() != null) {
                int sectionId = webViewJsActionDto.getOffer().getSectionId();
                // Section 1 maps to "sportsbook" and 2 to "casino"; any other number opens the
                // offers section with an empty section name.
                switch (sectionId) {
                    case 1 :
                        commonFlowInterface.goToUnifiedOffersSectionForResult("sportsbook");
                        break;
                    case 2 :
                        commonFlowInterface.goToUnifiedOffersSectionForResult("casino");
                        break;
                    default :
                        commonFlowInterface.goToUnifiedOffersSectionForResult("");
                }
            }
        }
    }

    protected void showSessionTimerDialog(SessionState state) {
        // The lambda runs on the dialog's logout action. It closes MyAccountActivity if that is
        // the current screen, dismisses a visible reality-check dialog, then logs out. It returns
        // Unit.INSTANCE because the callback is a Kotlin function type.
        sessionTimerDialog.show(this, state, () -> {
            if(this instanceof MyAccountActivity) {
                finish();
            }
            if (mRealityExpiredDialog != null && mRealityExpiredDialog.isShowing()) {
                mRealityExpiredDialog.dismiss();
            }
            sbCasinoUserHelper.logoutWithReason(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON);
            return Unit.INSTANCE;
        });
    }

    protected void showRealityCheckDialog() {
        SessionTimerDto realityCheckDto = mCommonResponsibleGamingHelper.getRealityCheckDto();
        // With no reality-check data nothing happens.
        if (realityCheckDto == null) return;
        // A session already marked timed out skips the dialog: the user is logged out and only the
        // reality-check dialog is dismissed (session timer left as is).
        if (realityCheckDto.getSessionTimerConfiguration().isTimedOut()) {
            SbCasinoUserHelper.Companion.getInstance().logout();
            dismissCheckDialogs(false, true);
        } else {
            // A server message is fetched for the dialog. On failure null is passed, which makes
            // showRealityCheckWithMessage fall back to the locally formatted expiry text.
            networkServiceControllerIf.getRealityCheckText(responseDto -> {
                showRealityCheckWithMessage(responseDto.getMessage());
                return null;
            }, () -> {
                showRealityCheckWithMessage(null);
                return null;
            });
        }
    }

    public boolean isVersionBlockingUpdate() {
        // Two tiers. When both the app version and the SDK are below the mandatory minimums, a
        // blocking message is shown whose OK closes the app. When only the SDK is below the
        // supported minimum, an info message may be shown. Both tiers return true, which makes
        // showUpdate skip the update prompt.
        if (isSdkVersionAndAppVersionLowerThanMin()) {
            showMinSdkBlockedMessage();
            return true;
        }
        if (minSdkHelper.isCurrentBuildVersionLowerThanMin(Build.VERSION.SDK_INT, localConfiguration.getServerConfiguration().getBuildInfo().getMinimumSupportedSDK())) {
            // The info message is shown only when the min-SDK helper decides this user should see
            // it; the method returns true either way.
            if (minSdkHelper.checkIfUserShouldSeeInfoMessage()) {
                showMinSdkInfoMessage();
            }
            return true;
        }
        return false;
    }

    public boolean shouldSeeUpdateBadge() {
        // The inverse of the SDK check in isVersionBlockingUpdate: the update badge is shown only
        // when the device SDK meets the server's minimum supported SDK.
        return !minSdkHelper.isCurrentBuildVersionLowerThanMin(Build.VERSION.SDK_INT, localConfiguration.getServerConfiguration().getBuildInfo().getMinimumSupportedSDK());
    }

    protected void checkForCurrentUpdateStatus() {
        updateHelper.checkForUpdate();
    }

    @Override public void showUpdate(boolean mandatory, String url) {
        // The update prompt is suppressed whenever isVersionBlockingUpdate already handled the
        // device, which may have shown its own message.
        if (isVersionBlockingUpdate()) return;
        super.showUpdate(mandatory, url);
    }

    private void launchNewApp(String packageName) {
        // The other package is launched with its launch intent pinned to that package, and then
        // this app closes through finishApp.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        intent.setPackage(packageName);
        startActivity(intent);
        finishApp("CODE_8");
    }

    private boolean isStoreApplicationInstalled(String packageName) {
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(packageName, 0);
            // An installed but disabled application counts as not installed, because the enabled
            // flag is returned; a package that is not found also gives false.
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }


    public String getDownloadSource() {
        try {
            // getInstallSourceInfo is used above Android 10, since getInstallerPackageName is
            // deprecated from API 30. Any exception gives an empty string instead of propagating.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                return getPackageManager().getInstallSourceInfo(getPackageName()).getInstallingPackageName();
            else
                return getPackageManager().getInstallerPackageName(getPackageName());
        } catch (Exception e) {
            return "";
        }
    }

    protected boolean isSdkVersionAndAppVersionLowerThanMin() {
        // The check combines the device SDK and this app's version code with the server's
        // mandatory minimum and minimum supported SDK. The result decides the blocking tier in
        // isVersionBlockingUpdate.
        return minSdkHelper.isAppNotUsable(Build.VERSION.SDK_INT, H.getAppVersionCode(),
                localConfiguration.getServerConfiguration().getBuildInfo().getMinimumMandatory(),
                localConfiguration.getServerConfiguration().getBuildInfo().getMinimumSupportedSDK());
    }

    public void navigateToLogin() {
        // Guards against opening the login screen on top of itself.
        if (this instanceof LoginActivity) return;
        navigateTo(LoginActivity.class, 0, R.anim.slide_up_in_over_other, R.anim.slide_hold);
    }

    public void navigateToLogin(Bundle extras) {
        if (this instanceof LoginActivity) return;
        // Null extras fall back to the plain overload, so both overloads share the same
        // animations.
        if (extras == null) {
            navigateToLogin();
        } else {
            navigateTo(LoginActivity.class, 0, extras, R.anim.slide_up_in_over_other, R.anim.slide_hold);
        }
    }

    protected void showRealityCheckWithMessage(String dialogMessage) {
        // Without a server message, the local template is filled with the short date and time at
        // which the reality timer started.
        String messageToDisplay = !H.hasString(dialogMessage) ? String.format(H.getString(R.string.session_timer___expire_message),
                    dateFormatHelper.getShortDateShortTime(mCommonResponsibleGamingHelper.getRealityTimerStartedMillis())) : dialogMessage;
        mRealityExpiredDialog = showDialog(null, messageToDisplay,
                getString(R.string.session_timer___positive_button),
                H.getString(R.string.session_timer___negative_button),
                new Runnable() {
                    @Override
                    public void run() {
                        // Positive button: the timed-out flag is cleared, the start time is set to
                        // now, and the timer is reset and restarted, so the next reality check
                        // counts from this moment.
                        SessionTimerDto sessionTimerDto = mCommonResponsibleGamingHelper.getRealityCheckDto();
                        if (sessionTimerDto != null) {
                            sessionTimerDto.getSessionTimerConfiguration().setTimedOut(false);
                        }
                        mCommonResponsibleGamingHelper.setRealityTimerStartedMillis(System.currentTimeMillis());
                        mCommonResponsibleGamingHelper.resetRealityCheckTimer();
                        mCommonResponsibleGamingHelper.startRealityTimerRepeatedTask();
                        mCommonResponsibleGamingHelper.setDialogConsumed();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        // Negative button: the timer is reset, then both dialogs are dismissed and
                        // the user is logged out.
                        mCommonResponsibleGamingHelper.resetRealityCheckTimer();
                        dismissSessionAndRealityCheckDialogsAndThenLogout();
                    }
                }, true);
        // The time-out check starts as soon as the dialog is shown, whichever button is pressed
        // later.
        mCommonResponsibleGamingHelper.startRealityCheckTimeOutCheckRepeated();
    }

    @Override public void onTwoFactorAuthNeeded(@NonNull String phoneNumber) {
        //no implementation needed for onTwoFactorAuthNeeded(String). Override and send code if needed
    }

    protected void dismissCheckDialogs(boolean dismissSessionTimer, boolean dismissRealityCheck){
        if (dismissSessionTimer) {
            sessionTimerDialog.dismiss();
        }
        if (dismissRealityCheck) {
            if (mRealityExpiredDialog != null && mRealityExpiredDialog.isShowing()) {
                mRealityExpiredDialog.dismiss();
            }
        }
        // The dialog is marked consumed even when both flags are false, so calling this with
        // (false, false) only updates that state.
        mCommonResponsibleGamingHelper.setDialogConsumed();
    }

    protected void updateCustomerId(int customerId) {
        // This is a no-op unless responsible gaming is configured and the shared limits view model
        // already exists.
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null && LimitsHelper.isViewModelInitialized()) {
            LimitsHelper.getViewModel().updateCustomerId(customerId);
        }
    }

    protected void dismissBanners() {
        // Both banner view models, KYC and limits reminder, are told the user has logged out, so
        // their banners can be cleared.
        kycViewModel.userLoggedOut();
        limitsReminderViewModel.userLoggedOut();
    }

    @Override public void onVerifyAccountWithMitIdSuccess() {
        //no implementation needed for onVerifyAccountWithMitIdSuccess(). Override and update required info on success
    }

    @Override public void onVerifyAccountWithMitIdFailure() {
        //no implementation needed for onVerifyAccountWithMitIdFailure(). Override and update required info on failure
    }

    protected void dismissSessionTimerBanner() {
        // The view is hidden and the observers are also removed, so later data changes do not make
        // the session timers visible again.
        sessionTimersPresenter.hideSessionView();
        sessionTimersPresenter.removeObservers();
    }

    protected void dismissSessionAndRealityCheckDialogsAndThenLogout() {
        // Both the session-timer and reality-check dialogs are dismissed before logout, so neither
        // stays on screen after the session ends.
        dismissCheckDialogs(true, true);
        SbCasinoUserHelper.Companion.getInstance().logoutWithReason(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON);
    }

    protected void clearSessionTimerData() {
        sessionTimersPresenter.clearData();
    }

    protected void launchDepositLimitsTask() {
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null) {
            // The shared polling helper is created lazily, once and only after the view model
            // exists, because it is built from that view model. Until then no deposit polling
            // starts.
            if (!LimitsHelper.isPollingHelperInitialized() && LimitsHelper.isViewModelInitialized()) {
                LimitsHelper.setLimitsPollingHelper(new LimitsPollingHelper(LimitsHelper.getViewModel()));
            }
            if (LimitsHelper.isPollingHelperInitialized()) {
                LimitsHelper.getPollingHelper().startDepositsRepeatingTask();
            }
        }
    }

    protected void fetchDepositLimits() {
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null && LimitsHelper.isViewModelInitialized()) {
            LimitsHelper.getViewModel().fetchDepositLimits();
        }
    }

    protected void launch24hTask() {
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null) {
            // As in launchDepositLimitsTask, the polling helper is created on demand. Since the
            // next check also requires the view model, getPollingHelper is non-null whenever
            // start24h80Task is reached.
            if (!LimitsHelper.isPollingHelperInitialized() && LimitsHelper.isViewModelInitialized()) {
                LimitsHelper.setLimitsPollingHelper(new LimitsPollingHelper(LimitsHelper.getViewModel()));
            }
            // The 24h task starts only for a positive configured session duration; when the task
            // fires, its callback logs the user out.
            if (LimitsHelper.isViewModelInitialized() && LimitsHelper.getViewModel().getSessionDuration() > 0) {
                LimitsHelper.getPollingHelper().start24h80Task(() -> SbCasinoUserHelper.Companion.getInstance().logout());
            }
        }
    }

    protected void checkKycState() {
        SbCasinoUserHelper sbCasinoUserHelper = SbCasinoUserHelper.Companion.getInstance();
        // KYC banners need both a user and KYC data; otherwise nothing is registered.
        if (sbCasinoUserHelper.getUser() == null || sbCasinoUserHelper.getUser().getKyc() == null)
            return;
        if (grLimitsViewInterface != null) grLimitsViewInterface.registerCommonListener(this);
        // The observer shows banners while the list is non-empty. When the list empties it removes
        // the banner and detaches itself, and while logged out it resets the dismissed flag so a
        // later login can show the banner again.
        Observer<List<NotificationViewDto>> kycObserver = new Observer<List<NotificationViewDto>>() {
            @Override
            public void onChanged(List<NotificationViewDto> notificationViewDtos) {
                if (grLimitsViewInterface == null) return;
                if (H.hasObjects(notificationViewDtos)) {
                    grLimitsViewInterface.showLimitsView(notificationViewDtos, false);
                } else {
                    grLimitsViewInterface.removeUnmodifiedBanner();
                    if (!kycViewModel.isLoggedIn()) {
                        kycViewModel.setBannerDismissed(false);
                    }
                    kycViewModel.getWarningBanners().removeObserver(this);
                }
            }
        };

        // A dismissed banner is cleared and the method returns, but only when a limits view
        // exists. Without one, execution falls through and the observer is still attached.
        if (kycViewModel.isBannerDismissed()) {
            if (grLimitsViewInterface != null) {
                grLimitsViewInterface.removeUnmodifiedBanner();
                return;
            }
        }

        // An empty server main text means the banner text is built locally from the days to
        // expiry, the plural day label and the app label. The final false marks the text as
        // locally built; the else branch passes true for server-provided texts.
        if (SbCasinoUserHelper.Companion.getInstance().getUser().getKyc().getMainText().isEmpty()) {

            Integer daysToExpire = SbCasinoUserHelper.Companion.getInstance().getUser().getKyc().getDaysToExpire();
            String daysToExpireVerbose = H.getStringPlurals(R.plurals.casino_tournament___time_remaining_days_abbreviation, SbCasinoUserHelper.Companion.getInstance().getUser().getKyc().getDaysToExpire());
            String informativeText = String.format(H.getString(R.string.kyc___informative_text), daysToExpire, daysToExpireVerbose, H.getApplicationLabel());
            String verificationText = H.getString(R.string.kyc___action_text);

            kycViewModel.setKycState(SbCasinoUserHelper.Companion.getInstance().getUser().getKyc(), informativeText, verificationText, false);
            kycViewModel.getWarningBanners().observe(this, kycObserver);
        } else {

            String mainText = SbCasinoUserHelper.Companion.getInstance().getUser().getKyc().getMainText();
            String actionText = SbCasinoUserHelper.Companion.getInstance().getUser().getKyc().getSecondaryText();

            kycViewModel.setKycState(SbCasinoUserHelper.Companion.getInstance().getUser().getKyc(), mainText, actionText, true);
            kycViewModel.getWarningBanners().observe(this, kycObserver);
        }
    }

    protected void cancel24hTask() {
        // The three cancel methods guard on responsible-gaming config and an existing polling
        // helper, so they are safe to call before any task was started.
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null && LimitsHelper.isPollingHelperInitialized())
            LimitsHelper.getPollingHelper().cancel24hTask();
    }

    protected void cancelLogoutTask() {
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null && LimitsHelper.isPollingHelperInitialized())
            LimitsHelper.getPollingHelper().cancelLogoutTask();
    }

    protected void cancelDepositLimitsTask() {
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null && LimitsHelper.isPollingHelperInitialized())
            LimitsHelper.getPollingHelper().cancelDepositsRepeatingTask();
    }

    protected void checkLossLimits() {
        // Loss limits are fetched only through the shared view model, so nothing happens before it
        // is created.
        if (LimitsHelper.isViewModelInitialized()) {
            LimitsHelper.getViewModel().fetchLossLimits();
        }
    }

    protected void promptUnreadMessages() {
        // Only the flag is updated here; the toolbar badge reads the unread count directly through
        // shouldShowBadge.
        hasUnread = SbCasinoUserHelper.Companion.getInstance().getNumOfUnreadMessage() > 0;
    }

    public void refreshBalance() {
        SbCasinoUserHelper.Companion.getInstance().refreshBalance();
    }

    public void navigateToWebview(String url, String articleId, boolean javascriptEnabled) {
        Intent myIntent = new Intent(this, WebViewActivity.class);
        // A url takes priority over an article id. With neither, the screen is not opened at all.
        if(H.hasString(url)) {
            myIntent.putExtra("url", url);
        } else if (H.hasString(articleId)) {
            myIntent.putExtra("articleId", articleId);
        } else {
            return;
        }
        myIntent.putExtra("javascriptEnabled", javascriptEnabled);
        // The result comes back with request code 13, and the slide-up animation matches the login
        // navigation.
        startActivityForResult(myIntent, 13);
        overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold);
    }

    protected void checkDelighted(String product) {
        // Three conditions must hold. The configured default must not be -1; the throttling date
        // must be unset or no longer in the future; and product must equal H.getProduct().
        if (localConfiguration.getServerConfiguration().getDelightedDefaultTimestamp() != -1
                && (DelightedDialog.DelightedPrefs.getDelightedThrottlingDate(this) == null
                || !DelightedDialog.DelightedPrefs.getDelightedThrottlingDate(this).after(new Date()))
                && product.equals(H.getProduct()))
        {
            // The throttle is saved before the request, so repeated calls during the same period
            // return early even while the request is still pending.
            delightedSaveConfigDefaultTimeStamp();
            networkServiceControllerIf.getDelighted(delightedDto -> {
                // With no customer in the response the throttle is saved again and no dialog is
                // shown. When a customer is present, the dialog is shown only if the activity is
                // not finishing.
                if (delightedDto.getCustomer() == null) {
                    delightedSaveConfigDefaultTimeStamp();
                } else {
                    Dialog delightedDialog = new DelightedDialog(this, R.style.CustomPopupDialog, delightedDto, networkServiceControllerIf);
                    if (!isFinishing()) delightedDialog.show();
                }
                return null;
            }, () -> {
                delightedSaveConfigDefaultTimeStamp();
                return null;
            });
        }
    }

    protected void delightedSaveConfigDefaultTimeStamp() {
        // Calendar.add with DATE handles month and year rollover. For example, a configured value
        // of 30 on the 15th of a month gives the 14th or 15th of the next month. The result is
        // stored as epoch seconds, because milliseconds are divided by 1000.
        Calendar date = Calendar.getInstance();
        Date now = new Date();
        date.setTime(now);
        date.add(Calendar.DATE, localConfiguration.getServerConfiguration().getDelightedDefaultTimestamp());
        DelightedDialog.DelightedPrefs.setDelightedThrottlingPeriod(this, date.getTime().getTime() / 1000);
    }

    public void setConfigChangeListener(ConfigChangeListener configChangeListener) {
        this.mConfigChangeListener = configChangeListener;
    }

    @Override public void onConfigurationChanged(Configuration currentConfiguration) {
        super.onConfigurationChanged(currentConfiguration);
        if (mConfigChangeListener != null) {
            mConfigChangeListener.onConfigurationChanged();
        }
    }

    @Override
    protected void onResume() {
        // Limits work happens only when one of three sources applies: responsible-gaming config,
        // KYC data, or a verified-user limit. The same test appears in onPause and setLimitsView.
        super.onResume();

        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null || (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getKyc() != null)
                || (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getCzechLimitForVerifiedUser() != null)) {
            if (grLimitsViewInterface != null) {
                grLimitsViewInterface.registerCommonListener(this);
            }
            if (LimitsHelper.isViewModelInitialized()) {
                // The shared view model outlives activities, so it is pointed at this activity's
                // limits view on every resume.
                if (grLimitsViewInterface != null)
                    LimitsHelper.getViewModel().setViewInterface(grLimitsViewInterface);
                // Pending notifications resume their countdown; with none, all limits views are
                // cleared through the -1 index.
                if (LimitsHelper.getViewModel().getViewNotifications().size() > 0)
                    LimitsHelper.getViewModel().resumeCountDown();
                else
                    LimitsHelper.getViewModel().dismissLimitsView(CLEAR_LIMITS_VIEWS_INDEX);
            }
            launchDepositLimitsTask();
        }
        // If a geolocation check is still running when the activity resumes, a loading dialog is
        // shown unless one is already visible.
        if (mVelveTecHelper.geolocationCheckIsRunning() && (dialog == null || !dialog.isShowing())) {
            dialog = showLoadingDialog();
        }
    }

    protected void setupSessionTimerView(ViewFactory viewFactory) {
        ViewGroup sessionTimersViewGroup = findViewById(R.id.cl_timers);
        // Layouts without the timers container skip the session-timer setup entirely.
        if (sessionTimersViewGroup == null) return;
        sessionTimersViewInterface = viewFactory.getSessionTimersView(sessionTimersViewGroup);
        sessionTimersPresenter.setView(sessionTimersViewInterface);
        sessionTimersPresenter.setLifecycleOwner(this);
    }

    protected void setVisibilityStateForSessionTimers() {
        if (sessionTimersViewInterface == null || sessionTimersPresenter == null) return;
        // Logged out: the timers are hidden and their data cleared. Logged in: observers are
        // attached before the timers are shown.
        if (!SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            sessionTimersPresenter.hideSessionView();
            sessionTimersPresenter.clearData();
            return;
        }
        sessionTimersPresenter.addObservers();
        sessionTimersPresenter.showTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Mirrors onResume: the limits listener is unregistered, visible limits views are
        // dismissed and deposit polling is cancelled while the activity is not in the foreground.
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null || (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getKyc() != null)
                || (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getCzechLimitForVerifiedUser() != null)) {
            if (grLimitsViewInterface != null) {
                grLimitsViewInterface.unregisterCommonListener(this);
            }
            clearGrLimits();
        }
        localConfiguration.getServerConfiguration();
    }

    private void clearGrLimits() {
        // Views are dismissed only when notifications exist, but the deposit task is cancelled in
        // either case.
        if (LimitsHelper.isViewModelInitialized())
            if (LimitsHelper.getViewModel().getViewNotifications().size() > 0)
                LimitsHelper.getViewModel().dismissLimitsView(CLEAR_LIMITS_VIEWS_INDEX);
        cancelDepositLimitsTask();
    }

    protected void clearReminderLimits() {
        // The reminder countdown is paused only for users with a verified-user limit, matching the
        // condition in resumeReminderLimits.
        if (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getCzechLimitForVerifiedUser() != null) {
            limitsReminderViewModel.pauseCountdown();
        }
    }

    protected void resumeReminderLimits() {
            if (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getCzechLimitForVerifiedUser() != null) {
                registerReminderViewListener();
                limitsReminderViewModel.resumeCountdown();
                // Each resume attaches a new observer from getObserverForLimitReminderBanner; that
                // observer detaches itself once the banner list is empty.
                limitsReminderViewModel.getWarningBanners()
                        .observe(this, getObserverForLimitReminderBanner());
            }
    }

    protected void setupReminderLimits(ReminderLimitVerifiedDto reminderDto) {
        // A finishing activity does not set up reminder banners.
        if (isFinishing()) return;
        registerReminderViewListener();
        if (limitsReminderViewModel.isBannerDismissed()) {
            grLimitsViewInterface.removeUnmodifiedBanner();
            return;
        }
        // Both steps run on the UI thread because LiveData.observe must be called on the main
        // thread. The observer is attached before the state is set, so it receives the resulting
        // banners.
        runOnUiThread(() -> {
            limitsReminderViewModel.getWarningBanners().observe(this, getObserverForLimitReminderBanner());
            limitsReminderViewModel.setLimitsReminderState(reminderDto);
        });
    }

    protected void initializeDataForSessionTimers(SessionLimitDto sessionLimitDto, SessionLimitDto realityCheckDto, RegulatoryLogoDto regulatoryLogoDto, ViewFactory viewFactory) {
        // Repeats setupSessionTimerView and also supplies the data, then applies the visibility
        // rules for the current login state.
        ViewGroup sessionTimersViewGroup = findViewById(R.id.cl_timers);
        if (sessionTimersViewGroup == null) {
            return;
        }
        sessionTimersViewInterface = viewFactory.getSessionTimersView(sessionTimersViewGroup);
        sessionTimersPresenter.setView(sessionTimersViewInterface);
        sessionTimersPresenter.setLifecycleOwner(this);
        sessionTimersPresenter.setData(sessionLimitDto, realityCheckDto, regulatoryLogoDto);
        setVisibilityStateForSessionTimers();

        // Each level of the server config is null-checked, so a missing config or missing clock
        // settings simply leaves the container hidden.
        boolean isRTCEnabled = localConfiguration.getServerConfiguration() != null && localConfiguration.getServerConfiguration().getRealTimeClock() != null && localConfiguration.getServerConfiguration().getRealTimeClock().getEnabled();
        if (isRTCEnabled) {
            sessionTimersPresenter.showContainer();
        }

    }
    protected void setupRegulatoryLogo(RegulatoryLogoDto regulatoryLogoDto) {
        if (regulatoryLogoDto == null){
            return;
        }
        ViewGroup view = findViewById(R.id.cl_timers);
        // The logo is shown only when it is enabled and its URL is non-empty; the container is
        // made visible together with the image.
        if(regulatoryLogoDto.getRegulatoryLogoEnabled() && !regulatoryLogoDto.getRegulatoryLogoUrl().equals("")) {
            view.setVisibility(View.VISIBLE);
            ImageView imageView = view.findViewById(R.id.regulatory_logo_imv);
            imageView.setVisibility(View.VISIBLE);
            imageUtils.loadImage(H.getContext(), regulatoryLogoDto.getRegulatoryLogoUrl(), imageView);
            imageView.setBackgroundResource(R.drawable.bg_rounded_16dp_primary_dark_no_padding);
        }

    }
    protected void showRealTimeClockWhenLoggedInAndEnabled(RealTimeClockDto realTimeClockDto){
        // The clock appears only for a logged-in user with a clock config that is enabled; any
        // failed check leaves the layout unchanged.
        if (!sbCasinoUserHelper.isLoggedIn()){
            return;
        }
        if (realTimeClockDto == null){
            return;
        }
        if (!realTimeClockDto.getEnabled()) {
            return;
        }
        ViewGroup timerLayout = findViewById(R.id.cl_timers);
        timerLayout.setVisibility(View.VISIBLE);

        TextClock textClock = timerLayout.findViewById(R.id.rtc);
        textClock.setVisibility(View.VISIBLE);

        // The same pattern is set for both formats, so the display does not depend on the device's
        // 12 or 24 hour setting.
        textClock.setFormat12Hour("k:mm:ss");
        textClock.setFormat24Hour("k:mm:ss");

        // The time zone comes from the config through RealTimeClockDtoKt.getTimeZoneForDevice
        // rather than from the device.
        textClock.setTimeZone(RealTimeClockDtoKt.getTimeZoneForDevice(realTimeClockDto));
    }

    private void registerReminderViewListener() {
        if (grLimitsViewInterface != null) {
            grLimitsViewInterface.registerCommonListener(this);
        }
    }

    @NotNull
    private Observer<List<NotificationViewDto>> getObserverForLimitReminderBanner() {
        // A new observer is returned on every call, so the removeObserver(this) below detaches
        // only that instance.
        return new Observer<List<NotificationViewDto>>() {
            @Override
            public void onChanged(List<NotificationViewDto> notificationViewDtos) {
                if (grLimitsViewInterface == null) return;
                if (H.hasObjects(notificationViewDtos)) {
                    grLimitsViewInterface.showLimitsView(notificationViewDtos, false);
                } else {
                    grLimitsViewInterface.removeUnmodifiedBanner();
                    // When logged out, the dismissed flag is reset so the reminder banner can
                    // appear again after the next login.
                    if (!limitsReminderViewModel.isLoggedIn()) {
                        limitsReminderViewModel.setBannerDismissed(false);
                    }
                    limitsReminderViewModel.getWarningBanners().removeObserver(this);
                }
            }
        };
    }

    protected void setLimitsView(View incLimits, ViewFactory viewFactory) {
        // The limits view interface is created only under the same three-way condition as
        // onResume; otherwise it stays null and every limits call that checks it is skipped.
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null || (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getKyc() != null)
                || (SbCasinoUserHelper.Companion.getInstance().getUser() != null && SbCasinoUserHelper.Companion.getInstance().getUser().getCzechLimitForVerifiedUser() != null)) {
            limitsView = (ViewGroup) incLimits;
            grLimitsViewInterface = viewFactory.getLimitsView(limitsView);
        }
    }

    protected void initializeLimitsViewModel() {
        // The shared view model is created once. It takes the current grLimitsViewInterface, which
        // is null unless setLimitsView ran first. It also takes the time, loss, deposit and
        // session-duration settings from the responsible-gaming config.
        if (localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration() != null && !LimitsHelper.isViewModelInitialized()) {
            LimitsHelper.setLimitsViewModel(new LimitsViewModel(new LimitsDataHelper(this), networkServiceControllerIf, grLimitsViewInterface,
                    localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration().getTimeLimits(),
                    localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration().getUnifiedLossLimits(),
                    localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration().getDepositLimits(),
                    localConfiguration.getServerConfiguration().getResponsibleGamingConfiguration().getSessionDuration()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked: a returning login form or biometrics screen triggers
        // the matching login attempt whatever the result code is.
        if (requestCode == LoginType.FORM.getCode()) {
            attemptLogin();
        }
        else if (requestCode == LoginType.BIOMETRICS.getCode()) {
            attemptBiometricsLogin();
        }
    }

    @Override public void updateLocalStorageLimitTimestamps(int limitsTypeIdx, boolean fromBanner) {
        LimitsHelper.getViewModel().updateTimestampsInLocalStorage(limitsTypeIdx, fromBanner);
    }

    @Override public void updateRemainingDuration(int remainingDuration, int timeIdx) {
        LimitsHelper.getViewModel().setDuration(remainingDuration, timeIdx);
    }

    @Override public void updateCheckLimitsBannerDuration(int remainingDuration) {
        limitsReminderViewModel.setRemainingMessageDuration(remainingDuration);
    }

    @Override public void myAccountClicked(int limitsTypeIdx) {
        // KYC types 5 and 7 go to the KYC banner's account path, and 6 goes to the reminder's
        // path; in both cases the banner is cleared first. For example, 7 follows the KYC path.
        // Any other index is handled by the shared limits view model.
        switch (limitsTypeIdx) {
            case KYC :
            case KYC_SECOND_STAGE :
                clearNonGrLimitsBanners(kycViewModel);
                navigateToMyAccount(kycViewModel.getMyAccountPath());
                break;
            case LIMITS_REMINDER :
                clearNonGrLimitsBanners(limitsReminderViewModel);
                navigateToMyAccount(limitsReminderViewModel.getMyAccountPath());
                break;
            default:
                LimitsHelper.getViewModel().myAccountClicked();
        }
    }

    private void clearNonGrLimitsBanners(final BaseBannerViewModel viewModel) {
        // The banner is marked dismissed before it is cleared, so checkKycState and
        // setupReminderLimits do not bring it back.
        viewModel.setBannerDismissed(true);
        viewModel.clearBanners();
    }

    @Override public void navigateToMyAccount(@NotNull String myAccountPath) {
        if (this instanceof MyAccountActivity) finish();
        // Opens the account screen so that it can be closed and is not started for a result. An
        // open MyAccountActivity is finished first so it is replaced.
        navigateToMyAccount(myAccountPath,  true,false);
    }

    @Override public void remove24hView(int limitsTypeIdx) {
        LimitsHelper.getViewModel().removeSessionTimerView(limitsTypeIdx);
    }

    @Override public void clearNonGrLimitsBanners(int documentType) {
        BaseBannerViewModel nonGrLimitsBannerViewModel;
        // Any type other than the two KYC ones, including unknown values, clears the
        // limits-reminder banner.
        switch (documentType) {
            case KYC :
            case KYC_SECOND_STAGE:
                nonGrLimitsBannerViewModel = kycViewModel;
                break;
            case LIMITS_REMINDER :
            default:
                nonGrLimitsBannerViewModel = limitsReminderViewModel;
                break;
        }
        clearNonGrLimitsBanners(nonGrLimitsBannerViewModel);
        // Only the KYC types also flip the toolbar's user and calendar view, passing the current
        // badge state.
        if (documentType == KYC || documentType == KYC_SECOND_STAGE) {
            flipUserAndCalendar();
        }
    }

    protected void flipUserAndCalendar() {
        if (toolbarView != null) {
            toolbarView.flipUserAndCalendar(shouldShowBadge());
        }
    }

    public void showMinSdkBlockedMessage() {
        if (isFinishing()) return;
        // The OK action closes the app through finishApp, so a blocked device cannot continue past
        // this message.
        H.showDialog(this, "", H.getString(R.string.minsdk___block_content),
                H.getString(R.string.generic___ok_caps), "",
                false, () -> finishApp("CODE_9"), null, false);
    }

    public void showMinSdkInfoMessage() {
        if (isFinishing()) return;
        H.showDialog(this, "", H.getString(R.string.minsdk___warning_message),
                H.getString(R.string.generic___ok_caps), "",
                false, null, null, false);
    }

    @Override
    public void userHasToUseStoreVariantOfTheApp(@NonNull String packageName, @NonNull String storeUrl) {
        if (isFinishing()) return;
        // The storeUrl prefix selects the store name string, and this flag is also passed to
        // H.showDialog together with a callback from UserPreferences.
        boolean isHuawei = storeUrl.startsWith("appmarket://details?id=");
        if (isStoreDialogShowing) {
            return;
        }
        boolean installed = isStoreApplicationInstalled(packageName);
        String store = H.getString(isHuawei ? R.string.app_gallery : R.string.play_store);
        // If the store build is already installed, the texts ask the user to use that app;
        // otherwise they point to the store.
        String title = installed ? String.format(H.getString(R.string.stores___installed_app_dialog_title), H.getApplicationLabel())
                : String.format(H.getString(R.string.stores___store_dialog_title), store);
        String body = installed ? String.format(H.getString(R.string.stores___installed_app_dialog_msg), H.getApplicationLabel())
                : String.format(H.getString(R.string.stores___store_dialog_msg), store, store);
        isStoreDialogShowing = true;
        H.showDialog(this, title, body, H.getString(R.string.generic___ok_caps), "",
                isHuawei, () -> {
                    // OK either opens the store URL or launches the installed package. The app
                    // then closes through finishApp after 800 ms on the main looper, which gives
                    // the started activity time to come up first.
                    if (!installed) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                    } else {
                        launchNewApp(packageName);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(() -> finishApp("CODE_10"), 800);
                }, isHuawei ? UserPreferences::setHasSeenHuaweiDialog : null, false, isHuawei);
    }

    @Override
    public void onHandleInAppCdnUpdate() {
        // Any exception from showUpdate is caught and handed to H.handleEx instead of propagating
        // to the caller.
        try {
            showUpdate(false, null);
        } catch (Exception e) {
            H.handleEx(e);
        }
    }

    @Override
    public void onUpdateStatusChanged() {
        // The badge is refreshed first, then the toolbar helper's update flag, which is set only
        // when updateHelper exists.
        setToolbarNotificationBadge();
        if(updateHelper != null) {
            toolbarHelper.setHasUpdate(updateHelper.updateAvailable());
        }
    }

    protected void setToolbarNotificationBadge() {
        if(toolbarView != null) {
            boolean isLoggedIn = sbCasinoUserHelper.isLoggedIn();
            // The user must exist and carry KYC data for the toolbar to treat the KYC process as
            // active.
            boolean isKycProcessForVerified =
                    sbCasinoUserHelper.getUser() != null && sbCasinoUserHelper.getUser().getKyc() != null;
            toolbarView.setupGenericBadge(
                    shouldShowBadge(), isLoggedIn, isKycProcessForVerified);
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The badge is recomputed each time fragments resume, so state changed while paused is
        // reflected.
        setToolbarNotificationBadge();

    }

    protected void attemptLogin() {
        // The default only logs; subclasses override this and attemptBiometricsLogin to act on the
        // results dispatched from onActivityResult.
        H.Log("`attemptLogin()` does nothing by default. It should be implemented by children Activities");
    }

    protected void attemptBiometricsLogin() {
        H.Log("`attemptBiometricsLogin()` does nothing by default. It should be implemented by children Activities");
    }

    protected void startBalanceUpdate() {
        // Starts the update helper's optional update flow.
        updateHelper.startOptionalUpdate();
    }

    public AlertDialog showLoadingDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.MyTransparentAlertDialogStyle);

        View view = getLayoutInflater().inflate(R.layout.dialog_common_loading, null);

        // The dialog cannot be cancelled by the user; it closes through cancelLoadingDialog when
        // the geolocation helper reports a completed action.
        alertBuilder.setCancelable(false);
        alertBuilder.setView(view);

        // When the activity is finishing, no new dialog is shown and the earlier dialog field
        // value, possibly null, is returned.
        if  (!isFinishing())
            this.dialog = alertBuilder.show();
        mVelveTecHelper.setCompletedActionListener(new VelveTecHelper.CompletedActionListener() {
            @Override public void onCompletedAction() {
                cancelLoadingDialog();
            }
        });
        return dialog;
    }

    public void cancelLoadingDialog() {
        if (dialog != null) dialog.cancel();
    }

    private void login(@NonNull ChatOptionsDto chatOptions) {
        // If chat is logged in while the app user is not, chat logs out before logging in again,
        // so the old chat session is not reused. After each login the unread callback is
        // registered and fed the current count.
        if (mChatHelper.isLoggedIn() && !SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            mChatHelper.logout(() -> {
                mChatHelper.login(chatOptions.getSunco(), () -> {
                    mChatHelper.registerUnreadCallback(unreadMessagesCallback);
                    unreadMessagesCallback.run(mChatHelper.getUnreadCount());
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        } else {
            mChatHelper.login(chatOptions.getSunco(), () -> {
                mChatHelper.registerUnreadCallback(unreadMessagesCallback);
                unreadMessagesCallback.run(mChatHelper.getUnreadCount());
                return Unit.INSTANCE;
            });
        }
    }

    protected void setupLiveChat() {
        // The chat options request is delayed by 500 ms on the Handler of the calling thread.
        new Handler().postDelayed(() -> {
           networkServiceControllerIf.fetchChatOptions(optionsResponse -> {
                // Without chat options from the server, both live chat and the help center are
                // disabled and no login is attempted.
                if (optionsResponse.getSunco() == null) {
                    mChatHelper.setLiveChatEnabled(false);
                    mChatHelper.setNewHelpCenterEnabled(false);
                    return Unit.INSTANCE;
                }
                String suncoIntegrationId = optionsResponse.getSunco().getIntegrationId();
                if(H.hasString(suncoIntegrationId)){
                    mChatHelper.setSuncoIntegrationId(suncoIntegrationId);
                }
                mChatHelper.setSuncoJwt(optionsResponse.getSunco());
                mChatHelper.setLiveChatEnabled(optionsResponse.getSunco().isActivated());
                mChatHelper.setNewHelpCenterEnabled(optionsResponse.getSunco().isNewHelpCenterEnabled());
                // The chat helper is initialised only when needed, and login follows either at
                // once or from the init completion callback. The init failure callback does
                // nothing.
                if (mChatHelper.isLiveChatEnabled() || mChatHelper.isNewHelpCenterEnabled()) {
                    if (mChatHelper.isInitialized()) {
                        login(optionsResponse);
                    } else {
                        mChatHelper.init(getApplication(), () -> {
                            login(optionsResponse);
                            return Unit.INSTANCE;
                        }, () -> Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }, error -> {
               // When fetching options fails, chat is logged out.
               mChatHelper.logout(() -> Unit.INSTANCE);
               return Unit.INSTANCE;
           });
        }, 500);
    }

    protected void observeBalance() {
        // The balance flow becomes a lifecycle-bound LiveData, so updates reach the toolbar only
        // while this activity is active and stop when it is destroyed.
        FlowLiveDataConversions.asLiveData(sbCasinoUserHelper.getBalanceSf())
                .observe(this, this::updateBalance);
    }

    protected void observeLoginState() {
        FlowLiveDataConversions.asLiveData(sbCasinoUserHelper.isLoggedInSf()).observe(this, this::handleLoginState);
    }

    protected void handleLoginState(Boolean isLoggedIn) {
        if (toolbarView == null) return;
        // Logged in: the logged-in toolbar is set up and the real-time clock is shown if enabled.
        // Logged out: the toolbar also receives whether an update is available.
        if (isLoggedIn) {
            toolbarView.initLoggedInToolbar(toolbarHelper.shouldShowSearch(), toolbarHelper.shouldShowOffers());
            showRealTimeClockWhenLoggedInAndEnabled(localConfiguration.getServerConfiguration().getRealTimeClock());
        } else {
            boolean isGmsUpdateAvailable = updateHelper.updateAvailable();
            toolbarView.initLoggedOutToolbar(
                    toolbarHelper.shouldShowSearch(),
                    toolbarHelper.shouldShowOffers(),
                    isGmsUpdateAvailable
            );
        }
    }

    protected void updateBalance(BalanceInterface balance) {
        // A null balance is ignored, so the toolbar keeps its last shown value.
        if (balance == null) return;
        if (toolbarView != null) {
            boolean isLoggedIn = sbCasinoUserHelper.isLoggedIn();
            // Double balance is read defensively in case the server configuration is null.
            boolean hasDoubleBalance = localConfiguration.getServerConfiguration() != null
                    && localConfiguration.getServerConfiguration().isDoubleBalanceCasinoSportsbook();
            boolean hasKyc = sbCasinoUserHelper.getUser() != null
                    && sbCasinoUserHelper.getUser().getKyc() != null;
            toolbarView.updateBalance(
                    "sportsbook",
                    UserPreferences.isIngognito(),
                    hasDoubleBalance,
                    balance.getTotalBettingBalanceFormatted(),
                    shouldShowBadge(),
                    isLoggedIn,
                    hasKyc
            );
        }
    }

    protected boolean shouldShowBadge() {
        // The badge is on when any of three holds: an update is available, there are unread
        // messages, or the KYC view model asks for it.
        return updateHelper.updateAvailable() || (sbCasinoUserHelper.getNumOfUnreadMessage() > 0) || kycViewModel.shouldAddBadge();
    }

    protected boolean shouldRecreateToolbar() {
        // The toolbar must be rebuilt when none exists or its type no longer matches the toolbar
        // helper's type.
        return toolbarView == null || toolbarView.getToolbarType() != toolbarHelper.getToolbarType();
    }

    protected void resetToolbarState() {
        // Replays the current login state and balance to the toolbar directly, without waiting for
        // the flows to emit.
        handleLoginState(sbCasinoUserHelper.isLoggedIn());
        updateBalance(sbCasinoUserHelper.getBalance());
    }

    protected void handleLimitsViewGroupVisibility(int showView, boolean loggedIn) {
        // Logged-out calls are ignored, and layouts without the limits container are skipped;
        // showView is a View visibility value.
        if(!loggedIn) return;
        ViewGroup incLimits = findViewById(R.id.incl_limits);
        if (incLimits != null) incLimits.setVisibility(showView);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The callback is an anonymous inner class that holds this activity, so it is unregistered
        // to stop the chat helper from keeping a destroyed activity.
        if (mChatHelper.isEnabledAndInitialized()) {
            mChatHelper.unregisterUnreadCallback(unreadMessagesCallback);
        }
    }

    protected boolean isDeepLinkRedirection(Uri data) {
        // Only the exact scheme "gmlurl" counts as a redirection, and a null Uri or null scheme
        // gives false.
        return data != null && data.getScheme() != null && !data.getScheme().isEmpty() && data.getScheme().equals("gmlurl");
    }

    protected void configureDeepLinkRedirection(Uri uri) {
        if (uri == null) return;
        // Only social-login redirections are handled; any other Uri is ignored.
        if (mLoginHelperHandler.isLoginWithSocialRedirection(uri)) {
            mLoginHelperHandler.handleSocialRedirection(uri, this);
        }
    }

    public String getDeepLinkPath() {
        // The default is an empty path; subclasses override this to supply their own.
        return "";
    }

    /**
     * Receives no Configuration argument, only the notice that the configuration changed.
     */
    public interface ConfigChangeListener {
        void onConfigurationChanged();
    }
}
