/*
 * Binds one live event's view model to a list card. The constructor looks up the sub-views once
 * and wires the card tap, the card long-press and the more-button tap. Subclasses set the
 * viewModel field and then call these helpers to fill participants, clock text, jerseys, market
 * selections and the favourite marker. setHolderTime picks one of several time states and then
 * adds soccer injury time. createHolderSelections picks a market and hands it to handleSelections,
 * which fills up to three selection rows, or two rows plus the more button when the market has
 * more than three selections.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import arch.adapters.AdapterContract;
import arch.adapters.BaseViewHolder;

import com.google.android.material.card.MaterialCardView;

import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.H;
import common.helpers.LocalConfiguration;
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
 * A controller for a common Live event.
 */
public abstract class LiveEventHolderV2<T> extends BaseViewHolder<T> implements View.OnClickListener, View.OnLongClickListener {

	/**
	 * The event currently bound, assigned by subclasses during binding. The click handlers, the
	 * seconds listener and the selection buttons read this field when they fire, not when they are
	 * created.
	 */
	protected LiveEventViewModel viewModel;

	/**
	 * Refreshes the clock text on each tick from the view model. The work is posted to the time
	 * view so it runs on the UI thread. It only runs for sports whose clock runs by itself, and
	 * only while the event is live and has data.
	 */
	protected final OnSecondsChangedListener onSecondsChangedListener = new OnSecondsChangedListener() {
		@Override public void secondsChanged(String seconds) {
			time.post(() -> {
				if(SportsHelper.Companion.getInstance().hasSelfRunningClock(viewModel.getModel().getSportId()) && viewModel.isLiveAndHasData()) {
					setHolderTime(viewModel);

				}
			});
		}
	};
	
	/**
	 * Three rows are shown when the market has three or fewer selections. With more, only two rows
	 * are filled and the more button takes the third slot.
	 */
	private static final int MAX_VISIBLE_SELECTIONS = 3;
	private static final int MIN_VISIBLE_SELECTIONS = 2;

	private final LiveOverviewEventContract liveEventContract;
	private final AdapterContract mainContract;
	/**
	 * Used only by inflateScoreHoldersIfNeeded to add row_score_holder rows.
	 */
	private LayoutInflater layoutInflater;

	@NonNull
	private final AnalyticsEngine analyticsEngine;

	protected LinearLayout scoreHolder;
	protected ViewGroup selectionsHolder;
	protected ImageView streamIcon;
	protected TextView marketName;
	protected TextView time;
	protected View jerseysHolder;
	protected FavouriteStar star;
	protected TextView participants;
	protected TextView participants2;
	private TextView americanAt;
	protected TextView extraInfo;
	protected View timerSeparator;
	protected CardView cardViewContainer;
	private AppCompatTextView tvNoMarketAvailable;
	private ImageView homeJersey;
	private ImageView homeJerseyStroke;
	private ImageView awayJersey;
	private ImageView awayJerseyStroke;
	protected ImageView serverHome;
	protected ImageView serverAway;
	protected MaterialCardView moreButton;
	protected TextView homeCards, awayCards;
	protected View favouriteIndicator;

	private PushNotificationHelper pushNotificationHelper;
	private final ViewFactory viewFactory;

	/**
	 * A card tap and a more-button tap both go through onClick and open the event. A long-press on
	 * the card toggles the favourite.
	 */
	protected LiveEventHolderV2(AdapterContract mainContract, LiveOverviewEventContract liveEventContract, LayoutInflater inflater, View view, PushNotificationHelper pushNotificationHelper,
                                @NonNull AnalyticsEngine analyticsEngine, ViewFactory viewFactory) {
		super(view);
		this.mainContract = mainContract;
		this.liveEventContract = liveEventContract;
		this.layoutInflater = inflater;
		this.analyticsEngine = analyticsEngine;

		scoreHolder = view.findViewById(R.id.ll_score_holder);
		selectionsHolder = view.findViewById(R.id.ll_selection_holder);
		streamIcon = view.findViewById(R.id.iv_stream_icon);
		marketName = view.findViewById(R.id.tv_market_name);
		time = view.findViewById(R.id.tv_time);
		jerseysHolder = view.findViewById(R.id.ll_jerseys_container);
		star = view.findViewById(R.id.lt_favourite);
		participants = view.findViewById(R.id.tv_participants);
		participants2 = view.findViewById(R.id.tv_participants2);
		americanAt = view.findViewById(R.id.tv_american_at);
		extraInfo = view.findViewById(R.id.tv_extra_time);
		timerSeparator = view.findViewById(R.id.v_time_separator);
		cardViewContainer = view.findViewById(R.id.cv_market_holder);
		tvNoMarketAvailable = view.findViewById(R.id.tv_no_markets_available);
		homeJersey = view.findViewById(R.id.iv_jerseys_home);
		homeJerseyStroke = view.findViewById(R.id.iv_jerseys_home_outline);
		awayJersey = view.findViewById(R.id.iv_jerseys_away);
		awayJerseyStroke = view.findViewById(R.id.iv_jerseys_away_outline);
		serverHome = view.findViewById(R.id.iv_server_home);
		serverAway = view.findViewById(R.id.iv_server_away);
		moreButton = view.findViewById(R.id.show_more_holder);
		homeCards = view.findViewById(R.id.tv_cards_home);
		awayCards = view.findViewById(R.id.tv_cards_away);
		favouriteIndicator = view.findViewById(R.id.fav_indicator);

		this.pushNotificationHelper = pushNotificationHelper;
		this.viewFactory = viewFactory;

		// In a layout without the card container, the card has no tap or long-press handling.
		if(cardViewContainer != null) {
			cardViewContainer.setOnClickListener(this);
			cardViewContainer.setOnLongClickListener(this);
		}

		if(moreButton != null) {
			moreButton.setOnClickListener(this);
		}
	}

	protected void toggleStarredState() {
		favouriteIndicator.setVisibility(viewModel.isStarred() ? View.VISIBLE : View.GONE);
	}

	protected void handleServerIcons(int visibility) {
		serverHome.setVisibility(visibility);
		serverAway.setVisibility(visibility);
	}

	protected void handleRedCardIcons(int visibility) {
		homeCards.setVisibility(visibility);
		awayCards.setVisibility(visibility);
	}

	protected void handleTimerSeparator(LiveEventViewModel viewModel) {
        // Visible only when the event has a stream and there is some time text: either the sport
        // has a clock or a period description exists. For example, a clockless sport with no
        // description hides the separator even when a stream exists.
        timerSeparator.setVisibility(((SportsHelper.Companion.getInstance().hasClock(viewModel.getModel().getSportId()) || H.hasString(viewModel.getModel().getPeriodDescription())) && viewModel.hasStream()) ? View.VISIBLE : View.GONE);
	}

	protected void handleStreamIcon(LiveEventViewModel viewModel) {
		streamIcon.setVisibility(viewModel.hasStream() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Hides the children without removing them, so later binds can reuse them. A null holder is
	 * ignored.
	 */
	protected void hideAllChildViews(ViewGroup selectionsHolder) {
		if (selectionsHolder == null) return;

		for (int i = 0; i < selectionsHolder.getChildCount(); i++) {
			selectionsHolder.getChildAt(i).setVisibility(View.GONE);
		}
	}

	/**
	 * Tops up the holder to at least the requested number of children and never removes extras.
	 * For example, with 1 child and 3 requested, 2 rows are inflated; each is attached to
	 * selectionsHolder because it is passed as the inflate root.
	 */
	protected void inflateScoreHoldersIfNeeded(ViewGroup selectionsHolder, int requested) {
		if(selectionsHolder != null && selectionsHolder.getChildCount() < requested) {
			int missingHolders = requested - selectionsHolder.getChildCount();

			for (int i = 0; i < missingHolders; i++) {
				layoutInflater.inflate(R.layout.row_score_holder, selectionsHolder);
			}
		}
	}

	/**
	 * The jerseys show only when getSportJersey returns a helper for the configured jersey sports,
	 * participant colours exist and all three drawables load. Otherwise the whole jersey row is
	 * hidden. The home jersey is tinted with the first colour and the away jersey with the second;
	 * both use the same stroke drawable untinted.
	 */
	protected void setJerseys(LiveEventViewModel viewModel){
		JerseysHelper jerseysHelper = viewModel.getSportJersey(LocalConfiguration.getInstance().getServerConfiguration().getLiveOverviewJerseysSports());
		Pair<String, String> pair = viewModel.getParticipantsColors();
		if(jerseysHelper != null && pair != null) {
			Drawable jerseyDrawable = H.getDrawable(jerseysHelper.getJerseyBody());
			Drawable jerseyDrawable2 = H.getDrawable(jerseysHelper.getJerseyBody());
			Drawable strokeDrawable = H.getDrawable(jerseysHelper.getJerseyStroke());
			if(jerseyDrawable != null && jerseyDrawable2 != null && strokeDrawable != null) {
				jerseysHolder.setVisibility(View.VISIBLE);
				homeJersey.setImageDrawable(jerseyDrawable);
				homeJersey.setColorFilter(H.getColor(pair.first));
				awayJersey.setImageDrawable(jerseyDrawable2);
				awayJersey.setColorFilter(H.getColor(pair.second));
				homeJerseyStroke.setImageDrawable(strokeDrawable);
				awayJerseyStroke.setImageDrawable(strokeDrawable);
			} else {
				jerseysHolder.setVisibility(View.GONE);
			}
		} else {
			jerseysHolder.setVisibility(View.GONE);
		}
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onClick(View v) {
		// A tap on the card or the more button opens the event, but only once a view model is
		// bound.
		if(v.getId() == R.id.cv_market_holder || v.getId() == R.id.show_more_holder) {
			if(viewModel == null) return;
			liveEventContract.onEventMoreClicked(viewModel);
		} else if(v.getId() == R.id.lt_favourite_container){
			toggleFavoriteState(EnumsCommon.FavouriteClickTypes.CLICK);
		}
	}

	/**
	 * Chooses one time state. A missing model or an outright event hides the time text but keeps
	 * its space (INVISIBLE). A sport without a clock, or with no clock value, shows the period
	 * description, or hides both texts if there is none. A clock in penalties shows the penalty
	 * label. Otherwise the running time is shown, with the period description as extra info.
	 */
	void setHolderTime(LiveEventViewModel viewModel) {
		if(viewModel == null || viewModel.getModel() == null || viewModel.getModel().isOutrightEvent()) {
			time.setVisibility(View.INVISIBLE);
			return;
		}

		if (!SportsHelper.Companion.getInstance().hasClock(viewModel.getModel().getSportId()) || viewModel.getModel().getClock() == null) {
			if (H.hasString(viewModel.getModel().getPeriodDescription())) {
				handleDescription(viewModel);
			} else {
				handleUnknownTimeState();
			}
		} else if (SportsHelper.Companion.getInstance().isInPenaltiesState(viewModel.getModel().getEvr())) {
			handlePenaltyState();
		} else {
			handleNormalTimerState(viewModel);
		}

		// Runs after the state handlers, so a positive soccer injury time overwrites whatever
		// extraInfo they set, such as the period description.
		handleInjuryTime(viewModel);
	}

	private void handleInjuryTime(LiveEventViewModel viewModel) {
		LiveEventDto liveEventDto = viewModel.getModel();

		// Only soccer events carry injury time. For other events, and when the injury time is null
		// or 0, extraInfo stays as the state handler left it.
		if (!(liveEventDto instanceof LiveSoccerDto)) return;

		Integer injuryTime = ((LiveSoccerDto) liveEventDto).getEvr().getInjuryTime();

		if (injuryTime != null && injuryTime > 0) {
			extraInfo.setVisibility(View.VISIBLE);
			extraInfo.setText(SportsHelper.Companion.getInstance().eventInjuryTime(injuryTime));
		}
	}

	private void handleUnknownTimeState() {
		time.setVisibility(View.GONE);
		extraInfo.setVisibility(View.GONE);
	}

	private void handleDescription(LiveEventViewModel viewModel) {
		time.setVisibility(View.VISIBLE);
		time.setText(viewModel.getModel().getPeriodDescription());
		extraInfo.setVisibility(View.GONE);
	}

	private void handleNormalTimerState(LiveEventViewModel viewModel) {
		// Formats the view model's fake time, which is what the seconds listener refreshes on each
		// tick.
		String clock = SportsHelper.Companion.getInstance().eventTime(viewModel.getFakeTime());
		time.setVisibility(View.VISIBLE);
		time.setText(clock);
		if(H.hasString(viewModel.getModel().getPeriodDescription())) {
			extraInfo.setVisibility(View.VISIBLE);
			extraInfo.setText(viewModel.getModel().getPeriodDescription());
		} else {
			extraInfo.setVisibility(View.GONE);
		}
	}

	private void handlePenaltyState() {
		time.setVisibility(View.VISIBLE);
		time.setText(time.getResources().getString(R.string.live_overview__penalty));
		extraInfo.setVisibility(View.GONE);
	}

	/**
	 * Chooses the market to show. With no filter type selected, the first market is used;
	 * otherwise the first market whose type matches, or none. Returns the shown market. Returns
	 * null after showing the generic message when there are no markets, or the filter message when
	 * the chosen market is missing or has no selections. selectionsHolder must already have a
	 * child row for each index that handleSelections fills.
	 */
	@Nullable
	SimpleMarketViewModel createHolderSelections(LiveEventDto eventDto, SportViewModel sportViewModel) {
		if(viewModel.getMarketViewModels() == null || viewModel.getMarketViewModels().isEmpty()) {
			showNoAvailableMarket(tvNoMarketAvailable.getResources().getString(R.string.live_overview__no_market_available));
			return null;
		}
		((View) selectionsHolder.getParent()).setVisibility(View.VISIBLE);

		MarketSortDto marketSortDto = sportViewModel.getMarketSortViewModel().getSelectedMarketFilter();

		SimpleMarketViewModel marketViewModel = null;
		if(marketSortDto == null || !H.hasString(marketSortDto.getType())) {
			marketViewModel = viewModel.getMarketViewModels().get(0);
		} else {
			for (SimpleMarketViewModel simpleMarketViewModel: viewModel.getMarketViewModels()) {
				// Null entries are skipped, and the first market whose type equals the filter type
				// wins.
				if(simpleMarketViewModel != null && simpleMarketViewModel.getModel().getType().equals(marketSortDto.getType())) {
					marketViewModel = simpleMarketViewModel;
					break;
				}
			}
		}

		// Runs even when no market matched, so a market name left from an earlier bind is hidden.
		setMarketName(marketViewModel);

		if(marketViewModel == null || marketViewModel.getSelections() == null || marketViewModel.getSelections().isEmpty()) {
			showNoAvailableMarket(tvNoMarketAvailable.getResources().getString(R.string.live_overview___no_market_available_for_selected_filter));
			return null;
		}

		// The row count depends on getActualSelections, but the rows are filled from
		// getSelections. For example, four actual selections give two rows plus the more button.
		boolean shouldShowOddsButton = marketViewModel.getActualSelections().size() > 3;
		handleSelections(marketViewModel, eventDto, shouldShowOddsButton);

		return marketViewModel;
	}

	/**
	 * Fills one row; a null selection hides the row. The button is shown suspended when the event,
	 * the market or the selection is suspended, or when the selection has no odds. With no odds,
	 * the price text is INVISIBLE, so it still takes up its space.
	 */
	private void setSelectionButton(ViewGroup parent, LiveEventDto event,
									SimpleMarketViewModel simpleMarketViewModel,
									@Nullable SelectionViewModel sel) {
		if(sel == null) {
			parent.setVisibility(View.GONE);
			return;
		}

		parent.setVisibility(View.VISIBLE);
		SelectionButton selectionButton = parent.findViewById(R.id.sfl_selection);
		TextView oddsTv = parent.findViewById(R.id.tv_selection_odds);
		TextView title = parent.findViewById(R.id.tv_selection_title);

		selectionButton.setSelectionViewModel(sel, analyticsEngine, viewFactory);

		// The lambda captures sel but reads the viewModel field at tap time.
		selectionButton.setOnClickListener(v ->
			liveEventContract.onSelectionToggled(v, viewModel, sel));

		if(sel.hasOdds()) {
			oddsTv.setVisibility(View.VISIBLE);
			oddsTv.setText(sel.getPrice());
		} else {
			oddsTv.setVisibility(View.INVISIBLE);
		}

		selectionButton.setSuspended(event.isSuspended() || simpleMarketViewModel.getModel().isSuspended() || sel.getModel().isSuspended() || !sel.hasOdds());

		title.setText(String.format(Locale.getDefault(), "%s", sel.getModel().getName()));
	}

	/**
	 * Fills rows in order; row i is hidden when there is no selection at index i. For example, two
	 * selections with three rows fill rows 0 and 1 and hide row 2. When the more button is shown,
	 * the loop stops at index 1, so row 2 is hidden separately below.
	 */
	private void handleSelections(SimpleMarketViewModel marketViewModel, LiveEventDto eventDto, boolean shouldShowOddsButton) {
		tvNoMarketAvailable.setVisibility(View.GONE);

		int visibleSelectionsCount = shouldShowOddsButton ? MIN_VISIBLE_SELECTIONS : MAX_VISIBLE_SELECTIONS;

		for (int i = 0; i < visibleSelectionsCount; i++) {
			if(i > marketViewModel.getSelections().size() - 1) {
				// Assumes selectionsHolder already has a child at index i.
				selectionsHolder.getChildAt(i).setVisibility(View.GONE);
			} else {
				selectionsHolder.setVisibility(View.VISIBLE);
				setSelectionButton((ViewGroup) selectionsHolder.getChildAt(i), eventDto, marketViewModel, marketViewModel.getSelections().get(i));
			}
		}

		if (shouldShowOddsButton) {
			// Row 2 may still be visible from an earlier bind of this holder, so it is hidden
			// here.
			View selectionContainer = selectionsHolder.getChildAt(2);
			if (selectionContainer != null) {
				selectionContainer.setVisibility(View.GONE);
			}
			moreButton.setVisibility(View.VISIBLE);
		} else {
			moreButton.setVisibility(View.GONE);
		}
	}

	private void setMarketName(SimpleMarketViewModel marketViewModel) {
		// show the market name only for market types that should display it
		if(marketViewModel != null && marketViewModel.getModel() != null &&
				H.hasObjects(marketViewModel.getSelections()) &&
				SportsHelper.Companion.getInstance().shouldShowMarketName(marketViewModel.getModel().getType())) {
			marketName.setVisibility(View.VISIBLE);
			marketName.setText(marketViewModel.getModel().getName());
		} else {
			marketName.setVisibility(View.GONE);
		}
	}

	/**
	 * The parameter holds the message text. The rows, market name and more button are hidden and
	 * the message is shown in their place.
	 */
	private void showNoAvailableMarket(String tvNoMarketAvailable) {
		selectionsHolder.setVisibility(View.GONE);
		marketName.setVisibility(View.GONE);
		moreButton.setVisibility(View.GONE);
		this.tvNoMarketAvailable.setText(tvNoMarketAvailable);
		this.tvNoMarketAvailable.setVisibility(View.VISIBLE);
	}

	/**
	 * Events whose evr is F1EvrDto or MotoGpEvrDto, and outright events, show only the event name.
	 * Otherwise, one participant shows that name alone, and two or more show the first two, with
	 * the at-marker following isReversed. With no participants, the event name is split at its
	 * first " - ": "A - B" gives A and B, while "A" gives A and hides the second line.
	 */
	void setParticipantsName(LiveEventDto eventDto) {
		if(eventDto.getEvr() instanceof F1EvrDto || eventDto.getEvr() instanceof MotoGpEvrDto) {
			participants.setText(eventDto.getEventName());
		} else {
			if(eventDto.isOutrightEvent()) {
				participants.setText(eventDto.getEventName());
				return;
			}

			if (H.hasObjects(eventDto.getParticipants())) {
				List<ParticipantDto> participants = eventDto.getParticipants();

				if (participants.size() == 1) {
					this.participants.setText(String.format("%s", participants.get(0).getName().trim()));
					participants2.setVisibility(View.GONE);
					if(americanAt != null) {
						americanAt.setVisibility(View.GONE);
					}
				}

				if (participants.size() > 1) {
					participants2.setVisibility(View.VISIBLE);
					this.participants.setText(participants.get(0).getName().trim());
					participants2.setText(participants.get(1).getName().trim());
					if(americanAt != null) {
						americanAt.setVisibility(eventDto.isReversed() ? View.VISIBLE : View.GONE);
					}
				}
			} else {
				// Any exception, such as one from a null event name, goes to H.handleEx. The views
				// keep whatever was set before it was thrown.
				try {
					// If the name has no " - ", the whole name is shown as team A and team B is hidden.
					String teamAName = eventDto.getEventName().trim();
					int separatorIndex = teamAName.indexOf(" - ");
					String teamA = separatorIndex < 0 ? teamAName : teamAName.substring(0, separatorIndex);
					// Only the first separator splits the name, so "A - B - C" gives team B as "B
					// - C".
					String teamB = separatorIndex < 0 ? "" : teamAName.substring(separatorIndex + " - ".length());

					// team A
					if(H.hasString(teamA)) {
						this.participants.setVisibility(View.VISIBLE);
						this.participants.setText(teamA);
						if(americanAt != null) {
							americanAt.setVisibility(eventDto.isReversed() ? View.VISIBLE : View.GONE);
						}
					} else {
						this.participants.setVisibility(View.GONE);
						if(americanAt != null) {
							americanAt.setVisibility(View.GONE);
						}
					}

					// team B
					if(H.hasString(teamB)) {
						participants2.setVisibility(View.VISIBLE);
						participants2.setText(teamB);
					} else {
						participants2.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					H.handleEx(e);
				}
			}
		}
	}

	/**
	 * Detaches the clock listener from the bound view model so that event's ticks stop updating
	 * this holder's time text. The view model must be non-null.
	 */
	public void removeOnSecondChangeListener(){
		viewModel.removeOnSecondsChangedListener(onSecondsChangedListener);
	}

	/**
	 * Flips the starred flag, updates the indicator, then reports to the contract with the adapter
	 * position and whether the trigger was a tap or a long-press.
	 */
	private void toggleFavoriteState(EnumsCommon.FavouriteClickTypes type) {
		viewModel.setStarred(!viewModel.isStarred());
		favouriteIndicator.setVisibility(viewModel.isStarred() ? View.VISIBLE : View.GONE);

		liveEventContract.onEventActionClicked(viewModel, getBindingAdapterPosition(), type);
	}

	/**
	 * The colour is a resource id, resolved through H.getColor.
	 */
	public void setScore(TextView scoreTv, String score, @ColorRes int color) {
		scoreTv.setText(score);
		scoreTv.setTextColor(H.getColor(color));
		scoreTv.setVisibility(View.VISIBLE);
	}
	/**
	 * Returns true to consume the long-press, so no ordinary tap follows it.
	 */
	@Override
	public boolean onLongClick(View v) {
		toggleFavoriteState(EnumsCommon.FavouriteClickTypes.LONG_CLICK);
		return true;
	}
}
