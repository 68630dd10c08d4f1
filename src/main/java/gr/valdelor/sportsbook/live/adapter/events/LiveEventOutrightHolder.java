/*
 * Binds an outright list item to the card. It takes the item's visible list item, stores its view
 * model, then fills the event name, the market selections, the extra-selections area and the
 * favourite marker. Binding stops early when there is no visible list item or no view model.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import arch.adapters.AdapterContract;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData;
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract;
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem;
import gr.valdelor.sportsbook.models.events.LiveEventDto;

/**
 * A controller for a Live outright event.
 */
public class LiveEventOutrightHolder extends LiveEventHolder<ViewHoldersData> {

	/**
	 * An outright market with more selections than this, or exactly this many when the event is
	 * flagged for view more, hides row 2 and shows the extra-selections container.
	 */
	private static final int MAX_VISIBLE_SELECTIONS = 3;

	LinearLayout llShowMoreContainer;

	LinearLayout llExtraSelectionsContainer;

	public LiveEventOutrightHolder(AdapterContract mainContract, LiveOverviewEventContract liveEventContract, LayoutInflater inflater, View view, PushNotificationHelper pushNotificationHelper, @NonNull AnalyticsEngine analyticsEngine, ViewFactory viewFactory) {
		super(mainContract, liveEventContract, inflater, view, pushNotificationHelper, analyticsEngine, viewFactory);
		llShowMoreContainer = view.findViewById(R.id.ll_show_more_container);
		llExtraSelectionsContainer = view.findViewById(R.id.extra_selections);
		participants = view.findViewById(R.id.tv_participants);
	}

	@Override
	public void bind(ViewHoldersData item) {
		ListItem listItem = item.getVisibleListItem();
		if(listItem == null || listItem.getEventViewModel() == null) {
			return;
		}

		LiveEventDto event = listItem.getEvent();

		viewModel = listItem.getEventViewModel();
		setParticipantsName(event);
		createHolderSelections(event, listItem);

		// Hides the selections and the show-more area when there are no market view models, since
		// createHolderSelections made them visible.
		if(viewModel.getMarketViewModels() == null || viewModel.getMarketViewModels().isEmpty()) {
			showEmptyMarketContainer();
		}
		toggleStarredState();
	}

	protected void createHolderSelections(LiveEventDto eventDto, ListItem listItem) {
		// Both are shown first because an earlier bind may have hidden them through
		// showEmptyMarketContainer.
		llShowMoreContainer.setVisibility(View.VISIBLE);
		selectionsHolder.setVisibility(View.VISIBLE);
		super.createHolderSelections(eventDto, listItem.getSportViewModel());

		if (eventDto.getMarkets() == null || eventDto.getMarkets().isEmpty()) {
			llExtraSelectionsContainer.setVisibility(View.GONE);
			return;
		}

		// Uses the event's first raw market. For example, 4 selections, or 3 with
		// isAViewMoreSelection, expand; 2 never do. selectionsHolder must have a child at index 2.
		boolean shouldExpand = eventDto.getMarkets().get(0).getSelections().size() > MAX_VISIBLE_SELECTIONS ||
				(eventDto.getMarkets().get(0).getSelections().size() == MAX_VISIBLE_SELECTIONS && eventDto.isAViewMoreSelection());
		if (shouldExpand) {
			selectionsHolder.getChildAt(2).setVisibility(View.GONE);
			llExtraSelectionsContainer.setVisibility(View.VISIBLE);
		} else {
			llExtraSelectionsContainer.setVisibility(View.GONE);
		}
	}

	private void showEmptyMarketContainer() {
		selectionsHolder.setVisibility(View.GONE);
		llShowMoreContainer.setVisibility(View.GONE);
	}
}
