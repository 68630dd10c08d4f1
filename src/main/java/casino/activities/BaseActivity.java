/*
 * Shared base for casino screens that sets up injection, background tracking, session summaries,
 * navigation and the login callbacks. In onCreate it injects its own fields before calling
 * super.onCreate and registers a foreground/background listener, which onDestroy removes again.
 * handleGameSessionSummaryIfApplicable fetches a summary for the first unhandled game session
 * through the casino network controller. It merges that summary with the already handled ones and
 * passes the list to showSessionDialog, which totals the amounts and shows them. The login-helper
 * callbacks each turn a login outcome into a dialog, a navigation, a logout or a recreate of the
 * activity.
 */
package casino.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.models.CasinoSummaryDto;
import casino.models.GameSession;
import casino.viewModels.GameSessionData;
import casino.viewModels.GameSessionSummary;

import com.android.volley.VolleyError;

import common.activities.CommonActivity;
import common.activities.WebViewActivity;
import common.helpers.BackgroundManager;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LoginHelperHandler;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.RunnableWithObject;
import common.helpers.UserInstanceHelper;
import common.models.BaseResponse;
import common.models.LoginRedirectionAction;
import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Implements the login helper's action callbacks and passes itself as host, listener and weakly
 * held error callback to the mLoginHelperHandler inherited from CommonActivity.
 */
public abstract class BaseActivity extends CommonActivity implements LoginHelperHandler.OnLoginHelperAction {

    static {
        // Runs once when the class is loaded, before any subclass instance exists, so vector
        // drawables referenced from resources go through the compat loading path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Nothing in this class assigns it, so the no-argument handleLoginAction passes a null
     * optional bundle unless a subclass in this package sets one.
     */
    Bundle defaultOptionalValue = null;

    /**
     * Used for the session summary request and the country legality check; it must be set before
     * either runs, which the injection at the start of onCreate ensures.
     */
    @Inject
    CasinoNetworkServiceControllerIf casinoNetworkServiceController;

    /**
     * A separate field from the common responsible gaming helper held by the parent; in this class
     * it only restarts the reality timer when the app returns to the foreground.
     */
    @Inject
    ResponsibleGamingHelper mBaseResponsibleGamingHelper;

    /**
     * Kept so that onDestroy removes the same listener instance; it stays null when onCreate
     * returned early for an EXIT intent.
     */
    private BackgroundManager.BackgroundListener mBaseBackgroundListener = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((BetApplication)getApplication()).getAppComponent().inject(this);
        // Injection comes first so the injected fields are already set when any code in
        // super.onCreate reaches them.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean exit = false;
        // An intent with EXIT set to true marks the activity as blocking and stops setup here, so
        // no background listener is registered and no window feature is requested.
        if (intent.getExtras() != null) {
            exit = intent.getExtras().getBoolean("EXIT", false);
            if (exit) {
                setHasOpenedBlocking(true);
                return;
            }

            intent.getExtras().containsKey("action");
        }

        H.Log("Activity Created (casino/BaseActivity): " + getLocalClassName());

        // Foreground hands the reality timer restart to the parent's onActivityBecameForeground as
        // a runnable, and background only forwards to the parent hook.
        mBaseBackgroundListener = new BackgroundManager.BackgroundListener() {
            @Override
            public void onBecameForeground() {
                BaseActivity.this.onActivityBecameForeground(() -> {
                    mBaseResponsibleGamingHelper.startRealityTimerRepeatedTask();
                });
            }

            @Override
            public void onBecameBackground() {
                BaseActivity.this.onActivityBecameBackground();
            }
        };
        // The listener goes to the manager returned by BackgroundManager.get() and stays there
        // until onDestroy removes it.
        BackgroundManager.get().addListener(mBaseBackgroundListener);

        // Enables activity transitions
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // Window features have to be requested before any content view is added, so this stays in
        // onCreate; with the overlay off, shared elements are drawn in the normal view hierarchy
        // during transitions.
        getWindow().setSharedElementsUseOverlay(false);
    }

    @Override
    protected void onDestroy() {

        // After an early EXIT return this passes null, because no listener was created.
        BackgroundManager.get().removeListener(mBaseBackgroundListener);
        super.onDestroy();
    }

    /**
     * CLEAR_TOP means that if CasinoActivity is already in the back stack, the activities above it
     * are finished; an "action" extra on the current intent is forwarded unchanged.
     */
    protected void navigateToHome() {
        Intent intent = new Intent(getApplicationContext(), CasinoActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("action")) {
            intent.putExtra("action", extras.getString("action"));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Returns without doing anything unless the server configuration reports Portugal, the
     * activity is not finishing, and there is at least one unhandled session or handled summary.
     */
    protected void handleGameSessionSummaryIfApplicable(GameSessionData gameSessionData) {
        if (!LocalConfiguration.getInstance().getServerConfiguration().isPortugal()) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        boolean hasPendingInfo = H.hasObjects(gameSessionData.getUnhandledGameSessions()) || H.hasObjects(gameSessionData.getHandledGameSummaries());
        if (!hasPendingInfo) {
            return;
        }

        // if we have no sessions to try and get data for just show the session dialog with the already handled summaries
        if (!H.hasObjects(gameSessionData.getUnhandledGameSessions())) {
            showSessionDialog(gameSessionData.getHandledGameSummaries(), gameSessionData.getDuration());
            return;
        }

        // use the first session to get the summary data
        GameSession gameSession = gameSessionData.getUnhandledGameSessions().get(0);
        // Only the first unhandled session is requested; for example, two handled summaries plus
        // the fetched one give a three-entry list for the dialog.
        casinoNetworkServiceController.getSessionSummary(gameSession.getGameCode(), gameSession.getProviderId(), gameSession.getDuration(),
                (CasinoSummaryDto gameSessionSummaryDto) -> {
                    // The reply can arrive after the activity has started finishing, so both
                    // callbacks check isFinishing before showing a dialog.
                    if (isFinishing()) {
                        return null;
                    }

                    // A new list is built so that appending the fetched summary leaves the handled
                    // list inside gameSessionData untouched.
                    List<GameSessionSummary> gameSessionSummaries = new ArrayList<>(gameSessionData.getHandledGameSummaries());
                    gameSessionSummaries.add(new GameSessionSummary(gameSessionSummaryDto));

                    showSessionDialog(gameSessionSummaries, gameSessionData.getDuration());
                    return null;
                },
                (VolleyError e) -> {
                    // On failure the error is passed to H.handleEx; the dialog still appears when
                    // handled summaries exist, and otherwise nothing is shown.
                    H.handleEx(e);
                    if (isFinishing()) {
                        return null;
                    }

                    if (H.hasObjects(gameSessionData.getHandledGameSummaries())) {
                        showSessionDialog(gameSessionData.getHandledGameSummaries(), gameSessionData.getDuration());
                    }
                    return null;
                }
        );
    }

    /**
     * Sums each field over every summary: bets 10 and 5 with winnings 4 and 12 give totals 15 and
     * 16, while total adds each getTotalAmount on its own; an empty list shows zeros.
     */
    private void showSessionDialog(List<GameSessionSummary> gameSessionSummaries, Long seconds) {
        // get total data
        float betsTotal = 0f;
        float winningsTotal = 0f;
        float total = 0f;
        for (GameSessionSummary gameSessionSummary : gameSessionSummaries) {
            betsTotal += gameSessionSummary.getBets();
            winningsTotal += gameSessionSummary.getWinnings();
            total += gameSessionSummary.getTotalAmount();
        }

        //Set session dialog
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_session, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(dialogView.getContext());
        alertDialog.setView(dialogView);
        TextView durationTickerText = dialogView.findViewById(R.id.tv_session_duration);
        TextView betText = dialogView.findViewById(R.id.tv_session_bets);
        TextView winningsTextView = dialogView.findViewById(R.id.tv_session_winnings);
        TextView totalTextView = dialogView.findViewById(R.id.tv_session_total);
        ClickableFrameLayout btnOk = dialogView.findViewById(R.id.btn_ok);

        // The UTC zone is passed so the device's time zone adds no offset to the HH:mm:ss
        // rendering of the duration.
        durationTickerText.setText(String.format("%s %s", H.getString(R.string.casino___session_duration), H.getTimeString(seconds, "HH:mm:ss", TimeZone.getTimeZone("UTC"))));
        // Each line is the localized label, a space, then the amount from the shared currency
        // formatter with its second argument set to true.
        betText.setText(String.format("%s %s", H.getString(R.string.casino___session_bets), ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(betsTotal, true)));
        winningsTextView.setText(String.format("%s %s", H.getString(R.string.casino___session_winnings), ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(winningsTotal, true)));
        totalTextView.setText(String.format("%s %s", H.getString(R.string.casino___session_total), ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(total, true)));

        AlertDialog alertDialogBuilder = alertDialog.create();

        // Window settings are applied after create(), once the dialog window exists; the
        // transparent background leaves the frame to the custom layout.
        alertDialogBuilder.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        alertDialogBuilder.getWindow().setGravity(Gravity.CENTER);
        alertDialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog has no builder buttons, so the layout's OK frame is the control that
        // dismisses it.
        btnOk.setOnClickListener(view -> {
            alertDialogBuilder.dismiss();
        });
        alertDialogBuilder.show();
    }

    /**
     * Delegates to the login handler, which keeps the tab id; resetAfterLoginTabId clears it
     * through the same handler.
     */
    public int getAfterLoginTabId() {
        return mLoginHelperHandler.getAfterLoginTabId();
    }

    public void resetAfterLoginTabId() {
        mLoginHelperHandler.resetAfterLoginTabId();
    }

    /**
     * A URL takes priority over an article id, and with neither nothing is started; joined is
     * passed as the javascriptEnabled extra, and request code 1 identifies the result.
     */
    public void navigateToWebView(BaseActivity _activity, String _url, String _articleID, boolean joined) {
        Intent webPageIntent = new Intent(_activity, WebViewActivity.class);

        if (H.hasString(_url)) {
            webPageIntent.putExtra("url", _url);
        } else if (H.hasString(_articleID)) {
            webPageIntent.putExtra("articleId", _articleID);
        } else {
            return;
        }

        webPageIntent.putExtra("javascriptEnabled", joined);

        _activity.startActivityForResult(webPageIntent, 1);

        overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold);
    }

    @Override
    protected void checkIfLocationLegal(final RunnableWithObject<BaseResponse<Object>> callback) {

        casinoNetworkServiceController.checkIfCountryLegal(
                LocalConfiguration.getInstance().getLastCountryCode(),
                callback,
                differentialBanQuery -> {
                    if (differentialBanQuery != null) {
                        try {
                            handleCountryBan(getResponseString(differentialBanQuery.networkResponse));
                            locationHelper.clearRecentLocationTimer();
                        } catch (Exception e) {
                            // A failure while reading or handling the ban response is logged here
                            // rather than thrown out of the network callback.
                            H.handleEx(e);
                        }
                    }
                    return null;
                }
        );
    }

    @Override
    public void productNavigation(String navigationTo) {
        if (navigationTo.contains("sportsbook")) {
        	Intent intent = new Intent(this, SplashActivity.class);
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        	startActivity(intent);
        }
        else if (navigationTo.contains("casino")) {
        	navigateTo(CasinoActivity.class);
        }
    }

    /**
     * Each overload passes false for the fourth argument and a weak reference to this as the error
     * callback, so the handler does not keep the activity reachable.
     */
    public void handleLoginAction(LoginRedirectionAction actionToReDirect) {
        mLoginHelperHandler.handleLoginAction(this, this, actionToReDirect, false,
                new WeakReference<LoginHelperHandler.LoginErrorsCallback>(this));
    }

    /**
     * Uses defaultOptionalValue as the bundle and passes no redirection action.
     */
    public void handleLoginAction() {
        mLoginHelperHandler.handleLoginAction(this, this, defaultOptionalValue, null, false,
                new WeakReference<LoginHelperHandler.LoginErrorsCallback>(this));
    }

    protected void handleLoginAction(Bundle optionalData, LoginRedirectionAction actionToReDirect) {
        mLoginHelperHandler.handleLoginAction(this, this, optionalData, actionToReDirect, false,
                new WeakReference<LoginHelperHandler.LoginErrorsCallback>(this));
    }

    @Override
    public void onLoginSuccess(@Nullable LoginRedirectionAction actionToReDirect) {
        // actionToReDirect may be null and is passed on as it is to the parent's redirection
        // logic.
        handleLoginRedirection(actionToReDirect);
    }

    @Override
    public void onLoginFailure() {
        H.showDialog(this, null, H.getString(R.string.generic___error_connectivity));
    }

    @Override
    public void onLoginUserAccountLocked() {
        // A locked account leads to the account page on the forgot-password path, with
        // reason=locked in its query.
        navigateToMyAccount("forgotpassword?reason=locked");
    }

    @Override
    public void onLoginValidationError() {
        // navigateToLogin is passed as the OK action and null as the cancel action.
        H.showDialog(this, null, H.getString(R.string.fingerprint___login_validation_error),
                H.getString(R.string.generic___ok_caps), H.getString(R.string.generic___cancel), this::navigateToLogin, null, false);
    }

    @Override
    public void onLoginIsKaizen() {
        // Recreating the activity runs onCreate again with the same intent.
        recreate();
    }

    @Override
    public void onLoginCzError(final String errorMessage) {
        // Shows the message text exactly as received and passes a runnable that logs the current
        // user out through UserInstanceHelper.
        H.showDialog(this,
                "",
                errorMessage,
                H.getString(R.string.generic___ok_caps),
                "",
                false,
                () -> UserInstanceHelper.getUserHelper().logout(),
                null,
                false);
    }

    @Override
    public void onNavigateToLogin(@Nullable Bundle optionalData) {
        navigateToLogin(optionalData);
    }

    /**
     * Attempts a login with biometrics.
     */
    @Override
    protected void attemptBiometricsLogin() {
        // Like the password login calls, it passes this as host and listener and a weak reference
        // to this as the error callback.
        mLoginHelperHandler.doBiometricsLogin(this, this, null, true, new WeakReference<>(this));
    }
}
