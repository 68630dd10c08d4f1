/*
 * Shows a user's bets in a RecyclerView with three kinds of row: a tab header at adapter position
 * 0, one row per bet in visibleBetList at positions 1 to size, and a footer row at the last
 * position. Each bet's list index is its adapter position minus one, and every conversion below
 * adds or subtracts that one. Selecting a tab empties the list and asks the listener to refresh.
 * Results arrive through settledUpdated or unsettledUpdated, and setVisibleBetList keeps them only
 * if they match the selected tab. Row clicks for streams, pitches, cashout, sharing and booking
 * codes are passed on to mOnBetsAdapterListener or actionsDelegate.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import common.dependencyinjection.ViewFactory;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.helpers.SharedPreferencesHelper;
import common.helpers.TaxHelper;
import common.helpers.extensions.ExtensionsKt;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;
import common.views.footer.FooterViewInterface;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.enums.BetFinalResult;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.EventFragmentIntent;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.StreamPlayerProvider;
import gr.valdelor.sportsbook.interfaces.BetsActionsDelegate;
import gr.valdelor.sportsbook.models.HistoryLegItemDto;
import gr.valdelor.sportsbook.models.LiveStreamDto;
import gr.valdelor.sportsbook.models.TaxationDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.viewModels.BetViewModel;
import gr.valdelor.sportsbook.viewModels.BetsViewModel;
import gr.valdelor.sportsbook.viewModels.LoadBookCodeUIModel;
import gr.valdelor.sportsbook.viewholders.LoadBookCodeView;
import gr.valdelor.sportsbook.viewholders.NavigationViewHolder;
import gr.valdelor.sportsbook.viewholders.bets.BaseBetsHolder;
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder;
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bet list adapter that is also the callback target of its bet holders, so holder clicks reach
 * this class and are forwarded to the outer listener.
 */
public class BetsAdapter extends BetsBaseAdapter implements BaseBetsHolder.OnBaseBetHolderListener {

    private PushNotificationHelper pushNotificationHelper;
    private DateFormatHelper dateFormatHelper;
    /**
     * The single tab header holder. It is created on the first request for view type 5 and reused
     * after that, so methods that read the selected tab fall back to the open tab while it is
     * null.
     */
    private BetTypePickerViewHolder mBetTypePicker;
    private LocalConfiguration localConfiguration;
    private BetsHelper betsHelper;
    /**
     * May be null; when it is, onDetachedFromRecyclerView skips destroying the player and bet
     * holders receive null.
     */
    @Nullable
    private final StreamPlayerProvider.StreamPlayerProviderContext streamPlayerStreamPlayerProviderContext;
    private LifecycleOwner viewLifecycle;
    private final LoadBookCodeListener loadBookCodeListener;
    /**
     * Latest booking-code state, set by updateLoadBookCodeState and applied to the header card in
     * bindData. While it is null, tapping the card does nothing.
     */
    @Nullable
    private LoadBookCodeUIModel loadBookCodeUIModel;
    @NonNull
    private final TaxHelper taxHelper;

    @AssistedInject
    public BetsAdapter(
        ViewFactory viewFactory,
        ImageUtilsIf imageUtilsIf,
        PushNotificationHelper pushNotificationHelper,
        DateFormatHelper dateFormatHelper,
        LocalConfiguration localConfiguration,
        BetsHelper betsHelper,
        @NonNull TaxHelper taxHelper,
        @Assisted BetsActionsDelegate actionsDelegate,
        @Assisted FetchFooterDataOperation fetchFooterDataOperation,
        @Assisted FooterViewInterface.FooterViewCommonProductClickListener footerListener,
        @Assisted LoadBookCodeListener loadBookCodeListener,
        @Assisted @Nullable StreamPlayerProvider.StreamPlayerProviderContext streamPlayerStreamPlayerProviderContext,
        @Assisted LifecycleOwner viewLifecycle
    ) {
        super(actionsDelegate, viewFactory, imageUtilsIf, fetchFooterDataOperation, footerListener);
        this.pushNotificationHelper = pushNotificationHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.streamPlayerStreamPlayerProviderContext = streamPlayerStreamPlayerProviderContext;
        this.localConfiguration = localConfiguration;
        this.viewLifecycle = viewLifecycle;
        this.betsHelper = betsHelper;
        this.taxHelper = taxHelper;
        this.loadBookCodeListener = loadBookCodeListener;
    }

    @AssistedFactory
    public interface BetsAdapterFactory {
        BetsAdapter create(
            BetsActionsDelegate actionsDelegate,
            FetchFooterDataOperation fetchFooterDataOperation,
            FooterViewInterface.FooterViewCommonProductClickListener footerListener,
            LoadBookCodeListener loadBookCodeListener,
            @Nullable StreamPlayerProvider.StreamPlayerProviderContext streamPlayerStreamPlayerProviderContext,
            LifecycleOwner viewLifecycle
        );
    }

    @Override
    public void shareBetClicked(@NonNull BetViewModel betVM) {
        // send 0 for open bets, 2 for settled bets
        if (mOnBetsAdapterListener != null) {
            // getSelectedTab returns 0 or 2, never the tab position itself.
            mOnBetsAdapterListener.shareBetClicked(betVM, getSelectedTab());
        }
    }

    @Override
    public void onRebetClicked(@NonNull BetViewModel betVM, @NonNull Function1<? super Boolean, Unit> betActionCallback) {
        if (this.mOnBetsAdapterListener != null) {
            this.mOnBetsAdapterListener.onRebetClicked(betVM, betActionCallback);
        }
    }

    @Override
    public void onAiCardsClicked(@NonNull BetViewModel betVM) {
        if (this.mOnBetsAdapterListener != null) {
            this.mOnBetsAdapterListener.onAiCardsClicked(betVM);
        }
    }

    @Override
    public void showTaxDialog(@NonNull View anchor, @NonNull TaxationDto taxationDto) {
        if (mOnBetsAdapterListener != null) mOnBetsAdapterListener.showTaxDialog(anchor, taxationDto);
    }


    /**
     * Header row: it holds the open and settled tabs, the live, cashout and settled-result filter
     * chips, the booking-code onboarding card and the load-booking-code card.
     */
    private class BetTypePickerViewHolder extends NavigationViewHolder {

        /**
         * Tab index of the open bets tab. selectTab maps bets type 0 to this index.
         */
        private final int openBetsPosition;
        /**
         * Tab index of the settled bets tab. selectTab maps bets type 2 to this index.
         */
        private final int settledBetsPosition;
        /**
         * Preference key. It reads as true until the user closes the onboarding card, which stores
         * false.
         */
        private final String SHOW_SHARE_BOOKING_CODE_ONBOARDING = "SHOW_SHARE_BOOKING_CODE_ONBOARDING";
        /**
         * Computed in bindData; setupOnboardingView reads it to show or hide the card.
         */
        private boolean showOnboarding;

        HorizontalScrollView settledBetsFiltersContainer;
        ChipGroup settledBetsFilters;
        Chip cashoutFilterChip;
        Chip showLiveFilterChip;
        View onboardingView;
        View onboardingCloseView;
        LoadBookCodeView loadBookCodeView;

        BetTypePickerViewHolder(View v) {
            super(v);
            // Starts from an empty tab layout so that the two tabs added next land at indexes 0
            // and 1, matching openBetsPosition and settledBetsPosition.
            if (getTabLayout().getTabCount() > 0) {
                getTabLayout().removeAllTabs();
                getTabLayout().clearTabBuilders();
            } else {
                getTabLayout().clearTabBuilders();
                getTabLayout().refreshBuilder();
            }
            // The open tab title gets the count in brackets only when it is positive. With 3 open
            // bets it becomes the open title followed by " (3)"; with 0 it is the plain title.
            setupTab(String.format(
                    "%s%s",
                    H.getString(R.string.bets___button_open_title),
                    betsHelper.getOpenBetsCount() > 0 ? String.format(Locale.getDefault(), " (%d)", BetsAdapter.this.betsHelper.getOpenBetsCount()) : ""
                ),
                null);
            openBetsPosition = 0;
            setupTab(H.getString(R.string.bets___button_settled_title), null);
            settledBetsPosition = 1;
            setupOnboardingView(v);
            // Tells the listener which tab is selected, then asks for data through refreshCalled.
            Runnable refreshRunnable = () -> {
                if (BetsAdapter.this.mOnBetsAdapterListener != null) {
                    BetsAdapter.this.mOnBetsAdapterListener.tabPressed(getSelectedTab());
                }

                // Goes online only when betsHelper holds no unsettled bets yet (null); otherwise
                // the refresh may use the held data.
                boolean requestOnline = betsHelper.getUnSettledBets() == null;
                refreshCalled(requestOnline);
            };
            // On a tab change, the order is: stop streams and pitches, reset the onboarding card,
            // empty the list so old rows vanish, refresh, and record analytics. refreshRunnable is
            // also passed as the second callback.
            addOnTabSelectedListener(() -> {
                destroyStreamsAndPitches();
                setupOnboardingView(v);
                if (visibleBetList != null) {
                    visibleBetList.clear();
                    notifyDataSetChanged();
                }
                refreshRunnable.run();

                if (BetsAdapter.this.mOnBetsAdapterListener != null) {
                    BetsAdapter.this.mOnBetsAdapterListener.recordTabSelectedAnalytics(getSelectedTab());
                }
            }, refreshRunnable);

            showLiveFilterChip = v.findViewById(R.id.chip_live_filter);
            cashoutFilterChip = v.findViewById(R.id.chip_cashout_filter);
            settledBetsFiltersContainer = v.findViewById(R.id.hsv_settled_bets_filters);
            settledBetsFilters = v.findViewById(R.id.chip_group_settled_filters);

            // The live chip's listener is always attached; the cashout listener below is attached
            // only when the server configuration allows cashout.
            showLiveFilterChip.setOnCheckedChangeListener((button, isChecked) -> {
                if (mOnBetsAdapterListener != null) {
                    mOnBetsAdapterListener.toggleUnsettledOnlyLiveFilter(isChecked);
                }
            });
            if (localConfiguration.getServerConfiguration().isCashoutAllowed()) {
                cashoutFilterChip.setOnCheckedChangeListener((button, isChecked) -> {
                    if (mOnBetsAdapterListener != null) {
                        mOnBetsAdapterListener.toggleUnsettledCashoutFilter(isChecked);
                    }
                });
            } else {
                // Without cashout, the chip is hidden both by field and by its id inside the
                // settled chip group.
                hide(cashoutFilterChip);
                hide(settledBetsFilters.findViewById(R.id.chip_cashout_filter));
            }
            settledBetsFilters.setOnCheckedChangeListener((group, checkedId) -> {
                // Maps the checked chip id to a BetFinalResult, which is passed to the listener to
                // filter settled bets.
                BetFinalResult betFinalResult = BetFinalResult.Companion.getFromChipId(checkedId);
                if (mOnBetsAdapterListener != null) {
                    mOnBetsAdapterListener.toggleSettledBetsFilter(betFinalResult);
                }
            });
            View loadBookCodeRoot = v.findViewById(R.id.cv_book_code_load);
            // Load taps ask the listener to load the code; the keyboard action asks it only to
            // validate the code.
            loadBookCodeView = new LoadBookCodeView(loadBookCodeRoot, new LoadBookCodeView.LoadBookCodeActionsListener() {
                @Override
                public void onLoadClick(@NonNull String code) {
                    BetsAdapter.this.loadBookCodeListener.loadBookCode(code);
                }

                @Override
                public void onEditorAction(@NonNull String code) {
                    BetsAdapter.this.loadBookCodeListener.validateBookCode(code);
                }
            });
            // Asks the listener to flip the expanded flag. The card itself changes only when a new
            // model arrives through updateLoadBookCodeState and is bound.
            loadBookCodeRoot.setOnClickListener(view -> {
                if (loadBookCodeUIModel != null) {
                    BetsAdapter.this.loadBookCodeListener.expandCard(!loadBookCodeUIModel.getExpanded());
                }
            });
            // The booking-code card is visible only when the server sends a share-booking-code
            // config and it is enabled.
            if (localConfiguration.getServerConfiguration().getShareBookingCodeConfig() != null &&
                localConfiguration.getServerConfiguration().getShareBookingCodeConfig().getEnabled()) {
                BetsAdapter.this.show(loadBookCodeRoot);
            } else {
                BetsAdapter.this.hide(loadBookCodeRoot);
            }
        }

        /**
         * Called from the constructor, on every tab change and on every bind. Each call looks up
         * the card again, applies showOnboarding and sets the close listener again.
         */
        private void setupOnboardingView(View v) {
            onboardingView = v.findViewById(R.id.cardview_onboarding);
            if (showOnboarding) {
                show(onboardingView);
            } else {
                hide(onboardingView);
            }
            onboardingCloseView = v.findViewById(R.id.iv_close_onboarding);
            onboardingCloseView.setOnClickListener(view -> {
                hide(onboardingView);
                // Stores false so that later bindData calls compute showOnboarding as false.
                SharedPreferencesHelper.addPreference(SHOW_SHARE_BOOKING_CODE_ONBOARDING,false);
            });
        }

        boolean isOpenBetsTabsSelected() {
            return getSelectedPosition() == openBetsPosition;
        }

        boolean isSettledBetsTabSelected() {
            return getSelectedPosition() == settledBetsPosition;
        }

        /**
         * Takes a bets type code, not a tab index: 0 selects the open tab and 2 selects the
         * settled tab. Any other value selects nothing, and a missing tab is skipped.
         */
        void selectTab(int betsType) {
            boolean selectTab = false;
            int pos = -1;
            switch (betsType) {
                case 0:
                    pos = openBetsPosition;
                    selectTab = true;
                    break;
                case 2:
                    pos = settledBetsPosition;
                    selectTab = true;
                    break;
            }

            if (selectTab && pos >= 0 && getTabLayout().getTabAt(pos) != null) {
                getTabLayout().getTabAt(pos).select();
            }
        }

        /**
         * Runs on every bind of row 0. It recomputes whether onboarding shows (config enabled and
         * preference still true), retitles the open tab, and applies the stored booking-code state
         * if there is one.
         */
        void bindData(String openBetsTitle) {
            showOnboarding = localConfiguration.getServerConfiguration().getShareBookingCodeConfig() != null &&
                localConfiguration.getServerConfiguration().getShareBookingCodeConfig().getEnabled() &&
                SharedPreferencesHelper.getBoolean(SHOW_SHARE_BOOKING_CODE_ONBOARDING, true);
            setupOnboardingView(itemView);
            setupView(openBetsPosition, openBetsTitle);
            if (loadBookCodeUIModel != null) {
                loadBookCodeView.expandCard(loadBookCodeUIModel.getExpanded());
                loadBookCodeView.setLoadBookCodeState(loadBookCodeUIModel);
            }
        }

        /**
         * Does nothing if the tab does not exist or has no custom view. The title is set only when
         * the view with id tv_tab_title is a TextView.
         */
        private void setupView(int position, String title) {
            if (getTabLayout().getTabCount() <= position) return;
            ViewGroup tab = (ViewGroup) getTabLayout().getTabAt(position).getCustomView();

            if (tab == null) {
                return;
            }

            View tabTitle = tab.findViewById(R.id.tv_tab_title);
            if (tabTitle instanceof TextView) {
                setTextToTitle((TextView) tabTitle, title);
            }
        }

        private void setTextToTitle(TextView textView, String title) {
            if (textView != null) {
                textView.setText(title);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Releases the shared stream player and clears any open pitch when the list is detached.
        if (streamPlayerStreamPlayerProviderContext != null) streamPlayerStreamPlayerProviderContext.playerDestroy();
        actionsDelegate.clearOldPitchAndReturnPosition(visibleBetList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        View v;
        switch (viewType) {
            // Type 5 is the tab header. Later requests reuse the first holder, so the view
            // inflated on those requests is not used.
            case 5:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bet_nav_buttons, parent, false);
                if (mBetTypePicker == null) {
                    mBetTypePicker = new BetTypePickerViewHolder(v);
                }
                result = mBetTypePicker;
                break;
            // Type 7 is an open bet row. Its listener turns the holder's adapter positions into
            // list indexes before calling the delegate or listener.
            case 7:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bets_open_container, parent, false);
                result = new OpenBetsHolder(v, new OpenBetsHolder.OnOpenBetWithStreamsHolderListener() {
                    @Override
                    public void onStreamIconClicked(boolean hasBetImage, @Nullable String code, int betIndex, @Nullable StreamPlayerProvider streamPlayerProvider) {
                        // betIndex is an adapter position. Any stream or pitch open on another row
                        // is closed (its row is redrawn), the listener gets the bet at betIndex -
                        // 1, and then this row is redrawn.
                        if (H.hasObjects(visibleBetList)) {
                            if (!checkVisibleListBounds(betIndex - 1)) return;
                            clearOldStream();
                            clearOldPitch();
                            if (mOnBetsAdapterListener != null) {
                                mOnBetsAdapterListener.onStreamIconClicked(hasBetImage, code, visibleBetList.get(betIndex - 1), streamPlayerProvider);
                            }
                            notifyItemChanged(betIndex);
                        }
                    }

                    @Override
                    public void onStreamReplaysRequested(@Nullable LiveStreamDto customTargetStream, @Nullable EventDto eventDto) {
                        if (BetsAdapter.this.mOnBetsAdapterListener == null) return;
                        BetsAdapter.this.mOnBetsAdapterListener.onStreamReplaysRequested(customTargetStream, eventDto);
                    }

                    @Override
                    public void onPitchIconClicked(boolean hasPitch, @Nullable String code, int betIndex) {
                        // Same steps as the stream click, but the pitch flag is passed on instead
                        // of a stream provider.
                        if (H.hasObjects(visibleBetList)) {
                            if (!checkVisibleListBounds(betIndex - 1)) return;
                            clearOldStream();
                            clearOldPitch();
                            if (mOnBetsAdapterListener != null) {
                                mOnBetsAdapterListener.onPitchIconClicked(hasPitch, code, visibleBetList.get(betIndex - 1));
                            }
                            notifyItemChanged(betIndex);
                        }
                    }

                    @Override
                    public void eventPressed(@NonNull HistoryLegItemDto legItemDto) {
                        BetsAdapter.this.eventPressed(legItemDto);
                    }

                    @Override
                    public void cashoutPressed(@NonNull BetViewModel viewModel) {
                        BetsAdapter.this.cashoutPressed(viewModel);
                    }

                    @Override
                    public void onBetExpand(boolean isExpanded, @NonNull String betId) {
                        BetsAdapter.this.onBetExpand(isExpanded, betId);
                    }

                    @Override
                    public void favouriteClicked(@NonNull BetViewModel viewModel, boolean isAdding, int adapterPosition) {
                        // The delegate works in list indexes: it gets adapterPosition - 1 and
                        // returns the new list index, or a negative value for no move. For
                        // example, row 5 pinned to list index 0 is redrawn and then moved to
                        // adapter position 1.
                        if (!H.hasObjects(visibleBetList) || adapterPosition < 0) return;
                        if (actionsDelegate == null) return;
                        int newPosition = actionsDelegate.pinBetAndReturnNewPosition(viewModel, isAdding, adapterPosition - 1);
                        if (newPosition < 0) return;
                        notifyItemChanged(adapterPosition);
                        newPosition = newPosition + 1;
                        notifyItemMoved(adapterPosition, newPosition);
                    }

                    @Override
                    public void notificationClicked(
                        @NonNull BetViewModel betViewModel,
                        @NonNull RunnableWithObject<Unit> haveNotificationMethod,
                        @NonNull RunnableWithObject<Unit> doNotHaveNotificationMethod,
                        boolean checked
                    ) {
                        if (BetsAdapter.this.mOnBetsAdapterListener == null) return;
                        BetsAdapter.this.mOnBetsAdapterListener.notificationClicked(betViewModel, haveNotificationMethod, doNotHaveNotificationMethod, checked);
                    }

                    @Override
                    public void streamRecycled(@Nullable StreamPlayerProvider playerWrapper) {
                        if (BetsAdapter.this.mOnBetsAdapterListener != null) BetsAdapter.this.mOnBetsAdapterListener.streamRecycled(playerWrapper);

                    }

                    @Override
                    public void offerIconClicked(@NonNull View view, @NonNull String offerIconUrl) {
                        if (BetsAdapter.this.mOnBetsAdapterListener != null) BetsAdapter.this.mOnBetsAdapterListener.offerIconClicked(view, offerIconUrl);
                    }

                    @Override
                    public void onRebetClicked(@NonNull BetViewModel betVM, @NonNull Function1<? super Boolean, Unit> betActionCallback) {
                        BetsAdapter.this.onRebetClicked(betVM, betActionCallback);
                    }

                    @Override
                    public void onAiCardsClicked(@NonNull BetViewModel betVM) {
                        BetsAdapter.this.onAiCardsClicked(betVM);
                    }

                    @Override
                    public void shareBetClicked(@NonNull BetViewModel betVM) {
                        BetsAdapter.this.shareBetClicked(betVM);
                    }

                    @Override
                    public void showTaxDialog(@NonNull View anchor, @NonNull TaxationDto taxationDto) {
                        BetsAdapter.this.showTaxDialog(anchor, taxationDto);
                    }
                }, false, pushNotificationHelper, dateFormatHelper, localConfiguration.getServerConfiguration(), viewLifecycle, streamPlayerStreamPlayerProviderContext, true, taxHelper);
                break;
            // Type 6 is a settled bet row. A score tap opens stats, and the other callbacks are
            // forwarded like the open row's.
            case 6:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bets_settled_container, parent, false);
                result = new SettledBetsHolder(v, new SettledBetsHolder.OnSettledBetHolderListener() {
                    @Override
                    public void onSettledEventScoreClick(int position, @NonNull String eventId, @NonNull String eventName) {
                        if (BetsAdapter.this.mOnBetsAdapterListener == null) return;
                        BetsAdapter.this.mOnBetsAdapterListener.openStats(position, eventId, eventName);
                    }

                    @Override
                    public void eventPressed(@NonNull HistoryLegItemDto legItemDto) {
                        BetsAdapter.this.eventPressed(legItemDto);
                    }

                    @Override
                    public void onBetExpand(boolean isExpanded, @NonNull String betId) {
                        if (mOnBetsAdapterListener != null) mOnBetsAdapterListener.onBetExpand(isExpanded, betId);
                    }

                    @Override
                    public void shareBetClicked(@NonNull BetViewModel betVM) {
                        BetsAdapter.this.shareBetClicked(betVM);
                    }

                    @Override
                    public void onRebetClicked(@NonNull BetViewModel betVM, @NonNull Function1<? super Boolean, Unit> betActionCallback) {
                        BetsAdapter.this.onRebetClicked(betVM, betActionCallback);
                    }

                    @Override
                    public void onAiCardsClicked(@NonNull BetViewModel betVM) {
                        BetsAdapter.this.onAiCardsClicked(betVM);
                    }

                    @Override
                    public void showTaxDialog(@NonNull View anchor, @NonNull TaxationDto taxationDto) {
                        BetsAdapter.this.showTaxDialog(anchor, taxationDto);
                    }
                }, false, dateFormatHelper, localConfiguration.getServerConfiguration(), true, taxHelper);
                break;
            // Type 8 is the footer row. For any view type not listed here, result stays null.
            case 8:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cashout_bottom, parent, false);
                result = new BottomHolder(v);
                break;
        }
        return result;
    }

    /**
     * Asks the delegate to close the open stream. If the list index it returns is in range, that
     * bet's row (index + 1) is redrawn.
     */
    private void clearOldStream() {
        if (actionsDelegate != null) {
            int oldStream = actionsDelegate.clearOldStreamAndReturnPosition(visibleBetList);
            if (checkVisibleListBounds(oldStream)) {
                notifyItemChanged(oldStream + 1);
            }
        }
    }

    /**
     * Asks the delegate to close the open pitch and, like clearOldStream, redraws the affected
     * row.
     */
    private void clearOldPitch() {
        if (actionsDelegate != null) {
            int oldPitch = actionsDelegate.clearOldPitchAndReturnPosition(visibleBetList);
            if (checkVisibleListBounds(oldPitch)) {
                notifyItemChanged(oldPitch + 1);// 0 is for the navigation(tabs)
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Acts only for open bet rows that still have a position, and only while a stream or pitch
        // is open, so the listener can release it for the bet whose row is being recycled.
        if (holder instanceof OpenBetsHolder && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            if (actionsDelegate != null && mOnBetsAdapterListener != null) {
                if (!actionsDelegate.hasStreamOrPitchOpen()) {
                    return;
                }
                int position = holder.getBindingAdapterPosition() - 1;// -1 because 0 is for the navigation(tabs)
                if (checkVisibleListBounds(position)) {
                    BetViewModel betToRecycle = visibleBetList.get(position);
                    mOnBetsAdapterListener.recycledStreamsPitches(betToRecycle);
                }
            }
        }
        super.onViewRecycled(holder);
    }

    /**
     * Position 0 is always the header and the last position is always the footer. Rows in between
     * are settled (6) or open (7), depending on the bet. With an empty list the count is 2, so
     * positions 0 and 1 get types 5 and 8.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = 5;
        } else if (position == getItemCount() - 1) {
            type = 8;
        } else {
            BetViewModel betVM = visibleBetList.get(position - 1);// -1 because 0 is for the navigation(tabs)
            type = BetsViewModel.Companion.isSettled(betVM.getBet()) ? 6 : 7;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // This case uses mBetTypePicker rather than the holder argument; both are the same
            // instance because onCreateViewHolder reuses it.
            case 5:
                // if there are open bets, show the amount
                String openBetsCountText = betsHelper.getOpenBetsCount() > 0 ?
                    String.format(Locale.getDefault(), " (%d)", BetsAdapter.this.betsHelper.getOpenBetsCount()) : "";
                mBetTypePicker.bindData(String.format(
                    "%s%s",
                    H.getString(R.string.bets___button_open_title),
                    openBetsCountText
                ));
                // On the settled tab (2), only the settled result chips are shown. On the open
                // tab, the live chip shows and the cashout chip follows the server configuration.
                if (getSelectedTab() == 2) {
                    hide(mBetTypePicker.showLiveFilterChip);
                    hide(mBetTypePicker.cashoutFilterChip);
                    show(mBetTypePicker.settledBetsFiltersContainer);
                } else {
                    show(mBetTypePicker.showLiveFilterChip);
                    if (localConfiguration.getServerConfiguration().isCashoutAllowed()) {
                        show(mBetTypePicker.cashoutFilterChip);
                    } else {
                        hide(mBetTypePicker.cashoutFilterChip);
                    }
                    hide(mBetTypePicker.settledBetsFiltersContainer);
                }
                break;
            case 8:
                BottomHolder holder1 = (BottomHolder) holder;
                // The second argument is true when there are no bet rows, since the count is 2
                // only when the list is empty.
                holder1.onBind(getSelectedTab(), getItemCount() <= 2, mIsLoading);
                break;
            case 7:
            case 6:
                // Bet rows are bound only while position - 1 is a valid index in the current list.
                if (visibleBetList != null && position <= visibleBetList.size())
                    bindBets(holder, position - 1);// -1 because 0 is for the navigation(tabs)
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Header and footer are always counted: 0 bets gives 2 rows and 4 bets gives 6.
        return 2 + ((visibleBetList == null || visibleBetList.size() == 0) ? 0 : visibleBetList.size());
    }

    /**
     * Expects a bets type code (0 open, 2 settled) and is ignored until the header holder exists.
     */
    public void setCurrentSelectedTab(int current) {
        if (null != mBetTypePicker) {
            mBetTypePicker.selectTab(current);
        }
    }

    /**
     * Returns the tab index (0 or 1), unlike getSelectedTab, which returns 0 or 2. Before the
     * header exists it returns 0.
     */
    public int getCurrentSelectedTab() {
        if (null != mBetTypePicker) {
            return mBetTypePicker.getSelectedPosition();
        }
        return 0;
    }

    /**
     * Does nothing until both the header and the listener exist. When it runs, it marks loading
     * until setVisibleBetList receives data for the selected tab. The open tab's refresh gets the
     * online flag; the settled refresh takes none.
     */
    @Override
    public void refreshCalled(boolean refreshOnline) {
        if (this.mBetTypePicker != null && this.mOnBetsAdapterListener != null) {
            mIsLoading = true;
            switch (getSelectedTab()) {
                case 0:
                    this.mOnBetsAdapterListener.unsettledRefresh(refreshOnline);
                    break;
                case 2:
                    this.mOnBetsAdapterListener.settledRefresh();
                    break;
            }
        }
    }

    @Override
    public void onBetExpand(boolean isExpanded, @NonNull String betId) {
        if (mOnBetsAdapterListener != null) {
            mOnBetsAdapterListener.onBetExpand(isExpanded, betId);
        }
    }

    /**
     * Data for a tab that is no longer selected is dropped and loading stays set. A null list, or
     * no header yet, is ignored as well.
     */
    @Override
    public void setVisibleBetList(int betsType, List<BetViewModel> list) {
        if (list != null && mBetTypePicker != null) {
            if (betsType == getSelectedTab()) {
                mIsLoading = false;
                // The list object is reused where it exists, so holders and the delegate that got
                // this reference see the new contents.
                if (visibleBetList == null) {
                    visibleBetList = new ArrayList<>();
                } else {
                    visibleBetList.clear();
                }
                visibleBetList.addAll(list);
                // This covers the picker, every bet row and the bottom row, whose bind sets the
                // cashout info's visibility.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void eventPressed(@NonNull HistoryLegItemDto leg) {
        // Leg taps are ignored without a listener or when H.hasString rejects the leg's event id.
        if (this.mOnBetsAdapterListener == null || !H.hasString(leg.getEventId())) {
            return;
        }
        EventFragmentIntent eventScreenExtra = EventFragmentIntent.Companion.fromHistoryLegItemDto(leg, betsHelper);
        this.mOnBetsAdapterListener.eventPressed(eventScreenExtra);
    }

    @Override
    void cashoutPressed(@NonNull BetViewModel betVM) {
        if (mOnBetsAdapterListener != null) {
            mOnBetsAdapterListener.cashoutPressed(betVM);
        }
    }

    /**
     * Returns Unit so it can also serve where a Kotlin function result is expected. Its only
     * effect is asking the listener to stop streams and pitches.
     */
    @NonNull
    private Unit destroyStreamsAndPitches() {
        if (mOnBetsAdapterListener != null) {
            mOnBetsAdapterListener.destroyStreamsAndPitches();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void settledUpdated(List<BetViewModel> betsList) {
        // The delegate decides whether the settled filter chips show before the list is replaced.
        mBetTypePicker.settledBetsFilters.setVisibility(actionsDelegate.getSettledFiltersVisibility());
        setVisibleBetList(2, betsList);
    }

    /**
     * Ignored while the settled tab is selected. Otherwise it is passed as type 0, which
     * setVisibleBetList accepts only when getSelectedTab is 0.
     */
    @Override
    public void unsettledUpdated(List<BetViewModel> betsList) {
        if (this.mBetTypePicker != null && !mBetTypePicker.isSettledBetsTabSelected()) {
            setVisibleBetList(0, betsList);
        }
    }

    /**
     * Clears the confirmation state on each visible bet model. No rows are redrawn here.
     */
    @Override
    public void resetCashoutStatesOnEveryBet() {
        for (BetViewModel betVM : visibleBetList) {
            betVM.setOnConfirmationState(false);
        }
    }

    @Override
    void betHistoryClicked() {
        if (mOnBetsAdapterListener != null) {
            mOnBetsAdapterListener.onBetHistoryClicked(getSelectedTab());
        }
    }

    @Override
    void cashoutInfoClicked() {
        if (mOnBetsAdapterListener != null) {
            mOnBetsAdapterListener.onCashoutInfoClicked();
        }
    }

    /**
     * Row 0 is redrawn so that bindData applies the new state to the booking-code card.
     */
    @Override
    public void updateLoadBookCodeState(LoadBookCodeUIModel loadBookCodeUIModel) {
        this.loadBookCodeUIModel = loadBookCodeUIModel;
        notifyItemChanged(0);
    }

    /**
     * Checks a list index, not an adapter position: valid values are 0 to size - 1.
     */
    private boolean checkVisibleListBounds(int position) {
        if (position < 0 || position >= visibleBetList.size()) {
            return false;
        }
        return true;
    }

    /**
     * @return 0 for open bets or 2 for settled bets
     */
    private int getSelectedTab() {
        // Maps the header's tab index to a bets type code: tab 1 gives 2, and every other case,
        // including a missing header, gives 0.
        if (mBetTypePicker == null) {
            return 0;
        } else if (mBetTypePicker.isOpenBetsTabsSelected()) {
            return 0;
        }

        return mBetTypePicker.isSettledBetsTabSelected() ? 2 : 0;
    }

    /**
     * A leg counts as live if it is flagged live or if betsHelper has live data for it.
     */
    private boolean betPartIsLive(HistoryLegItemDto history) {
        return history.getLive() || this.betsHelper.hasLiveData(history);
    }

    /**
     * Shows the view through ExtensionsKt.show; the visibility toggling in this class goes through
     * this and hide below.
     */
    private void show(View view) {
        ExtensionsKt.show(view);
    }

    private void hide(View view) {
        ExtensionsKt.hide(view);
    }

}
