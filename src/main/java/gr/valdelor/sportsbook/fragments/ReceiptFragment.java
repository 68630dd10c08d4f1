/*
 * Shows the receipt for placed bets. onCreate decodes the receipt JSON and a view type from the
 * fragment arguments. onCreateView builds a ReceiptViewInterface through the injected ViewFactory
 * and a ReceiptPresenter that gets this fragment plus the injected helpers. After that the
 * fragment is a passive view: it forwards the presenter's display calls to the view and the view's
 * button events back to the presenter. Close, keep, share and destroy events go out to an optional
 * OnReceiptFragmentListener. Injection in onAttach must come before onCreateView, and no presenter
 * or view callback may run before onCreateView has assigned both fields.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.dependencyinjection.ViewFactory;
import common.enums.BetslipBonusTokenType;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TaxHelper;
import common.helpers.analytics.betslip.BetslipShareBetAnalyticsUseCase;
import common.views.receipt.ReceiptViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.helpers.AccaBonusEngineUsers;
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.ReceiptContract;
import gr.valdelor.sportsbook.models.BetDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto;
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType;
import gr.valdelor.sportsbook.presenters.ReceiptPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class ReceiptFragment extends BaseFragment implements ReceiptViewInterface.ReceiptViewListener, ReceiptContract.View {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String RECEIPT = "receipt";
    private static final String RECEIPT_VIEW_TYPE = "receiptViewType";

    @Inject AccaBonusFormatHelper accaBonusFormatHelper;
    @Inject AccaBonusHelper accaBonusHelper;
    @Inject BetBuilderBoosterFormatter betBuilderBoosterFormatter;
    @Inject BetBuilderBoosterHelper betBuilderBoosterHelper;
    @Inject BetsHelper betsHelper;
    @Inject BetslipNetworkServiceControllerIf betslipNetworkServiceController;
    @Inject LocalConfiguration localConfiguration;
    @Inject NetworkServiceControllerIf networkServiceController;
    @Inject PushNotificationHelper pushNotificationHelper;
    @Inject SbCasinoUserHelper sbCasinoUserHelper;
    @Inject BetslipShareBetAnalyticsUseCase shareBetAnalyticsUseCase;
    @Inject ShareBetCodePromoHelper shareBetCodePromoHelper;
    @Inject TaxHelper taxHelper;
    @Inject ViewFactory viewFactory;

    /**
     * Optional host callback. Every use is null-checked, so an unset listener silently drops
     * close, keep, share and destroy events.
     */
    private OnReceiptFragmentListener mOnReceiptFragmentListener;
    /**
     * Set in onCreateView. The forwarding methods below dereference it without a check, so none of
     * them may run before the view exists.
     */
    private ReceiptViewInterface mReceiptView;
   
    /**
     * Parsed receipt. It stays null when there are no arguments or no receipt key. It is handed to
     * the presenter and iterated in shareBetFriendClicked.
     */
    private BetslipPlaceResponseDto receiptList;
    private ReceiptContract.Presenter presenter;
    /**
     * Keeps DEFAULT when the argument is missing or holds something other than a ReceiptViewType,
     * which keeps the layout helpers below non-null.
     */
    @NonNull
    private ReceiptViewInterface.ReceiptViewType receiptViewType = ReceiptViewInterface.ReceiptViewType.DEFAULT;

    public ReceiptFragment() {}

    /**
     * The receipt travels as a JSON string and is decoded with Gson in onCreate. The view type is
     * stored as a Serializable, since enum constants are serializable.
     */
    public static ReceiptFragment newInstance(String receipt, @NonNull ReceiptViewInterface.ReceiptViewType receiptViewType) {
        ReceiptFragment fragment = new ReceiptFragment();
        Bundle args = new Bundle();
        args.putString(RECEIPT, receipt);
        args.putSerializable(RECEIPT_VIEW_TYPE, receiptViewType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens only under an SbActivity host. Under any other host every @Inject
        // field stays null, and onCreateView would fail on viewFactory.
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).getActivityDiComponent().inject(this);
        }
    }

    @Override
    public void shareBets(@NotNull List<? extends BetDto> bets, @Nullable List<String> promoCodes, @Nullable String promoMessage) {
        // With no listener registered, the share request from the presenter is dropped.
        if (mOnReceiptFragmentListener != null) {
            mOnReceiptFragmentListener.shareBet(bets, promoCodes, promoMessage);
        }
    }

    @Override
    public void showSharePromoBadge(boolean visible) {
        mReceiptView.showSharePromoBadge(visible);
    }

    @Override
    public void setBetslipOfferImage(int imageUrlDrawable) {
        mReceiptView.setBetslipOfferImage(imageUrlDrawable);
    }

    public void setOnReceiptFragmentListener(OnReceiptFragmentListener listener) {
        mOnReceiptFragmentListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("ReceiptFragment");

        final Bundle args = getArguments();

        // Without arguments the fragment keeps a null receipt and the DEFAULT view type.
        if (args == null) {
            return;
        }

        if (args.containsKey(RECEIPT)) {
            Gson gson = new Gson();
            final String receiptsJson = args.getString(RECEIPT);
            // The anonymous TypeToken subclass captures the target type for Gson. A null JSON
            // string makes fromJson return null, leaving receiptList null.
            receiptList = gson.fromJson(receiptsJson, new TypeToken<BetslipPlaceResponseDto>() {
            }.getType());
        }

        if (args.containsKey(RECEIPT_VIEW_TYPE)) {
            final Serializable serializable = args.getSerializable(RECEIPT_VIEW_TYPE);
            // The instanceof test also rejects a null value, so a bad argument cannot replace the
            // default.
            if (serializable instanceof ReceiptViewInterface.ReceiptViewType) {
                receiptViewType = (ReceiptViewInterface.ReceiptViewType) serializable;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is assigned before the presenter is built, so any view callback the presenter
        // makes from its onCreate finds mReceiptView set.
        mReceiptView = viewFactory.getReceiptView(container);

        presenter = new ReceiptPresenter(this,
                localConfiguration,
                receiptList,
                networkServiceController,
                betslipNetworkServiceController,
                pushNotificationHelper,
                shareBetAnalyticsUseCase,
                ConfigurableCurrencyFormatter.INSTANCE.getCurrencySymbol(),
                receiptViewType,
                UserSettings.getInstance(),
                accaBonusHelper,
                betsHelper,
                shareBetCodePromoHelper,
                accaBonusFormatHelper,
                betBuilderBoosterHelper,
                betBuilderBoosterFormatter,
                taxHelper
        );

        // Starts the presenter only after construction, once every collaborator has been passed
        // in.
        presenter.onCreate();

        // Layout tweaks run after the presenter starts. Each one is gated by the view type and
        // reads dimension resources named by it.
        setWidth();
        setOpacity();
        setBottomMargin();

        return mReceiptView.getRootView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered as the view's listener only between onStart and onStop, so
        // button events while stopped never reach the presenter.
        mReceiptView.registerCommonListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        mReceiptView.unregisterCommonListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the host release whatever it holds for this receipt when the fragment is destroyed.
        if (mOnReceiptFragmentListener != null) {
            mOnReceiptFragmentListener.destroyed();
        }
    }

    @Override
    public void onCloseButton() {
        presenter.onCloseButtonClicked();
    }

    @Override
    public void onKeepButtonClicked() {
        presenter.onKeepButtonClicked();
    }

    @Override
    public void onNotifySwitchValueChanged(boolean isChecked) {
        presenter.onNotifySwitchValueChanged(isChecked);
    }

    @Override
    public void onShareButtonClicked() {
        presenter.onShareButtonClicked();
    }

    @Override
    public void addReceiptRowForBet(@NotNull List<? extends BetslipLegDto> selections,
                                    @NotNull String betType,
                                    @NotNull String stakePerBet,
                                    @NotNull String totalReturn,
                                    @NonNull BetslipBonusTokenType betSlipTokenType,
                                    float oddOnSlip,
                                    float totalOdd,
                                    @NotNull String betId,
                                    boolean isModification,
                                    @Nullable BetslipBonusType bonusType) {
        mReceiptView.setReceiptRowForBet(selections,
                betType,
                stakePerBet,
                totalReturn,
                betSlipTokenType,
                oddOnSlip,
                totalOdd,
                betId,
                isModification,
                bonusType);
    }

    @Override
    public void shareBetFriendClicked() {
        final List<String> ids = new ArrayList<>();
        // Collects the bet id of every receipt entry, in receipt order, for a single batch
        // request. It relies on receiptList having been parsed in onCreate.
        for (BetslipReceiptDto betslipReceiptDto : receiptList.getReceipt()) {
            ids.add(betslipReceiptDto.getBetId());
        }

        networkServiceController.addBetIdsToBetFriend(
                ids,
                () -> {
                    mReceiptView.showBetFriendsShared();
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void closeReceipts() {
        // The presenter-facing name delegates to the private closeReceipt, which also clears bonus
        // state.
        closeReceipt();
    }

    @Override
    public void shareUrl(@NonNull String url) {
        // The share chooser opens only while the fragment is attached to an activity and
        // H.hasString accepts the URL. Otherwise the request is ignored without feedback.
        if (getActivity() != null && isAdded() && H.hasString(url)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that
            // accepts text, with a localized title.
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, url);
            String shareTitle = H.getString(R.string.betslip___receipt_share_title);
            startActivity(Intent.createChooser(shareIntent, shareTitle));
        }
    }

    @Override
    public void setTotalPaid(float totalPaid, @NonNull String currencyCode) {
        mReceiptView.setTotalPaid(totalPaid, currencyCode);
    }

    @Override
    public void setTotalReturns(float totalReturn, @NonNull String currencyCode) {
        mReceiptView.setTotalReturns(totalReturn, currencyCode);
    }

    @Override
    public void setTotalTaxes(float totalTax, float totalReturnTax, @NonNull String currencyCode) {
        mReceiptView.setTotalTaxes(totalTax, totalReturnTax, currencyCode);
    }

    @Override
    public void failedToReceiveShareUrls(@NonNull VolleyError error) {
        // The Volley error details are not shown; the user always sees the same generic
        // connectivity toast.
        final String message =
                H.getString(R.string.generic___error_connectivity);
        H.showToast(message);
    }

    @Override
    public void hideBetFriends() {
        mReceiptView.hideBetFriends();
    }

    @Override
    public void showManualBetFriends() {
        mReceiptView.showManualBetFriends();
    }

    @Override
    public void showAutoBetFriends() {
        mReceiptView.showAutoBetFriends();
    }

    @Override
    public void keepBets() {
        // Asks the host to keep the betslip instead of clearing it.
        if (mOnReceiptFragmentListener != null) {
            mOnReceiptFragmentListener.retainBetslip();
        }

        // Bonus cleanup for the RECEIPT user runs whether or not a listener is set. Keeping and
        // closing therefore both release the accumulator bonus state held for this receipt.
        accaBonusHelper.cleanUp(AccaBonusEngineUsers.RECEIPT);
    }

    private void closeReceipt() {
        if (mOnReceiptFragmentListener != null) {
            // Closing is delegated to the host. The fragment does not remove itself.
            mOnReceiptFragmentListener.close();
        }

        accaBonusHelper.cleanUp(AccaBonusEngineUsers.RECEIPT);
    }

    private void setWidth() {
        // Views whose type does not ask for a width keep their layout width.
        if (!receiptViewType.shouldSetWidth()) {
            return;
        }

        // The width comes from a resource chosen by the view type. H.getFloat yields a nullable
        // Float, and a null result leaves the width unchanged.
        final Float receiptWidth = H.getFloat(receiptViewType.getPercentageWidthDimen(), getResources());

        if (receiptWidth == null) {
            return;
        }

        mReceiptView.setWidth(receiptWidth);
    }

    private void setOpacity() {
        if (!receiptViewType.shouldSetOpacity()) {
            return;
        }
        // Same pattern as setWidth: the view type gates the step, names the resource, and a null
        // value skips it.
        final Float receiptOpacity = H.getFloat(receiptViewType.getOpacityDimen(), getResources());
        if (receiptOpacity == null) {
            return;
        }
        mReceiptView.setOpacity(receiptOpacity);
    }

    private void setBottomMargin() {
        if (!receiptViewType.shouldSetBottomMargin()) {
            return;
        }
        // Unlike width and opacity, this step has no null fallback. Resources.getDimension returns
        // the dimension already converted to pixels for the device density.
        final float bottomMargin = getResources().getDimension(receiptViewType.getMarginBottomDimen());
        mReceiptView.setMarginBottom(bottomMargin);
    }

    @Override
    public void hideBetFriendsContainer() {
        mReceiptView.hideBetFriendsContainer();
    }

    @Override
    public void hideButtonsAndTotals() {
        mReceiptView.hideButtonsAndTotals();
    }

    @Override
    public void hideKeepBetsButton() {
        mReceiptView.hideKeepBetsButton();
    }

    @Override
    public void showKeepBetsButton() {
        mReceiptView.showKeepBetsButton();
    }

    @Override
    public void setPushNotificationButtonClickable(boolean clickable) {
        mReceiptView.setPushNotificationButtonClickableState(clickable);
    }

    @Override
    public void togglePushNotificationButtonState() {
        mReceiptView.togglePushNotificationButtonSelectedState();
    }

    @Override
    public void hidePushNotificationsButton() {
        mReceiptView.hidePushNotifications();
    }

    @Override
    public void setBottomBackground(int drawableId) {
        // The presenter's bottom background maps to the background of the bets holder in the view.
        mReceiptView.setLlBetsHolderBackground(drawableId);
    }

    @Override
    public void showOveraskMessage(@NonNull String messageToShow) {
        mReceiptView.showOveraskMessage(messageToShow);
    }

    @Override
    public void setBetslipOfferEnabled(boolean enabled) {
        mReceiptView.setBetslipOfferEnabled(enabled);
    }

    @Override
    public void setBetslipOfferTitle(@NonNull String offerTitle) {
        mReceiptView.setBetslipOfferTitle(offerTitle);
    }

    @Override
    public void setBetslipOfferAmount(@NonNull String offerAmount) {
        mReceiptView.setBetslipOfferAmount(offerAmount);
    }

    /**
     * Contract for the host that owns this fragment. The fragment calls close from closeReceipt,
     * destroyed from onDestroy, shareBet from shareBets and retainBetslip from keepBets.
     */
    public interface OnReceiptFragmentListener {
        void close();

        void destroyed();

        /**
         * The bets come from the presenter; promo codes and message may be null when no share
         * promotion applies.
         */
        void shareBet(
                @NotNull List<? extends BetDto> bets,
                @Nullable List<String> promoCodes,
                @Nullable String promoMessage
        );

        /**
         * Called when the user keeps the bets, before the fragment clears its bonus state.
         */
        void retainBetslip();
    }
}
