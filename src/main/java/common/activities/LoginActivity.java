/*
 * Runs the sign-in screen. It reads redirect options from the launching intent and builds the
 * credential form from the server configuration, along with optional biometric, MitId, fit-to-play
 * and responsible-gaming controls. It then sends a login request using typed credentials, stored
 * fingerprint credentials or a social token. Each request path first records its login type in
 * loginType, and every callback handed to the user helper reads that field to choose its reaction.
 * A territory change re-sends the same request with didChangeTerritory set, so success then starts
 * SbActivity in a cleared task. Other successes may pass through a fingerprint enrolment prompt or
 * a trusted-device check before the screen finishes and optionally redirects.
 */
package common.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.composables.utils.alertdialog.AlertDialogComposeFunctions;
import common.composables.utils.alertdialog.AlertDialogType;
import common.di.subcomponents.ActivitySubcomponent;
import common.enums.LoginType;
import common.helpers.AnalyticsEngine;
import common.helpers.AppProperties;
import common.helpers.VelveTecHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LoginHelperHandler;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.analytics.login.LoginAnalytics;
import common.helpers.fingerprint.FingerprintAuthenticationDialogFragment;
import common.interfaces.LoginFacilitator;
import common.models.BaseResponse;
import common.models.ServerConfigurationIf;
import common.models.TerritoryDto;
import common.models.UserDto;
import common.navigation.CommonFlow;
import common.twofactorauth.TwoFactorAuthFragment;
import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.espresso.idling.IdlingResources;
import gr.valdelor.sportsbook.helpers.UserPreferences;

import javax.inject.Inject;

/**
 * One instance receives both the login outcome callbacks and the MitId/social verification
 * callbacks, so every result lands on the same fields and views.
 */
public class LoginActivity extends BaseActivity implements LoginFacilitator, LoginHelperHandler.SocialLoginFacilitator {

    /**
     * These keys are read by loadRedirect. REDIRECT_MY_ACCOUNT is also passed as the result code
     * to setResult on every successful finish, whatever the redirect type.
     */
    public static final String CAN_CLOSE = "can_close";
    public static final String REDIRECT_TYPE = "redirect_type";
    public static final String REDIRECT_URL = "redirect_url";
    public static final int REDIRECT_NONE = 0;
    public static final int REDIRECT_MY_ACCOUNT = 1;

    /**
     * The server value must equal this string exactly for the keep-logged-in switch to appear; a
     * null or any other value hides it.
     */
    public static final String SHOW_KEEP_ME_LOGGED_IN_SWICH = "1";

    public static final String ZENDESK_FULL_URL = "https://helpdesk.example/hc/en-ca?natives=true&link=true";

    /**
     * These defaults hold when the intent carries no extras; with REDIRECT_NONE, tryRedirect does
     * nothing after login.
     */
    private int redirectType = REDIRECT_NONE;
    private String redirectUrl = "";
    private boolean canClose = false;

    // UI references.
    private TextInputEditText mUsernameView;
    private TextInputEditText mPasswordView;
    private TextInputLayout mUsernameHolder, mPasswordHolder;
    private SwitchCompat mKeepLoggedIn;
    private ViewGroup loginContentContainer;
    private FrameLayout registerBtn;
    private FrameLayout mitIdButton;
    private TextView forgotPassword;
    private ViewGroup biometricsContainer;
    protected ActivitySubcomponent activityDiComponent;
    private Group mOrView;
    private View mProgressView;

    @Inject
    LocalConfiguration localConfiguration;
    /**
     * This field is not injected; onCreate fills it from localConfiguration right after injection.
     */
    ServerConfigurationIf serverConfiguration;
    @Inject
    AnalyticsEngine analyticsEngine;
    @Inject
    VelveTecHelper mVelveTecHelper;

    public static final String LOGIN_REDIRECTION_ACTION_BUNDLE_KEY = "loginRedirectionAction";

    /**
     * Empty until prepareForLoginCall runs. Every login callback compares it with a LoginType
     * value, so it must be set before any request is sent.
     */
    private String loginType = "";

    private ComposeView composeView;
    private ClickableFrameLayout mEmailSignInButton;
    private TextView responsibleGamingText;
    private View loginViewDisabler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection and the configuration lookup happen before the layout is built, because
        // initializeValuesAndListeners reads serverConfiguration for the switch, MitId,
        // fit-to-play and responsible-gaming setup.
        activityDiComponent = ((BetApplication) getApplication()).getAppComponent()
                .activityComponent()
                .create(this);
        activityDiComponent.inject(this);
        serverConfiguration = localConfiguration.getServerConfiguration();

        super.onCreate(savedInstanceState);
        // Set up the login form.
        setContentView(R.layout.activity_login);
        initToolbar(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }
        // Views must be bound before initializeValuesAndListeners, which dereferences several of
        // them (for example in enableLoginViews and setMitIdButton) without null checks.
        bindViews();
        // set up layout, texts etc
        initializeValuesAndListeners();
        // getExtras may be null here; loadRedirect then keeps the field defaults.
        loadRedirect(getIntent().getExtras());

        analyticsEngine.send(LoginAnalytics.Companion.loginStarted());
    }

    @Override
    protected void onResume() {
        mName = "Login";
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only deep links that isDeepLinkRedirection accepts are configured here. Redirect extras
        // on the new intent are not re-read, since loadRedirect runs only from onCreate.
        if (isDeepLinkRedirection(intent.getData())) {
            configureDeepLinkRedirection(intent.getData());
        }
    }

    /**
     * When extras exist but a key is missing, Bundle returns its defaults: 0 (REDIRECT_NONE), null
     * for the URL and false for canClose.
     */
    private void loadRedirect(Bundle extras) {
        if (extras != null) {
            redirectType = extras.getInt(REDIRECT_TYPE);
            redirectUrl = extras.getString(REDIRECT_URL);
            canClose = extras.getBoolean(CAN_CLOSE);
        }
    }

    private void bindViews() {
        mUsernameView = findViewById(R.id.et_username);
        mPasswordView = findViewById(R.id.et_password);
        mUsernameHolder = findViewById(R.id.til_username);
        mPasswordHolder = findViewById(R.id.til_password);
        mKeepLoggedIn = findViewById(R.id.switch_keep_logged_in);
        mProgressView = findViewById(R.id.loader);
        mOrView = findViewById(R.id.or_group);
        biometricsContainer = findViewById(R.id.cv_biometrics_container);
        loginContentContainer = findViewById(R.id.rl_content_container);
        mEmailSignInButton = findViewById(R.id.btn_login);
        registerBtn = findViewById(R.id.register_container);
        forgotPassword = findViewById(R.id.tv_forgot_password);
        composeView = findViewById(R.id.compose_view);
        mitIdButton = findViewById(R.id.btn_mitId);
        responsibleGamingText = findViewById(R.id.rgText);
        loginViewDisabler = findViewById(R.id.login_view_click_disabler); // needs to be disabled when fit to play is not accepted

        // These placeholder fields stand in for the real inputs while the form is disabled; their
        // declarations sit at the end of the class.
        til_username_fake = findViewById(R.id.til_username_fake);
        til_password_fake = findViewById(R.id.til_password_fake);
        et_username_fake = findViewById(R.id.et_username_fake);
        et_password_fake = findViewById(R.id.et_password_fake);
    }

    private void initializeValuesAndListeners() {
        if (mUsernameView != null) {
            // Prefills the last username so a returning user only has to type the password.
            if (H.hasString(SbCasinoUserHelper.Companion.getInstance().getLastUsername())) {
                mUsernameView.setText(SbCasinoUserHelper.Companion.getInstance().getLastUsername());
            }
        }

        // keep logged in switch
        if (mKeepLoggedIn != null) {
            if (serverConfiguration.getNativeAutoLoginSwitch() != null
                    && serverConfiguration.getNativeAutoLoginSwitch().equals(SHOW_KEEP_ME_LOGGED_IN_SWICH)) {
                mKeepLoggedIn.setVisibility(View.VISIBLE);
                // Unchecking the switch stores an empty password. updatePassword skips only null,
                // so "" overwrites whatever was saved.
                mKeepLoggedIn.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (!isChecked) {
                        updatePassword("");
                    }
                });
            } else {
                mKeepLoggedIn.setVisibility(View.GONE);
            }
        }

        // when user hits done on the soft keyboard, the login is attempted
        if (mPasswordView != null) {
            mPasswordView.setOnEditorActionListener((textView, id, keyEvent) -> {
                // IME_NULL covers the Enter key on a hardware keyboard. Any other editor action
                // returns false so the default handling still applies.
                if (id == EditorInfo.IME_NULL) {
                    attemptLogin(false);
                    return true;
                } else if (id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin(false);
                    return true;
                }
                return false;
            });
        }

        findViewById(R.id.ib_close).setOnClickListener(view -> onBackPressed());
        // The support button opens the My Account "contact" page.
        findViewById(R.id.ib_support).setOnClickListener(view -> navigateToMyAccount("contact", true, false));

        // login with credentials button
        if (mEmailSignInButton != null) {
            mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attemptLogin(false);
                }
            });
        }

        if (registerBtn != null) {
            // Registration goes through the territory check first rather than opening a
            // registration page directly.
            registerBtn.setOnClickListener(view -> checkTerritoryBeforeRegister());
        }

        if (forgotPassword != null) {
            forgotPassword.setOnClickListener(view -> navigateToForgotPassword());
        }

        if (mProgressView != null) {
            mProgressView = findViewById(R.id.loader);
        }

        // The biometric button appears only if fingerprint hardware is available, fingerprint
        // login is enabled, and the stored data has not expired. fingerprintExpired also clears
        // expired data as a side effect.
        setLoginBiometrics(UserPreferences.hasFingerprintAvailability() &&
                common.helpers.UserPreferences.hasEnabledFingerPrint() &&
                !fingerprintExpired());

        // Both setMitIdButton and setLoginBiometrics end with updateTheOrViewVisibility, so after
        // this call the separator reflects both buttons.
        setMitIdButton();
        setupEligibleToPlayCheckboxAndListeners();
        // This runs after the fit-to-play setup, so it can show the responsible-gaming text again
        // even when that setup has just hidden it.
        setupRGTextIfEnabled();
    }

    /**
     * On expiry it clears stored fingerprint credentials and resets the asked flag, so the
     * enrolment prompt can appear after the next form login. The second fingerprintHasExpired call
     * then reports the result.
     */
    private boolean fingerprintExpired() {
        if (mLoginHelperHandler.fingerprintHasExpired()) {
            common.helpers.UserPreferences.clearFingerprintLoggedInData();
            common.helpers.UserPreferences.setHasBeenAskedForFingerPrint(false);
        }
        return mLoginHelperHandler.fingerprintHasExpired();
    }

    private void setupEligibleToPlayCheckboxAndListeners() {
        // With fit-to-play enabled, the dialog is laid over the form while the form itself stays
        // enabled. With it disabled, the compose host and the responsible-gaming text are hidden.
        if (serverConfiguration.isFitToPlayEnabled()) {
            showFitToPlayDialog();
            enableLoginViews();
        } else {
            composeView.setVisibility(View.GONE);
            responsibleGamingText.setVisibility(View.GONE);
        }
    }

    private void showFitToPlayDialog() {
        composeView.setVisibility(View.VISIBLE);
        // The dialog cannot be dismissed without a choice. Accepting only closes it, while
        // declining finishes the activity; the lambdas return null to satisfy the Unit-returning
        // callback type.
        AlertDialogComposeFunctions.setNonDismissibleAlertDialogContent(
                composeView,
                AlertDialogType.FIT_FOR_PLAY,
                () -> null, // When accept do nothing
                () -> { // In case user does not accept, destroy activity
                    finish();
                    return null;
                }
        );
    }

    private void setupRGTextIfEnabled() {
        // The text is shown only when the server object exists and its enabled flag is true.
        // Tapping it opens the configured URL through ACTION_VIEW.
        if (serverConfiguration.getResponsibleGamingText() != null && serverConfiguration.getResponsibleGamingText().getEnabled()) {

            responsibleGamingText.setVisibility(View.VISIBLE);

            // Two colored font segments are joined into one HTML string, so the prompt and the
            // link text share one TextView.
            responsibleGamingText.setText(H.getHtml(
                    "<font color=" + "#232B36" + ">" + getString(R.string.play_responsibly_ontario) + " </font>"
                            +
                            "<font color=" + "#1B67DA" + ">" + getString(R.string.responsible_gambling_page_ontario) + "</font>"
            ));

            responsibleGamingText.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(serverConfiguration.getResponsibleGamingText().getUrl()))));
        }
    }

    /**
     * Swaps the placeholders back to the real input layouts, restores full opacity and the normal
     * button background, and removes the touch-blocking overlay.
     */
    private void enableLoginViews() {
        til_username_fake.setVisibility(View.GONE);
        til_password_fake.setVisibility(View.GONE);
        mPasswordHolder.setVisibility(View.VISIBLE);
        mUsernameHolder.setVisibility(View.VISIBLE);
        forgotPassword.setAlpha(1.0f);
        mKeepLoggedIn.setAlpha(1.0f);
        mEmailSignInButton.setBackground(H.getDrawable(R.drawable.action_button_round));
        loginViewDisabler.setVisibility(View.GONE);
    }

    /**
     * Copies the current input into the placeholders so the screen looks unchanged. It then dims
     * secondary controls to 0.3 alpha, drops focus, hides the keyboard and shows the overlay that
     * catches taps.
     */
    private void disableLoginViews() {
        til_username_fake.setVisibility(View.VISIBLE);
        til_password_fake.setVisibility(View.VISIBLE);
        mPasswordHolder.setVisibility(View.GONE);
        mUsernameHolder.setVisibility(View.GONE);
        et_username_fake.setText(mUsernameView.getText());
        et_password_fake.setText(mPasswordView.getText());
        forgotPassword.setAlpha(0.3f);
        mKeepLoggedIn.setAlpha(0.3f);
        mEmailSignInButton.setBackground(H.getDrawable(R.drawable.bg_rounded_g200));
        H.hideSoftKeyboard(this);
        mUsernameView.clearFocus();
        mPasswordView.clearFocus();
        loginViewDisabler.setVisibility(View.VISIBLE);
    }

    /**
     * The biometric container and the bottom spacer are always toggled oppositely. When disabled,
     * the click listener is removed so a hidden container cannot start a fingerprint scan.
     */
    private void setLoginBiometrics(boolean isBiometricsLoginEnabled) {
        if (isBiometricsLoginEnabled) {
            biometricsContainer.setVisibility(View.VISIBLE);
            biometricsContainer.setOnClickListener(view -> attemptToLoginUsingFingerprint());
            findViewById(R.id.sv_bottom_space_view).setVisibility(View.GONE);
        } else {
            biometricsContainer.setVisibility(View.GONE);
            biometricsContainer.setOnClickListener(null);
            findViewById(R.id.sv_bottom_space_view).setVisibility(View.VISIBLE);
        }

        updateTheOrViewVisibility();
    }

    private void setMitIdButton() {
        if (serverConfiguration.hasMitIdEnabled()) {
            mitIdButton.setVisibility(View.VISIBLE);
            // Keep-logged-in is unchecked before the MitId custom tab loads, so this flow does not
            // carry the switch's previous state forward.
            mitIdButton.setOnClickListener(view -> {
                mKeepLoggedIn.setChecked(false);
                mLoginHelperHandler.fetchMitIdUrlAndLoadCustomTab(this);
            });
        } else {
            mitIdButton.setVisibility(View.GONE);
            mitIdButton.setOnClickListener(null);
        }

        updateTheOrViewVisibility();
    }

    private void updateTheOrViewVisibility() {
        // The "or" separator is shown when at least one alternative sign-in button is visible and
        // is hidden when both are gone.
        if (mitIdButton.getVisibility() == View.VISIBLE || biometricsContainer.getVisibility() == View.VISIBLE) {
            mOrView.setVisibility(View.VISIBLE);
        } else {
            mOrView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attemptLogin() {
        // The base-class entry point always starts a fresh attempt without a territory change.
        attemptLogin(false);
    }

    /**
     * Validates both fields before sending. The username is checked after the password, so when
     * both fail, focus lands on the username. For example, username "" with password "ab" sets
     * both errors and focuses mUsernameView.
     */
    private void attemptLogin(boolean didChangeTerritory) {

        // Reset errors.
        mUsernameHolder.setError(null);
        mPasswordHolder.setError(null);

        // Store values at the time of the login attempt.
        String username = mUsernameView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            mPasswordHolder.setError(getString(R.string.login___error_short_password));
            focusView = mPasswordView;
            cancel = true;
        } else {
            mPasswordHolder.setError(null);
        }


        // Check for a valid username address.
        if (TextUtils.isEmpty(username)) {
            mUsernameHolder.setError(getString(R.string.login___error_username_required));
            focusView = mUsernameView;
            cancel = true;
        } else if (!isEmailValid(username)) {
            mUsernameHolder.setError(getString(R.string.login___error_username_invalid));
            focusView = mUsernameView;
            cancel = true;
        } else {
            mUsernameHolder.setError(null);
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner and kick off a background task to
            // perform the user login attempt.
            sendLoginRequestAfterManualInput(username, password, didChangeTerritory);
        }
    }

    private void sendLoginRequestAfterManualInput(final String username, final String password, boolean didChangeTerritory) {
        // loginType becomes FORM before the request, so every callback below treats a failure as a
        // form failure.
        prepareForLoginCall(LoginType.FORM.getType());
        try {
            // On success the typed credentials are passed on to be stored. The territory-change
            // callback captures them as well, and the two trailing arguments are null. A
            // synchronous exception goes to H.handleEx.
            UserInstanceHelper.getUserHelper().login(
                    this, username, password, null, loginType,
                    new RunnableWithObject<BaseResponse<UserDto>>() {
                        @Override
                        public void run(BaseResponse<UserDto> object) {
                            loginSuccess(username, password, didChangeTerritory);
                        }
                    }, genericLoginError(), accountLocked(), changeTerritoryAfterFormLogin(username, password),
                    validationError(), isKaizenCase(), getCzLoginErrorCallbackRunnable(() -> showProgress(false)),
                    showLoginAttemptsMessage(), twoFactorAuthNeededError(null), null, null
            );
        } catch (Exception e) {
            H.handleEx(e);
        }
    }

    private void sendLoginRequestAfterFingerPrintScan(final boolean didChangeTerritory) {
        // The stored fingerprint username and password are sent. Success passes null credentials,
        // so updateUsernameAndPassword stores nothing for this path.
        prepareForLoginCall(LoginType.BIOMETRICS.getType());
        try {
            SbCasinoUserHelper.Companion.getInstance().login(
                    this, common.helpers.UserPreferences.getFingerPrintUsername(), common.helpers.UserPreferences.getFingerPrintPassword(), null, loginType,
                    new RunnableWithObject<BaseResponse<UserDto>>() {
                        @Override
                        public void run(BaseResponse<UserDto> object) {
                            loginSuccess(null, null, didChangeTerritory);
                        }
                    }, genericLoginError(), accountLocked(), changeTerritoryAfterBiometricsLogin(),
                    validationError(), isKaizenCase(), getCzLoginErrorCallbackRunnable(() -> showProgress(false)),
                    showLoginAttemptsMessage(), twoFactorAuthNeededError(null)
            );
        } catch (Exception e) {
            H.handleEx(e);
        }
    }

    private void sendLoginRequestAfterSocialVerification(final boolean didChangeTerritory) {
        prepareForLoginCall(LoginType.SOCIAL.getType());
        try {
            // Without a social token no request is made, and the progress view is hidden again. On
            // success only the username from the response is stored, never a password.
            if (mLoginHelperHandler.getSocialToken() != null) {
                SbCasinoUserHelper.Companion.getInstance().loginWithSocial(
                        this, mLoginHelperHandler.getSocialToken(), loginType,
                        new RunnableWithObject<BaseResponse<UserDto>>() {
                            @Override
                            public void run(BaseResponse<UserDto> object) {
                                loginSuccess(object.getData().getUserName(), null, didChangeTerritory);
                            }
                        }, genericLoginError(), accountLocked(),
                        changeTerritoryAfterSocialLogin(mLoginHelperHandler.getSocialToken()),
                        validationError(), isKaizenCase(), getCzLoginErrorCallbackRunnable(() -> showProgress(false)),
                        showLoginAttemptsMessage(), twoFactorAuthNeededError(mLoginHelperHandler.getSocialToken())
                );
            } else {
                showProgress(false);
            }
        } catch (Exception e) {
            H.handleEx(e);
        }
    }

    /**
     * Hides the keyboard, shows the loader and sets loginType, in that order, before each request.
     * The callbacks depend on loginType being current.
     */
    private void prepareForLoginCall(String loginTypeName) {
        H.hideSoftKeyboard(this);
        showProgress(true);
        loginType = loginTypeName;
    }

    @Override
    public void loginSuccess(String username, String password, boolean didChangeTerritory) {
        updateUsernameAndPassword(username, password);

        if (loginType.equals(LoginType.FORM.getType())) {
            updatePermanentConnectionOption();
        }

        if (H.getProduct().equals("sportsbook")) {
            pushNotificationHelper.updateAvailableSports();
        }

        showProgress(false);
        analyticsEngine.send(LoginAnalytics.Companion.loginSuccessful());

        mVelveTecHelper.canPerformAction("Login", !loginType.equals(LoginType.BIOMETRICS.getType()));
        mVelveTecHelper.startMyIpService();
        mVelveTecHelper.scheduleRetriesDataClearence();

        // The branch order decides the exit. A territory change restarts into SbActivity in a new
        // cleared task. A form login on fingerprint-capable hardware that has never been asked
        // gets the enrolment prompt. A social login gets the trusted-device check, and anything
        // else finishes at once.
        if (didChangeTerritory) {
            Intent main = new Intent(LoginActivity.this, SbActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(main);
        } else if (loginType == LoginType.FORM.getType() &&
                UserPreferences.hasFingerprintAvailability() &&
                !common.helpers.UserPreferences.hasBeenAskedForFingerPrint()) {
            // The result is set before the prompt, so the caller gets REDIRECT_MY_ACCOUNT however
            // the prompt ends.
            setResult(REDIRECT_MY_ACCOUNT, getIntent());
            checkFingerprintAndFinish();
        } else if (loginType == LoginType.SOCIAL.getType()) {
            checkIfDeviceIsTrusted();
        } else {
            setSuccessfulResultAndFinish();
        }
    }

    @Override
    public common.helpers.RunnableWithObject<String> genericLoginError() {
        return new common.helpers.RunnableWithObject<String>() {
            @Override
            public void run(String errorMessage) {
                analyticsEngine.send(LoginAnalytics.Companion.loginFailure(errorMessage));
                showProgress(false);
                if (!errorMessage.equals("captcha")) {
                    H.showDialog(LoginActivity.this, null, errorMessage);
                }
            }
        };
    }

    @Override
    public Runnable accountLocked() {
        return () -> {
            analyticsEngine.send(LoginAnalytics.Companion.loginFailure("forgotpassword?reason=locked"));
            showProgress(false);
            // clear fingerprint if the login attempt was using fingerprint but the user was locked out.
            if (loginType.equals(LoginType.BIOMETRICS.getType())) {
                common.helpers.UserPreferences.clearFingerprintLoggedInData();
                setLoginBiometrics(false);
            }

            navigateToMyAccount("forgotpassword?reason=locked");
        };
    }

    @Override
    public RunnableWithObject<TerritoryDto> changeTerritoryAfterFormLogin(String username, String password) {
        return new RunnableWithObject<TerritoryDto>() {
            @Override
            public void run(TerritoryDto object) {
                if (object.isKzn()) {
                    if (mKeepLoggedIn.isChecked() && username != null && password != null) {
                        updateUsernameAndPassword(username, password);
                    }
                }
                showProgress(false);
                attemptLogin(true);
            }
        };
    }

    @Override
    public RunnableWithObject<TerritoryDto> changeTerritoryAfterBiometricsLogin() {
        return new RunnableWithObject<TerritoryDto>() {
            @Override
            public void run(TerritoryDto object) {
                showProgress(false);
                sendLoginRequestAfterFingerPrintScan(true);
            }
        };
    }

    @Override
    public RunnableWithObject<TerritoryDto> changeTerritoryAfterSocialLogin(String token) {
        return new RunnableWithObject<TerritoryDto>() {
            @Override
            public void run(TerritoryDto object) {
                showProgress(false);
                sendLoginRequestAfterSocialVerification(true);
            }
        };
    }

    @Override
    public common.helpers.RunnableWithObject<String> validationError() {
        return new common.helpers.RunnableWithObject<String>() {
            @Override
            public void run(String errorMessage) {
                analyticsEngine.send(LoginAnalytics.Companion.loginFailure(errorMessage));
                showProgress(false);
                if (loginType.equals(LoginType.FORM.getType())) {
                    if (errorMessage.equals("TRUSTED DEVICE ERROR")) {
                        updatePassword(mPasswordView.getText().toString());
                        mLoginHelperHandler.fetchMitIdUrlAndLoadCustomTab(LoginActivity.this);
                        updatePermanentConnectionOption();
                    } else {
                        // A single space marks the username field as errored without adding text
                        // under it, while the password field carries the message.
                        mUsernameHolder.setError(" ");
                        if (H.hasString(errorMessage)) {
                            mPasswordHolder.setError(errorMessage);
                        } else {
                            mPasswordHolder.setError(H.getString(R.string.login___error_wrong_credentials));
                        }
                        mPasswordView.requestFocus();
                    }
                } else if (loginType.equals(LoginType.BIOMETRICS.getType())) {
                    common.helpers.UserPreferences.clearFingerprintLoggedInData();
                    setLoginBiometrics(false);
                    H.showDialog(LoginActivity.this, null, H.getString(R.string.fingerprint___login_validation_error));
                } else if (loginType.equals(LoginType.SOCIAL.getType())) {
                    H.showDialog(LoginActivity.this, null, errorMessage);
                }
            }
        };
    }

    @Override
    public Runnable isKaizenCase() {
        return () -> new Handler().postDelayed(new Runnable() {
            public void run() {
                showProgress(false);
                if (loginType.equals(LoginType.FORM.getType())
                        || loginType.equals(LoginType.SOCIAL.getType())) {
                    AppProperties.getInstance().getTopActivity().restartApp();
                } else if (loginType.equals(LoginType.BIOMETRICS.getType())) {
                    finish();
                }
            }
        }, 1000);
    }

    @Override
    public RunnableWithObject<String> showLoginAttemptsMessage() {
        return new RunnableWithObject<String>() {
            @Override
            public void run(String errorMessage) {
                H.showDialog(LoginActivity.this, null, errorMessage);
            }
        };
    }

    @Override
    public RunnableWithObject<String> twoFactorAuthNeededError(String token) {
        return new RunnableWithObject<String>() {
            @Override
            public void run(String errorMessage) {
                showProgress(false);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(android.R.id.content, TwoFactorAuthFragment.Companion.newInstance(mUsernameView.getText().toString(), mPasswordView.getText().toString(), errorMessage, token, loginType));
                ft.addToBackStack(null);
                ft.commit();
            }
        };
    }

    @Override
    public void onVerifyAccountWithMitIdSuccess() {
        sendLoginRequestAfterSocialVerification(false);
    }

    @Override
    public void onVerifyAccountWithMitIdFailure() {
        checkTerritoryBeforeRegister();
    }

    private void tryRedirect() {
        // Only REDIRECT_MY_ACCOUNT opens My Account, using the stored URL and canClose flag.
        // Callers run this after finish, so the new screen opens as this one closes.
        if (redirectType == REDIRECT_MY_ACCOUNT) {
            navigateToMyAccountWithFullUrl(redirectUrl, canClose);
        }
    }

    private void attemptToLoginUsingFingerprint() {
        // Only a successful scan sends a request; failure and cancel leave the form as it is.
        showFingerPrintFragment(common.helpers.UserPreferences.getFingerPrintUsername(), new FingerprintAuthenticationDialogFragment.OnFingerprintDialogListener() {
            @Override
            public void onSuccess() {
                sendLoginRequestAfterFingerPrintScan(false);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onCancel() {
            }
        });
    }


    @Override
    public void finish() {
        super.finish();

        // Every finish path, including declines and redirects, plays the slide-down exit
        // animation.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the screen closes so it does not stay over the previous
        // activity.
        H.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home button behaves like Back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private boolean isEmailValid(String email) {
        return email.length() > 3;
    }

    private boolean isPasswordValid(String password) {
        return password.length() > 3;
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showProgress(final boolean show) {

        // Marks the Espresso idling resource busy while the loader is shown, so tests wait for the
        // login call to finish.
        if (show) {
            IdlingResources.LoginProgressIdlingResource.INSTANCE.setIdleState(false);
        } else {
            IdlingResources.LoginProgressIdlingResource.INSTANCE.setIdleState(true);
        }

        // The two calls take opposite flags, so the form content and the loader always swap.
        animateViewProgress(show, loginContentContainer);
        animateViewProgress(!show, mProgressView);
    }

    /**
     * The flag is inverted: show=true hides each view. Visibility is set before the alpha
     * animation and set again when it ends. For example, showProgress(true) sets the content GONE
     * and fading to 0, and sets the loader VISIBLE and fading to 1.
     */
    private void animateViewProgress(final boolean show, final View... views) {
        int animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        for (final View progressView : views) {
            progressView.setVisibility(show ? View.GONE : View.VISIBLE);
            progressView.animate().setDuration(animTime)
                    .alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progressView.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    private void checkFingerprintAndFinish() {
        // If the user was already asked or the hardware is missing, the screen just finishes.
        // Otherwise it offers enrolment; only a successful scan after "yes" enables fingerprint
        // login, copies the saved credentials and redirects.
        if (common.helpers.UserPreferences.hasBeenAskedForFingerPrint() || !UserPreferences.hasFingerprintAvailability()) {
            finish();
        } else {
            H.showDialog(this, getString(R.string.settings___enable_fingerprint), getString(R.string.fingerprint___popup_message),
                    getString(R.string.generic___yes), getString(R.string.generic___no),
                    new Runnable() {
                        @Override
                        public void run() {
                            showFingerPrintFragment(new FingerprintAuthenticationDialogFragment.OnFingerprintDialogListener() {
                                @Override
                                public void onSuccess() {
                                    common.helpers.UserPreferences.setFingerprintEnabled(true);
                                    common.helpers.UserPreferences.setHasBeenAskedForFingerPrint(true);
                                    UserPreferences.copyCredsToFingerPrint();
                                    finish();
                                    tryRedirect();
                                }

                                @Override
                                public void onFailure() {
                                    // Failure, cancel and "no" all clear fingerprint data and set
                                    // the asked flag. The prompt then stays hidden until expiry or
                                    // a change of user resets that flag.
                                    common.helpers.UserPreferences.clearFingerprintLoggedInData();
                                    common.helpers.UserPreferences.setHasBeenAskedForFingerPrint(true);
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    common.helpers.UserPreferences.clearFingerprintLoggedInData();
                                    common.helpers.UserPreferences.setHasBeenAskedForFingerPrint(true);
                                    finish();
                                }
                            });
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            common.helpers.UserPreferences.setHasBeenAskedForFingerPrint(true);
                            common.helpers.UserPreferences.clearFingerprintLoggedInData();
                            finish();
                        }
                    }, true);
        }
    }

    private void navigateToForgotPassword() {
        Intent intent = new Intent(LoginActivity.this, MyAccountActivity.class);
        // Builds the page URL by appending "forgotpassword" to the My Account base URL; the login
        // screen closes once that page starts.
        String url = String.format("%s%s", localConfiguration.getMyAccountBaseUrl(), "forgotpassword");
        intent.putExtra("url", url);
        startActivity(intent);
        finish();
    }

    private void checkIfDeviceIsTrusted() {
        // Shows the loader during the request. A trusted device finishes immediately, and an
        // untrusted one gets the dialog. On error the loader is only hidden, leaving the user on
        // this screen.
        showProgress(true);
        networkServiceControllerIf.getTrustedDevice(
                dto -> {
                    showProgress(false);
                    if (dto.getResult().isTrustedDevice()) {
                        setSuccessfulResultAndFinish();
                    } else {
                        showTrustedDeviceDialog();
                    }
                    return null;
                },
                error -> {
                    showProgress(false);
                    return null;
                }
        );
    }

    public void showTrustedDeviceDialog() {
        composeView.setVisibility(View.VISIBLE);
        // The first callback does nothing. The second fetches the trusted-device cookie before
        // finishing, and the third finishes without it.
        AlertDialogComposeFunctions.setDismissibleAlertDialogContent(
                composeView,
                AlertDialogType.TRUSTED_DEVICE,
                () -> null,
                () -> {
                    getTrustedDeviceCookie();
                    return null;
                },
                () -> {
                    setSuccessfulResultAndFinish();
                    return null;
                }
        );
    }

    private void getTrustedDeviceCookie() {
        showProgress(true);
        // Success finishes with the successful result; on error the loader is hidden and the
        // screen stays open.
        networkServiceControllerIf.updateTrustedDevice(
                dto -> {
                    showProgress(false);
                    setSuccessfulResultAndFinish();
                    return null;
                },
                error -> {
                    showProgress(false);
                    return null;
                }
        );
    }

    private void setSuccessfulResultAndFinish() {
        // The result is set and the activity finished before tryRedirect, so any My Account page
        // is started as this screen closes.
        setResult(REDIRECT_MY_ACCOUNT, getIntent());
        finish();
        tryRedirect();
    }

    private void updateUsernameAndPassword(String username, String password) {
        // Null arguments are skipped, but empty strings are still written.
        updateUsername(username);
        updatePassword(password);
    }

    private void updateUsername(String username) {
        if (username != null) {
            // The username is kept in two places: user preferences and the helper's last-username
            // value used for prefilling.
            common.helpers.UserPreferences.setUsername(username);
            SbCasinoUserHelper.Companion.getInstance().setLastUsername(username);
        }
    }

    private void updatePassword(String password) {
        if (password != null) {
            common.helpers.UserPreferences.setPassword(password);
        }
    }

    private void updatePermanentConnectionOption() {
        // Saves the switch choice. If it is checked while fingerprint login is enabled for a
        // different username, the old fingerprint data is cleared and the asked flag reset. For
        // example, fingerprint saved for user1 followed by a login as user2 clears it, so user2
        // can be prompted.
        boolean mKeepLoggedInSelected = mKeepLoggedIn.isChecked();
        common.helpers.UserPreferences.setHasSelectedKeepLoggedIn(mKeepLoggedInSelected);
        // if the user has logged in with another user, then clear his (old) fingerprint logged in details
        //and also set that he has not been asked for fingerprint
        if (mKeepLoggedInSelected
                && common.helpers.UserPreferences.hasEnabledFingerPrint()
                && !UserInstanceHelper.getUserHelper().getLastUsername().equals(common.helpers.UserPreferences.getFingerPrintUsername())) {
            common.helpers.UserPreferences.clearFingerprintLoggedInData();
            common.helpers.UserPreferences.setHasBeenAskedForFingerPrint(false);
        }
    }

    /**
     * Placeholder views swapped with the real inputs by enableLoginViews and disableLoginViews.
     */
    private EditText et_password_fake;
    private EditText et_username_fake;
    private View til_password_fake;
    private View til_username_fake;

    @Nullable
    @Override
    public CommonFlow getCommonFlow() {
        // No flow object is supplied for this screen.
        return null;
    }

    @Override
    public String getDeepLinkPath() {
        // Identifies this screen with the fixed deep-link path "login".
        return "login";
    }
}
