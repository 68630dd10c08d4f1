/*
 * Runs a multibet suggestion screen: the user enters a stake, picks a winnings range and gets a
 * list of suggested selections to add to the bet slip. The stake is typed or picked from
 * configured amounts, then multiplied by each server range's bottom and top factors and rounded to
 * make the range labels. Choosing a range sends stake and bounds to FetchBetMentorDataOperation,
 * whose listener callbacks render results through the injected BetMentorViewInterface. The
 * fragment also observes the BetSlip singleton so rows follow the slip, and after add-all it
 * closes on the next slip update.
 */
package gr.valdelor.sportsbook.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.AnimationHelperKt;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.ConfigurableOddFormatter;
import common.helpers.DateFormatHelper;
import common.helpers.DecimalDigitsInputFilter;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.interfaces.DiActivityComponent;
import common.models.BaseResponse;
import common.models.sportsbook.AmountsDto;
import common.operation.betmentor.FetchBetMentorDataOperation;
import common.views.betmentor.BetMentorViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.MultibetAdapter;
import gr.valdelor.sportsbook.adapters.MultibetRangesAdapter;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.dto.MultibetSelectionDtoHelper;
import gr.valdelor.sportsbook.models.MultibetDto;
import gr.valdelor.sportsbook.models.MultibetRangesDto;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;
import gr.valdelor.sportsbook.viewModels.MultibetSelectionViewModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as java.util.Observer of BetSlip, as listener of the view's buttons and as listener of the
 * fetch operation; onCreateView registers all three.
 */
public class MultibetFragment extends BaseFragment implements Observer, BetMentorViewInterface.BetMentorViewListener, FetchBetMentorDataOperation.FetchBetMentorDataListener {

    /**
     * Set when the stake or winnings button starts a transition and cleared only at the end of
     * that transition's fade-in, so presses during the animation are ignored.
     */
    private boolean mShouldBlockActions = false;
    /**
     * mStake is the last parsed stake, 0 after a parse failure; mBottomRange and mTopRange are the
     * rounded bounds of the chosen range that go into the suggestions request.
     */
    private float mStake, mBottomRange, mTopRange;
    /**
     * Index into mRanges' list of the chosen range; -1 means none is chosen yet and is passed to
     * the ranges adapter as is.
     */
    private int mRangePosition = -1;
    /**
     * Current suggestion set; replaced on each full fetch and patched in place when a single
     * selection is swapped.
     */
    private MultibetDto mMultibet;
    private MultibetRangesDto mRanges;
    private MultibetAdapter mAdapter;
    private MultibetRangesAdapter mRangesAdapter;
    /**
     * mIsRequesting spans a fetch until its success or error callback. mShouldClose makes the next
     * BetslipViewModel update close the picker. mHasAlreadyPassedSteps marks that the first stake
     * entry has already moved to the ranges step. mIsAnimating covers that slide.
     * mShouldUpdateAmount records whether the slip was empty when add-all was pressed.
     */
    private boolean mIsRequesting, mHasClosedFromAddAll, mShouldClose, mHasAlreadyPassedSteps, mIsAnimating, mShouldUpdateAmount;
    private BetMentorViewInterface mView;

    @Inject
    ViewFactory viewFactory;

    @Inject
    AnalyticsEngine analyticsEngine;

    @Inject
    FetchBetMentorDataOperation mFetchBetMentorDataOperation;

    @Inject
    MultiBetHelper multiBetHelper;

    @Inject
    DateFormatHelper dateFormatHelper;

    /**
     * Every use is null-checked, so without a listener the close actions do nothing.
     */
    OnMultibetFragmentListener mOnMultibetFragmentListener;

    public void setOnMultibetFragmentListener(OnMultibetFragmentListener listener) {
        this.mOnMultibetFragmentListener = listener;
    }

    public static MultibetFragment newInstance() {
        return new MultibetFragment();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof DiActivityComponent) {
            ((DiActivityComponent) getActivity()).getActivityDiComponent().inject(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("MultiBetFragment");
        screenViewPage = new ScreenViewPage.BetMentorScreen();
    }

    /**
     * Builds the view through viewFactory and wires the suggestions list, ranges list and stake
     * input to this fragment. It then starts the ranges fetch and starts observing the bet slip.
     * Ranges arrive later in onBetMentorRangesFetched, so range labels can only be built by a
     * setRanges call made after that.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = viewFactory.getBetMentorView(container);

        View view = mView.getRootView();

        mView.registerCommonListener(this);
        // The same registrations are repeated in onStart after each onStop has removed them.
        mFetchBetMentorDataOperation.registerListener(this);

        mView.initialSetup();

        // From here on update receives every bet slip change, until onDestroyView or closePicker
        // removes the observer.
        BetSlip.getInstance().addObserver(this);

        mView.setPlaceButtonVisibility(multiBetHelper.isMultiBetPlacementEnabled());

        //setup recycler view
        mAdapter = new MultibetAdapter(dateFormatHelper);

        mView.setupSuggestionsRecyclerView(new LinearLayoutManager(getContext()), mAdapter, new MultibetAdapter.MultibetAdapterListener() {
            // Swaps one suggestion: the set's encoded prediction and the row's are sent, and the
            // answer comes back with the same position in onBetMentorSuggestionsChangeFetched or
            // its error callback. mIsRequesting blocks the stake, winnings and add-all actions
            // meanwhile.
            @Override
            public void selectionChange(String encodedPrediction, int multibetSelectionPosition) {
                mIsRequesting = true;
                mFetchBetMentorDataOperation.fetchBetMentorSuggestionsChangeAndNotify(mMultibet.getEncodedPayloadPrediction(), encodedPrediction, multibetSelectionPosition);
            }

            // Refetches the whole set for the current stake and range bounds after showing the
            // refreshing state.
            @Override
            public void refreshChoices() {
                mView.showRefreshing(true, true);

                fetchSuggestions();
            }

            @Override
            public void showToastError(String message) {
                mView.createToast(message, getActivity());
            }

            // isSelected is the row's state before the tap, so false adds the event to the slip
            // and true removes it.
            @Override
            public void handleSelectionForBetslip(String eventId, boolean isSelected, String selectionBetRef, String sportId, String categoryId, String tournamentId) {

                // send analytics AddToBetSlipEvent (from Bet Mentor) with the selection ref and the sport, region and league ids
                if (!isSelected) {
                    addSelectionToBetslip(eventId);
                    analyticsEngine.send(BettingActivityEvent.Companion.getAddToBetSlipEvent(BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_BET_MENTOR.getEventLabel(),
                            selectionBetRef,
                            sportId,
                            categoryId,
                            tournamentId,
                            AnalyticsPageType.MULTIBET.getFragmentName(),
                            null,
                            null));
                } else {
                    removeSelectionFromBetslip(eventId);
                }
            }
        });

        //setup ranges recycler view
        mRangesAdapter = new MultibetRangesAdapter();

        // Moves the header to the preview, stores the tapped index and fetches for it; the index
        // must be stored first because getSuggestionsForRangePosition reads mRangePosition.
        mView.setupRangesRecyclerView(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false), mRangesAdapter, position -> {
            showTopState(PREVIEW_FROM_WINNINGS);

            mRangePosition = position;

            getSuggestionsForRangePosition();
        });

        // The result lands in onBetMentorRangesFetched, which only stores it.
        mFetchBetMentorDataOperation.fetchBetMentorRangesAndNotify();

        //setup stake input
        mView.setupStakeEditText(new InputFilter[]{new DecimalDigitsInputFilter(LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getMaximumStakeDigits(), LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getMaximumStakeDecimals())},
                (textView, actionId, keyEvent) -> {
                    Editable editable = mView.getStakeEditText();

                    // Returning true consumes the editor action without applying a stake; that is
                    // done for empty or non-numeric text. A valid Done or Enter applies the stake
                    // and returns false, so the platform's default action handling still runs.
                    if (!H.hasString(editable.toString())) {
                        return true;
                    }

                    // Either the IME Done action or a hardware Enter key-down counts; key-ups and
                    // other actions fall through to return false with nothing applied.
                    if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                        if (!H.isNumeric(editable.toString()))
                            return true;

                        setAmountTextAndMoveToFollowingSteps(editable);
                    }
                    return false;
                }, getInputType(),
                (focusView, hasFocus) -> {
                    // Puts the stake field back to full opacity whenever it gains focus.
                    if (hasFocus) {
                        mView.setStakeEditTextAlpha(1f);
                    }
                });

        // Shows the configured quick amounts, or hides their holder when none are configured.
        checkPredefinedAmounts();

        // Add-all starts disabled; it is enabled once a fetched set has at least one selection, or
        // after a single swap finishes either way.
        mView.setAddSelectionButtonEnabled(false);

        return view;
    }

    /**
     * Allows a decimal point only when the server configuration permits stake decimals: a maximum
     * of 2 gives number plus decimal flag, 0 gives digits only. The DecimalDigitsInputFilter set
     * in onCreateView limits the digit counts.
     */
    private int getInputType() {

        if (LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getMaximumStakeDecimals() > 0) {
            return EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL;
        } else {
            return EditorInfo.TYPE_CLASS_NUMBER;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mView.registerCommonListener(this);
        mFetchBetMentorDataOperation.registerListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mView.unregisterCommonListener(this);
        mFetchBetMentorDataOperation.unregisterListener(this);
    }

    @Override
    public void isHiding() {
        super.isHiding();
    }

    /**
     * Reads the multibet amounts with a null check at each level of the server configuration; if
     * any level is missing, the quick-amount holder is hidden instead.
     */
    private void checkPredefinedAmounts() {
        if (LocalConfiguration.getInstance().getServerConfiguration() != null &&
                LocalConfiguration.getInstance().getServerConfiguration().getMultibetConfiguration() != null &&
                LocalConfiguration.getInstance().getServerConfiguration().getMultibetConfiguration().getAmounts() != null) {

            AmountsDto amounts = LocalConfiguration.getInstance().getServerConfiguration().getMultibetConfiguration().getAmounts();

            mView.setupPredefinedAmounts(amounts);

        } else {
            mView.setPredefinedAmountHolderVisibility(false);
        }
    }

    /**
     * Quick amounts are ignored while the stake-to-ranges slide runs. Otherwise the amount is
     * written into the stake field and read back, so it takes the same path as typed input.
     */
    private void setAmountFromButton(String amount) {
        if (mIsAnimating) return;

        mView.setStakeEditText(amount);

        Editable editable = mView.getStakeEditText();

        setAmountTextAndMoveToFollowingSteps(editable);
    }

    /**
     * Adds one tapped suggestion; passing false also clears any close request left by an earlier
     * add-all.
     */
    private void addSelectionToBetslip(String selectionRef) {
        ArrayList<String> selectionRefs = new ArrayList<>();
        selectionRefs.add(selectionRef);

        addSelectionsToBetslip(selectionRefs, false);
    }

    /**
     * Records whether the next bet slip update should close the picker, then asks the bet slip to
     * add the refs; the closing itself happens in update when BetSlip notifies.
     */
    public void addSelectionsToBetslip(ArrayList<String> selectionRefs, boolean shouldClose) {
        mShouldClose = shouldClose;
        BetSlip.getInstance().putSelectionsToBetslip(false, null, selectionRefs);
    }

    /**
     * Once the leg is removed, the callback sets the adapter again from mMultibet so the row shows
     * its new state.
     */
    private void removeSelectionFromBetslip(String selectionRef) {
        BetSlip.getInstance().removeLegFromBetSlip(selectionRef, new Runnable() {
            @Override
            public void run() {
                mAdapter.setSuggestions(mMultibet);
            }
        });
    }

    /**
     * Stops observing the slip, tells MultiBetHelper the multibet screen is no longer open and
     * notifies the owner through closed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        BetSlip.getInstance().deleteObserver(this);

        multiBetHelper.setMultiBetOpen(false);

        if (mOnMultibetFragmentListener != null) {
            mOnMultibetFragmentListener.closed();
        }
    }

    /**
     * Empties the list, reports the stake and stops observing the slip. The size is read before
     * mMultibet is cleared because notifyItemRangeRemoved needs the old row count. The owner gets
     * the stake only if the slip was empty at add-all time, otherwise 0; for example, a stake of
     * 20 added to an empty slip passes 20.
     */
    private void closePicker() {

        if (mOnMultibetFragmentListener != null) {

            if (mMultibet != null && mAdapter != null) {
                int size = mMultibet.getNumberOfSelections();
                mMultibet = null;
                mAdapter.notifyItemRangeRemoved(0, size);
            }

            mOnMultibetFragmentListener.closePressed(mShouldUpdateAmount ? mStake : 0);

            BetSlip.getInstance().deleteObserver(this);
        }
    }

    /**
     * Parses the field as a float and rebuilds the range labels. On a parse failure the exception
     * goes to H.handleEx, mStake becomes 0 and the labels keep their previous text.
     */
    private void refreshRanges(Editable amount) {
        try {
            mStake = Float.parseFloat(amount.toString());
            setRanges();
        } catch (Exception ex) {
            H.handleEx(ex);
            mStake = 0f;
        }
    }

    /**
     * Rounds by magnitude: below 1 unchanged, below 10 to the nearest unit, below 100 to the
     * nearest ten, below 1000 to the nearest hundred, below 10000 to the nearest thousand, and
     * above that to the nearest ten thousand. Examples: 0.6 stays 0.6, 7.4 gives 7, 45 gives
     * round(4.5)=5 then 50, 1499 gives round(1.499)=1 then 1000, and 25000 gives round(2.5)=3 then
     * 30000.
     */
    private float roundRangeValue(float value) {
        float newValue = 0;

        if (value < 1) {
            return value;

        } else if (value < 10) {
            newValue = Math.round(value);

        } else if (value < 100) {
            newValue = Math.round(value / 10) * 10;

        } else if (value < 1000) {
            newValue = Math.round(value / 100) * 100;

        } else if (value < 10000) {
            newValue = Math.round(value / 1000) * 1000;

        } else {
            newValue = Math.round(value / 10000) * 10000;
        }

        return newValue;
    }

    /**
     * Makes one label per server range: the stake times the range's bottom and top factors, each
     * rounded by roundRangeValue and currency-formatted as "bottom - top". With stake 5 and
     * factors 3 and 8, 15 rounds to 20 and 40 stays 40. Nothing happens until ranges are fetched,
     * and mRangePosition is passed on so the chosen range stays marked.
     */
    private void setRanges() {
        if (mRanges == null) return;

        ArrayList<String> rangesArray = new ArrayList<>();

        for (int i = 0; i < mRanges.getRangesArray().size(); i++) {

            MultibetRangesDto.MutlibetRangeDto multibetRangeDto = mRanges.getRangesArray().get(i);

            float bottomValue = roundRangeValue(mStake * multibetRangeDto.getBottomRange());
            float topValue = roundRangeValue(mStake * multibetRangeDto.getTopRange());

            ConfigurableCurrencyFormatter configurableCurrencyFormatter = ConfigurableCurrencyFormatter.INSTANCE;

            String rangeText = String.format("%s - %s", configurableCurrencyFormatter.getFormattedAmount(bottomValue), configurableCurrencyFormatter.getFormattedAmount(topValue));

            rangesArray.add(rangeText);
        }

        mRangesAdapter.setRanges(rangesArray, mRangePosition);
    }

    /**
     * Requires mRanges to be loaded and mRangePosition to index its list. Recomputes the bounds
     * with the same rounding as setRanges, so the request matches the tapped label. It then
     * updates the winnings button text and shows refreshing, with the second argument true when
     * rows are already listed, then fetches.
     */
    private void getSuggestionsForRangePosition() {
        mRangesAdapter.notifyItemChanged(mRangePosition);

        MultibetRangesDto.MutlibetRangeDto multibetRangeDto = mRanges.getRangesArray().get(mRangePosition);

        mTopRange = roundRangeValue(mStake * multibetRangeDto.getTopRange());
        mBottomRange = roundRangeValue(mStake * multibetRangeDto.getBottomRange());

        String symbol = "";
        if (mMultibet != null && H.hasString(mMultibet.getCurrencySymbol())) {
            symbol = mMultibet.getCurrencySymbol();
        }
        updateButtonTexts(symbol);

        mView.showRefreshing(true, mAdapter.getItemCount() != 0);

        fetchSuggestions();
    }

    /**
     * The flag set here is cleared in the suggestions success or error callback.
     */
    private void fetchSuggestions() {
        mIsRequesting = true;

        mFetchBetMentorDataOperation.fetchBetMentorSuggestionsAndNotify(mStake, mBottomRange, mTopRange);
    }

    /**
     * position is an adapter row one past the selection index, so position 1 replaces selections
     * index 0. A null or empty answer leaves the list as is and shows mMultibet's error on that
     * row, so mMultibet must be set. Otherwise the new payload and totals are copied into
     * mMultibet. The returned selection is marked added when the slip already holds it, then put
     * in place of the old one.
     */
    private void refreshItem(MultibetDto multibet, int position) {
        if (multibet == null || multibet.getSelections().isEmpty()) {
            mAdapter.refreshSuggestion(null, mMultibet.getError(), position);
        } else {
            mMultibet.setEncodedPayloadPrediction(multibet.getEncodedPayloadPrediction());
            mMultibet.setTotalOdds(multibet.getTotalOdds());
            mMultibet.setTotalWinnings(multibet.getTotalWinnings());

            MultibetSelectionViewModel multibetSelectionViewModel = new MultibetSelectionViewModel();
            multibetSelectionViewModel.setAdded(BetSlip.getInstance().isSelectionAdded(multibet.getSelections().get(0).getSelectionId()));
            multibetSelectionViewModel.setSelectionDto(multibet.getSelections().get(0));
            multibetSelectionViewModel.getSelectionDto().setSelected(BetSlip.getInstance().isSelectionAdded(multibet.getSelections().get(0).getSelectionId()));

            String symbol = "";
            if (H.hasString(multibet.getCurrencySymbol())) {
                symbol = multibet.getCurrencySymbol();
            }
            updateOddsAndWinnings(symbol);

            mMultibet.getSelections().remove(position - 1);
            mMultibet.getSelections().add(position - 1, multibet.getSelections().get(0));

            mAdapter.refreshSuggestion(multibetSelectionViewModel, mMultibet.getError(), position);
        }
    }

    /**
     * Replaces the whole set. The currency symbol defaults to the formatter's and is overridden by
     * the response's when present. The list fades before the adapter gets the new set, and add-all
     * is enabled only for a non-empty set; button texts, range labels and totals are refreshed
     * afterwards.
     */
    private void refreshMultibetResponse(MultibetDto multibet) {

        mMultibet = multibet;

        String symbol = ConfigurableCurrencyFormatter.INSTANCE.getCurrencySymbol();
        if (multibet != null && H.hasString(multibet.getCurrencySymbol())) {
            symbol = mMultibet.getCurrencySymbol();
        }

        mView.showRefreshing(false, true);

        AnimationHelperKt.fade(mView.getRootView().findViewById(R.id.rv_suggestions), true, () -> {
            mAdapter.setSuggestions(mMultibet);
            mView.setAddSelectionButtonEnabled(mMultibet != null && mMultibet.getNumberOfSelections() != 0);
        }, null);

        updateButtonTexts(symbol);
        setRanges();

        updateOddsAndWinnings(symbol);

        mView.showRefreshing(false, false);
    }

    /**
     * The winnings button shows the current rounded bounds. The fake stake text is reformatted
     * with the symbol only when fakeStakeHasText reports it lacks it.
     */
    private void updateButtonTexts(String currencySymbol) {
        mView.setWinningButtonText(String.format("%s - %s", ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(mBottomRange), ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(mTopRange)));

        if (!mView.fakeStakeHasText(currencySymbol)) {
            mView.formatFakeStakeText(currencySymbol);
        }

    }

    /**
     * Reads totals straight from mMultibet without a null check, so callers must have set it; the
     * odds go through getFormattedOddOrDash.
     */
    private void updateOddsAndWinnings(String currencySymbol) {
        mView.updateOddsAndWinnings(ConfigurableOddFormatter.INSTANCE.getFormattedOddOrDash(mMultibet.getTotalOdds()),
                ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(mMultibet.getTotalWinnings()));
    }

    /**
     * Parses the stake and copies it to the fake stake text. The first entry slides from the
     * amount step to the ranges step and sets mHasAlreadyPassedSteps. Each later entry fetches
     * again for the chosen range and returns to the preview.
     */
    private void setAmountTextAndMoveToFollowingSteps(Editable amount) {
        refreshRanges(amount);
        mView.setFakeStakeText(amount.toString());

        if (mHasAlreadyPassedSteps) {
            getSuggestionsForRangePosition();
            showTopState(PREVIEW_FROM_STAKE);
            fetchSuggestions();
        } else {
            showTopState(WINNINGS_FROM_STAKE);
            mHasAlreadyPassedSteps = true;
        }
    }

    /**
     * Header transitions for showTopState; each name reads as target_FROM_source.
     */
    private final int PREVIEW_FROM_STAKE = 0, PREVIEW_FROM_WINNINGS = 1, STAKE_FROM_PREVIEW = 2, WINNINGS_FROM_PREVIEW = 3, WINNINGS_FROM_STAKE = 4;

    private void showTopState(int screen) {
        switch (screen) {
            // Both preview cases fade the steps out and the preview in. The keyboard hide is the
            // fade-out's first callback, and the preview is set to alpha 0 and visible through the
            // fade-in's first callback; the winnings case also hides the tutorial.
            case PREVIEW_FROM_STAKE: {
                fadeAnimations(mView.getRootView().findViewById(R.id.ll_preview_steps), mView.getRootView().findViewById(R.id.cl_preview),
                        () -> {
                            if (getActivity() != null) {
                                H.hideSoftKeyboard(getActivity());
                            }
                        },
                        null,
                        () -> mView.previewHolderSetAlphaAndVisibility(0, View.VISIBLE),
                        null);
            }
            break;

            case PREVIEW_FROM_WINNINGS: {

                mView.setTutorialVisibility(View.GONE);

                fadeAnimations(mView.getRootView().findViewById(R.id.ll_preview_steps), mView.getRootView().findViewById(R.id.cl_preview),
                        () -> {
                            if (getActivity() != null) {
                                H.hideSoftKeyboard(getActivity());
                            }
                        },
                        null,
                        () -> mView.previewHolderSetAlphaAndVisibility(0, View.VISIBLE),
                        null);
            }
            break;

            // Shows the amount step: the amount prompt, the steps and amount holders on, ranges
            // off, and the currency sign when the set has one. The last callback unblocks actions,
            // focuses the stake field and shows the keyboard.
            case STAKE_FROM_PREVIEW: {

                fadeAnimations(mView.getRootView().findViewById(R.id.cl_preview), mView.getRootView().findViewById(R.id.ll_preview_steps),
                        null,
                        null,
                        () -> {
                            mView.setPromptText(R.string.multibet___amount_prompt);
                            mView.setStepsHolderVisibility(View.VISIBLE);
                            mView.setAmountHolderVisibility(View.VISIBLE);
                            mView.setRangesRecyclerViewVisibility(View.GONE);

                            if (mMultibet != null && H.hasString(mMultibet.getCurrencySymbol()))
                                mView.setCurrencySignAndCheckToSetAmounts(mMultibet.getCurrencySymbol());

                        },
                        () -> {
                            mShouldBlockActions = false;

                            mView.focusOnStakeEditText();

                            if (getActivity() != null) {
                                H.showSoftKeyboard(getActivity());
                            }
                        });

            }
            break;

            // Shows the ranges step with the range prompt and the amount holder hidden; the last
            // callback unblocks actions and hides the keyboard.
            case WINNINGS_FROM_PREVIEW: {

                fadeAnimations(mView.getRootView().findViewById(R.id.cl_preview), mView.getRootView().findViewById(R.id.rv_ranges),
                        null,
                        null,
                        () -> {
                            mView.setPromptText(R.string.multibet___range_prompt);
                            mView.setStepsHolderVisibility(View.VISIBLE);
                            mView.setRangesRecyclerViewVisibility(View.VISIBLE);
                            mView.setAmountHolderVisibility(View.GONE);
                        },
                        () -> {
                            mShouldBlockActions = false;

                            if (getActivity() != null) {
                                H.hideSoftKeyboard(getActivity());
                            }
                        });
            }
            break;

            // Over 500 ms the steps holder slides in from the right screen edge while the amount
            // holder slides out to the left; mIsAnimating stays set until the end.
            case WINNINGS_FROM_STAKE: {
                mIsAnimating = true;

                AnimatorSet animatorSet = new AnimatorSet();

                ObjectAnimator cl_preview_animator = ObjectAnimator.ofFloat(mView.getRootView().findViewById(R.id.ll_preview_steps), "translationX", H.getScreenSize().x, 0F);
                ObjectAnimator ll_bet_amount_animator = ObjectAnimator.ofFloat(mView.getRootView().findViewById(R.id.ll_bet_amount_holder), "translationX", 0F, -H.getScreenSize().x);

                animatorSet.playTogether(cl_preview_animator, ll_bet_amount_animator);
                animatorSet.setDuration(500);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mView.setStepsHolderVisibility(View.VISIBLE);
                        mView.setRangesRecyclerViewVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mView.setPromptText(R.string.multibet___range_prompt);
                        mView.setAmountHolderVisibility(View.GONE);

                        // Moves the hidden amount holder back to translationX 0 at once, so a
                        // later STAKE_FROM_PREVIEW shows it in place.
                        ObjectAnimator restorer = ObjectAnimator.ofFloat(mView.getRootView().findViewById(R.id.ll_bet_amount_holder), "translationX", -H.getScreenSize().x, 0F);
                        restorer.setDuration(0);
                        restorer.start();

                        mIsAnimating = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animatorSet.start();
            }
            break;

            // Values outside the five constants only hide the keyboard.
            default: {
                if (getActivity() != null) {
                    H.hideSoftKeyboard(getActivity());
                }
            }
        }
    }

    /**
     * Plays the fade-out for 100 ms, then the fade-in for 300 ms. Each view goes to
     * AnimationHelperKt.showView with its pair of runnables, and any runnable may be null.
     */
    private void fadeAnimations(View out, View in, Runnable startOut, Runnable endOut, Runnable startIn, Runnable endIn) {
        Animator animatorOut = AnimationHelperKt.showView(out, false, startOut, endOut);
        Animator animatorIn = AnimationHelperKt.showView(in, true, startIn, endIn);

        animatorOut.setDuration(100);
        animatorIn.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animatorOut, animatorIn);
        animatorSet.start();
    }

    public boolean getIfShouldClose() {
        return mShouldClose;
    }

    /**
     * A BetslipViewModel payload refreshes rows against the slip, or closes the picker after
     * add-all; a null payload always refreshes rows; other payload types are ignored. Both paths
     * need the view's suggestions list and adapter to exist.
     */
    @Override
    public void update(Observable observable, Object updateData) {
        if (updateData != null && mView.isSuggestionsRecyclerAndAdapterNotNull()) {
            if (updateData instanceof BetslipViewModel) {

                if (!getIfShouldClose()) {
                    mAdapter.compareSuggestions(mMultibet);
                } else {
                    closePicker();
                }
            }
        }

        if (updateData == null && mView.isSuggestionsRecyclerAndAdapterNotNull()) {
            mAdapter.compareSuggestions(mMultibet);
        }
    }

    /**
     * Empties the list and reports the stake or 0 like closePicker, but keeps observing the bet
     * slip.
     */
    @Override
    public void onClosePressed() {

        if (mOnMultibetFragmentListener != null) {

            if (mMultibet != null && mAdapter != null) {
                int size = mMultibet.getNumberOfSelections();
                mMultibet = null;
                mAdapter.notifyItemRangeRemoved(0, size);
            }

            mOnMultibetFragmentListener.closePressed(mShouldUpdateAmount ? mStake : 0);
        }
    }

    /**
     * Ignored when there is no set or a request is running. mShouldUpdateAmount is taken before
     * adding, so it is true only if the slip was empty beforehand. Passing true makes the slip
     * update that follows close the picker; the helper sends analytics and returns the refs.
     */
    @Override
    public void onAddSuggestionsPressed() {
        if (mMultibet == null || mIsRequesting) return;

        MultibetSelectionDtoHelper multibetSelectionDtoHelper = MultibetSelectionDtoHelper.INSTANCE;
        ArrayList<String> selectionRefs = multibetSelectionDtoHelper.sendAnalyticsAndGetBetRefs(mMultibet.getSelections(), analyticsEngine);

        mShouldUpdateAmount = BetSlip.getInstance().getSelectionsCount() == 0;

        mHasClosedFromAddAll = true;

        addSelectionsToBetslip(selectionRefs, true);
    }

    /**
     * Returns to the stake step unless a request or another transition is running; the end of the
     * transition lifts the block.
     */
    @Override
    public void onButtonStakePressed() {
        if (mIsRequesting || mShouldBlockActions) return;

        mShouldBlockActions = true;
        showTopState(STAKE_FROM_PREVIEW);
    }

    /**
     * Returns to the ranges step under the same guard as the stake button.
     */
    @Override
    public void onButtonWinningsPressed() {
        if (mIsRequesting || mShouldBlockActions) return;

        mShouldBlockActions = true;
        showTopState(WINNINGS_FROM_PREVIEW);
    }

    /**
     * Formats the tapped amount with zero decimals in the default locale and applies it like typed
     * input.
     */
    @Override
    public void onAmountClicked(float amount, TextView textView) {
        setAmountFromButton(H.setFloatDecimals(amount, 0, 0, Locale.getDefault()));
    }

    // BetMentor interface implementation

    @Override
    public void onBetMentorRangesFetched(@NotNull MultibetRangesDto multibetRanges) {
        // Only stored; labels appear on the next setRanges call, after a stake is set or
        // suggestions arrive.
        this.mRanges = multibetRanges;
    }

    @Override
    public void onBetMentorSuggestionsFetched(@NotNull MultibetDto multibetSuggestions) {
        // Cleared before rendering so the stake, winnings and add-all actions work again.
        mIsRequesting = false;

        refreshMultibetResponse(multibetSuggestions);
    }

    @Override
    public void onBetMentorSuggestionsError() {
        mIsRequesting = false;

        // An empty MultibetDto is rendered instead of null, so updateOddsAndWinnings, which reads
        // mMultibet unchecked, still has an object, and the list shows an empty set.
        refreshMultibetResponse(new MultibetDto());
    }

    /**
     * Re-enables add-all and patches just the swapped row.
     */
    @Override
    public void onBetMentorSuggestionsChangeFetched(@NotNull MultibetDto multibetSuggestion, int position) {
        mIsRequesting = false;

        mView.setAddSelectionButtonEnabled(true);

        refreshItem(multibetSuggestion, position);
    }

    /**
     * Only a 422 response with a body yields text: the body is parsed into a BaseResponse with
     * Gson and its errors are joined with no separator, so errors A and B give AB. Any other
     * failure passes an empty string to the row.
     */
    @Override
    public void onBetMentorSuggestionsChangeError(VolleyError error, int position) {
        mIsRequesting = false;

        mView.setAddSelectionButtonEnabled(true);

        String errorText = "";

        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 422) {

            // Decodes the bytes with the platform's default charset.
            String data = new String(error.networkResponse.data);

            if (!data.equals("")) {
                Gson gson = new Gson();

                BaseResponse baseResponse = gson.fromJson(data, new TypeToken<BaseResponse>() {
                }.getType());

                if (baseResponse != null && baseResponse.getErrorsList() != null && !baseResponse.getErrorsList().isEmpty()) {

                    StringBuilder builder = new StringBuilder();

                    for (int i = 0; i < baseResponse.getErrorsList().size(); i++) {
                        try {
                            builder.append(baseResponse.getErrorsList().get(i));
                        } catch (Exception ignored) {

                        }
                    }

                    errorText = builder.toString();
                }
            }
        }

        mAdapter.refreshSuggestion(position, errorText);
    }

    // Interfaces
    public interface OnMultibetFragmentListener {
        /**
         * Receives the stake when add-all went into an empty slip, otherwise 0.
         */
        void closePressed(float amount);

        /**
         * Called from onDestroyView after the fragment stops observing the slip.
         */
        void closed();
    }

}
