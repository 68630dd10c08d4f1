/*
 * Base view holder for one live event row in a list. The constructor looks up the row's child
 * views by id, and any of them may be null when a layout lacks that id. It registers the holder as
 * click and long-click listener on the card and as click listener on the star container. A
 * subclass sets the shared viewModel field and then fills the row through setHolderTime,
 * createHolderSelections, setParticipantsName, setJerseys and the score helpers. Most of these
 * methods dereference viewModel without a check, so it must be set before they run. A per-second
 * listener re-renders only the clock, and the favourite toggles write the starred flag back to the
 * view model and report it to the live contract.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import arch.adapters.AdapterContract;
import arch.adapters.BaseViewHolder;

import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.views.eventactions.viewmodels.EventActionsViewModel;
import common.widgets.FavouriteStar;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.JerseysHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener;
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract;
import gr.valdelor.sportsbook.models.MarketSortDto;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.events.F1EvrDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.models.events.LiveSoccerDto;
import gr.valdelor.sportsbook.models.events.MotoGpEvrDto;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

import java.util.List;
import java.util.Locale;

/**
 * T is the item type handed to BaseViewHolder; onClick tells apart its two click targets by view
 * id.
 */
public abstract class LiveEventHolder<T> extends BaseViewHolder<T> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Shared by every bind and listener method; only the card branch of onClick checks it for
     * null.
     */
    protected LiveEventViewModel viewModel;
    @NonNull
    private final AnalyticsEngine analyticsEngine;
    private EventActionsViewModel eventActionsViewModel;

    /**
     * Used only to inflate extra score rows in inflateScoreHoldersIfNeeded.
     */
    private LayoutInflater layoutInflater;
    protected LinearLayout scoreHolder;
    protected ViewGroup selectionsHolder;
    protected ImageView streamIcon;
    protected TextView marketName;
    protected TextView time;
    protected LinearLayout serverHolder;
    protected LinearLayout jerseysHolder;
    protected LinearLayout cardsHolder;
    protected FavouriteStar star;
    protected FrameLayout ltStarContainer;
    protected TextView participants, participants2, extraInfo;
    /**
     * Some row layouts lack this view, so every use is guarded by a null check.
     */
    private TextView americanAt;
    protected CardView cardViewContainer;
    private AppCompatTextView tvNoMarketAvailable;
    private ImageView homeJersey, homeJerseyStroke, awayJersey, awayJerseyStroke;
    private final LiveOverviewEventContract liveEventContract;
    private final AdapterContract mainContract;
    private PushNotificationHelper pushNotificationHelper;
    private final ViewFactory viewFactory;

    /**
     * The date string argument is ignored and the time is rebuilt from viewModel. The update is
     * posted to the time view so that the view is touched on its UI thread, whichever thread fires
     * the tick. It re-renders only for sports with a self-running clock whose event is live with
     * data.
     */
    protected final OnSecondsChangedListener onSecondsChangedListener = new OnSecondsChangedListener()
    {
        @Override
        public void secondsChanged(String inDateString)
        {
            time.post(() -> {
                if (SportsHelper.Companion.getInstance().hasSelfRunningClock(viewModel.getModel().getSportId()) && viewModel.isLiveAndHasData()){
                    setHolderTime(viewModel);
                }
            });
        }
    };

    /**
     * Only the card and star container are null-checked before listeners are attached; the other
     * looked-up views are assumed present by the methods that use them.
     */
    protected LiveEventHolder(AdapterContract contract, LiveOverviewEventContract liveEventContract, LayoutInflater inflater , View view, PushNotificationHelper pushNotificationHelper, @NonNull AnalyticsEngine analyticsEngine, ViewFactory viewFactory) {
        super(view);

        this.mainContract = contract;
        this.liveEventContract = liveEventContract;
        this.layoutInflater = inflater;
        this.analyticsEngine = analyticsEngine;

        scoreHolder = view.findViewById(R.id.ll_score_holder);
        selectionsHolder = view.findViewById(R.id.ll_selection_holder);
        streamIcon = view.findViewById(R.id.iv_stream_icon);
        marketName = view.findViewById(R.id.tv_market_name);
        time = view.findViewById(R.id.tv_time);
        serverHolder = view.findViewById(R.id.ll_server_container);
        jerseysHolder = view.findViewById(R.id.ll_jerseys_container);
        cardsHolder = view.findViewById(R.id.ll_cards_holder);
        star = view.findViewById(R.id.lt_favourite);
        ltStarContainer = view.findViewById(R.id.lt_favourite_container);
        participants = view.findViewById(R.id.tv_participants);
        participants2 = view.findViewById(R.id.tv_participants2);
        americanAt = view.findViewById(R.id.tv_american_at);
        extraInfo = view.findViewById(R.id.tv_extra_time);
        cardViewContainer = view.findViewById(R.id.cv_market_holder);
        tvNoMarketAvailable = view.findViewById(R.id.tv_no_markets_available);
        homeJersey = view.findViewById(R.id.iv_jerseys_home);
        homeJerseyStroke = view.findViewById(R.id.iv_jerseys_home_outline);
        awayJersey = view.findViewById(R.id.iv_jerseys_away);
        awayJerseyStroke = view.findViewById(R.id.iv_jerseys_away_outline);
        this.pushNotificationHelper = pushNotificationHelper;
        this.viewFactory = viewFactory;

        // The holder itself handles both gestures on the card: a tap opens the event, and a long
        // press toggles the favourite.
        if(cardViewContainer != null){
            cardViewContainer.setOnClickListener(this);
            cardViewContainer.setOnLongClickListener(this);
        }

        if (ltStarContainer != null) {
            ltStarContainer.setOnClickListener(this);
        }
    }

    /**
     * Syncs the star widget with the view model and changes it only when the two disagree. It
     * passes false, whereas the user-driven toggleFavoriteState passes true.
     */
    protected void toggleStarredState() {
        if (viewModel.isStarred() && !star.isFavourite())
            star.setToFavouriteState(false);
        else if (!viewModel.isStarred() && star.isFavourite())
            star.setToNonFavouriteState(false);
    }

    /**
     * Children are hidden, not removed, so they can be shown again on the next bind; a null group
     * is a no-op.
     */
    protected void hideAllChildViews(ViewGroup v) {
        if (v == null)
            return;

        for (int i = 0; i < v.getChildCount(); ++i) {
            v.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Only grows the group and never removes rows. For example, with 1 child and
     * requiredChildCount 3, diff is 2 and two row_score_holder rows are inflated into v. With 4
     * children and 3 required, nothing happens and the extra row stays.
     */
    protected void inflateScoreHoldersIfNeeded(ViewGroup v, int requiredChildCount) {
        if (v == null)
            return;

        int diff = requiredChildCount - v.getChildCount();
        if (v.getChildCount() < requiredChildCount) {
            for (int i = 0; i < diff; ++i) {
                layoutInflater.inflate(R.layout.row_score_holder, v);
            }
        }
    }

    /**
     * The server configuration lists which sports get jerseys. If the view model yields no jersey
     * helper for this sport, no participant colours, or any drawable fails to load, the whole
     * jersey block is hidden.
     */
    protected void setJerseys(LiveEventViewModel viewModel) {
        JerseysHelper jerseys = viewModel.getSportJersey(LocalConfiguration.getInstance().getServerConfiguration().getLiveOverviewJerseysSports());
        if (jerseys == null) {
            jerseysHolder.setVisibility(View.GONE);
            return;
        }

        Pair<String, String> colors = viewModel.getParticipantsColors();
        if (colors == null) {
            jerseysHolder.setVisibility(View.GONE);
            return;
        }

        // Two body drawables are loaded so that home and away each hold their own instance for
        // their own tint; the stroke drawable is set on both outlines untinted.
        Drawable jerseyBody1 = H.getDrawable(jerseys.getJerseyBody());
        Drawable jerseyBody2 = H.getDrawable(jerseys.getJerseyBody());
        Drawable jerseyBodyStroke = H.getDrawable(jerseys.getJerseyStroke());
        if (jerseyBody1 != null && jerseyBody2 != null && jerseyBodyStroke != null) {
            jerseysHolder.setVisibility(View.VISIBLE);
            homeJersey.setImageDrawable(jerseyBody1);
            // colors.first tints the home jersey and colors.second the away jersey.
            homeJersey.setColorFilter(H.getColor(colors.first));

            awayJersey.setImageDrawable(jerseyBody2);
            awayJersey.setColorFilter(H.getColor(colors.second));

            homeJerseyStroke.setImageDrawable(jerseyBodyStroke);

            awayJerseyStroke.setImageDrawable(jerseyBodyStroke);
        } else {
            jerseysHolder.setVisibility(View.GONE);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.cv_market_holder: {
                // A card tap that arrives before a view model is bound is ignored.
                if (viewModel == null)
                    return;

                liveEventContract.onEventMoreClicked(viewModel);
                break;
            }
            case R.id.lt_favourite_container: {
                toggleFavoriteState(EnumsCommon.FavouriteClickTypes.CLICK);
                break;
            }
        }
    }

    /**
     * Picks one of four time displays. A clock sport with a clock shows either the penalty label
     * or the running time. Any other event shows its period description, or hides the time when it
     * has none. A null model or an outright event makes the time invisible and returns before the
     * injury-time step.
     */
    void setHolderTime(final LiveEventViewModel vm) {
        if (vm == null || vm.getModel() == null || vm.getModel().isOutrightEvent()) {
            time.setVisibility(View.INVISIBLE);
            return;
        }

        boolean hasClock = SportsHelper.Companion.getInstance().hasClock(vm.getModel().getSportId());
        if (hasClock && vm.getModel().getClock() != null) {
            // The penalties check reads the event's evr data rather than the clock.
            if(SportsHelper.Companion.getInstance().isInPenaltiesState(vm.getModel().getEvr())) {
                handlePenaltyState();
            } else {
                handleNormalTimerState(vm);
            }
        }
        else {
            // An empty description counts as missing and falls through to the unknown-time state.
            if(vm.getModel().getPeriodDescription() != null && !vm.getModel().getPeriodDescription().equals("")) {
                handleDescription(vm);
            }else {
                handleUnknownTimeState();
            }
        }

        // Runs after every branch, so it can overwrite extraInfo. For a soccer event with
        // description "2H" and injury time 3, the normal timer first shows "2H", and then this
        // call replaces it with the injury-time text.
        handleInjuryTime(vm);
    }

    private void handleInjuryTime(LiveEventViewModel vm) {
        // Only soccer models are checked; a null or zero injury time leaves extraInfo as the
        // earlier step set it.
        if(vm.getModel() instanceof LiveSoccerDto && ((LiveSoccerDto)vm.getModel()).getEvr().getInjuryTime() != null && ((LiveSoccerDto)vm.getModel()).getEvr().getInjuryTime() > 0) {
            extraInfo.setVisibility(View.VISIBLE);
            extraInfo.setText(SportsHelper.Companion.getInstance().eventInjuryTime(((LiveSoccerDto)vm.getModel()).getEvr().getInjuryTime()));
        }
    }

    private void handleUnknownTimeState() {
        // The time is made INVISIBLE, so it keeps its space in the row, while extraInfo is made
        // GONE.
        time.setVisibility(View.INVISIBLE);
        extraInfo.setVisibility(View.GONE);
    }

    private void handleDescription(LiveEventViewModel vm) {
        time.setVisibility(View.VISIBLE);
        time.setText(vm.getModel().getPeriodDescription());
        extraInfo.setVisibility(View.GONE);
    }


    /**
     * The shown time comes from the view model's fake time, not straight from the model clock;
     * extraInfo shows the period description only when it is non-empty.
     */
    private void handleNormalTimerState(LiveEventViewModel vm) {
        String timestr = SportsHelper.Companion.getInstance().eventTime(vm.getFakeTime());

        time.setVisibility(View.VISIBLE);
        time.setText(timestr);

        if (H.hasString(vm.getModel().getPeriodDescription())) {
            extraInfo.setVisibility(View.VISIBLE);
            extraInfo.setText(vm.getModel().getPeriodDescription());
        } else {
            extraInfo.setVisibility(View.GONE);
        }
    }

    private void handlePenaltyState() {
        time.setVisibility(View.VISIBLE);
        // The label comes from the time view's own resources, so no context field is needed.
        time.setText(time.getResources().getString(R.string.live_overview__penalty));
        extraInfo.setVisibility(View.GONE);
    }

    /**
     * Chooses the market to display and binds up to three selection slots. It expects
     * selectionsHolder to have at least three children and viewModel to be set. With no markets at
     * all it shows the general no-market message and stops.
     */
    void createHolderSelections(final LiveEventDto eventDto, final SportViewModel sportViewModel) {
        if (viewModel.getMarketViewModels() == null || viewModel.getMarketViewModels().isEmpty()) {
            showNoAvailableMarket(tvNoMarketAvailable.getResources().getString(R.string.live_overview__no_market_available));
            return;
        }

        ((View) selectionsHolder.getParent()).setVisibility(View.VISIBLE);

        // The selected filter tab decides which market type is shown.
        MarketSortDto selectedFilterTab = sportViewModel.getMarketSortViewModel().getSelectedMarketFilter();

        SimpleMarketViewModel marketViewModel = null;
        // With no tab, or a tab whose type is empty, the first market in the list is used.
        // Otherwise the first non-null market of the matching type is used, and marketViewModel
        // stays null when none matches.
        if (selectedFilterTab != null && H.hasString(selectedFilterTab.getType())) {
            for (SimpleMarketViewModel mvm : viewModel.getMarketViewModels()) {
                if (mvm == null)
                    continue;

                if (mvm.getModel().getType().equals(selectedFilterTab.getType())) {
                    marketViewModel = mvm;
                    break;
                }
            }
        }
        else {
            marketViewModel = viewModel.getMarketViewModels().get(0);
        }


        // The market name appears only when the chosen market has selections and the sports helper
        // allows the name for that market type.
        if (marketViewModel != null && marketViewModel.getModel() != null && H.hasObjects(marketViewModel.getSelections()) &&
                SportsHelper.Companion.getInstance().shouldShowMarketName(marketViewModel.getModel().getType())) {
            marketName.setVisibility(View.VISIBLE);
            marketName.setText(marketViewModel.getModel().getName());
        } else {
            marketName.setVisibility(View.GONE);
        }

        // A missing market or an empty selection list shows the filter-specific message instead of
        // the general one.
        if (marketViewModel == null || marketViewModel.getSelections() == null || marketViewModel.getSelections().isEmpty()) {
            showNoAvailableMarket(tvNoMarketAvailable.getResources().getString(R.string.live_overview___no_market_available_for_selected_filter));
            return;
        }

        tvNoMarketAvailable.setVisibility(View.GONE);

        // Fixed number of selection slots in the row layout.
        int selectionMaxCount = 3;
        for (int index = 0; index < selectionMaxCount; index++) {
            // index beyond the last selection means the slot has no data. With 2 selections, slots
            // 0 and 1 are bound and slot 2 is set GONE.
            if (index > marketViewModel.getSelections().size() - 1) {
                selectionsHolder.getChildAt(index).setVisibility(View.GONE);
            } else {
                // Undoes the GONE set by showNoAvailableMarket on an earlier bind of this recycled
                // holder.
                selectionsHolder.setVisibility(View.VISIBLE);
                final ViewGroup child = (ViewGroup) selectionsHolder.getChildAt(index);
                final SelectionViewModel svm = marketViewModel.getSelections().get(index);
                final SelectionButton button = child.findViewById(R.id.sfl_selection);

                // A null selection hides only its own slot; later slots are still bound.
                if (svm == null) {
                    child.setVisibility(View.GONE);
                    continue;
                } else {
                    child.setVisibility(View.VISIBLE);
                }

                final TextView odds = child.findViewById(R.id.tv_selection_odds);
                final TextView title = child.findViewById(R.id.tv_selection_title);
                final View suspended = child.findViewById(R.id.view_suspended);

                button.setSelectionViewModel(svm, analyticsEngine, viewFactory);
                // The lambda captures this bind's svm, and each rebind replaces the listener, so a
                // stale selection is never toggled.
                button.setOnClickListener(view -> liveEventContract.onSelectionToggled(view, viewModel, svm));


                if (svm.hasOdds()) {
                    odds.setVisibility(View.VISIBLE);
                    odds.setText(svm.getPrice());
                } else {
                    // INVISIBLE rather than GONE keeps the slot layout stable when a price is
                    // missing.
                    odds.setVisibility(View.INVISIBLE);
                }

                // The button is shown suspended if the event, the market or the selection is
                // suspended, or if the selection has no odds.
                button.setSuspended(eventDto.isSuspended() || marketViewModel.getModel().isSuspended() ||
                        svm.getModel().isSuspended() || !svm.hasOdds());

                // Formatting with "%s" turns a null name into the text "null" instead of throwing.
                title.setText(String.format(Locale.getDefault(), "%s", svm.getModel().getName()));
            }
        }
    }

    /**
     * Hides the selections and market name and shows the message; the parent of selectionsHolder
     * is left as it is.
     */
    private void showNoAvailableMarket(String message) {
        selectionsHolder.setVisibility(View.GONE);
        marketName.setVisibility(View.GONE);
        tvNoMarketAvailable.setText(message);
        tvNoMarketAvailable.setVisibility(View.VISIBLE);
    }

    void setParticipantsName(LiveEventDto dto) {
        // F1 and MotoGP events and outright events show the event name alone on the first line.
        // participants2 and americanAt are left as an earlier bind set them.
        if(dto.getEvr() instanceof F1EvrDto || dto.getEvr() instanceof MotoGpEvrDto) {
            participants.setText(dto.getEventName());
        }
        else {
            if (dto.isOutrightEvent()) {
                participants.setText(dto.getEventName());
            } else if (H.hasObjects(dto.getParticipants())) {
                List<ParticipantDto> parts = dto.getParticipants();

                // A single participant shows on the first line only, with the second line and the
                // reversed marker hidden.
                if(parts.size() == 1) {
                    participants.setText(String.format("%s", parts.get(0).getName().trim()));
                    participants2.setVisibility(View.GONE);

                    if(americanAt != null) {
                        americanAt.setVisibility(View.GONE);
                    }
                }
                
                // With two or more participants only the first two are shown, and the marker
                // appears only for reversed events.
                if(parts.size() > 1) {
                    participants2.setVisibility(View.VISIBLE);

                    participants.setText(parts.get(0).getName().trim());
                    participants2.setText(parts.get(1).getName().trim());
                    
                    if(americanAt != null) {
                        americanAt.setVisibility(dto.isReversed() ? View.VISIBLE : View.GONE);
                    }
                }
            }
            else {
                // Without participants, split the event name at " - "
                try {
                    // If the name has no " - ", indexOf returns -1 and substring throws. The catch
                    // logs it and shows the whole event name on the first line. For "A - B",
                    // teams[0] is "A".
                    String team1 = dto.getEventName().trim();

                    // The second name starts 3 characters after the separator, skipping " - ". For
                    // "Home - Away", indexOf gives 4, teams[0] is "Home" and teams[1] is the
                    // substring from 7, "Away".
                    String[] teams = {
                            team1.substring(0, team1.indexOf(" - ")),
                            dto.getEventName().trim().substring(team1.indexOf(" - ") + 3, team1.length())
                    };

                    // An empty first name hides the first line and the reversed marker.
                    if (H.hasString(teams[0])) {
                        participants.setVisibility(View.VISIBLE);
                        participants.setText(teams[0]);

                        if(americanAt != null) {
                            americanAt.setVisibility(dto.isReversed() ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        participants.setVisibility(View.GONE);

                        if(americanAt != null) {
                            americanAt.setVisibility(View.GONE);
                        }
                    }

                    // An empty second name hides the second line, for example when the text after
                    // " - " is empty.
                    if (H.hasString(teams[1])) {
                        participants2.setVisibility(View.VISIBLE);
                        participants2.setText(teams[1]);

                    } else {
                        participants2.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    // The error is logged, and the row falls back to the whole event name on one
                    // line.
                    H.handleEx(ex);
                    participants.setVisibility(View.VISIBLE);
                    participants.setText(dto.getEventName());
                    participants2.setVisibility(View.GONE);
                    if(americanAt != null) {
                        americanAt.setVisibility(View.GONE);
                    }
                }
            }

        }
    }


    /**
     * Detaches the per-second listener from the current view model, which must still be set.
     */
    public void removeOnSecondChangeListener() {
        viewModel.removeOnSecondsChangedListener(onSecondsChangedListener);
    }

    /**
     * Flips the starred flag on the view model, updates the star with true as the argument, then
     * reports the new state to the live contract. The report carries the adapter position and
     * whether a click or a long click caused the change.
     */
    private void toggleFavoriteState(EnumsCommon.FavouriteClickTypes typeClick) {
        viewModel.setStarred(!viewModel.isStarred());
        if(viewModel.isStarred())
            star.setToFavouriteState(true);
        else
            star.setToNonFavouriteState(true);

        liveEventContract.onEventActionClicked(viewModel, getBindingAdapterPosition(), typeClick);
    }

    /**
     * colorRes is a resource id, resolved to a colour through H.getColor before it is applied.
     */
    public void setScore(final TextView textView, final String score, @ColorRes final int colorRes) {
        textView.setText(score);
        textView.setTextColor(H.getColor(colorRes));
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no card click follows it and the event is not
        // opened.
        toggleFavoriteState(EnumsCommon.FavouriteClickTypes.LONG_CLICK);
        return true;
    }
}
