/*
 * Base for the app's activities: it wires dependency injection, lifecycle hooks, screen-capture
 * protection and the screens that block the app. onCreate builds and injects the activity
 * subcomponent before super.onCreate. It then registers a foreground/background listener that
 * starts or stops the customer socket. onResume registers the location receiver and publishes the
 * activity as top activity, and onPause unregisters it. The hasOpenedBlocking flag is shared by
 * the country-ban, update and finish paths: once a blocking screen is up, later ones are
 * suppressed until finishApp clears it. mAllowCommit records whether fragment transactions may
 * still be committed.
 */
package common.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import arch.concurrency.Concurrency;

import ch.qos.logback.classic.AsyncAppender;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;

import com.android.volley.NetworkResponse;
import com.velvetec.client.CancelReason;
import com.jaltalin.navigation.ActivityTransitionAnimation;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.gson.Gson;

import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.MaintenanceSorryAppFragment;
import common.helpers.AppProperties;
import common.helpers.BackgroundManager;
import common.helpers.ConfigurableOddFormatter;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocalEventManager;
import common.helpers.LocaleHelper;
import common.helpers.LocationHelper;
import common.helpers.RunnableWithObject;
import common.helpers.UpdateManager;
import common.helpers.UserInstanceHelper;
import common.helpers.UserPreferences;
import common.helpers.UserSettings;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.interfaces.DiActivityComponent;
import common.interfaces.UserHelperIf;
import common.models.BaseResponse;
import common.models.CountryBanDto;
import common.models.LoginRedirectionAction;
import common.models.TerritoryDto;
import common.navigation.CommonFlow;
import common.network.NetworkResponseReader;
import common.receivers.LocationReceiver;
import common.twofactorauth.TwoFactorAuthFragment;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.LoggerFactory;

/**
 * Subclasses must supply getCommonFlow. navigateToMyAccount, navigateToMyAccountFullUrl and
 * handleLoginRedirection do nothing here and only act when a subclass overrides them.
 */
public abstract class BaseCommonActivity extends AppCompatActivity implements DiActivityComponent {

    /**
     * Becomes true when a country-ban screen or a mandatory update is shown, or when the activity
     * is launched with EXIT=true. While true, onResume skips its setup and showCountryBanActivity
     * and showUpdate return at once. finishApp sets it back to false.
     */
    protected boolean hasOpenedBlocking;
    public Toolbar toolbar;
    /**
     * A new instance is created on each onResume that passes the blocking check, and it is
     * unregistered in onPause.
     */
    private LocationReceiver receiver;
    /**
     * Screen name passed to H.recordScreenGoogleAnalytics in onResume, but only when H.hasString
     * accepts it; set through setName.
     */
    protected String mName;

    /**
     * Kept in a field so onDestroy can remove the same instance from BackgroundManager that
     * onCreate added.
     */
    private BackgroundManager.BackgroundListener mBackgroundListener = null;
    @Inject public VelveTecPreCheckHelper velveTecPreCheckHelper;

    /**
     * True after onCreate and after onResumeFragments. False from onSaveInstanceState onward and
     * after onDestroy. Callers read it through allowFragmentCommit before committing transactions.
     */
    private boolean mAllowCommit;

    @Inject public VelveTecHelper mVelveTecHelper;
    @Inject protected LocationHelper locationHelper;

    @Inject protected NetworkServiceControllerIf networkServiceControllerIf;
    @Inject protected NetworkResponseReader mResponseReader;
    @Inject protected MultiBetHelper multiBetHelper;

    @Inject protected MySignalRCustomerHubHelper mySignalRCustomerHubHelper;
    @Inject protected PushNotificationHelper pushNotificationHelper;

    /**
     * Assigned in onCreate, so getActivityDiComponent returns null if it is called before
     * creation.
     */
    private ActivitySubcomponent activityDiComponent;

    @Override
    public ActivitySubcomponent getActivityDiComponent() { return activityDiComponent; }

    public void setName(String mName) {
        this.mName = mName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        H.Log("Creating Activity P1 (BaseCommonActivity): " + this.getLocalClassName() + " hasOpenedBlocking: " + hasOpenedBlocking);

        // Window features must be requested before any content is set. This one enables the
        // shared-element transitions that applyTransitionAnimation configures.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // Runs before super.onCreate, so the protection is already in place when content first
        // appears.
        preventScreenshotsInBackground();

        // Injection happens before super.onCreate, so injected fields are already set when the
        // superclass re-creates saved fragments during creation.
        activityDiComponent = ((BetApplication) getApplication())
                .getAppComponent()
                .activityComponent()
                .create(this);

        activityDiComponent.inject(this);

        super.onCreate(savedInstanceState);
        H.Log("Creating Activity P2 (BaseCommonActivity): " + this.getLocalClassName() + " hasOpenedBlocking: " + hasOpenedBlocking);

        mAllowCommit = true;

        Intent intent = getIntent();

        // finishApp starts its target with EXIT=true. Any activity of this kind launched with that
        // extra counts as already blocking, so onResume skips its setup.
        if (intent.getExtras() != null) {
            if (intent.getExtras().getBoolean("EXIT", false)) {
                hasOpenedBlocking = true;
            }

            // Only reached when extras exist; the transition itself is applied only if the extras
            // hold an ActivityTransitionAnimation.
            applyTransitionAnimation(intent.getExtras());
        }

        H.Log("Creating Activity P3 (BaseCommonActivity): " + this.getLocalClassName() + " hasOpenedBlocking: " + hasOpenedBlocking);


        // Runs on every activity creation. Each run resets the logback context, so appenders added
        // by an earlier run are discarded and rebuilt.
        new Concurrency().execute(() -> {
            configureLogbackDirectly();
            return null;
        });

        H.Log("Activity Created (BaseCommonActivity): " + this.getLocalClassName());

        // Each activity instance registers its own listener. Coming to the foreground re-runs the
        // periodic check and reopens the customer socket; going to the background cancels the
        // current request and closes the socket.
        mBackgroundListener = new BackgroundManager.BackgroundListener() {
            @Override
            public void onBecameForeground() {
                mVelveTecHelper.checkPeriodic();
                mySignalRCustomerHubHelper.startCustomerSocket();
            }

            @Override
            public void onBecameBackground() {
                mVelveTecHelper.cancelCurrentRequest(CancelReason.APP_ENTER_BACKGROUND);
                mySignalRCustomerHubHelper.stopCustomerSocket();
            }

        };

        BackgroundManager.get().addListener(mBackgroundListener);

        // The socket is started here directly too, not only from the foreground callback.
        mySignalRCustomerHubHelper.startCustomerSocket();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Below Android 13, this sets FLAG_SECURE again once the activity is no longer visible.
        setFlagSecure(true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs on the incoming context before it becomes the activity's base context.
        LocaleHelper.onAttach(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // From here on, fragment transactions may not be committed without risking state loss, so
        // callers are told to hold them back.
        mAllowCommit = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResumeFragments() {
        // Fragments are resumed again at this point, so commits are allowed once more.
        mAllowCommit = true;
        super.onResumeFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // While the activity is in front, screen capture is allowed below Android 13; onPause and
        // onStop restore the flag.
        setFlagSecure(false);

        // A blocked activity gets no location receiver, does not become top activity and records
        // no screen view. This leaves receiver unset for the matching onPause.
        if (hasOpenedBlocking()) {
            return;
        }

        receiver = new LocationReceiver(this, locationHelper);
        // Listens only for local broadcasts carrying this exact action string.
        LocalBroadcastManager.getInstance(this).registerReceiver((receiver),
                new IntentFilter("com.jaltalin.locationfoundintent")
        );
        // showSorryAppMaintenance adds its fragment to whichever activity is stored here.
        AppProperties.getInstance().setTopActivity(this);

        if (H.hasString(mName)) {
            H.recordScreenGoogleAnalytics("Screen name", mName);
        }
    }

    @Override
    public void onBackPressed() {
        // When a MaintenanceSorryAppFragment is present, back exits the app through finishApp with
        // code CODE_6 instead of popping it. In every other case, including an empty list, the
        // default back handling runs.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (fragments != null && !fragments.isEmpty()) {
            if (containsBlockingFragment(fragments)) {
                finishApp("CODE_6");
                return;
            }
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        setFlagSecure(true);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Copies the new orientation into the shared configuration object so other code reads the
        // current value.
        H.getConfiguration().orientation = newConfig.orientation;

        LocaleHelper.refreshLocale(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes 10 and 17 are handled here. Code 18 matches requestPostNotificationsPermission.
        // Other codes, including 2 used for location and app settings, fall through with no
        // action.
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UpdateManager.asyncDownloadAndUpdate(this);
                } else {
                    // When storage access is refused, the dialog offers to open the configured
                    // update URL in a browser instead.
                    H.showDialog(
                            this,
                            null,
                            H.getString(R.string.seamless_update___update_browser_message),
                            H.getString(R.string.generic___download_action),
                            H.getString(R.string.generic___cancel),
                            new Runnable() {
                                public void run() {
                                    String updateUrl = LocalConfiguration.getInstance().getServerConfiguration().getBuildInfo().getUpdateUrl();
                                    if (!H.hasString(updateUrl)) {
                                        return;
                                    }
                                    if (!updateUrl.startsWith("http://") && !updateUrl.startsWith("https://")) {
                                       updateUrl = "http://" + updateUrl;
                                    }
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                                    startActivity(browserIntent);
                                }
                            },
                            null,
                            true
                    );
                }
                break;

            case 17:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Queues a single "triggerGeolocation" action and runs it at once, now that
                    // location access was granted.
                    ArrayList<VelveTecHelper.ActionPair> arr = new ArrayList<VelveTecHelper.ActionPair>();
                    arr.add(new VelveTecHelper.ActionPair("triggerGeolocation"));
                    mVelveTecHelper.setPendingHelperActions(arr);
                    mVelveTecHelper.runPendingActions();
                }
                break;
            case 18:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permitted
                    pushNotificationHelper.registerUser();
                }
                break;
        }
    }

    protected String getResponseString(final NetworkResponse response) {
        // Turns a network response into its text through the injected reader; handleCountryBan
        // parses this text as JSON.
        return mResponseReader.readResponse(true, response);
    }

    public RunnableWithObject<String> getCzLoginErrorCallbackRunnable(){
        return getCzLoginErrorCallbackRunnable(null);
    }

    /**
     * The returned callback first runs additionalAction, if one was given, then shows the received
     * error code. Confirming the dialog logs the user out.
     */
    public RunnableWithObject<String> getCzLoginErrorCallbackRunnable(final Runnable additionalAction) {
        return new RunnableWithObject<String>() {

            @Override
            public void run(String errorCode) {

                if (additionalAction != null)
                    additionalAction.run();

                H.showDialog(BaseCommonActivity.this,
                        "",
                        errorCode,
                        H.getString(R.string.generic___ok_caps),
                        "", false,
                        () -> UserInstanceHelper.getUserHelper().logout(),
                        null, false);
            }
        };
    }

    public void initToolbar() {
        initToolbar(true);
    }


    /**
     * Returns early and leaves toolbar null when the layout has no R.id.toolbar. Otherwise it
     * installs the toolbar as action bar, with the home/up button shown and the title hidden.
     */
    public void initToolbar( boolean displayBackground ) {
        toolbar = (Toolbar) findViewById( R.id.toolbar );

        if( toolbar == null ) {
            return;
        }

        displayToolbarBackground(displayBackground);

        ImageView logoImage = ((ImageView)findViewById( R.id.iv_logo ));
        // The logo is replaced only when the layout contains iv_logo and
        // UserPreferences.isKaizen() is true.
        if( logoImage != null && UserPreferences.isKaizen() ) {
            logoImage.setImageDrawable( H.getDrawable( R.drawable.ic_kaizenbet_logo_negative ) );
        }
        setSupportActionBar( toolbar );

        if( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
            getSupportActionBar().setHomeButtonEnabled( true );
            getSupportActionBar().setDisplayUseLogoEnabled( false );
            getSupportActionBar().setDisplayShowTitleEnabled( false );
        }

    }

    /**
     * With displayBackground false nothing changes. With true, the status bar is made transparent
     * and the layout extends under it, so the header drawable shows behind the system bar.
     */
    private void displayToolbarBackground(boolean displayBackground) {
        if (displayBackground){
            toolbar.setBackgroundResource(R.drawable.bg_header);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // Apply the header background to the root view as well.
            try {
                findViewById(android.R.id.content).getRootView().setBackgroundResource(R.drawable.bg_header);
            } catch (Exception ignore) {}
        }
    }

    public void navigateTo(Class navigateToActivity, int enterAnimation, int exitAnimation) {
        startActivity(new Intent(this, navigateToActivity));
        // overridePendingTransition must follow startActivity directly to apply to that
        // transition. Every navigateTo overload keeps this order.
        overridePendingTransition(enterAnimation, exitAnimation);
    }

    public void navigateTo(Class navigateToActivity, int requestCode, int enterAnimation, int exitAnimation) {
        Intent intent = new Intent(this, navigateToActivity);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(enterAnimation, exitAnimation);

    }

    public void navigateTo(Class navigateToActivity, int requestCode, Bundle bundle, int enterAnimation,
                           int exitAnimation) {
        Intent intent = new Intent(this, navigateToActivity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(enterAnimation, exitAnimation);
    }

    public void navigateTo(Class navigateToActivity, Bundle bundle, int enterAnimation, int exitAnimation) {
        Intent intent = new Intent(this, navigateToActivity);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(enterAnimation, exitAnimation);
    }

    public void navigateTo(Class navigateToActivity) {
        // Default overload: uses the slide-right enter and exit animations.
        navigateTo(navigateToActivity, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    protected void handleCountryBan(String responseString) {
        // Without a countryBan object the method returns and changes nothing. With one, it marks
        // the app blocked and opens the ban screen. runOnUiThread lets it be called from a network
        // callback thread.
        BaseResponse baseresponse = new Gson().fromJson(responseString, BaseResponse.class);

        if (baseresponse == null) {
            return;
        }

        final CountryBanDto countryBanDto = baseresponse.getCountryBan();
        if (countryBanDto == null) {
            return;
        }
        AppProperties.getInstance().setAppBlocked(true);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCountryBanActivity(countryBanDto.getTitle(), countryBanDto.getBody(), countryBanDto.getUrl());
            }
        });
    }

    protected void checkIfLocationLegal(RunnableWithObject<BaseResponse<Object>> onSuccess) {
        // Sends the last known country code. onSuccess is passed through unchanged; only the error
        // path is handled here.
        networkServiceControllerIf.checkIfCountryLegalCommon(LocalConfiguration.getInstance().getLastCountryCode(),
                onSuccess, error -> {
                    // A failed check carries the country ban details in its response body
                    if (error != null) {
                        try {
                            handleCountryBan(getResponseString(error.networkResponse));
                            // Runs only if handleCountryBan did not throw. Any exception from
                            // either call is passed to H.handleEx.
                            locationHelper.clearRecentLocationTimer();
                        } catch (Exception e) {
                            H.handleEx(e);
                        }
                    }
                    return null;
                });
    }

    /**
     * Opens the system settings page for this app. FLAG_ACTIVITY_NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep that page out of the back stack and recents.
     */
    public void startInstalledAppDetailsActivity() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onDestroy() {
        // Blocks further commits and detaches this activity from the shared helpers. The
        // background listener is removed here so a destroyed activity receives no more callbacks.
        mAllowCommit = false;
        locationHelper.setOnNewLocationListener(null);
        mVelveTecHelper.cancelLicenceTimer();
        mVelveTecHelper.clearListeners();
        BackgroundManager.get().removeListener(mBackgroundListener);
        super.onDestroy();
    }

    public boolean allowFragmentCommit() {
        return mAllowCommit;
    }

    /**
     * Refreshes the local configuration before passing the refresh callback to LocalEventManager's
     * foreground handling.
     */
    protected void onActivityBecameForeground(Runnable handleOnRefreshData) {
        LocalConfiguration.getInstance().refresh();
        LocalEventManager.getInstance().appOnForeground(handleOnRefreshData);
    }

    protected void onActivityBecameBackground() {
        LocalEventManager.getInstance().appOnBackground();
    }

    public void log(String tag, String message) {
        LoggerFactory.getLogger(tag).debug(message);
    }

    public void logError(String tag, String message) {
        LoggerFactory.getLogger(tag).error(message);
    }

    /**
     * Returns null without showing anything when the app is not in the foreground or when any step
     * throws. info is rendered as HTML, and cancelling the dialog runs runnableNo, the same as the
     * negative button.
     */
    public AlertDialog showDialog(String title, String info, String positiveBtn, String negativeBtn,
                                  final Runnable runnableYes, final Runnable runnableNo, boolean visibleNo,
                                  boolean setCancelable, boolean setOnCanceledOnTouchOutside) {
        try {
            if (!LocalEventManager.getInstance().isForeground()) {
                return null;
            }

            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            if (title != null) {
                alertDialog.setTitle(title);
            }
            if (info != null) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    alertDialog.setMessage(Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    alertDialog.setMessage(Html.fromHtml(info));
                }
            }

            alertDialog.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (runnableYes != null) {
                        runnableYes.run();
                    }
                }
            });

            alertDialog.setNegativeButton(negativeBtn, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (runnableNo != null) {
                        runnableNo.run();
                    }
                }
            });

            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (runnableNo != null) {
                        runnableNo.run();
                    }
                }
            });

            final AlertDialog dialog = alertDialog.create();
            dialog.show();

            // Dialog buttons exist only after show(), so negative-button visibility is set here
            // and not on the builder.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(visibleNo ? View.VISIBLE : View.GONE);

            dialog.setCancelable(setCancelable);
            dialog.setCanceledOnTouchOutside(setOnCanceledOnTouchOutside);

            return dialog;
        }catch (Exception e){
            H.handleEx(e);
            return null;
        }
    }

    public AlertDialog showDialog(String title, String info, String positiveBtn, String negativeBtn,
                                  final Runnable runnableYes, final Runnable runnableNo, boolean visibleNo) {
        // Short form: the dialog cannot be cancelled by back or by an outside touch.
        return showDialog(title, info, positiveBtn, negativeBtn, runnableYes, runnableNo, visibleNo, false, false);
    }

    public boolean hasOpenedBlocking() {
        return hasOpenedBlocking;
    }

    public void setHasOpenedBlocking(boolean hasOpenedBlocking) {
        this.hasOpenedBlocking = hasOpenedBlocking;
    }

    private void configureLogbackDirectly() {
        try {
            // reset the default context (which may already have been initialized)
            // since we want to reconfigure it
            LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
            // The reset removes every appender from the context before the new ones are attached
            // to the root logger.
            lc.reset();
            AsyncAppender aa = new AsyncAppender();
            aa.setContext(lc);
            aa.setName("ASYNC");
            aa.start();
            Logger rootLogger = (Logger)LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
            rootLogger.addAppender(aa);

            // A logcat appender printing only the message and a newline is added in debuggable
            // builds only.
            if( H.isDebuggable()) {
                // setup a logcat appender

                PatternLayoutEncoder encoder2 = new PatternLayoutEncoder();
                encoder2.setContext(lc);
                encoder2.setPattern("%msg%n");
                encoder2.start();
                LogcatAppender logcatAppender = new LogcatAppender();
                logcatAppender.setContext(lc);
                logcatAppender.setEncoder(encoder2);
                logcatAppender.start();
                rootLogger.addAppender(logcatAppender);
            }
        } catch( Exception e ) {
            H.handleEx(e);
        }
    }

    @Nullable
    public abstract CommonFlow getCommonFlow();

    public void finishApp(final String code) {
        // Starts FinishActivity in a new task with EXIT=true and the given code, then finishes
        // every activity in this task's affinity. The blocking state is cleared afterwards so a
        // later start begins unblocked.
        Intent intent = new Intent(this, FinishActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        intent.putExtra("message", code);
        startActivity(intent);
        finishAffinity();

        AppProperties.getInstance().setAppBlocked(false);
        hasOpenedBlocking = false;
    }

    /**
     * Restarts from the package's launch intent and then ends the process with exit(0). If there
     * is no launch intent, or the restart throws, it falls back to restartAppOldWay.
     */
    public void restartApp() {

        PackageManager pm = getPackageManager();
        if (pm == null) {
            H.Log("Error", "Was not able to restart application, PackageManager was null");
            return;
        }

        Intent startActivity = pm.getLaunchIntentForPackage(getPackageName());

        if (startActivity == null) {
            H.Log("Error", "Was not able to restart application, LaunchIntent was null");
            restartAppOldWay();
            return;
        }

        try {
            startActivity(Intent.makeRestartActivityTask(startActivity.getComponent()));
            Runtime.getRuntime().exit(0);

        } catch (Exception e) {
            H.Log("Error", "Was not able to restart application: " + e);
            CrashlyticsEngineImpl.INSTANCE.recordException(e);
            restartAppOldWay();
        }
    }

    public void restartAppOldWay() {
        try {
            Intent mStartActivity;
            PackageManager pm = getPackageManager();
            if (pm != null) {
                mStartActivity = pm.getLaunchIntentForPackage(getPackageName());
                if (mStartActivity != null) {
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    int mPendingIntentId = 223344;
                    // From Android 12 on, a PendingIntent must declare its mutability, so
                    // FLAG_IMMUTABLE is added there. FLAG_CANCEL_CURRENT replaces any earlier
                    // intent under the same id.
                    PendingIntent mPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                            PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                    AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    // The launch is scheduled 500 ms ahead, and then the app is closed through
                    // finishApp with code CODE_7. Failures are only logged.
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, mPendingIntent);
                    finishApp("CODE_7");
                } else {
                    H.Log("Error", "Was not able to restart application, mStartActivity null");
                }
            } else {
                H.Log("Error", "Was not able to restart application, PM null");
            }
        } catch (Exception e) {
            H.Log("Error", "Was not able to restart application");
        }
    }

    /**
     * Returns true as soon as one MaintenanceSorryAppFragment is found; an empty list gives false.
     */
    public boolean containsBlockingFragment(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof MaintenanceSorryAppFragment) {
                return true;
            }
        }

        return false;
    }

    public void showSorryAppMaintenance(String timeOfServiceResume) {
        // The fragment's callback is navigateToMyAccountFullUrl, which does nothing unless a
        // subclass overrides it.
        MaintenanceSorryAppFragment fragment = MaintenanceSorryAppFragment.Companion.createSorryAppMaintenanceFragment(
                timeOfServiceResume,
                (this::navigateToMyAccountFullUrl)
        );

        // The fragment is added to the top activity stored by onResume, which need not be this
        // one. commitAllowingStateLoss lets this work even after that activity's state was saved.
        FragmentTransaction transaction = AppProperties.getInstance().getTopActivity()
                .getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.slide_up_in_over_other, R.anim.slide_down_out_over_other,
                R.anim.slide_up_in_over_other, R.anim.slide_down_out_over_other);
        transaction.add(android.R.id.content, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public void showCountryBanActivity(String title, String description, String url) {
        if (hasOpenedBlocking) {
            return;
        }

        // A non-empty URL goes to navigateToMyAccount, which does nothing in this class. Otherwise
        // CountryBanActivity opens with the title and description. Either branch sets
        // hasOpenedBlocking.
        if (H.hasString(url)) {
            navigateToMyAccount(url, false, false);
        } else {
            Intent intent = new Intent(this, CountryBanActivity.class);
            intent.putExtra(CountryBanActivity.Companion.getARG_COUNTRY_BAN_TITLE(), title);
            intent.putExtra(CountryBanActivity.Companion.getARG_COUNTRY_BAN_DESCRIPTION(), description);
            this.startActivity(intent);
        }

        hasOpenedBlocking = true;
    }

    public void showUpdate(boolean isMandatory, String updateUrl) {
        if (hasOpenedBlocking) {
            return;
        }

        // Does nothing when getCommonFlow returns null. Only a mandatory update sets
        // hasOpenedBlocking, so an optional one can be shown again later.
        CommonFlow commonFlow = getCommonFlow();
        if (commonFlow != null) {
            commonFlow.showUpdate(isMandatory, updateUrl);
        }
        hasOpenedBlocking = isMandatory;
    }

    public void navigateToMyAccount(String url, boolean isRegisterOnly, boolean includePersona) {
        // Do nothing in common activity
    }

    public void navigateToMyAccountFullUrl(String fullUrl) {
        // Do nothing in common activity
    }

    public void productNavigation(String newProducts) {
        // Ignores newProducts and behaves like a back press, including the maintenance-fragment
        // exit in onBackPressed.
        onBackPressed();
    }

    public void requestLocationPermission() {
        // Asks for fine and coarse location under request code 2, which onRequestPermissionsResult
        // does not handle.
        ActivityCompat.requestPermissions(this,
                new String[]{ Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION },
                2);
    }

    private void requestPostNotificationsPermission() {
        // The runtime request exists only from Android 13 on. On older releases nothing is
        // requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    18);
        }
    }

    private boolean isPostNotificationsPermissionGranted() {
        // Below Android 13 notifications need no runtime grant, so this always reports true there.
        return android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean canAskForPostNotificationsPermission() {
        return UserSettings.getInstance().hasEnabledPushNotifications();
    }

    public void checkAndRequestPostNotificationsPermission() {
        // Asks only when notifications are not yet allowed and the user has turned push
        // notifications on. The answer arrives as request code 18.
        if (!isPostNotificationsPermissionGranted() && canAskForPostNotificationsPermission()) {
            requestPostNotificationsPermission();
        }
    }

    public void changeLanguage(UserHelperIf userHelper, TerritoryDto territory, String newLanguageCode, boolean isLoggedIn) {
        H.showDialog(this, null,
                getString(R.string.settings___restart_device_generic),
                H.getString(R.string.generic___yes_caps),
                H.getString(R.string.generic___no_caps),
                new Runnable() {
                    @Override
                    public void run() {
                        // When logged in, the language is sent to the server first. The same local
                        // locale and territory change runs on both the success and the failure
                        // callback, so the switch happens either way.
                        if (isLoggedIn) {

                            networkServiceControllerIf.setUserCulture(userHelper, newLanguageCode, response -> {
                                LocaleHelper.setManualLanguage(BaseCommonActivity.this, newLanguageCode);
                                LocalConfiguration.getInstance().setNewTerritory(BaseCommonActivity.this, territory, null);
                                return null;
                            }, () -> {
                                LocaleHelper.setManualLanguage(BaseCommonActivity.this, newLanguageCode);
                                LocalConfiguration.getInstance().setNewTerritory(BaseCommonActivity.this, territory, null);
                                return null;
                            });
                        } else {
                            LocaleHelper.setManualLanguage(BaseCommonActivity.this, newLanguageCode);
                            LocalConfiguration.getInstance().setNewTerritory(BaseCommonActivity.this, territory, null);
                        }

                    }
                },
                null, true);
    }

    public void changeOddsFormat(final String newOddsFormat, boolean cancelable) {
        H.showDialog(this, null, getString(R.string.settings___restart_device_generic), H.getString(R.string.generic___yes_caps),
                H.getString(R.string.generic___no_caps), false,
                new Runnable() {
                    public void run() {
                        // Saves the odds format in both the preference store and the formatter.
                        // The restart is posted 200 ms later on this thread's looper, after the
                        // dialog callback returns.
                        gr.valdelor.sportsbook.helpers.UserPreferences.setOddsFormat(newOddsFormat);
                        ConfigurableOddFormatter.INSTANCE.setUserPreference(newOddsFormat);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                restartApp();
                            }
                        }, 200);
                    }
                },
                null, cancelable, false);
    }

    public void setOnTerritoryUpdateListener(final LocationHelper.OnNewLocationListener listener) {
        // A null listener is ignored and the current one is kept.
        if (listener != null) {
            locationHelper.setOnNewLocationListener(listener);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the location service has still not started 1 second later, the territory
                    // is updated with the code "XX" instead of waiting for a position.
                    if (!locationHelper.isServiceStarted()) {
                        locationHelper.updateTerritoryOnNewLocation(BaseCommonActivity.this, "XX");
                    }
                }
            }, 1000);
        }
    }

    private void applyTransitionAnimation(Bundle extras) {
        // The content view takes the caller's transition name. Container transforms for enter and
        // return then target the views named in the animation data.
        ActivityTransitionAnimation animData = (ActivityTransitionAnimation) extras.getSerializable("ActivityTransitionAnimation");
        if (animData != null) {
            findViewById(android.R.id.content).setTransitionName(animData.getTransitionName());

            setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

            Transition enterTransition = new MaterialContainerTransform();
            enterTransition.addTarget(animData.getTransitionEnterTarget());
            Transition returnTransition = new MaterialContainerTransform();
            returnTransition.addTarget(animData.getTransitionReturnTarget());

            getWindow().setSharedElementEnterTransition(enterTransition);
            getWindow().setSharedElementReturnTransition(returnTransition);
        }
    }

    private void setFlagSecure(Boolean preventScreenshot) {
        // On Android 13 and later, recents screenshots are already disabled in onCreate, so
        // FLAG_SECURE is never toggled.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return; // Block screenshot already set at onCreate @preventScreenshotsInBackground
        }

        if(preventScreenshot) {
            // FLAG_SECURE is not set while the activity is changing configuration, so a pause
            // caused by rotation leaves the flag as it is.
            if (!isChangingConfigurations()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void preventScreenshotsInBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setRecentsScreenshotEnabled(false);
        } else {
            setFlagSecure(true);
        }
    }

    public RunnableWithObject<String> twoFactorAuthNeededError(String errorMessage, String login) {
        // The returned callback adds TwoFactorAuthFragment over the content view. It passes the
        // stored username and password, the received error code and the message and login captured
        // here. It uses commit(), which throws if state was already saved.
        return new RunnableWithObject<String>() {

            @Override
            public void run(String errorCode) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment = TwoFactorAuthFragment.Companion.newInstance(
                        UserPreferences.getUsername(),
                        UserPreferences.getPassword(),
                        errorCode,
                        errorMessage,
                        login);

                fragmentTransaction.add(android.R.id.content, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        };
    }

    /**
     * Hook for subclasses; the base activity takes no action on a login redirection.
     */
    public void handleLoginRedirection(LoginRedirectionAction action) {
        // Do nothing in common activity
    }

}
