/*
 * Builds a settings screen by inflating one row per option into a vertical container and wiring
 * each row's controls to stored preferences, the push service, analytics or app restarts. onCreate
 * injects dependencies, reads the server configuration, last saved territory and odds
 * configuration, then calls the init methods in a fixed order, which is also the order rows and
 * headers appear on screen. Some rows appear only for logged-in users, the odds row only for
 * guests, and others only when a server flag is set or more than one choice exists. The
 * permanent-login and fingerprint switches open a password dialog and are unchecked again on
 * cancel or lockout; unchecking runs their listener, which clears the stored credentials. The
 * update row is created once and later shown or hidden with an animated transition when the update
 * status changes.
 */
package common.activities;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.transition.MaterialFade;
import com.google.gson.Gson;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocaleHelper;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SharedPreferencesHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.analytics.coupon.SettingsAnalyticsEvent;
import common.helpers.analytics.screenview.ScreenViewAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.helpers.fingerprint.FingerprintAuthenticationDialogFragment;
import common.helpers.toolbar.ToolbarHelper;
import common.models.FileConfigurationDto;
import common.models.OddsConfigurationDto;
import common.models.ServerConfigurationIf;
import common.models.TerritoryDto;
import common.navigation.CommonFlow;
import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.databinding.RowSettingBinding;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.helpers.UserPreferences;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.helpers.Utilities;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Relies on inherited members used here without a declaration: limitsView, mName,
 * pushNotificationHelper, updateHelper, and helpers such as restartApp, changeLanguage,
 * changeOddsFormat and navigateToMyAccount.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Length in milliseconds of the combined auto/fade transition that shows or hides the update
     * row.
     */
    private static final long DURATION = 125L;

    /**
     * Not injected; set in onCreate from localConfiguration, so it is null before that point, and
     * initPermanentSetting reads it.
     */
    ServerConfigurationIf serverConfiguration;

    @Inject
    LocalConfiguration localConfiguration;

    @Inject
    ToolbarHelper toolbarHelper;

    @Inject
    PopUpHelper popUpHelper;

    @Inject
    ViewFactory viewFactory;

    @Inject
    AnalyticsEngine analyticsEngine;

    @Inject
    SbCasinoUserHelper sbCasinoUserHelper;

    /**
     * Every header and row is appended here in the order the init methods run.
     */
    private LinearLayout mContainer;
    /**
     * Read once in onCreate and decides whether initFingerprintSetting is called at all.
     */
    boolean mHasFingerPrint;
    /**
     * Stays null when the unified header is off; handleUpdateVisibility checks for that before
     * animating.
     */
    private View updateView;
    /**
     * Number of odds formats the server offers; it stays 0 when there is no odds configuration,
     * and initOddsFormat needs a value above 1.
     */
    private int mOddsFormatCount;
    /**
     * Number of locales for the last saved territory; it stays 0 without a territory, and
     * initLocale shows its row only when the value is above 1.
     */
    private int mLanguageCount;
    @Inject
    AppConstants appConstants;
    /**
     * Kept as a field so the permanent-connection password callback can uncheck it; it stays null
     * when the fingerprint row was not built.
     */
    private SwitchCompat fingerprintSwitch;
    /**
     * Compared with getPackageName() in onCreate; when the running package equals this value, the
     * region switch row is not added.
     */
    private String PLAYSTORE_PACKAGE_NAME = "com.selrinix.betano";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((BetApplication)getApplication()).getAppComponent().activityComponent().create(this).inject(this);
        super.onCreate(savedInstanceState);

        // Must be read before the init calls, because initPermanentSetting reads
        // serverConfiguration.
        serverConfiguration = localConfiguration.getServerConfiguration();

        setContentView(R.layout.activity_settings);
        limitsView = findViewById(R.id.incl_limits);
        // The limits view is set before initializeLimitsViewModel runs, so the view model can be
        // attached to it.
        setLimitsView(findViewById(R.id.incl_limits), viewFactory);

        super.initializeLimitsViewModel();
        initToolbar();

        mContainer = findViewById(R.id.ll_settings_container);
        mHasFingerPrint = UserPreferences.hasFingerprintAvailability();

        // With no saved territory, mLanguageCount keeps its default 0 and the language row is
        // skipped.
        TerritoryDto lastSavedTerritory = localConfiguration.getLastSavedTerritory();
        if(lastSavedTerritory != null) {
            mLanguageCount = lastSavedTerritory.getSubdomainPerLocaleWithCountry().size();
        }

        // A null odds configuration leaves mOddsFormatCount at 0 and is passed on as null to
        // initOddsFormat, which then returns early.
        OddsConfigurationDto oddsConfigurationDto = localConfiguration.getServerConfiguration().getOddsFormatConfig();
        if(oddsConfigurationDto != null) {
            mOddsFormatCount = oddsConfigurationDto.getAvailableTypes().size();
        }

        // Call order is screen order: the login options header and row, then the view options
        // header with its row, the language row, update row, odds row, version and erase-data
        // rows.
        initNotificationsSetting();
        initSoundSettings();
        initPermanentSetting();

        // initFingerprintSetting also checks login and fingerprint availability itself before
        // adding anything.
        if (mHasFingerPrint) {
            initFingerprintSetting();
        }

        initBetofdayVisibility();
        initLocale();
        initUpdateSection();
        initOddsFormat(oddsConfigurationDto);
        initVersion();
        initClearAppData();

        // The region switch is offered only when the running package differs from
        // PLAYSTORE_PACKAGE_NAME, and it is the last row added.
        if (!getPackageName().equals(PLAYSTORE_PACKAGE_NAME)) {
            initTerritorySwitch();
        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so the base class sees this screen's name when it resumes.
        mName = "Settings";

        super.onResume();
        // Runs on each resume, after super.onResume, so the update status is checked again
        // whenever the user comes back to this screen.
        checkForCurrentUpdateStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Sent on every start, which includes returning to this screen from another activity.
        analyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(new ScreenViewPage.SettingsScreen()));
    }

    @Override
    public void finish() {
        super.finish();

        // Called right after super.finish so the closing animation replaces the default one: the
        // screen below uses slide_hold while this one uses slide_down_out_over_other.
        overridePendingTransition(
                R.anim.slide_hold,
                R.anim.slide_down_out_over_other
        );
    }

    @Override
    public @Nullable CommonFlow getCommonFlow() {
        // This screen takes part in no common flow, so callers receive null.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up button behaves exactly like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initNotificationsSetting() {
        // Do not show notifications setting for a guest user
        if (!sbCasinoUserHelper.isLoggedIn()) {
            return;
        }

        // Inflated with attachToRoot false so the container's layout params apply; the row is
        // added only at the end, after its controls are wired.
        View settingView = getLayoutInflater().inflate(R.layout.row_setting_switch, mContainer, false);
        TextView explanation = settingView.findViewById(R.id.tv_explanation);
        SwitchCompat switchView = settingView.findViewById(R.id.switch_setting);
        switchView.setContentDescription(H.getString(R.string.settings___enable_notifications));
        AppCompatButton enableNotificationsButton = settingView.findViewById(R.id.btn_enable_setting);

        explanation.setText(H.getString(R.string.settings___notification_explanation));

        // Decides which control the row shows: the switch when this returns true, otherwise a
        // button that opens the app details screen.
        boolean pushNotificationsState = pushNotificationHelper.areNotificationsEnabledInApp();
        // Turning the switch on stores the choice, asks for the post-notifications permission and
        // registers with the push service; turning it off stores the choice and unregisters.
        CompoundButton.OnCheckedChangeListener pushListener = (buttonView, isChecked) -> {
            UserSettings.getInstance().setHasEnabledPushNotifications(isChecked);

            if (isChecked) {
                checkAndRequestPostNotificationsPermission();
                pushNotificationHelper.registerUser();
            }
            else {
                pushNotificationHelper.unregisterUser();
            }
        };

        // When notifications are not enabled for the app, the stored on/off choice is not shown;
        // the user is sent to the app details screen instead.
        if (!pushNotificationsState) {
            // Show button and hide switch ..
            switchView.setVisibility(View.GONE);
            enableNotificationsButton.setVisibility(View.VISIBLE);
            enableNotificationsButton.setText(H.getString(R.string.settings___enable_notifications));
        } else {
            // Hide button and show switch ..
            switchView.setChecked(UserSettings.getInstance().hasEnabledPushNotifications());
            switchView.setVisibility(View.VISIBLE);
            switchView.setText(H.getString(R.string.settings___enable_notifications));
            enableNotificationsButton.setVisibility(View.GONE);
        }

        // The click listener is set even while the button is hidden, so it works once the button
        // is visible.
        enableNotificationsButton.setOnClickListener(v -> startInstalledAppDetailsActivity());

        // Attached after setChecked, so setting the initial state does not fire a register or
        // unregister call.
        switchView.setOnCheckedChangeListener(pushListener);

        mContainer.addView(settingView);
    }

    private void initSoundSettings() {
        View soundView = getLayoutInflater().inflate(R.layout.row_setting_switch, mContainer, false);
        TextView explanation = soundView.findViewById(R.id.tv_explanation);
        SwitchCompat switchView = soundView.findViewById(R.id.switch_setting);
        switchView.setText(H.getString(R.string.settings___enable_sounds));
        switchView.setContentDescription(H.getString(R.string.settings___enable_sounds));

        explanation.setText(H.getString(R.string.settings___sounds_explanation));
        // Initial state is applied before the listener is attached, so building the row does not
        // write the setting back.
        switchView.setChecked(UserSettings.getInstance().isSoundEnabled());

        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> UserSettings.getInstance().setSoundEnabled(isChecked);

        switchView.setOnCheckedChangeListener(listener);

        mContainer.addView(soundView);
    }

    private void initPermanentSetting() {
        // Two nested gates: the row needs a logged-in user and the server flag
        // getNativeAutoLoginSwitch equal to "1"; any other value hides the header and the row.
        if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) { //hide setting if user is not logged in

            if (serverConfiguration.getNativeAutoLoginSwitch().equals("1")) { //hide setting if feature is turned off

                // The login options header is added only together with this row, so guests see
                // neither.
                initHeader(H.getString(R.string.settings___login_options_title), null);
                View soundView = getLayoutInflater().inflate(R.layout.row_setting_switch, mContainer, false);
                TextView explanation = soundView.findViewById(R.id.tv_explanation);
                SwitchCompat switchView = soundView.findViewById(R.id.switch_setting);

                explanation.setText(H.getString(R.string.settings___permanent_explanation));
                switchView.setText(H.getString(R.string.settings___enable_permanent_connection));
                switchView.setContentDescription(H.getString(R.string.settings___enable_permanent_connection));

                // Unchecking stores the choice and empties the saved password; checking stores the
                // choice and then asks for the password in a dialog.
                CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
                    common.helpers.UserPreferences.setHasSelectedKeepLoggedIn(isChecked);

                    if (!isChecked) {
                        common.helpers.UserPreferences.setPassword("");
                    } else {
                        popUpHelper.showPermanentConnectionPasswordInputDialog(
                                SettingsActivity.this,
                                new RunnableWithObject<String>() {
                                    @Override
                                    public void run(String password) {
                                        // Stores the last used username with the entered password,
                                        // so the saved login belongs to the current user.
                                        common.helpers.UserPreferences.setUsername(UserInstanceHelper.getUserHelper().getLastUsername());
                                        common.helpers.UserPreferences.setPassword(password);

                                        // If fingerprint login is on for a different username, for
                                        // example a fingerprint user "a" and a current user "b",
                                        // the fingerprint switch is unchecked, its stored data
                                        // cleared and the fingerprint prompt flag reset.
                                        if (common.helpers.UserPreferences.hasEnabledFingerPrint() && !UserInstanceHelper.getUserHelper().getLastUsername().equals(common.helpers.UserPreferences.getFingerPrintUsername())) {
                                            if (fingerprintSwitch != null) {
                                                fingerprintSwitch.setChecked(false);
                                            }
                                            common.helpers.UserPreferences.clearFingerprintLoggedInData();
                                            common.helpers.UserPreferences.setHasBeenAskedForFingerPrint(false);
                                        }
                                    }
                                },
                                () -> switchView.setChecked(false),
                                () -> {
                                    switchView.setChecked(false);
                                    sbCasinoUserHelper.logout();
                                    navigateToMyAccount("forgotpassword?reason=locked");
                                }
                        );
                    }
                };

                // Initial state is set before the listener is attached, so building the row never
                // opens the password dialog.
                switchView.setChecked(common.helpers.UserPreferences.hasSelectedKeepLoggedIn());

                switchView.setOnCheckedChangeListener(listener);

                mContainer.addView(soundView);
            }

        }
    }

    private void initFingerprintSetting() {
        // Do not show fingerprint setting for a guest user
        if (!sbCasinoUserHelper.isLoggedIn()) { return; }

        // Do not show fingerprint setting if device has not a fingerprint available
        if (!UserPreferences.hasFingerprintAvailability()) { return; }

        View soundView = getLayoutInflater().inflate(R.layout.row_setting_switch, mContainer, false);
        TextView explanation = soundView.findViewById(R.id.tv_explanation);
        // Kept in the field so initPermanentSetting's callback can uncheck it later.
        fingerprintSwitch = soundView.findViewById(R.id.switch_setting);

        explanation.setText(H.getString(R.string.settings___fingerprint_explanation));
        fingerprintSwitch.setText(H.getString(R.string.settings___enable_fingerprint));
        fingerprintSwitch.setChecked(common.helpers.UserPreferences.hasEnabledFingerPrint());


        // Each time the row is built while fingerprint login is off, any stored fingerprint
        // username and password are removed.
        if (!common.helpers.UserPreferences.hasEnabledFingerPrint()) {
            common.helpers.UserPreferences.clearFingerprintLoggedInData();
        }

        // Checking stores the current username and the entered password, then runs fingerprint
        // verification; only a successful verification sets the enabled flag. Unchecking clears
        // all fingerprint data.
        CompoundButton.OnCheckedChangeListener listener = (compoundButton, isChecked) -> {
            if (isChecked) {
                popUpHelper.showFingerprintLoginPasswordInputDialog(
                        SettingsActivity.this,
                        new RunnableWithObject<String>() {
                            @Override
                            public void run(String password) {
                                common.helpers.UserPreferences.setFingerPrintUsername(UserInstanceHelper.getUserHelper().getLastUsername());
                                common.helpers.UserPreferences.setFingerPrintPassword(password);

                                showFingerPrintVerification(compoundButton);
                            }
                        },
                        () -> compoundButton.setChecked(false),
                        () -> {
                            compoundButton.setChecked(false);
                            sbCasinoUserHelper.logout();
                            navigateToMyAccount("forgotpassword?reason=locked");
                        }
                );
            } else {
                common.helpers.UserPreferences.clearFingerprintLoggedInData();
            }
        };

        // Attached after setChecked, so the initial state does not open the password dialog.
        fingerprintSwitch.setOnCheckedChangeListener(listener);

        mContainer.addView(soundView);
    }

    /**
     * The parameter hides the fingerprintSwitch field. Credentials are already stored when this
     * runs; success only sets the enabled flag, while failure or cancel clears the credentials and
     * unchecks the switch, which runs the listener's clear step again.
     */
    private void showFingerPrintVerification(CompoundButton fingerprintSwitch) {
        showFingerPrintFragment(new FingerprintAuthenticationDialogFragment.OnFingerprintDialogListener() {
            @Override
            public void onSuccess() {
                common.helpers.UserPreferences.setFingerprintEnabled(true);
            }

            @Override
            public void onFailure() {
                common.helpers.UserPreferences.clearFingerprintLoggedInData();
                fingerprintSwitch.setChecked(false);
            }

            @Override
            public void onCancel() {
                common.helpers.UserPreferences.clearFingerprintLoggedInData();
                fingerprintSwitch.setChecked(false);
            }
        });
    }

    private void initVersion() {
        View versionView = getLayoutInflater().inflate(R.layout.row_info, mContainer, false);
        TextView title = versionView.findViewById(R.id.tv_info_title);
        TextView value = versionView.findViewById(R.id.tv_info_value);

        title.setVisibility(View.VISIBLE);
        value.setVisibility(View.VISIBLE);
        title.setText(H.getString(R.string.settings___version));
        // Shows the version name followed by the code in parentheses; a name "5.2.0" with code 520
        // gives "5.2.0 (520)".
        value.setText(String.format("%s (%s)", H.getAppVersionName(), H.getAppVersionCode()));

        addGitDetails(versionView);

        mContainer.addView(versionView);
    }

    /**
     * Returns without changes when the inflated layout has no gitDetailsGroup. Debuggable builds
     * show a fixed build label in the group; other builds hide it.
     */
    private void addGitDetails(View versionView) {
        Group gitDetailsGroup = versionView.findViewById(R.id.gitDetailsGroup);

        if (gitDetailsGroup == null) {
            return;
        }

        if (H.isDebuggable()) {
            TextView gitDetailsValue = versionView.findViewById(R.id.gitDetailsValue);

            // The group becomes visible only when the value view also exists, so it is never shown
            // empty.
            if (gitDetailsValue == null) {
                return;
            }

            gitDetailsGroup.setVisibility(View.VISIBLE);
            gitDetailsValue.setText(String.format("%s (%s)", "release", "6bc61995d"));
        }
        else {
            gitDetailsGroup.setVisibility(View.GONE);
        }
    }

    private void initClearAppData() {
        View clearAppDataView = getLayoutInflater().inflate(R.layout.row_setting_button, mContainer, false);
        TextView clearAppDataDescription = clearAppDataView.findViewById(R.id.tv_explanation);
        ClickableFrameLayout clearAppDataButton = clearAppDataView.findViewById(R.id.btn_enable_setting);
        TextView clearAppDataButtonText = clearAppDataView.findViewById(R.id.tv_button_text);

        // Nothing is erased until the user confirms the dialog; the cancel action is null, so
        // closing the dialog does nothing.
        clearAppDataButton.setOnClickListener((View v) -> {
            H.showDialog(
                    SettingsActivity.this,
                    null,
                    H.getString(R.string.settings___erase_all_description),
                    H.getString(R.string.settings___erase_all_button_text),
                    H.getString(R.string.generic___cancel),
                    true,
                    new Runnable() {
                        @Override
                        public void run() {
                            // Cookies are cleared separately just before clearApplicationUserData
                            // erases the app's stored data on the device, and finishApp is called
                            // afterwards.
                            H.clearCookies();

                            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                            am.clearApplicationUserData();
                            finishApp("CODE_17");
                        }
                    },
                    null,
                    true
            );
        });

        clearAppDataDescription.setVisibility(View.VISIBLE);
        // Both texts are set from resource ids, while the dialog uses the same strings through
        // H.getString.
        clearAppDataDescription.setText(R.string.settings___erase_all_description);
        clearAppDataButtonText.setText(R.string.settings___erase_all_button_text);

        mContainer.addView(clearAppDataView);
    }

    private void initLocale() {
        // The language row appears only when the saved territory has two or more locales.
        if (mLanguageCount <= 1) {
            return;
        }

        View languageView = getLayoutInflater().inflate(R.layout.row_setting_locale, mContainer, false);
        TextView mtvLanguage = languageView.findViewById(R.id.tv_language);
        TextView titleView = languageView.findViewById(R.id.tv_setting_title);

        titleView.setText(H.getString(R.string.settings___language_title));
        titleView.setContentDescription(H.getString(R.string.settings___language_title));
        // A manually chosen language wins; otherwise the device's default language is shown.
        String savedLanguage = LocaleHelper.getManualLanguage(this);
        mtvLanguage.setText(getCorrectLanguage(H.hasString(savedLanguage) ? savedLanguage : Locale.getDefault().getLanguage()));
        mtvLanguage.setOnClickListener(v -> {
            // languages and locales are filled in parallel, so index i in the dialog maps to
            // locales.get(i).
            List<String> languages = new ArrayList<>();
            final List<String> locales = new ArrayList<>();

            int selectedPosition = -1;
            int count = 0;
            // The territory is read again at click time, so the list follows the map's current
            // contents and iteration order.
            TerritoryDto territory = localConfiguration.getLastSavedTerritory();
            for (Map.Entry<String, String> entry : territory.getSubdomainPerLocaleWithCountry().entrySet()) {
                final String language = getCorrectLanguage(entry.getKey());
                locales.add(entry.getKey());
                languages.add(language);

                // Only the part before the first "-" is compared with the device language; "pt-BR"
                // gives "pt". If several entries match, the last one is preselected, and with no
                // match the position stays -1.
                String lang = entry.getKey().contains("-") ? entry.getKey().substring(0, entry.getKey().indexOf("-")) : entry.getKey();
                if (Locale.getDefault().getLanguage().equalsIgnoreCase(lang)) {
                    selectedPosition = count;
                }

                count++;
            }

            final int selectedPos = selectedPosition;
            H.showChoiceDialog(
                    this,
                    null,
                    languages,
                    selectedPosition,
                    new RunnableWithObject<Integer>() {
                        @Override
                        public void run(Integer position) {
                            // A null position or the already selected one changes nothing; only a
                            // different choice starts the language change.
                            if (position != null && position != selectedPos) {
                                final String language = locales.get(position);

                                // The last argument is true only when a user exists and that user
                                // has a non-empty culture.
                                changeLanguage(sbCasinoUserHelper, territory, language, sbCasinoUserHelper.getUser() != null && H.hasString(sbCasinoUserHelper.getUser().getCulture()));
                            }
                        }
                    },
                    null
            );
        });

        mContainer.addView(languageView);
    }

    private void initUpdateSection() {
        // Without the unified header no update row is built and updateView stays null.
        if (!toolbarHelper.isUnifiedHeaderEnabled()) {
            return;
        }

        boolean hasUpdate = toolbarHelper.getHasUpdate();

        updateView = getLayoutInflater().inflate(R.layout.item_settings_update, mContainer, false);
        MaterialButton button = updateView.findViewById(R.id.update_button);
        if(button != null) {
            button.setOnClickListener(v -> startBalanceUpdate());
        }
        if (updateView != null) {
            // The row is added even when hidden, so onUpdateStatusChanged can later show it
            // without rebuilding the list.
            if (!hasUpdate) {
                updateView.setVisibility(View.GONE);
            } else {
                updateView.setVisibility(View.VISIBLE);
            }
            mContainer.addView(updateView);
        }
    }

    @Override
    public void onUpdateStatusChanged() {
        // The toolbar's flag is synced first, so it and the row agree on whether an update exists.
        toolbarHelper.setHasUpdate(hasUpdate());
        if (hasUpdate()) {
            handleUpdateVisibility(View.VISIBLE);
        } else {
            handleUpdateVisibility(View.GONE);
        }
    }

    private void handleUpdateVisibility(int visibility) {
        // Guards calls made before onCreate built the container, or when no update row exists.
        if (mContainer == null || updateView == null) {
            return;
        }

        // AutoTransition and MaterialFade run together for 125 ms; beginDelayedTransition must
        // come before the visibility change so that change is animated.
        TransitionSet set = new AutoTransition();
        set.setOrdering(TransitionSet.ORDERING_TOGETHER);
        set.setDuration(DURATION);
        set.addTransition(new MaterialFade());
        TransitionManager.beginDelayedTransition(mContainer, set);
        updateView.setVisibility(visibility);
    }

    private boolean hasUpdate() {
        // A missing updateHelper counts as no update.
        return updateHelper != null && updateHelper.updateAvailable();
    }

    private void initOddsFormat(@Nullable final OddsConfigurationDto oddsConfigurationDto) {
        // Guests only: logged-in users get no odds row, and the row also needs an editable
        // configuration with at least two types.
        if (sbCasinoUserHelper.isLoggedIn()) {
            return;
        }

        if (oddsConfigurationDto == null) {
            return;
        }

        if (!oddsConfigurationDto.getEditable()) {
            return;
        }

        if (mOddsFormatCount <= 1) {
            return;
        }

        View oddsFormatView = getLayoutInflater().inflate(R.layout.row_setting_odds_format, mContainer, false);
        TextView mtvOddsFormat = oddsFormatView.findViewById(R.id.tv_odds_format);
        TextView titleView = oddsFormatView.findViewById(R.id.tv_setting_title);

        // Only "decimal" and "american" get a label; any other type is skipped, so oddTypes can be
        // shorter than the available types list.
        final List<String> oddTypes = new ArrayList<>();
        for (String availableType : oddsConfigurationDto.getAvailableTypes()) {
            if (availableType.equals("decimal")) {
                oddTypes.add(H.getString(R.string.odds_format___decimal));
            } else if (availableType.equals("american")) {
                oddTypes.add(H.getString(R.string.odds_format___american));
            }
        }

        // Finds the stored format, or the default type when none is stored, in the server list;
        // with types [decimal, american] and "american" stored, the index is 1. A missing value
        // gives -1.
        final int selectedPosition = oddsConfigurationDto.
                getAvailableTypes().indexOf(
                        UserPreferences.getOddFormat(oddsConfigurationDto.getDefaultType())
                );

        titleView.setText(H.getString(R.string.settings___odds_format_title));
        // An index outside oddTypes shows an empty label rather than throwing.
        mtvOddsFormat.setText(selectedPosition >= 0 && selectedPosition < oddTypes.size() ? oddTypes.get(selectedPosition) : "");
        mtvOddsFormat.setOnClickListener(v -> {
            // Recomputed on every click, because an earlier pick may have changed the stored
            // format since the row was built.
            final int currentPosition = oddsConfigurationDto.
                    getAvailableTypes().indexOf(
                            UserPreferences.getOddFormat(oddsConfigurationDto.getDefaultType())
                    );

            H.showChoiceDialog(
                    this,
                    null,
                    oddTypes,
                    currentPosition,
                    new RunnableWithObject<Integer>() {
                        @Override
                        public void run(Integer position) {
                            if (position != null && position != currentPosition) {
                                // The choice maps back to the server type name by index, and that
                                // raw name is sent with the analytics event before the format is
                                // changed.
                                String oddType = oddsConfigurationDto.getAvailableTypes().get(position);

                                analyticsEngine.send(
                                        SettingsAnalyticsEvent.Companion.getOddsFormatSelectionEvent(oddType)
                                );

                                changeOddsFormat(oddType, true);
                            }
                        }
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            // Dismissing the dialog sends the same analytics event with "cancel"
                            // as the chosen value.
                            analyticsEngine.send(SettingsAnalyticsEvent.Companion.getOddsFormatSelectionEvent("cancel"));
                        }
                    }
            );
        });

        mContainer.addView(oddsFormatView);
    }

    private void initBetofdayVisibility() {
        // The view options header is always added, followed by the popular-bet switch.
        initHeader(H.getString(R.string.settings___view_options_title), null);
        View betofdayVisibility = getLayoutInflater().inflate(R.layout.row_setting_switch, mContainer, false);
        TextView explanation = betofdayVisibility.findViewById(R.id.tv_explanation);
        SwitchCompat switchView = betofdayVisibility.findViewById(R.id.switch_setting);

        explanation.setText(H.getString(R.string.settings___popular_visibility_text));
        switchView.setText(H.getString(R.string.settings___popular_visibility_title));
        switchView.setContentDescription(H.getString(R.string.settings___popular_visibility_title));
        // Initial state is set before the listener is attached, so building the row writes
        // nothing.
        switchView.setChecked(UserPreferences.getShowBetOfDay());

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> UserPreferences.setShowBetOfDay(isChecked);

        switchView.setOnCheckedChangeListener(onCheckedChangeListener);

        mContainer.addView(betofdayVisibility);
    }

    /**
     * An empty title becomes an empty text and a null icon clears the image, so a header row is
     * always appended.
     */
    private void initHeader(final String title, @Nullable final Drawable icon) {
        View headerView = getLayoutInflater().inflate(R.layout.row_setting_header, mContainer, false);
        TextView titleView = headerView.findViewById(R.id.tv_setting_header_title);
        ImageView iconView = headerView.findViewById(R.id.iv_setting);

        if (H.hasString(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            iconView.setImageDrawable(null);
        }

        mContainer.addView(headerView);
    }

    /**
     * Returns a language name in the device locale's language. For "xx-YY" it appends the country
     * in parentheses only for "br": "pt-BR" gives "Portuguese (Brazil)" on an English device and
     * "pt-PT" gives "Portuguese". When H.hasString rejects the input, the device language's own
     * name is returned.
     */
    String getCorrectLanguage(String locale) {
        String title = Locale.getDefault().getDisplayLanguage();

        if (H.hasString(locale)) {
            if (locale.contains("-")) {
                int index = locale.indexOf("-");
                String baseLocale = locale.substring(0, index);
                String countryCode = locale.substring(index + 1);
                Locale newLocale = new Locale(baseLocale, countryCode);

                String countryName = countryCode.toLowerCase().equals("br") ?
                        String.format(" (%s)", newLocale.getDisplayCountry()) :
                        "";

                title = String.format("%s%s", newLocale.getDisplayLanguage(), countryName);
            }
            else {
                title = new Locale(locale).getDisplayLanguage();
            }
        }

        return title;
    }

    private boolean shouldShowExtrasDebugPicker() {
        // True when the staging or beta URL type is selected; it controls whether the branch
        // extras are shown.
        return H.isStagingSelected(this) ||
                isBetaSelected();
    }

    private boolean isBetaSelected() {
        // Compares the stored URL type, defaulting to production, with the beta type string.
        return SharedPreferencesHelper.getString(
                this,
                H.getString(R.string.urlType),
                H.getString(R.string.typeProduction)).equals(H.getString(R.string.typeBeta)
        );
    }

    /**
     * Staging shows the stored branch name, or "Default" when it is empty. Beta shows the
     * isBetaSecKey string when that flag is set, or the plain beta label otherwise. Any other type
     * gives an empty string.
     */
    private String getExtrasCorrectTitle() {
        String correctTitle = "";

        if (H.isStagingSelected(this)) {
            correctTitle = H.hasString(SharedPreferencesHelper.getString(this, H.getString(R.string.branchNameKey), ""))
                    ? SharedPreferencesHelper.getString(this, H.getString(R.string.branchNameKey), "")
                    : "Default";
        } else if (isBetaSelected()) {
            correctTitle = SharedPreferencesHelper.getBoolean(H.getString(R.string.isBetaSecKey), false)
                    ? H.getString(R.string.isBetaSecKey)
                    : "Beta \"The Simple one\"";
        }

        return correctTitle;
    }

    private void initDebugUrl() {
        // The asset is parsed with Gson only when it loads; otherwise the configuration stays null
        // and the URL-type and branch dialogs do nothing.
        String loadJSONFromAsset = H.loadJSONFromAsset(H.getContext(), "JsonFile.json");
        FileConfigurationDto mFileConfiguration = null;
        if(loadJSONFromAsset != null) {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(loadJSONFromAsset.getBytes());
            mFileConfiguration = new Gson().fromJson(new InputStreamReader(inputStream), FileConfigurationDto.class);
        }
        View debugUrlView = getLayoutInflater().inflate(R.layout.row_setting_double_picker, mContainer, false);
        TextView urlType = debugUrlView.findViewById(R.id.tv_url_type);
        TextView territory = debugUrlView.findViewById(R.id.tv_territory);
        TextView customBranch = debugUrlView.findViewById(R.id.tv_custom_branch);
        LinearLayout extras = debugUrlView.findViewById(R.id.ll_staging_extras);

        // The branch extras are visible only for staging or beta.
        extras.setVisibility(shouldShowExtrasDebugPicker() ? View.VISIBLE : View.GONE);

        urlType.setText(SharedPreferencesHelper.getString(this, H.getString(R.string.urlType), H.getString(R.string.typeProduction)));
        customBranch.setText(getExtrasCorrectTitle());

        final FileConfigurationDto finalMFileConfiguration = mFileConfiguration;

        urlType.setOnClickListener(v -> {
            if (finalMFileConfiguration != null && finalMFileConfiguration.getUrlTypes() != null) {
                H.showChoiceDialog(
                        this,
                        null,
                        new ArrayList<>(finalMFileConfiguration.getUrlTypes()),
                        localConfiguration.getBaseURL().contains("staging") ?
                                1 :
                                localConfiguration.getBaseURL().contains(".beta.") ?
                                        2 :
                                        0,
                        new RunnableWithObject<Integer>() {
                            @Override
                            public void run(Integer position) {
                                // The chosen type is saved first. Positions 1 and 2 only reveal
                                // the branch picker and wait for a branch choice; any other
                                // position deletes the cache, clears all preferences and restarts.
                                SharedPreferencesHelper.addPreference(H.getString(R.string.urlType), finalMFileConfiguration.getUrlTypes().get(position));
                                customBranch.setText("");
                                if (position == 1) {
                                    urlType.setText(SharedPreferencesHelper.getString(SettingsActivity.this, H.getString(R.string.urlType), H.getString(R.string.typeProduction)));
                                    extras.setVisibility(View.VISIBLE);
                                } else if (position == 2) {
                                    urlType.setText(SharedPreferencesHelper.getString(SettingsActivity.this, H.getString(R.string.urlType), H.getString(R.string.typeProduction)));
                                    extras.setVisibility(View.VISIBLE);
                                } else {
                                    extras.setVisibility(View.GONE);
                                    urlType.setText(SharedPreferencesHelper.getString(SettingsActivity.this, H.getString(R.string.urlType), H.getString(R.string.typeProduction)));
                                    if (Utilities.File.deleteCache(SettingsActivity.this)) {
                                        // clearAll also removes the urlType just stored, which
                                        // then reads back as the production default; the restart
                                        // is posted 500 ms later and runs only if clearing
                                        // succeeded.
                                        if (SharedPreferencesHelper.clearAll(SettingsActivity.this)) {
                                            new Handler().postDelayed(SettingsActivity.this::restartApp, 500);
                                        }
                                    } else {
                                        H.showToast("Something went wrong");
                                        // Delete cache directory is not successful.
                                    }
                                }
                            }
                        },
                        () -> customBranch.setText(getExtrasCorrectTitle())
                );
            }
        });

        customBranch.setOnClickListener(v -> {
            List<String> values = new ArrayList<>();
            // The two choices depend on the selected type: staging offers Default and Custom,
            // anything else offers the two beta variants.
            values.add(H.isStagingSelected(this) ? "Default"
                    : "Beta \"The Simple one\""
            );
            values.add(H.isStagingSelected(this) ? "Custom" : "Beta Sec");
            H.showChoiceDialog(
                    this,
                    null,
                    values,
                    -1,
                    new RunnableWithObject<Integer>() {
                        @Override
                        public void run(final Integer position) {
                            // Nothing happens unless the asset configuration loaded with URL
                            // types.
                            if (finalMFileConfiguration != null && finalMFileConfiguration.getUrlTypes() != null) {

                                // Default: the branch key is removed and the cache deleted; a
                                // failed deletion shows a toast and stops here.
                                if (position == 0) {
                                    SharedPreferencesHelper.clearKey(SettingsActivity.this, H.getString(R.string.branchNameKey));
                                    if (!Utilities.File.deleteCache(SettingsActivity.this)) {
                                        H.showToast("Something went wrong");
                                        return;
                                    }

                                    // The type is read before clearAll, because isStagingSelected
                                    // reads preferences that clearAll is about to wipe; it is then
                                    // saved again so the restart keeps the same environment.
                                    String urlType = H.isStagingSelected(SettingsActivity.this) ? H.getString(R.string.typeStaging) : H.getString(R.string.typeBeta);
                                    if (SharedPreferencesHelper.clearAll(SettingsActivity.this)) {
                                        SharedPreferencesHelper.addPreference(H.getString(R.string.urlType), urlType);
                                        new Handler().postDelayed(SettingsActivity.this::restartApp, 500);
                                    }
                                }

                                if (position == 1) {
                                    if (H.isStagingSelected(SettingsActivity.this)) {
                                        // For staging, the branch name typed in the dialog is
                                        // stored along with the staging type after the cache and
                                        // preferences are wiped, and the app restarts 500 ms
                                        // later.
                                        H.showInputDialog(
                                                SettingsActivity.this,
                                                null,
                                                H.getString(R.string.branch_name_message),
                                                new RunnableWithObject<String>() {
                                                    @Override
                                                    public void run(final String branchName) {
                                                        if (Utilities.File.deleteCache(SettingsActivity.this)) {
                                                            if (SharedPreferencesHelper.clearAll(SettingsActivity.this)) {
                                                                SharedPreferencesHelper.addPreference(H.getString(R.string.urlType), H.getString(R.string.typeStaging));
                                                                SharedPreferencesHelper.addPreference(H.getString(R.string.branchNameKey), branchName);
                                                                new Handler().postDelayed(SettingsActivity.this::restartApp, 500);
                                                            }
                                                        } else {
                                                            // Delete cache directory is not successfully
                                                            H.showToast("Something went wrong");
                                                        }
                                                    }
                                                }
                                        );
                                    } else {
                                        // For beta, preferences are wiped, then the beta type and
                                        // the beta-sec flag are stored before restarting; the
                                        // cache is not deleted on this path.
                                        if (SharedPreferencesHelper.clearAll(SettingsActivity.this)) {
                                            SharedPreferencesHelper.addPreference(H.getString(R.string.urlType), H.getString(R.string.typeBeta));
                                            SharedPreferencesHelper.addPreference(H.getString(R.string.isBetaSecKey), true);
                                            new Handler().postDelayed(SettingsActivity.this::restartApp, 500);
                                        }
                                    }
                                }
                            }
                        }
                    },
                    null
            );
        });

        mContainer.addView(debugUrlView);
    }

    // Region switch, shown when more than one saved territory shares the country code
    private void initTerritorySwitch() {
        List<TerritoryDto> fullTerritories = localConfiguration.getSavedTerritories();

        // A null or empty saved list adds no row.
        if (fullTerritories == null || fullTerritories.isEmpty()) {
            return;
        }

        List<TerritoryDto> mTerritoryList = localConfiguration.filterTerritoriesWithSameCountryCode(fullTerritories);

        // The row is added only when the filtered list has at least two territories to choose
        // between.
        if (mTerritoryList.size() <= 1) {
            return;
        }

        // Inflated without a parent and added at the end, so the region row is the last row on
        // screen.
        RowSettingBinding binding = RowSettingBinding.inflate(getLayoutInflater());

        View llIncidentContainer = binding.llIncidentContainer;
        binding.btnSetting.setText(H.getString(R.string.settings___change_region));
        llIncidentContainer.setOnClickListener(v -> {
            localConfiguration.getAvailableToChangeTerritories(this, mTerritoryList,
                    () -> {
                        // Once a territory is picked, the stored Last.Server.Config entry is
                        // removed before the restart, which is posted 500 ms later.
                        SharedPreferencesHelper.clearKey(this, "Last.Server.Config");
                        new Handler().postDelayed(SettingsActivity.this::restartApp, 500);
                    });
        });

        // The explanation line is hidden, so the row shows only the change-region button text.
        binding.tvExplanation.setVisibility(View.GONE);
        mContainer.addView(binding.getRoot());
    }
}
