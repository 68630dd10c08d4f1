/*
 * Displays one betting selection as a card button, keeps its highlight in step with the shared
 * BetSlip while attached to a window, and on long click opens a SpeedBet quick-bet panel for that
 * selection. setSelectionViewModel binds the selection and creates or refreshes a
 * SpeedBetViewModel. showSpeedBet wires a view, container and overlay together and registers this
 * button as the view's listener. The listener callbacks build up a stake and submit it through
 * BetSlip, whose callback routes the response to error, overask or success handling. mSpeedBetView
 * and speedBetContainerInterface are set by showSpeedBet and cleared by the dismiss listener it
 * installs, and placeSpeedBetPressed blocks a second submission until a response or geo-compliance
 * callback resets it.
 */
package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import common.activities.MyAccountActivity;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.AppProperties;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TaxHelper;
import common.helpers.analytics.speedbet.SpeedBetEvent;
import common.interfaces.BalanceInterface;
import common.models.CommonSbCasinoConfiguration;
import common.views.limits.helpers.LimitsHelper;
import common.views.receipt.ReceiptViewInterface;
import common.views.speedbet.SpeedBetBackgroundOverlayInterface;
import common.views.speedbet.SpeedBetBackgroundOverlayPopUp;
import common.views.speedbet.SpeedBetContainerInterface;
import common.views.speedbet.SpeedBetContainerPopUp;
import common.views.speedbet.SpeedBetViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.OveraskDataFormatter;
import gr.valdelor.sportsbook.models.BetAmountsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.models.betslip.OveraskDataDto;
import gr.valdelor.sportsbook.ui.BetslipUIHelper;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;
import gr.valdelor.sportsbook.viewModels.SpeedBetViewModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SelectionButton extends MaterialCardView implements Observer, SpeedBetViewInterface.SpeedBetViewListener {

    /**
     * True from submission until a response handler or the geo-compliance callback clears it;
     * while true, place-bet clicks and stake tile clicks are ignored.
     */
    private boolean placeSpeedBetPressed;
    /**
     * Captured in each constructor, and only when the app's top activity is an SbActivity; while
     * null, long-click SpeedBet, receipts, dialogs and navigation are skipped.
     */
    @Nullable
    private SbActivity mActivity;

    /**
     * Package-private; stays null until setSelectionViewModel receives a non-null selection, and a
     * later null selection leaves the previous value in place.
     */
    @Nullable
    SelectionViewModel mSelectionViewModel;
    /**
     * Handed to showReceipt after a successful bet; DEFAULT until a showSpeedBet call replaces it.
     */
    @NonNull
    private ReceiptViewInterface.ReceiptViewType receiptViewType;
    /**
     * The same TaxHelper instance is passed into every SpeedBetViewModel this button creates.
     */
    @NonNull
    private final TaxHelper taxHelper;
    /**
     * Set by showSpeedBet and nulled by the dismiss listener, so every UI update below checks it
     * first.
     */
    @Nullable
    private SpeedBetViewInterface mSpeedBetView;
    /**
     * Holds the SpeedBet stake, odds, bet reference and overask data; it is rebuilt whenever the
     * panel is closed or the selection id changes.
     */
    @Nullable
    private SpeedBetViewModel speedBetViewModel;
    /**
     * Container that hosts {@link #mSpeedBetView} while SpeedBet is showing; null when it is dismissed.
     */
    @Nullable
    private SpeedBetContainerInterface speedBetContainerInterface;

    /**
     * All three constructors run the same initialisation, so any new field setup must be repeated
     * in each of them.
     */
    public SelectionButton(Context context) {
        super(context);
        receiptViewType = ReceiptViewInterface.ReceiptViewType.DEFAULT;
        speedBetContainerInterface = null;
        speedBetViewModel = null;
        taxHelper = new TaxHelper(LocalConfiguration.getInstance());
        // The activity is read once at construction, so a button built while another activity is
        // on top never gets mActivity.
        getReferenceToSportsBookActivityIfPossible();
    }

    public SelectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        receiptViewType = ReceiptViewInterface.ReceiptViewType.DEFAULT;
        speedBetContainerInterface = null;
        speedBetViewModel = null;
        taxHelper = new TaxHelper(LocalConfiguration.getInstance());
        getReferenceToSportsBookActivityIfPossible();
    }

    public SelectionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        receiptViewType = ReceiptViewInterface.ReceiptViewType.DEFAULT;
        speedBetContainerInterface = null;
        speedBetViewModel = null;
        taxHelper = new TaxHelper(LocalConfiguration.getInstance());
        getReferenceToSportsBookActivityIfPossible();
    }

    /**
     * Wraps the caller's listener so the bubble animation runs first; it receives the negation of
     * isSelected() read before the caller's listener runs. The listener must be non-null, because
     * it is invoked on every click.
     */
    public void setOnClickListener(final View.OnClickListener listener, boolean shouldAnimate) {
        super.setOnClickListener(v -> {
            if (mActivity != null && shouldAnimate) {
                BetslipUIHelper.INSTANCE.animateSelectionToBetslipBubble(mActivity, this, !isSelected());
            }
            listener.onClick(SelectionButton.this);
        });
    }

    /**
     * Routes the standard setter through the animated variant, so callers that use the plain View
     * API get the animation too.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        this.setOnClickListener(listener, true);
    }

    private void getReferenceToSportsBookActivityIfPossible() {
        if (AppProperties.getInstance().getTopActivity() instanceof SbActivity) {
            mActivity = (SbActivity) AppProperties.getInstance().getTopActivity();
        }
    }

    /**
     * Set a SelectionViewModel and attach SpeedBet to the button.
     *
     * @param selection SelectionViewModel
     */
    public void setSelectionViewModel(SelectionViewModel selection, @NonNull AnalyticsEngine analyticsEngine, @NonNull ViewFactory viewFactory) {
        setSelectionViewModel(selection,true, analyticsEngine, viewFactory);
    }

    /**
     * Set SelectionViewModel and attach/detach SpeedBet to the button according to the {@code shouldAddLongClick} flag.
     *
     * @param selection SelectionViewModel
     * @param shouldAddLongClick if true, attach SpeedBet to the button
     * @param viewFactory Class that contains the factory methods for the view-related classes
     */
    public void setSelectionViewModel(SelectionViewModel selection, boolean shouldAddLongClick, @NonNull AnalyticsEngine analyticsEngine, @NonNull ViewFactory viewFactory) {
        // A null selection only hides the button; the earlier view model and long-click listener
        // stay as they were.
        if (selection == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);

        mSelectionViewModel = selection;

        // The first binding creates the view model and later ones refresh it, although
        // refreshSpeedBetUI may still replace it when no panel is open.
        if (speedBetViewModel == null) {
            speedBetViewModel = new SpeedBetViewModel(mSelectionViewModel, LocalConfiguration.getInstance(), taxHelper);
        } else {
            speedBetViewModel.refreshSelection(mSelectionViewModel);
        }

        // This runs before the highlight is set; if a panel is open for a different selection id,
        // it is dismissed with a toast.
        refreshSpeedBetUI(mSelectionViewModel, analyticsEngine);
        this.setSelected(selection.isSelected());
        // The screen size is captured once when the selection is bound and is reused by every long
        // click that follows.
        if (shouldAddLongClick && mActivity != null) {
            Point displaySize = H.getScreenSize();
            setOnLongClickListener(view -> {
                // Each long click builds a fresh view, popup container and overlay; showSpeedBet's
                // result becomes the long-click result, so a false return leaves the click
                // unconsumed.
                SpeedBetViewInterface speedBetViewUnderPopUp = viewFactory.getSpeedBetView(null, analyticsEngine);
                SpeedBetContainerPopUp speedBetContainerPopUp = new SpeedBetContainerPopUp(displaySize, SelectionButton.this, mActivity, getServerConfiguration().getBetslipConfiguration().getSpeedbetEnabled());
                SpeedBetBackgroundOverlayInterface speedBetBackgroundOverlayPopUp = new SpeedBetBackgroundOverlayPopUp(mActivity);

                return showSpeedBet(speedBetViewUnderPopUp, speedBetContainerPopUp, speedBetBackgroundOverlayPopUp, ReceiptViewInterface.ReceiptViewType.DEFAULT, null, analyticsEngine);
            });
        } else {
            // Clears any long-click listener from an earlier binding of this button.
            setOnLongClickListener(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The button observes the BetSlip singleton only while attached; detaching removes it so
        // the Observable's observer list stops referencing it.
        BetSlip.getInstance().addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BetSlip.getInstance().deleteObserver(this);
    }

    /**
     * Initial population of Speedbet View with the respective data AND/OR repopulation of the Speedbet View (and view model)
     * when a change in the SelectionViewModel is noticed (e.g. new odd value).
     * Initializes / updates the State of {@code speedBetViewModel}.
     * Initializes / updates the UI data of {@code mSpeedBetView} (if any).
     *
     * @param selectionViewModel SelectionViewModel that has changed
     * @param analyticsEngine used for reporting events to analytics
     */
    public void refreshSpeedBetUI(SelectionViewModel selectionViewModel, @NonNull AnalyticsEngine analyticsEngine) {
        // There are three paths. With no panel open, the view model is simply rebuilt, which drops
        // any stake. If the open panel belongs to another selection id, the panel is dismissed, a
        // toast is shown and the view model is rebuilt. Otherwise the view model is refreshed in
        // place and the view is repainted.
        if (selectionViewModel == null || selectionViewModel.getModel() == null) {
            return;
        }

        if (isSpeedBetNotShowing()) {
            speedBetViewModel = new SpeedBetViewModel(selectionViewModel, LocalConfiguration.getInstance(), taxHelper);
            return;
        }

        // The model's selection id must be non-null here, because equals is called on it.
        if (speedBetViewModel != null && !selectionViewModel.getModel().getSelectionId().equals(speedBetViewModel.getSelectionId())) {
            dismissSpeedBet(analyticsEngine);
            H.showToast(H.getString(R.string.speedbet___error_not_available));
            speedBetViewModel = new SpeedBetViewModel(selectionViewModel, LocalConfiguration.getInstance(), taxHelper);
            return;
        }
        if (speedBetViewModel == null) {
            return;
        }

        speedBetViewModel.refreshSelection(selectionViewModel);
        if (mSpeedBetView != null) {
            mSpeedBetView.refreshSpeedBetUI(speedBetViewModel);
        }

        if (speedBetViewModel.shouldShowFees()) {
            if (mSpeedBetView != null) {
                // getTaxRate() is a fraction, so multiplying by 100 gives a percent: for example
                // 0.125 becomes 12.5 before H.setFloatDecimals formats it with bounds 0 and 2, and
                // %% prints a literal percent sign after the fees label.
                String feesTitle =
                        String.format(
                                Locale.getDefault(),
                                "%s (%s%%)",
                                H.getString(R.string.bets___fees),
                                H.setFloatDecimals(speedBetViewModel.getTaxRate() * 100, 0, 2));
                mSpeedBetView.showFees(feesTitle, speedBetViewModel.getSpeedBetWinningsFees(), speedBetViewModel.isTaxAbsorbed());
            }
        } else {
            if (mSpeedBetView != null) mSpeedBetView.hideFees();
        }

        if (mSpeedBetView != null) {
            // Winnings are rounded with BetSlip's rounding before their text is read for the view.
            speedBetViewModel.roundSpeedBetWinnings(BetSlip.getInstance()::m2dRounding);
            ConfigurableCurrencyFormatter currencyFormatter = ConfigurableCurrencyFormatter.INSTANCE;
            SbCasinoUserHelper sbCasinoUserHelper = SbCasinoUserHelper.Companion.getInstance();
            mSpeedBetView.setBetWinnings(speedBetViewModel.getSpeedBetWinningsText());
            BetAmountsDto betAmounts;
            // Logged-in users get their own predefined stake amounts; everyone else gets the
            // server defaults.
            if (sbCasinoUserHelper.isLoggedIn()) {
                betAmounts = sbCasinoUserHelper.getLoggedInData().getPredefinedAmount();
            } else {
                betAmounts = getServerConfiguration().getBetslipConfiguration().getDefaultAmounts();
            }
            //Show the third button only if will show 3 amounts
            boolean showThirdButton = getServerConfiguration().getBetslipConfiguration() == null || !getServerConfiguration().getBetslipConfiguration().getTwoTilesEnabled() && betAmounts.getAmount3() != 0;
            // Because && binds tighter than ||, the flag is true when the betslip configuration is
            // null, or when two-tile mode is off and the third amount is nonzero. When it is
            // false, null is passed for both the third label and the third amount; for example,
            // amounts 5, 10 and 0 produce two tiles. Labels are formatted without a currency
            // symbol.
            mSpeedBetView.setupBetAmountButtons(currencyFormatter.getFormattedAmountNoCurrencySymbol(betAmounts.getAmount1(), true),
                    currencyFormatter.getFormattedAmountNoCurrencySymbol(betAmounts.getAmount2(), true),
                    showThirdButton ? currencyFormatter.getFormattedAmountNoCurrencySymbol(betAmounts.getAmount3(), true) : null,
                    betAmounts.getAmount1(),
                    betAmounts.getAmount2(),
                    showThirdButton ? betAmounts.getAmount3() : null);
        }
    }

    /**
     * Reads the configuration singleton afresh on each call, so it always reflects the current
     * configuration.
     */
    private static CommonSbCasinoConfiguration getServerConfiguration() {
        return LocalConfiguration.getInstance().getServerConfiguration();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    /**
     * @return true if the button is disabled.
     */
    public boolean isSuspended() {
        // Derived only from the enabled state, so any direct setEnabled call also changes the
        // result.
        return !this.isEnabled();
    }

    public void setSuspended(boolean suspended) {
        // Suspending disables clicks and dims the card to 40% alpha; unsuspending restores both.
        if (suspended) {
            setEnabled(false);
            setAlpha(0.4f);
        } else {
            setEnabled(true);
            setAlpha(1.0f);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // The highlight is recomputed only for a selection that has either a selection id or a
        // match-combo id; otherwise the current state is kept.
        if (mSelectionViewModel == null)
            return;

        if (mSelectionViewModel.getModel() == null || !H.hasString(mSelectionViewModel.getModel().getSelectionId())) {
            if (mSelectionViewModel.getMatchComboSelection() == null || !H.hasString(mSelectionViewModel.getMatchComboSelection().getId())) {
                return;
            }
        }

        if (observable instanceof BetSlip) {
            try {
                // Exceptions from the highlight check are passed to H.handleEx, so one bad
                // selection cannot break observer notification.
                setSelected(BetSlip.getInstance().shouldHighlightSelection(mSelectionViewModel));
            } catch (Exception e) {
                H.handleEx(e);
            }
        }

        // A direct call with a null observable clears the highlight.
        if (observable == null)
            setSelected(false);
    }

    // region ---------------------- Speedbet helper methods --------------------

    @Override
    public void onCloseButtonClicked(@NonNull AnalyticsEngine analyticsEngine) {
        // This is the only dismissal path that reports the close-button label; every other
        // internal dismissal uses the outside-click default.
        dismissSpeedBet(analyticsEngine, SpeedBetEvent.SpeedBetCloseEventLabel.CLOSE_BUTTON_CLICKED);
    }

    @Override
    public void onBetAmountClicked(double amount, @NonNull AnalyticsEngine analyticsEngine) {
        if (speedBetContainerInterface != null) {
            double finalAmount = amount;
            // The tile event is sent whenever a panel container exists, even when the click is
            // ignored below.
            analyticsEngine.send(SpeedBetEvent.Companion.getSpeedBetTilesEvent(speedBetContainerInterface.getSpeedBetSource(), finalAmount));
        }
        if (mSelectionViewModel == null) {
            return;
        }
        // The tile amount goes to addToSpeedBetAmount, and the view is then repainted from the
        // view model's texts. Unlike refreshSpeedBetUI, fees are shown here with an empty title,
        // and the place button is unsuspended after each stake change.
        if (!placeSpeedBetPressed && speedBetViewModel != null) {
            speedBetViewModel.addToSpeedBetAmount(amount);
            if (mSpeedBetView == null) {
                return;
            }
            mSpeedBetView.setPlaceBetAmount(speedBetViewModel.getSpeedBetAmountText());
            mSpeedBetView.setSuspended(false);
            mSpeedBetView.setBetWinnings(speedBetViewModel.getSpeedBetWinningsText());
            if (speedBetViewModel.shouldShowFees()) {
                mSpeedBetView.showFees("", speedBetViewModel.getSpeedBetWinningsFees(), speedBetViewModel.isTaxAbsorbed());
            } else {
                mSpeedBetView.hideFees();
            }
        }
    }

    @Override
    public void onSettingsClicked(@NonNull AnalyticsEngine analyticsEngine) {
        if (speedBetContainerInterface != null) {
            analyticsEngine.send(SpeedBetEvent.Companion.getSpeedBetSettingsEvent(speedBetContainerInterface.getSpeedBetSource()));
        }
        // The panel is always closed first. Logged-in users go to MyAccountActivity with a "url"
        // extra built from the account base URL; others get the login flow. Both need mActivity.
        dismissSpeedBet(analyticsEngine);
        if (SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            Intent intent = new Intent(mActivity, MyAccountActivity.class);
            String espUrl = String.format("%s%s", LocalConfiguration.getInstance().getMyAccountBaseUrl(), "profile/options?quickstakes=1");
            intent.putExtra("url", espUrl);
            if (mActivity != null) {
                mActivity.startActivity(intent);
            }
        } else {
            if(mActivity == null){
                return;
            }
            mActivity.handleLoginAction();
        }
    }

    @Override
    public void onPlaceBetClicked(@NonNull AnalyticsEngine analyticsEngine) {
        // The login check comes before the pending-bet guard, so a logged-out user never sets
        // placeSpeedBetPressed and is sent to login with the panel closed.
        if (!SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            if (mActivity != null) {
                mActivity.handleLoginAction();
            }
            dismissSpeedBet(analyticsEngine);
            return;
        }

        if (placeSpeedBetPressed || mSelectionViewModel == null || speedBetViewModel == null) {
            return;
        }

        // The flag is set and the panel is made unfocusable before submission; the response,
        // geo-compliance and overask paths restore both.
        placeSpeedBetPressed = true;
        setSpeedBetFocusable(false);
        if (mSpeedBetView != null) {
            mSpeedBetView.showLoading();
        }
        placeSpeedBet(analyticsEngine);
    }

    private void placeSpeedBet(@NonNull AnalyticsEngine analyticsEngine) {
        if (speedBetViewModel != null) {
            // The stake is narrowed to float once, and that same value goes to BetSlip and to the
            // response handler for analytics. This method also resubmits after an overask
            // confirmation, carrying the overask data stored on the view model.
            final float finalSpeedBetAmount = (float)speedBetViewModel.getSpeedBetAmount();
            BetSlip.getInstance().placeSpeedBet(speedBetViewModel.getBetRef(),
                speedBetViewModel.getOdds(),
                finalSpeedBetAmount,
                speedBetViewModel.getOveraskDataDto(),
                new RunnableWithObject<Object>() {
                    @Override
                    public void run(Object object) {
                        handleSpeedBetResponse(object, analyticsEngine, finalSpeedBetAmount);
                    }
                },
                new RunnableWithObject<Object>() {
                    @Override
                    public void run(Object object) {
                        // A geo-compliance failure uses the second callback and leaves the panel
                        // open.
                        handleSpeedBetGeoComplianceError();
                    }
                });
        }
    }

    private void handleSpeedBetGeoComplianceError() {
        // Returns the panel to an interactive state without closing it, so the user can retry.
        if (mSpeedBetView != null) {
            mSpeedBetView.hideLoading();
        }
        setSpeedBetFocusable(true);
        placeSpeedBetPressed = false;
    }

    private void handleSpeedBetResponse(Object object, @NonNull AnalyticsEngine analyticsEngine, float speedBetAmount) {
        // stays false only while an overask dialog keeps the SpeedBet window open
        boolean default_handle_response = true;
        // Non-empty errors go to the error handler. Overask data on an unaccepted response opens
        // the dialog only when allowed; otherwise nothing extra is shown. Anything else counts as
        // success. A BetslipErrorsDto or null response triggers the generic error; other objects
        // only close the panel.
        if (object instanceof BetslipPlaceResponseDto) {
            BetslipPlaceResponseDto response = (BetslipPlaceResponseDto) object;
            if (response.getErrors() != null && !response.getErrors().isEmpty()) {
                handleSpeedBetErrorResponse(analyticsEngine, response.getErrors());
            } else if (response.getOveraskData() != null && !response.isAccepted()) {
                if (response.getOveraskData().getAllow()) {
                    default_handle_response = false;
                    handleSpeedBetOveraskResponse(response.getOveraskData(), speedBetAmount, analyticsEngine);
                }
            } else {
                handleSpeedBetSuccessResponse(analyticsEngine, speedBetAmount, response, false);
            }
        } else {
            if (object instanceof BetslipErrorsDto || object == null) {
                handleSpeedBetGenericErrorResponse(analyticsEngine);
            }
        }
        // Every path except the allowed overask closes the panel and clears the pending flag.
        if (default_handle_response) {
            closeSpeedBetWindow(analyticsEngine);
            placeSpeedBetPressed = false;
        }
    }

    private void closeSpeedBetWindow(@NonNull AnalyticsEngine analyticsEngine) {
        // Nothing happens without a live activity, so the panel then stays open. Otherwise the
        // dismissal goes through runOnUiThread, so it runs on the main thread whichever thread
        // delivers the callback.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        mActivity.runOnUiThread(() -> {
            setSpeedBetFocusable(true);
            dismissSpeedBet(analyticsEngine);
        });
    }

    private void handleSpeedBetErrorResponse(@NonNull AnalyticsEngine analyticsEngine, @NonNull ArrayList<BetslipErrorsDto> errors) {
        if (errors.isEmpty()) {
            return;
        }

        placeSpeedBetPressed = false;

        // The first error decides the path. A customer-limit error opens the limits view with its
        // message info. Otherwise the descriptions are concatenated with no separator, and a
        // description already contained in the text is skipped: "A", "B", "A" gives "AB".
        if (errors.get(0).getCustomerLimitError()) {
            LimitsHelper.getViewModel().launchExceedingTimeLossView100(errors.get(0).getMessageInfo());
        } else {
            StringBuilder message = new StringBuilder();

            for (BetslipErrorsDto error : errors) {
                if (!message.toString().contains(error.getDescription())) {
                    message.append(error.getDescription());
                }
            }

            sendPlaceBetErrorToAnalytics(analyticsEngine, message.toString());
            if (mActivity != null && !mActivity.isFinishing()) {
                H.showDialog(mActivity, null, message.toString());
            }
        }
    }

    private void handleSpeedBetGenericErrorResponse(@NonNull AnalyticsEngine analyticsEngine) {
        // A resource string is used for both analytics and a single-button OK dialog.
        String message = H.getString(R.string.betslip___generic_error);
        sendPlaceBetErrorToAnalytics(analyticsEngine, message);
        placeSpeedBetPressed = false;
        if (mActivity != null && !mActivity.isFinishing()) {
            H.showDialog(mActivity, null, message, H.getString(R.string.generic___ok_caps), "", false, null, null, false);
        }
    }

    private void handleSpeedBetSuccessResponse(@NonNull AnalyticsEngine analyticsEngine, float speedBetAmount, @NonNull BetslipPlaceResponseDto response, boolean isOveraskDone) {
        // The flag is cleared before showReceipt, so an exception handled below still leaves the
        // panel usable. The analytics event is sent only while a container is set.
        placeSpeedBetPressed = false;
        if (mActivity != null && !mActivity.isFinishing()) {
            try {
                mActivity.showReceipt(response, receiptViewType);
                if(speedBetContainerInterface != null) {
                    analyticsEngine.send(SpeedBetEvent.Companion.getSpeedBetPlaceBetSuccessEvent(speedBetContainerInterface.getSpeedBetSource(), speedBetAmount, isOveraskDone));
                }
            } catch (Exception e) {
                H.handleEx(e);
            }
        }
    }

    private void handleSpeedBetOveraskResponse(@NonNull OveraskDataDto overaskData, float speedBetAmount, AnalyticsEngine analyticsEngine) {
        // With no live activity this returns early, and the caller has already skipped closing the
        // panel.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if(speedBetViewModel != null) {
            // The overask data is stored so that the next placeSpeedBet sends it. The flag is
            // cleared while the dialog is open; confirming sets it again and resubmits, while
            // cancelling closes the panel.
            speedBetViewModel.setOveraskDataDto(overaskData);
            placeSpeedBetPressed = false;
            H.showDialog(
                    mActivity,
                    null,
                    getOveraskDialogText(mActivity, overaskData),
                    this.mActivity.getString(R.string.betslip___place_bet_caps_verb),
                    this.mActivity.getString(R.string.generic___cancel_caps),
                    () -> {
                        placeSpeedBetPressed = true;
                        placeSpeedBet(analyticsEngine);
                    },
                    () -> {
                        closeSpeedBetWindow(analyticsEngine);
                        placeSpeedBetPressed = false;
                    },
                    true
            );
        }
    }

    private String getOveraskDialogText(Context context, @NonNull OveraskDataDto overaskData) {
        String overaskDialogText;

        // A positive max stake gives the limit-exceeded text filled with the formatter's two
        // values; zero or less asks for approval of the whole amount. The waiting-time message is
        // always appended on a new line.
        if (overaskData.getMaxStake() > 0) {
            Pair<String, String> overaskDataPair = new OveraskDataFormatter().formatOveraskData(overaskData);
            overaskDialogText = context.getString(R.string.betslip___overask_limit_exceeded_message, overaskDataPair.getFirst(), overaskDataPair.getSecond());
        } else {
            overaskDialogText = context.getString(R.string.betslip___overask_whole_amount_approval);
        }

        overaskDialogText = overaskDialogText + "\n" + overaskData.getOveraskWaitingTimeMessage();
        return overaskDialogText;
    }

    private Function0<Unit> getSpeedBetDismissListener(@NonNull SpeedBetViewInterface sbvi, @NonNull SpeedBetBackgroundOverlayInterface sbboi) {
        // Undoes showSpeedBet: it resets the stake, hides the overlay, restores the highlight from
        // the model, unregisters this button and nulls both panel fields, so isSpeedBetNotShowing
        // becomes true. It returns null for the Unit result.
        return () -> {
            if (speedBetViewModel != null) {
                speedBetViewModel.resetAmount();
            }
            sbboi.hideBlackForeground();
            if (mSelectionViewModel != null) {
                mSelectionViewModel.setHasSpeedBetOpen(false);
                setSelected(mSelectionViewModel.isSelected());
            }
            sbvi.unregisterCommonListener(SelectionButton.this);
            mSpeedBetView = null;
            speedBetContainerInterface = null;
            return null;
        };
    }

    /**
     * Will show a SpeedBet object
     *
     * @return true if SpeedBet is showing
     */
    public boolean showSpeedBet(
            @NonNull SpeedBetViewInterface speedBetViewUnderContainer,
            @NonNull SpeedBetContainerInterface speedBetContainerUncinterface,
            @NonNull SpeedBetBackgroundOverlayInterface sbboi,
            @NonNull ReceiptViewInterface.ReceiptViewType receiptViewType,
            @Nullable ViewGroup view,
            @NonNull AnalyticsEngine analyticsEngine
    ) {
        // Any failed guard returns false before any field or view is changed. Match-combo
        // selections never open SpeedBet.
        if(!speedBetContainerUncinterface.isFeatureEnabled()) return false;

        if (!(AppProperties.getInstance().getTopActivity() instanceof SbActivity)) {
            return false;
        }
        if (mSelectionViewModel == null || mSelectionViewModel.getModel() == null || mSelectionViewModel.isMatchCombo() || mActivity == null) {
            return false;
        }

        // The fields are assigned before refreshSpeedBetUI, because that method paints the view
        // only when speedBetContainerInterface is set and showing.
        this.mSpeedBetView = speedBetViewUnderContainer;
        this.speedBetContainerInterface = speedBetContainerUncinterface;
        this.receiptViewType = receiptViewType;

        // The button is forced selected while the panel is open; the dismiss listener restores the
        // model's state.
        this.setSelected(true);
        this.mSelectionViewModel.setHasSpeedBetOpen(true);

        sbboi.showBlackForeground();

        speedBetContainerUncinterface.createContainer(mSpeedBetView, view);
        speedBetContainerUncinterface.setOnDismiss(getSpeedBetDismissListener(speedBetViewUnderContainer, sbboi));

        refreshSpeedBetUI(mSelectionViewModel, analyticsEngine);
        // If BetSlip reports the bet reference as invalid for SpeedBet, the callback closes the
        // panel and shows the server-configured note for the returned part key, if there is one.
        BetSlip.getInstance().checkIfSpeedBetValid(
                mSelectionViewModel.getModel().getBetRef(),
                new RunnableWithObject<String>() {
                    @Override
                    public void run(String part) {
                        dismissSpeedBet(analyticsEngine);
                        if (getServerConfiguration() != null
                                && getServerConfiguration().getBetslipPartNote() != null
                                && getServerConfiguration().getBetslipPartNote().containsKey(part)) {
                            H.showDialog(getContext(), null, getServerConfiguration().getBetslipPartNote().get(part));
                        }
                    }
                }
        );

        if (mSpeedBetView != null) {
            // Registering this button routes the view's clicks to the listener callbacks above.
            // Balance and opacity are applied only when the container asks for them.
            this.mSpeedBetView.registerCommonListener(this);
            this.mSpeedBetView.setupSpeedBetWindow();

            if (speedBetContainerUncinterface.shouldShowBalance()) {
                BalanceInterface balance = SbCasinoUserHelper.Companion.getInstance().getBalance();
                if(balance != null) {
                    mSpeedBetView.setBalance(balance.getTotalBettingBalanceFormatted());
                }
            }

            if (speedBetContainerUncinterface.shouldSetOpacity()) {
                // The container's opacity is resolved through H.getFloat with the resources; a
                // null result leaves the view's opacity unchanged.
                Float opacityFloat = H.getFloat(speedBetContainerUncinterface.getOpacity(), getResources());
                if (opacityFloat != null) {
                    mSpeedBetView.setOpacity(opacityFloat);
                }
            }
        }

        // The market type may be null when the parent market or its model is missing.
        analyticsEngine.send(SpeedBetEvent.Companion.getSpeedBetOpenedEvent(speedBetContainerUncinterface.getSpeedBetSource(), getMarketType(mSelectionViewModel)));

        return true;
    }

    private void setSpeedBetFocusable(boolean isFocusable) {
        // Does nothing when no panel container is set.
        if (speedBetContainerInterface != null) {
            speedBetContainerInterface.setFocusable(isFocusable);
        }
    }

    private void dismissSpeedBet(@NonNull AnalyticsEngine analyticsEngine) {
        // The outside-click label is the default for every internal dismissal except the close
        // button.
        dismissSpeedBet(analyticsEngine,  SpeedBetEvent.SpeedBetCloseEventLabel.CLICKED_OUTSIDE_CONTAINER);
    }

    private void dismissSpeedBet(@NonNull AnalyticsEngine analyticsEngine,@NonNull SpeedBetEvent.SpeedBetCloseEventLabel label) {
        if (speedBetContainerInterface != null) {
            // The event is sent first, so the source is still available if dismiss() runs the
            // dismiss listener, which clears speedBetContainerInterface.
            analyticsEngine.send(SpeedBetEvent.Companion.getSpeedBetClosedEvent(speedBetContainerInterface.getSpeedBetSource(), label));
        }
        if (speedBetContainerInterface != null) {
            speedBetContainerInterface.dismiss();
        }
    }

    private boolean isSpeedBetNotShowing() {
        // True when no container is set or the container reports that it is not showing.
        return speedBetContainerInterface == null || speedBetContainerInterface.isNotShowing();
    }

    private void sendPlaceBetErrorToAnalytics(@NonNull AnalyticsEngine analyticsEngine, @Nullable String errorMessage) {
        // A null message is sent as an empty string, and only while a container is set.
        if (errorMessage == null) {
            errorMessage = "";
        }
        if (speedBetContainerInterface != null) {
            analyticsEngine.send(SpeedBetEvent.Companion.getSpeedBetPlaceBetErrorEvent(speedBetContainerInterface.getSpeedBetSource(), errorMessage));
        }
    }

    @Nullable
    private String getMarketType(@Nullable SelectionViewModel selectionViewModel) {
        // Returns null if any link from the selection to the parent market's model is missing.
        if (selectionViewModel == null || selectionViewModel.getParentMarket() == null || selectionViewModel.getParentMarket().getModel() == null) {
            return null;
        }
        return selectionViewModel.getParentMarket().getModel().getType();
    }

    // endregion
}
