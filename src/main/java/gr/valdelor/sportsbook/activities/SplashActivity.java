/*
 * Runs the startup screen and acts as the view that a SplashPresenter drives. onCreate injects
 * dependencies, then chooses between a full splash (layout, views, presenter, debug receiver) and
 * a short path used when a launcher tap reaches an existing task. Lifecycle callbacks, activity
 * results, permission results and debug "possible_api_error" broadcasts are passed to the
 * presenter. The presenter calls back into the view methods here, which show dialogs, show the
 * location prompt with its animations, open settings screens, or route to home after deep links
 * and widget actions are recorded. splashPresenter stays null when the short path finishes at
 * once, so callbacks that can still run check it first.
 */
package gr.valdelor.sportsbook.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import arch.navigation_actions.NavigationAction;
import arch.navigation_actions.utils.common.NavigationHelper;

import com.selrinix.logging.LogLevel;
import com.selrinix.logging.LoggingManager;
import com.selrinix.logging.targets.LoggerType;

import common.di.subcomponents.ActivitySubcomponent;
import common.enums.Product;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.ReentrantTimeChecker;
import common.helpers.RemoteConfigHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SharedPreferencesHelper;
import common.helpers.UserPreferences;
import common.interfaces.DiActivityComponent;
import common.models.CommonSbCasinoConfiguration;
import common.navigation.CommonFlow;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.espresso.idling.IdlingResources;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.Utilities;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.SplashContract;
import gr.valdelor.sportsbook.presenters.SplashPresenter;

import io.melsator.sdk.MelsaTor;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements DiActivityComponent, SplashContract.View {

    /**
     * Built in onCreate from the application component and exposed through getActivityDiComponent.
     */
    protected ActivitySubcomponent activityDiComponent;
    @Inject
    SplashPresenter.SplashPresenterFactory splashPresenterFactory;
    @Inject
    SbCasinoUserHelper sbCasinoUserHelper;
    @Inject
    NavigationHelper navigationHelper;
    @Inject
    MelsaTor melsaTor;
    @Inject
    RemoteConfigHelper remoteConfigHelper;
    @Inject
    LocalConfiguration localConfiguration;
    ImageView mLogo;
    FrameLayout mEarthHolder;
    AppCompatButton locationAccess;
    private TextView uidTextView;
    private static final String HUAWEI = "huawei";
    private static final String GOOGLE = "google";
    private static final String ACTION_WIDGET = "WIDGET";
    private SplashPresenter splashPresenter;
    /**
     * Remembers when the app was last entered, so a relaunch that comes too soon can be detected
     * in onCreate.
     */
    private final ReentrantTimeChecker applicationReentrantTimer = new ReentrantTimeChecker(ReentrantTimeChecker.Configuration.APPLICATION);
    private WeakReference<SplashActivity> activityWeakReference;
    private AnimatorSet locationFrameAnimations;

    @Inject
    ActionHelper actionHelper;
    @Inject
    DeepLinkJavascriptImpl deepLinkJavascript;
    @Inject
    LocationHelper locationHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Marked busy here and idle only at the end of onDestroy, so Espresso waits for the splash
        // screen to go away.
        IdlingResources.SplashScreenIdlingResource.INSTANCE.setIdleState(false);
        // Injection happens before super.onCreate, so every @Inject field is set before any later
        // step here reads it.
        this.activityDiComponent = ((BetApplication) getApplication()).getAppComponent().activityComponent().create(this);
        activityDiComponent.inject(this);

        super.onCreate(savedInstanceState);
        activityWeakReference =  new WeakReference<>(this);
        // The full splash runs unless this is a launcher MAIN intent reaching a task that already
        // has other activities. A plain first launch is task root and takes this branch, and so
        // does a deep-link intent, because its action is not MAIN.
        if (isTaskRoot() || !getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) || getIntent().getAction() == null || !getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            H.setAppStartedNormally();
            setContentView(R.layout.activity_splash);
            bindViews();
            initializePresenter();
            initBroadcastReceiver();

            //uid text
            if (applicationReentrantTimer.isBeforeInterval()) {
                H.logException("App Reentrance", "Early Reentrance to App");
                uidTextView.setText(H.getUID());
                LoggingManager.INSTANCE.modifyLogLevel(LogLevel.FULL.INSTANCE, LoggerType.CRASHLYTICS);
            }
            // The time is stored after the check, so the next launch is measured against this one.
            applicationReentrantTimer.updateEntrantTime();


        } else {
            // Short path: no layout or views are bound. The activity finishes unless a last action
            // is stored, in which case only the presenter is created.
            remoteConfigHelper.fetchWithoutActivation();
            if (!H.hasString(actionHelper.getLastAction(this))) {
                finish();
            } else {
                initializePresenter();
            }
        }
    }

    /**
     * Records a deep link URL and a WIDGET action from the intent. It then sends an extra
     * navigation action only when neither is pending.
     */
    private void handleDeepLinksAndIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getData() != null && intent.getDataString() != null) {
                String deepLinkUrl = getIntent().getDataString();
                if (H.hasString(deepLinkUrl)) {
                    deepLinkJavascript.setDeepLinkUrl(deepLinkUrl);
                }
            }
            String action = intent.getAction();
            if (H.hasString(action)) {
                if (action.equals(ACTION_WIDGET)) {
                    actionHelper.setLastAction(this, action);
                }
            }
        }

        // Both checks must be clear: with a deep link or a stored action pending, no lobby or
        // quick-login action is sent here.
        if (!deepLinkJavascript.hasUnhandledDeepLinkUrl() && actionHelper.getLastAction(this) == null) {
            CommonSbCasinoConfiguration serverConfiguration = LocalConfiguration.getInstance().getServerConfiguration();
            boolean autoLoginFeatureOn = serverConfiguration != null &&
                    serverConfiguration.getRememberMeConfiguration() != null &&
                    serverConfiguration.getRememberMeConfiguration().isEnabled();

            // Example: remember-me enabled and last product CASINO sends the casino lobby action.
            // Remember-me disabled but biometrics eligible sends QuickLogin. When neither holds,
            // nothing is sent.
            if (autoLoginFeatureOn &&
                    UserPreferences.getInstance().getLastVisitedProduct() == Product.CASINO
                   )
            {
                // Biometric eligibility is passed into the lobby action, so the lobby can decide
                // about biometric login itself.
                navigationHelper.sendNavigationAction(new NavigationAction.CasinoLobby(-1, false, "",
                        false, mLoginHelperHandler.userIsEligibleForBiometricsLogin(), null));

            } else {
                if (mLoginHelperHandler.userIsEligibleForBiometricsLogin()) {
                    navigationHelper.sendNavigationAction(NavigationAction.QuickLogin.INSTANCE);
                }
            }

        }
    }

    private void initializePresenter() {
        // The Huawei check is evaluated once, when the presenter is built.
        splashPresenter = splashPresenterFactory.create(needsProtectionToShowNotification(), this);
    }

    @Override
    public ActivitySubcomponent getActivityDiComponent() {
        return this.activityDiComponent;
    }

    private void bindViews() {
        mLogo = findViewById(R.id.iv_logo);
        mEarthHolder = findViewById(R.id.fl_earth_holder);
        // Hidden until the presenter asks for location, through showLocationFrame(true).
        mEarthHolder.setVisibility(View.GONE);

        // The top padding keeps the logo clear of the status bar.
        mLogo.setPadding(0, H.getStatusBarHeight(), 0, 0);
        locationAccess = mEarthHolder.findViewById(R.id.btn_enable_location);
        // splashPresenter is assigned right after bindViews in onCreate, so it exists by the time
        // a click can arrive.
        locationAccess.setOnClickListener(view -> splashPresenter.onEnableLocationClicked());
        uidTextView = findViewById(R.id.uid_textView);
    }

    @Override
    protected void onResume() {
        mName = "Splash";
        super.onResume();
        // When the inherited blocking flag is set, this logs, finishes every activity in the
        // affinity and ends the process. The return keeps the presenter from resuming.
        if (hasOpenedBlocking) {
            H.logException("", "CODE_27");
            finishAffinity();
            System.exit(0);
            return;
        }

        // Null only on the short path when no presenter was created.
        if (splashPresenter != null) {
           splashPresenter.onResume();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 ends the app with CODE_20 unless the result is OK, in which case it tells the
        // presenter that location is enabled. Request 2 reports the permission result whatever the
        // outcome. Other codes are ignored.
        switch (requestCode) {
            case 5:
                if (resultCode != RESULT_OK) {
                    finishApp("CODE_20");
                } else {
                    splashPresenter.onLocationEnabled();
                }
                break;

            case 2:
                splashPresenter.onLocationPermissionResult();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release its own work before the activity is torn down.
        if (splashPresenter != null) {
            splashPresenter.onDestroy();
        }

        // Mirrors initBroadcastReceiver, which registers only in debuggable builds.
        if (H.isDebuggable()) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }

        super.onDestroy();
        // Set after super.onDestroy, so tests resume only once teardown has finished.
        IdlingResources.SplashScreenIdlingResource.INSTANCE.setIdleState(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling; the blocking flag then ends the app with CODE_21.
        if (hasOpenedBlocking) {
            finishApp( "CODE_21");
        }
    }

    @Override
    public void finish() {
        // Logs every finish, including the short path and killSelf.
        H.logException("[Splash] Normal Finish", "CODE_30");
        super.finish();
    }

    @Override
    public void finishAffinity() {
        // Also reached from the blocking branch of onResume before the process exits.
        H.logException("[Splash] Normal Finish Affinity", "CODE_31");
        super.finishAffinity();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // Only a denied first permission is forwarded. An empty result array, such as from
                // a cancelled request, reports nothing here.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    splashPresenter.onFailureToGrantLocationPermission();
                }
                break;
        }
    }


    private void initBroadcastReceiver() {
        // Only debuggable builds listen for the local "possible_api_error" broadcast.
        if (H.isDebuggable()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("possible_api_error"));
        }
    }


    private boolean needsProtectionToShowNotification() {
        // True only for a Huawei manufacturer on API 23 or lower whose brand is not google.
        // Example: a Huawei phone on API 23 with brand "HUAWEI" gives true; the same phone on API
        // 24 gives false.
        return HUAWEI.equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M
                && !GOOGLE.equalsIgnoreCase(Build.BRAND);
    }

    private void showLocationFrame(boolean show) {
        // Showing builds a fresh animator set each time. Hiding cancels the last set, if one was
        // started.
        mEarthHolder.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            locationFrameAnimations = getAllAnimations();
            locationFrameAnimations.start();
        } else if (locationFrameAnimations != null) {
            locationFrameAnimations.cancel();
        }
    }

    private AnimatorSet getAllAnimations() {
        AnimatorSet logoAndEarthFadeIn;

        // Moves the logo up 180 dp over 250 ms, then fades the location frame in over 150 ms.
        // Played in sequence, this takes 400 ms in all.
        ObjectAnimator moveLogoUp = moveLogoUp(mLogo, H.getPx(180));
        ObjectAnimator fadeInEarth = fade(mEarthHolder, true, 150);

        logoAndEarthFadeIn = new AnimatorSet();
        logoAndEarthFadeIn.playSequentially(moveLogoUp, fadeInEarth);
        return logoAndEarthFadeIn;
    }


    private ObjectAnimator moveLogoUp(View view, int toY) {
        // Animates from 0 to minus toY, so the view starts at its laid-out position and ends
        // higher up.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -toY);
        objectAnimator.setDuration(250);
        return objectAnimator;
    }

    private ObjectAnimator moveLogoDown(View view, int toY) {
        // The animation starts at translation 0, so the logo first jumps back to its laid-out
        // position and then drifts down by toY. In navigateToLocationSettings that drift is 1 dp.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, toY);
        objectAnimator.setDuration(250);
        return objectAnimator;
    }


    /**
     * Swings the view sideways over 3000 ms while it bobs 20 dp over 400 ms. Both repeat forever
     * in reverse, so the set never ends by itself and must be cancelled.
     */
    private AnimatorSet movePin(View view, int horizontalTo) {
        final ObjectAnimator horizontal = ObjectAnimator.ofFloat(view, "translationX", 0, -horizontalTo);
        final ObjectAnimator vertical = ObjectAnimator.ofFloat(view, "translationY", 0, -H.getPx(20));
        horizontal.setRepeatMode(ObjectAnimator.REVERSE);
        horizontal.setRepeatCount(ObjectAnimator.INFINITE);
        vertical.setRepeatMode(ObjectAnimator.REVERSE);
        vertical.setRepeatCount(ObjectAnimator.INFINITE);
        vertical.setDuration(400);
        horizontal.setDuration(3000);
        AnimatorSet allAnimations = new AnimatorSet();
        allAnimations.playTogether(horizontal, vertical);
        return allAnimations;
    }

    public ObjectAnimator fade(View view, boolean visible, int duration) {
        // Animates alpha from 0 to 1 when visible is true, and from 1 to 0 otherwise.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", visible ? 0 : 1, visible ? 1 : 0);
        fadeAnimator.setDuration(duration);
        fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Makes mEarthHolder visible when the animation starts, whichever view was passed
                // in.
                mEarthHolder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {


            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        return fadeAnimator;
    }


    private SplashActivity getActivityWeakReference() {
        // Gives null when the reference was never set or has been cleared.
        return (activityWeakReference == null) ? null : activityWeakReference.get();
    }



    @Override
    public void showApiErrorDialog() {
        // Acknowledging with OK hands control back to the presenter.
        H.showDialog(this, H.getString(R.string.generic__warning),
                H.getString(R.string.generic___communication_error), H.getString(R.string.generic___ok_caps),
                "", () -> splashPresenter.onApiErrorAcknowledged(), null, false);
    }

    @Override
    public void deleteCacheAndRestartApp() {
        // If deleting the cache fails, a toast is shown and preferences are kept. The app restarts
        // only if the cache delete succeeds and clearing the preferences also returns true.
        if (!Utilities.File.deleteCache(this)) {
            H.showToast(H.getString(R.string.generic___error));
        } else if (SharedPreferencesHelper.clearAll(this)) {
            restartApp();
        }

    }

    @Override
    public void showNoInternetConnectionAlert() {
        // OK and Cancel both lead to the same presenter callback.
        H.showDialog(this,
                H.getString(R.string.splash___internet_connectivity_title),
                H.getString(R.string.splash___internet_connectivity_message),
                H.getString(android.R.string.ok),
                H.getString(android.R.string.cancel),
                () -> splashPresenter.onNoInternetAcknowledged(),
                () -> splashPresenter.onNoInternetAcknowledged(), false);
    }

    @Override
    public void navigateToLocationSettings() {
        // Opens this app's details screen, then hides the location frame and returns the logo to
        // its laid-out position.
        startInstalledAppDetailsActivity();
        showLocationFrame(false);
        moveLogoDown(mLogo, H.getPx(1)).start();
    }

    @Override
    public void killSelf() {
        finish();
    }

    @Override
    public void showMakeAppProtectedAlert() {
        // Both buttons report whether the user accepted and whether the reminder checkbox was
        // ticked.
        View view = getLayoutInflater().inflate(R.layout.dialog_notifications_huawei, null);
        CheckBox checkBox = view.findViewById(R.id.cb_reminder);

        new AlertDialog.Builder(this)
                .setTitle(H.getString(R.string.generic___notifications))
                .setView(view)
                .setPositiveButton(H.getString(R.string.generic___ok_caps), (dialog, which) -> {
                    splashPresenter.onMakeAppProtectedAlertAcknowledged(true, checkBox.isChecked());
                })
                .setNegativeButton(H.getString(R.string.generic___cancel), (dialog, which) -> {
                    splashPresenter.onMakeAppProtectedAlertAcknowledged(false, checkBox.isChecked());
                })
                .create()
                .show();
    }

    @Override
    public void navigateToAppProtectedSettings() {
        try {
            Intent intent = new Intent();
            // Targets the Huawei system manager protection screen by explicit component. If that
            // screen is absent, the catch resumes the presenter so startup goes on.
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            splashPresenter.onResume();
        }
    }

    @Override
    public void requestLocationUpdates() {
        // With a saved territory, the presenter is told at once. Without one, it waits for the
        // listener to report an update.
        if (localConfiguration.getLastSavedTerritory() != null) {
            locationHelper.initBackground();
            splashPresenter.onTerritoryUpdate();
        } else {
            setOnTerritoryUpdateListener(() -> splashPresenter.onTerritoryUpdate());
        }
        // Location setup also always runs on a new background thread.
        new Thread(() -> locationHelper.initBackground()).start();
    }

    @Override
    public void navigateToHomeScreen() {
        // Runs first, so any deep link URL, widget action or lobby/quick-login action is in place
        // before navigateToHome.
        handleDeepLinksAndIntentData();
        navigateToHome();
    }

    @Override
    public void showLocationIsNeededAlert() {
        showLocationFrame(true);
    }

    @Nullable
    @Override
    public CommonFlow getCommonFlow() {
        // The splash screen offers no common flow.
        return null;
    }

    /**
     * Passes debug API error broadcasts to the presenter, which then decides whether to show
     * showApiErrorDialog.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("possible_api_error")) {
                splashPresenter.onApiError();
            }
        }
    };

}
