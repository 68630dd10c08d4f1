/*
 * Holds the shared state and binding logic for a RecyclerView adapter that lists a user's bets,
 * leaving data updates, tabs and cashout actions to subclasses through abstract methods.
 * Subclasses fill visibleBetList, and bindBets routes each bet to an open-bet or settled-bet
 * holder. BottomHolder renders the footer row, which has the history and cashout links, an
 * empty-list message and a legal view. User actions reach the host through the BetsActionsDelegate
 * passed in and through the OnBetsAdapterListener set after construction. Footer data is fetched
 * once and cached for later binds.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import common.dependencyinjection.ViewFactory;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.models.FooterDto;
import common.operation.footer.FetchFooterDataOperation;
import common.views.footer.FooterViewInterface;
import common.views.legal.LegalViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.enums.BetFinalResult;
import gr.valdelor.sportsbook.helpers.EventFragmentIntent;
import gr.valdelor.sportsbook.helpers.StreamPlayerProvider;
import gr.valdelor.sportsbook.interfaces.BetsActionsDelegate;
import gr.valdelor.sportsbook.models.LiveStreamDto;
import gr.valdelor.sportsbook.models.TaxationDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.viewModels.BetViewModel;
import gr.valdelor.sportsbook.viewModels.LoadBookCodeUIModel;
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder;
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

abstract public class BetsBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tab category codes run from 0 to 2 and the view type codes start at 5, so a category value
     * and a view type value never share a number.
     */
    static final int ALL_BETS         = 0;
    static final int CASHOUT_BETS     = 1;
    /**
     * Unlike the two codes above, this is an instance field, so outside code reads it through an
     * adapter instance.
     */
    public final int SETTLED_BETS     = 2;
    /**
     * View type codes are left for subclasses to return and switch on. This class does not use any
     * of them itself.
     */
    final int TYPE_PICKER             = 5;
    final int TYPE_SETTLED            = 6;
    final int TYPE_OPEN_BET           = 7;
    final int TYPE_BOTTOM             = 8;

    protected ImageUtilsIf imageUtils;
    protected FetchFooterDataOperation fetchFooterDataOperation;
    protected ViewFactory viewFactory;
    /**
     * Cached footer payload, where null means it has not arrived yet. Until the first fetch
     * answers, each bottom-row bind starts another fetch.
     */
    protected FooterDto eeepData = null;
    final BetsActionsDelegate actionsDelegate;
    protected OnBetsAdapterListener mOnBetsAdapterListener;
    /**
     * Bets currently shown. bindBets reads it using the adapter position directly, so subclasses
     * must keep positions and list indexes aligned for every row bound through it.
     */
    List<BetViewModel> visibleBetList;
    /**
     * Starts false here; subclasses maintain it.
     */
    boolean mIsLoading;
    @NonNull
    private final FooterViewInterface.FooterViewCommonProductClickListener articlesViewInterfaceListener;

    /**
     * Starts with an empty bet list and not loading. mOnBetsAdapterListener stays null until
     * setOnBetsAdapterListener is called.
     */
    BetsBaseAdapter(BetsActionsDelegate actionsDelegate,
                    ViewFactory viewFactory,
                    ImageUtilsIf imageUtils,
                    FetchFooterDataOperation fetchFooterDataOperation,
                    @NonNull FooterViewInterface.FooterViewCommonProductClickListener articlesViewInterfaceListener) {
        visibleBetList = new ArrayList<>();
        mIsLoading = false;
        this.viewFactory = viewFactory;
        this.imageUtils = imageUtils;
        this.fetchFooterDataOperation = fetchFooterDataOperation;
        this.articlesViewInterfaceListener = articlesViewInterfaceListener;
        this.actionsDelegate = actionsDelegate;
    }

    public void setOnBetsAdapterListener(OnBetsAdapterListener mBetsAdapterListener) {
        this.mOnBetsAdapterListener = mBetsAdapterListener;
    }

    /**
     * Callbacks the hosting screen implements for user actions on the bets list. They cover tabs,
     * filters, refreshes, cashout, streams and pitches, rebet, sharing, notifications and
     * analytics.
     */
    public interface OnBetsAdapterListener {
        void onBetHistoryClicked(int selectedTab);
        void cashoutPressed(@NonNull BetViewModel betViewModel);
        void unsettledRefresh(boolean refreshOpenBets);
        void settledRefresh();
        void tabPressed(int position);
        void toggleUnsettledCashoutFilter(boolean isFilterActive);
        void toggleUnsettledOnlyLiveFilter(boolean isFilterActive);
        void toggleSettledBetsFilter(BetFinalResult filter);
        void eventPressed(EventFragmentIntent callIntent);
        Unit destroyStreamsAndPitches();
        void onRebetClicked(BetViewModel betViewModel, @NonNull Function1<? super Boolean, Unit> betSlipSubtitleUpdater);
        void streamRecycled(StreamPlayerProvider streamPlayerProvider);
        void recycledStreamsPitches(BetViewModel openBet);
        void onCashoutInfoClicked();
        void offerIconClicked(View sender, String offerId);
        void onPitchIconClicked(boolean showByServer, @Nullable String detailsResourceUrl, BetViewModel betViewModel);
        void onStreamIconClicked(boolean showByServer, @Nullable String detailsResourceUrl, BetViewModel betViewModel, @Nullable StreamPlayerProvider streamPlayerProvider);
        void onStreamReplaysRequested(@Nullable LiveStreamDto stream, @Nullable EventDto event);
        void openStats(int sport, @NonNull String id, @NonNull String eventName);
        void onBetExpand(boolean isExpanded, String betId);
        void recordTabSelectedAnalytics(int tabIndex);
        void showTaxDialog(@NonNull View view, @NonNull TaxationDto taxation);
        void onAiCardsClicked(BetViewModel betViewModel);
        void notificationClicked(BetViewModel betViewModel, RunnableWithObject<Unit> firstAction, RunnableWithObject<Unit> secondAction, boolean enabled);
        void shareBetClicked(BetViewModel betViewModel, int betIdentifier);
    }

    /**
     * By default any refreshed list is treated as unsettled bets. Settled data needs a subclass
     * override or a direct call to settledUpdated.
     */
    protected void refreshData(List<BetViewModel> dataArray) {
        unsettledUpdated(dataArray);
    }
    public abstract void setVisibleBetList(int category, List<BetViewModel> visibleBets);
    public abstract void refreshCalled(boolean hitServer);
    public abstract void resetCashoutStatesOnEveryBet();
    public abstract void unsettledUpdated(List<BetViewModel> unsettledBets);
    public abstract void settledUpdated(List<BetViewModel> settledBets);
    abstract void betHistoryClicked();
    abstract void cashoutPressed(@NonNull BetViewModel betViewModel);
    abstract void cashoutInfoClicked();
    public abstract void updateLoadBookCodeState(LoadBookCodeUIModel loadBookCodeUIModel);

    /**
     * Callbacks for the book-code card: loading or validating a code, and expanding or collapsing
     * the card.
     */
    public interface LoadBookCodeListener {
        void loadBookCode(@NonNull String bookcode);
        void expandCard(boolean status);
        void validateBookCode(@NonNull String bookcode);
    }

    void bindBets(RecyclerView.ViewHolder holder, int position) {
        // With a null or empty list nothing is bound, so the holder keeps whatever it showed last.
        if (visibleBetList == null || visibleBetList.size() == 0) {
            return;
        }

        // The position is used directly as a list index, so only positions that map to bets may be
        // passed. A holder that is neither an OpenBetsHolder nor a SettledBetsHolder is left
        // unbound.
        BetViewModel openBet = visibleBetList.get(position);
        if (holder instanceof OpenBetsHolder) {
            OpenBetsHolder openBetsHolder = (OpenBetsHolder) holder;
            openBetsHolder.bindData(openBet);
        } else if (holder instanceof SettledBetsHolder) {
            SettledBetsHolder settledBetsHolder = (SettledBetsHolder) holder;
            settledBetsHolder.bindData(openBet);
        }
    }

    /**
     * Returns true only when the server configuration enables the panic button and a user is
     * logged in. Both singletons are read on every call, so a change in either takes effect on the
     * next call.
     */
    protected boolean shouldShowPanicButton() {
        return LocalConfiguration.getInstance().getServerConfiguration().getPanicButtonConfiguration().isEnabled()
                && SbCasinoUserHelper.Companion.getInstance().isLoggedIn();
    }

    /**
     * Footer row holder. It is an inner class so its click handlers can call the adapter's
     * abstract cashoutInfoClicked and betHistoryClicked and read its fields.
     */
    class BottomHolder extends RecyclerView.ViewHolder {
        TextView cashoutInfo, noBetAvailableMessage, fullHistoryTextView;
        LegalViewInterface legalView;
        FrameLayout legalContainer;
        int selectedCategory = ALL_BETS;

        BottomHolder(View view) {
            super(view);
            cashoutInfo = view.findViewById(R.id.tv_cashout_info);
            noBetAvailableMessage = view.findViewById(R.id.tv_no_bet_available);
            fullHistoryTextView = view.findViewById(R.id.tv_full_history);

            cashoutInfo.setOnClickListener((sender) -> cashoutInfoClicked());
            fullHistoryTextView.setOnClickListener((sender) -> betHistoryClicked());

            // The legal view is created and added once per holder, so a rebind reuses it instead
            // of adding another child.
            legalContainer = view.findViewById(R.id.legal_container);
            legalView = viewFactory.getLegalView(legalContainer, imageUtils);
            legalContainer.addView(legalView.getRootView());
        }

        void onBind(int category, boolean empty, boolean loading) {
            selectedCategory = category;
            // The full-history link shows on the all-bets and settled tabs, and both links are
            // hidden on the cashout tab. For example, category 1 hides both links, while category
            // 0 with the delegate's cashout filter on shows both.
            boolean isFullHistoryTabSelected = (category == SETTLED_BETS || category == ALL_BETS);
            if (isFullHistoryTabSelected) {
                fullHistoryTextView.setVisibility(View.VISIBLE);
                if (category == ALL_BETS && actionsDelegate.getCashoutBetFilter())
                    cashoutInfo.setVisibility(View.VISIBLE);
                else
                    cashoutInfo.setVisibility(View.GONE);
            } else {
                fullHistoryTextView.setVisibility(View.GONE);
                cashoutInfo.setVisibility(View.GONE);
            }
            // The empty message appears only when the list is empty and loading has finished. Its
            // text comes from the delegate for the given category.
            if (empty && !loading) {
                String notAvailableMessage = actionsDelegate.getNotAvailableMessageText(category);
                noBetAvailableMessage.setText(notAvailableMessage);
                noBetAvailableMessage.setVisibility(View.VISIBLE);
            } else {
                noBetAvailableMessage.setVisibility(View.GONE);
            }

            // The click listener is set again on every bind, so it comes back even after
            // unregisterLegalListener has cleared it.
            registerLegalListener(articlesViewInterfaceListener);
            if (eeepData == null) {
                fetchFooterDataOperation.fetchEeepFooter(new RunnableWithObject<FooterDto>() {

                    @Override
                    public void run(FooterDto data) {
                        // The result is cached on the adapter rather than on the holder, so later
                        // binds of any bottom holder reuse it without fetching again.
                        eeepData = data;
                        legalView.populateAboutUsData(data, true);
                    }
                });
            } else {
                legalView.populateAboutUsData(eeepData, true);
            }
        }

        void registerLegalListener(FooterViewInterface.FooterViewCommonProductClickListener footerViewClickListener) {
            legalView.setCommonProductClickListener(footerViewClickListener);
        }

        void unregisterLegalListener(FooterViewInterface.FooterViewCommonProductClickListener footerViewClickListener) {
            legalView.clearCommonProductClickListener(footerViewClickListener);
        }
    }
}
