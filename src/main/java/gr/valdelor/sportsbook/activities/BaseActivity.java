/*
 * Base for the sportsbook activities: it wires injected helpers, handles launch extras, tracks
 * whether fragment commits are allowed and reacts to the whole app moving between foreground and
 * background. Dependency injection runs first, then superclass creation; an "EXIT" extra marks the
 * screen as blocking and skips the rest of setup, and onResume also bails out early in that state.
 * A listener registered with BackgroundManager in onCreate forwards foreground and background
 * changes to overridable hooks, and onDestroy removes the same instance. The rest is shared
 * navigation, dialog, country-ban and login-callback behaviour that subclasses inherit.
 */
package gr.valdelor.sportsbook.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import casino.activities.CasinoActivity;

import common.activities.CommonActivity;
import common.activities.CountryBanActivity;
import common.activities.MyAccountActivity;
import common.activities.WebViewActivity;
import common.constants.C;
import common.helpers.AnalyticsEngine;
import common.helpers.AnalyticsEvent;
import common.helpers.AppProperties;
import common.helpers.BackgroundManager;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocalEventManager;
import common.helpers.LoginHelperHandler;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.UserPreferences;
import common.helpers.analytics.notifications.PushNotificationAnalytics;
import common.models.BaseResponse;
import common.models.LoginRedirectionAction;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity;
import gr.valdelor.sportsbook.signalR.SignalRController;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseActivity extends CommonActivity implements LoginHelperHandler.OnLoginHelperAction {

    /**
     * Passed as the extras by the no-argument handleLoginAction; it starts null.
     */
    @Nullable
    Bundle defaultOptionalValue = null;
    /**
     * Assigned only in onResume, so it is null until the first resume and onBackPressed checks for
     * that.
     */
    FragmentManager mFragmentManager;

    /**
     * Kept in a field so that onDestroy can remove the exact instance that onCreate added.
     */
    private BackgroundManager.BackgroundListener mBaseBackgroundListener;
    @Inject
    protected ActionHelper actionHelper;
    @Inject
    AnalyticsEngine analyticsEngine;

    @Inject
    protected DateFormatHelper dateFormatHelper;

    @Inject
    protected DeepLinkJavascriptImpl deepLinkJavascript;

    @Inject
    ResponsibleGamingHelper mBaseResponsibleGamingHelper;

    /**
     * Cleared in onSaveInstanceState and set again in onCreate and onResumeFragments;
     * allowFragmentCommit exposes it so callers can avoid committing transactions after state has
     * been saved.
     */
    private boolean mAllowCommit;

    static {
        // Runs once when the class loads and lets AppCompat inflate vector drawables from
        // resources for every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((BetApplication) getApplication()).getAppComponent().inject(this);

        // Injection comes before the superclass onCreate, so the injected fields are already set
        // when the superclass and the rest of this method run.
        super.onCreate(savedInstanceState);

        mAllowCommit = true;
        Intent startIntent = getIntent();
        if (startIntent.getExtras() != null) {
            // An "EXIT" extra flags the activity as blocking and returns at once, so no action is
            // stored and no background listener is registered.
            if (startIntent.getExtras().getBoolean("EXIT", false)) {
                hasOpenedBlocking = true;
                return;
            } else if (getIntent().getExtras().containsKey("action")) {
                // An "action" extra is stored as the last action, then any "notification_url"
                // extra is handed to the deep-link handler.
                actionHelper.setLastAction(this, getIntent().getExtras().getString("action"));
                consumeIntentUrl();
            }
        }
        
        H.Log("Activity Created (sportsbook/BaseActivity): " + getLocalClassName());
        
        // Both callbacks only delegate, so subclasses change behaviour by overriding
        // onActivityBecameForeground and onActivityBecameBackground.
        mBaseBackgroundListener = new BackgroundManager.BackgroundListener() {
            @Override
            public void onBecameForeground() {
                BaseActivity.this.onActivityBecameForeground();
            }

            @Override
            public void onBecameBackground() {
                BaseActivity.this.onActivityBecameBackground();
            }
        };

        BackgroundManager.get().addListener(mBaseBackgroundListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A blocking activity never takes the fragment manager and never registers as the top
        // activity.
        if (hasOpenedBlocking)
            return;

        mFragmentManager = getSupportFragmentManager();

        AppProperties.getInstance().setTopActivity(this);

        // A screen view is recorded only when a screen name has been set.
        if (H.hasString(mName))
            H.recordScreenGoogleAnalytics("Screen name", mName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The framework throws IllegalStateException on a plain commit after state is saved, so
        // the flag is cleared before the superclass saves.
        mAllowCommit = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResumeFragments() {
        // Fragments are resumed and state is restored again, so commits become allowed.
        mAllowCommit = true;
        super.onResumeFragments();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override
    public void onBackPressed() {
        // A blocked app closes with "CODE_2" whatever screen is showing.
        if (AppProperties.getInstance().isAppBlocked()) {
            finishApp("CODE_2");
            return;
        }
        // Before the first onResume the manager is null, and then the default back handling runs.
        List<Fragment> fragments = mFragmentManager != null ? mFragmentManager.getFragments() : null;
        if (fragments != null && !fragments.isEmpty()) {
            // If any attached fragment counts as blocking, back closes the app with "CODE_1"
            // instead of popping.
            if (containsBlockingFragment(fragments)) {
                finishApp("CODE_1");
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean allowFragmentCommit() {
        return mAllowCommit;
    }

    protected void onActivityBecameForeground() {
        // Configuration is refreshed at once; the reality-check timer restarts only inside the
        // callback that LocalEventManager runs on foreground.
        LocalConfiguration.getInstance().refresh();
        LocalEventManager.getInstance().appOnForeground(new Runnable() {
            @Override
            public void run() {
                mBaseResponsibleGamingHelper.startRealityTimerRepeatedTask();
            }
        });
    }

    @Override
    protected void onActivityBecameBackground() {
        LocalEventManager.getInstance().appOnBackground();
    }

    @Override
    public void finishApp(String data) {
        // The SignalR connection is dropped before the superclass finishes the app.
        SignalRController.getInstance().disconnect();
        super.finishApp(data);
    }

    @Override
    protected void checkIfLocationLegal(RunnableWithObject<BaseResponse<Object>> cb) {
        // Only the error path does anything here: a non-null error sends its response body to
        // handleCountryBan and clears the recent-location timer, and any exception while doing so
        // is logged. The lambda returns null as its result.
        networkServiceControllerIf.checkIfCountryLegal(LocalConfiguration.getInstance().getLastCountryCode(), cb, error -> {
            if (error != null) {
                try {
                    handleCountryBan(getResponseString(error.networkResponse));
                    locationHelper.clearRecentLocationTimer();

                } catch (Exception e) {
                    H.handleEx(e);
                }
            }
            return null;
        });
    }

    protected void navigateToHome() {

        // If the SDK and app versions are below the minimum, a blocking message is shown and home
        // is never opened.
        if (isSdkVersionAndAppVersionLowerThanMin()) {
            showMinSdkBlockedMessage();
            return;
        }

        Intent i = new Intent(getApplicationContext(), SbActivity.class);
        Bundle extras = getIntent().getExtras();
        // The "action" extra is passed on to SbActivity; an analytics click event is sent only
        // when "isSmartNotification" is true.
        if (extras != null && extras.containsKey("action")) {
            if (extras.containsKey("isSmartNotification") && extras.getBoolean("isSmartNotification")) {
                AnalyticsEvent event = PushNotificationAnalytics.Companion.smartNotificationItemClicked(extras.getString("action"));
                analyticsEngine.send(event);
            }
            i.putExtra("action", extras.getString("action"));
        }
        // CLEAR_TOP reuses an SbActivity already in the task and removes the activities above it;
        // this activity then finishes.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        BackgroundManager.get().removeListener(mBaseBackgroundListener);
        super.onDestroy();
    }

    /**
     * Starts the class with no extras and plays the given enter and exit animations.
     */
    @Override
    public void navigateTo(Class c, int in, int out) {
        startActivity(new Intent(this, c));
        overridePendingTransition(in, out);
    }

    @Override
    public void navigateTo(Class cls, int requestCode, Bundle extrasToAdd, int in, int out) {
        Intent i = new Intent(this, cls);
        i.putExtras(extrasToAdd);
        // Same as the extras variant but started for a result with the given request code.
        startActivityForResult(i, requestCode);
        overridePendingTransition(in, out);
    }

    @Override
    public void navigateTo(Class cls, Bundle extrasToAdd, int in, int out) {
        Intent i = new Intent(this, cls);
        i.putExtras(extrasToAdd);
        startActivity(i);
        overridePendingTransition(in, out);
    }

    @Override
    public void navigateTo(Class c) {
        // Default navigation uses the slide-right animation pair.
        navigateTo(c, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Both after-login tab methods delegate to the inherited login helper handler.
     */
    public LoginRedirectionAction.SbRedirectionTab getAfterLoginTab() {
        return mLoginHelperHandler.getAfterLoginTab();
    }

    public void resetAfterLoginTab() {
        mLoginHelperHandler.resetAfterLoginTab();
    }

    /**
     * A URL takes precedence over an article id; with neither present nothing opens. The web view
     * is started for the WEBVIEW result code with a slide-up animation.
     */
    public void navigateToWebView(@Nullable String url, String articleId, boolean javascriptEnabled) {
        final Intent in = new Intent(this, WebViewActivity.class);
        if (H.hasString(url))
            in.putExtra("url", url);
        else if (H.hasString(articleId))
            in.putExtra("articleId", articleId);
        else
            return;

        in.putExtra("javascriptEnabled", javascriptEnabled);
        startActivityForResult(in, C.Request.WEBVIEW);
        overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold);
    }

    @Override
    public void navigateToMyAccountFullUrl(String myaccounturl) {
        // The one-argument form always passes false for otherMini.
        navigateToMyAccountFullUrl(myaccounturl, false);
    }

    public void navigateToFantasy(SportsbookFlow navController) {

        // A logged-out user is sent to login. Otherwise the server's fantasy path is appended to
        // the base URL with no separator added, so base "B" and path "P" give "BP"; a missing path
        // returns silently and navigation errors are logged.
        if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            String fantasyUrl = LocalConfiguration.getInstance().getServerConfiguration().getFantasyUrl();

            if (!H.hasString(fantasyUrl))
                return;

            String baseUrl = LocalConfiguration.getInstance().getBaseURL();
            try {
                navController.goToFantasy(baseUrl + fantasyUrl);
            } catch (Exception exc) {
                H.handleEx(exc);
            }
        } else {
            navigateToLogin();
        }
    }

    @Override
    public void navigateToSeri() {
        // Empty strings make the overload below open SeriActivity with no extras.
        navigateToSeri("", "");
    }

    public void navigateToSeri(String campaignId, String campaignTabArg) {
        // A campaign tab is added only when a campaign id is present; a tab alone is ignored.
        if (H.hasString(campaignId)) {
            Bundle extras = new Bundle();
            extras.putString("campaign_id", campaignId);
            if (H.hasString(campaignTabArg))
                extras.putString("campaign_tab", campaignTabArg);
            Intent i = new Intent(this, SeriActivity.class);
            i.putExtras(extras);
            startActivity(i);
        } else {
            Intent i = new Intent(this, SeriActivity.class);
            startActivity(i);
        }
    }

    public void navigateToMyAccountFullUrl(String myaccounturl, boolean otherMini) {
        Intent i = new Intent(this, MyAccountActivity.class);
        i.putExtra("url", myaccounturl);
        i.putExtra("otherMini", otherMini);
        startActivity(i);
    }

    @Override
    public void showCountryBanActivity(String banTitle, String countryBanDescription, String myaccounturl) {
        // Only one blocking screen opens: once the flag is set, later calls return, and it is set
        // after either branch.
        if (hasOpenedBlocking)
            return;
        // When an account URL is given, the account screen is shown instead of the ban screen.
        if (H.hasString(myaccounturl))
            navigateToMyAccount(myaccounturl, false, false);
        else {
            Intent i = new Intent(this, CountryBanActivity.class);
            i.putExtra(CountryBanActivity.Companion.getARG_COUNTRY_BAN_TITLE(), banTitle);
            i.putExtra(CountryBanActivity.Companion.getARG_COUNTRY_BAN_DESCRIPTION(), countryBanDescription);
            startActivity(i);
        }
        hasOpenedBlocking = true;
    }

    @Override
    public AlertDialog showDialog(String title, String text, String postitive, String negative, Runnable positive, final Runnable negativecallback, boolean showNegative, boolean cancelable, boolean canceledontouchoutside) {
        AlertDialog mDialog = null;
        try {
            // No dialog is built while the app is in the background; callers receive null and must
            // handle it.
            if (!LocalEventManager.getInstance().isForeground()) {
                return null;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (title != null) {
                builder.setTitle(title);
            }
            if (text != null) {
                // On API 24 and above the legacy HTML mode is passed explicitly; older versions
                // use the single-argument form.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    builder.setMessage(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                else
                    builder.setMessage(Html.fromHtml(text));
            }
            builder.setPositiveButton(postitive, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    if (positive != null) {
                        positive.run();
                    }
                }
            });
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    if (negativecallback != null) {
                        negativecallback.run();
                    }
                }
            });
            // Cancelling by back or by an outside touch runs the same callback as the negative
            // button.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (negativecallback != null) {
                        negativecallback.run();
                    }
                }
            });

            mDialog = builder.create();
            mDialog.show();
            // The dialog's buttons exist only after show, so the negative button is hidden at this
            // point, not through the builder.
            mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(showNegative ? View.VISIBLE : View.GONE);
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(canceledontouchoutside);
            return mDialog;
        } catch (Exception e) {
            // Any failure while building or showing is logged and null is returned.
            H.handleEx(e);
            return null;
        }
    }

    @Override
    public AlertDialog showDialog(String title, String content, String yes, String no, Runnable yesMethodToCall, Runnable noMethodToCall, boolean displayBothButtons) {
        // The shorter overload makes the dialog neither cancelable nor dismissable by an outside
        // touch.
        return showDialog(title, content, yes, no, yesMethodToCall, noMethodToCall, displayBothButtons, false, false);
    }

    public void checkTerritoryBeforeRegister() {
        // Kaizen users go straight to registration. For others the territory is refreshed against
        // the last known country code: success opens registration, failure shows a toast and
        // closes the app with "CODE_3".
        if (UserPreferences.isKaizen()) {
            navigateToMyAccount("register");
        } else {
            final Runnable registerCallback = new Runnable() {
                @Override
                public void run() {
                    BaseActivity.this.navigateToMyAccount("register");
                }
            };

            final Runnable errorCallback = new Runnable() {
                @Override
                public void run() {
                    H.showToast(H.getString(R.string.splash___residence_location_not_determined));
                    BaseActivity.this.finishApp("CODE_3");
                }
            };

            String previousCountryCode = LocalConfiguration.getInstance().getLastCountryCode();
            LocalConfiguration.getInstance().refreshTerritory(this, 0, previousCountryCode, "sportsbook", registerCallback, errorCallback);
        }
    }

    @Override
    public void productNavigation(String productId) {
        // The casino check runs first, so an id containing both "casino" and "sportsbook" opens
        // the casino; an id with neither does nothing.
        if (productId.contains("casino")) {
            navigateTo(CasinoActivity.class);
        } else if (productId.contains("sportsbook")) {
            Intent intent = new Intent(this, SplashActivity.class);
            // Sportsbook is reopened through SplashActivity in a fresh task that clears the
            // current one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void attemptBiometricsLogin() {

        // The activity is passed as both context and callback handler, and also as a
        // WeakReference, which does not keep it from being garbage collected.
        mLoginHelperHandler.doBiometricsLogin(this,this,null, true, new WeakReference<>(this));
    }

    /**
     * The three overloads differ only in which extras and redirection they pass; all of them pass
     * true and a weak reference to this activity.
     */
    public void handleLoginAction(){
        mLoginHelperHandler.handleLoginAction(this, this, defaultOptionalValue, null, true, new WeakReference<>(this));
    }

    public void handleLoginAction(Bundle extras, LoginRedirectionAction redirection){
        mLoginHelperHandler.handleLoginAction(this, this, extras, redirection, true, new WeakReference<>(this));
    }

    public void handleLoginAction(LoginRedirectionAction redirection){
        mLoginHelperHandler.handleLoginAction(this, this, redirection, true, new WeakReference<>(this));
    }

    private void consumeIntentUrl() {
        // Nothing is consumed when there is no intent or no extras.
        if (getIntent() == null || getIntent().getExtras() == null)
            return;

        // A missing "notification_url" defaults to an empty string, which the check below skips.
        final String deepLinkUrl = getIntent().getExtras().getString("notification_url", "");
        if (H.hasString(deepLinkUrl))
            deepLinkJavascript.setDeepLinkUrl(deepLinkUrl);
    }

    @Override
    public void onLoginSuccess(@Nullable LoginRedirectionAction redirectionAction) {
        handleLoginRedirection(redirectionAction);
    }

    @Override
    public void onLoginFailure() {
        // Login failure is shown as a generic connectivity error.
        H.showDialog(this, null, H.getString(R.string.generic___error_connectivity));
    }

    @Override
    public void onLoginUserAccountLocked() {
        // A locked account opens the password-reset page with a "locked" reason.
        navigateToMyAccount("forgotpassword?reason=locked");
    }

    @Override
    public void onLoginValidationError() {
        // Confirming the validation error sends the user to the login screen; the cancel button is
        // not displayed.
        H.showDialog(this,
                null,
                H.getString(R.string.fingerprint___login_validation_error),
                H.getString(R.string.generic___ok_caps),
                H.getString(R.string.generic___cancel),
                this::navigateToLogin,
                null,
                false
        );
    }

    @Override
    public void onLoginIsKaizen() {
        // A Kaizen login recreates the activity so that it starts over.
        recreate();
    }

    @Override
    public void onLoginCzError(String message) {
        // The message comes from the caller; pressing OK logs the user out.
        H.showDialog(this,
                "",
                message,
                H.getString(R.string.generic___ok_caps),
                "",
                false,
                () -> UserInstanceHelper.getUserHelper().logout(),
                null,
                false);
    }

    @Override
    public void onNavigateToLogin(@Nullable Bundle extras) {
        // Forwards the optional extras to the inherited login navigation.
        navigateToLogin(extras);
    }
}
