/*
 * Shows a horizontal list of betting ads and bet-of-day cards by turning each BetAdDto into a
 * BetAdViewModel and picking a view holder from its ad type, or for ad type 1 from BetOfDayHelper.
 * setObjects keeps view models alive across updates with two maps keyed per ad type, so an
 * unchanged item is refreshed in place instead of rebuilt. After each update it chooses between a
 * full notifyDataSetChanged and an in-place range change. Clock ticks go into a LiveData that only
 * attached live holders observe. Clicks flow back through OnItemSelectedListener.
 */
package gr.valdelor.sportsbook.betofday;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import arch.adapters.BaseViewHolder;

import common.constants.EnumsCommon;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.TimeWrapper;
import common.helpers.analytics.betofday.BetOfDayAnalytics;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.image_processing.ImageUtilsIf;
import common.viewholders.UnifiedOfferViewHolder;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.CustomWidthRecyclerViewItemHelper;
import gr.valdelor.sportsbook.betofday.viewholders.BetOfDayLiveViewHolder;
import gr.valdelor.sportsbook.betofday.viewholders.BetOfDayUpcomingViewHolder;
import gr.valdelor.sportsbook.betofday.viewholders.BetOfDayViewHolder;
import gr.valdelor.sportsbook.betofday.viewholders.DonationViewHolder;
import gr.valdelor.sportsbook.betofday.viewholders.MultipleOddsViewHolder;
import gr.valdelor.sportsbook.betofday.viewholders.OfferViewHolder;
import gr.valdelor.sportsbook.betofday.viewholders.UpcomingVirtualsViewHolder;
import gr.valdelor.sportsbook.betofday.viewholders.VirtualsLiveViewHolder;
import gr.valdelor.sportsbook.databinding.BetadBetofdayEventLiveBinding;
import gr.valdelor.sportsbook.databinding.BetadBetofdayEventUpcomingBinding;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.models.BetAdDonationDto;
import gr.valdelor.sportsbook.models.BetAdDto;
import gr.valdelor.sportsbook.models.BetAdOfferDto;
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto;
import gr.valdelor.sportsbook.models.BetAdVirtualsDto;
import gr.valdelor.sportsbook.models.BetOfDayDto;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;
import gr.valdelor.sportsbook.viewModels.BetAdDonationViewModel;
import gr.valdelor.sportsbook.viewModels.BetAdOfferViewModel;
import gr.valdelor.sportsbook.viewModels.BetAdUnifiedOfferViewModel;
import gr.valdelor.sportsbook.viewModels.BetAdViewModel;
import gr.valdelor.sportsbook.viewModels.BetAdVirtualsViewModel;
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class BetOfDayRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<BetAdViewModel>> {
	/**
	 * Fraction of the screen width handed to the width helper for each card.
	 */
	private static final double WIDTH_PERCENTAGE = 0.93;
	/**
	 * Card height is half its width, so a 1000 px wide card is 500 px tall.
	 */
	private static final double HEIGHT_RATIO = 0.5;
	/**
	 * Upper bound in pixels on the card width; it is applied last in onBindViewHolder, so it wins
	 * even over the minimum width dimension.
	 */
	private static final int WIDTH_MAX = 1200;

	/**
	 * Holds the previous update's view models during setObjects; each key seen again is removed,
	 * so whatever is left here is dropped at the next update.
	 */
	private final HashMap<String, BetAdViewModel> fullMap = new HashMap<>();
	/**
	 * Collects the view models of the current update by key; at the start of the next setObjects
	 * it becomes the new fullMap.
	 */
	private final HashMap<String, BetAdViewModel> clearedMap = new HashMap<>();
	/**
	 * The same list instance is passed into several view holders, so it is cleared and refilled
	 * rather than replaced.
	 */
	private List<BetAdViewModel> mObjects;
	/**
	 * Item count reported to RecyclerView; it changes only next to a notify call, never while
	 * mObjects is being refilled.
	 */
	private int mListSize = 0;
	private OnItemSelectedListener mOnItemSelectedListener;
	ViewFactory mViewFactory;
	/**
	 * Concatenated keys from the last full refresh, compared against the new string to detect
	 * reordering or swapped items.
	 */
	private String mEventIdsString = "";
	/**
	 * Null when the shorter constructor is used; whether it is set is reported in the click
	 * analytics event.
	 */
	private final Handler mHandler;
	private final ImageUtilsIf imageUtils;
	private final AnalyticsEngine analyticsEngine;
	private final ActionHelper actionHelper;
	private DateFormatHelper dateFormatHelper;
	private final BetOfDayHelper betOfDayHelper;
	/**
	 * Theme for pre-event selections; live holders use LIVE unless this is
	 * SPECIAL_COMPETITION_QATAR.
	 */
	private EnumsCommon.Theme selectionsTheme = EnumsCommon.Theme.PREEVENT;
	/**
	 * Timestamps posted by onClockTicked and observed only by BetOfDayLiveViewHolder instances
	 * while they are attached.
	 */
	private final MutableLiveData<Long> eventTimer = new MutableLiveData<>();
	// action types that a unified offer may contain to be shown
	private final List<Integer> supportedUnifiedOfferActions = Arrays.asList(
			3, 1, 9, 8, 7, 13, 15, 14,
			11, 10, 16, 17, 5, 18, 19, 21
	);
	@NonNull
	private final CustomWidthRecyclerViewItemHelper customWidthRecyclerViewItemHelper = new CustomWidthRecyclerViewItemHelper(WIDTH_PERCENTAGE);
	/**
	 * Null with the shorter constructor, in which case onClockTicked posts nothing.
	 */
	private TimeWrapper timeWrapper;
	@NonNull
	private final Function0<FrameLayout> getFullScreenParentViewCallback;

	/**
	 * Shorter constructor: no handler, no time wrapper, and the selections theme stays PREEVENT.
	 */
	public BetOfDayRecyclerAdapter(ViewFactory viewFactory, ImageUtilsIf imageUtils, AnalyticsEngine analyticsEngine, ActionHelper actionHelper, DateFormatHelper dateFormatHelper, BetOfDayHelper betOfDayHelper, @NonNull Function0<FrameLayout> getFullScreenParentViewCallback) {
		mViewFactory = viewFactory;
		mHandler = null;
		this.imageUtils = imageUtils;
		this.analyticsEngine = analyticsEngine;
		this.actionHelper = actionHelper;
		this.dateFormatHelper = dateFormatHelper;
		this.betOfDayHelper = betOfDayHelper;
		this.getFullScreenParentViewCallback = getFullScreenParentViewCallback;
	}

	public BetOfDayRecyclerAdapter(ViewFactory viewFactory, ImageUtilsIf imageUtils, AnalyticsEngine analyticsEngine, Handler handler, ActionHelper actionHelper, DateFormatHelper dateFormatHelper, BetOfDayHelper betOfDayHelper, EnumsCommon.Theme preEventSelectionsTheme, @NonNull Function0<FrameLayout> getFullScreenParentViewCallback, TimeWrapper timeWrapper) {
		mViewFactory = viewFactory;
		mHandler = handler;
		this.imageUtils = imageUtils;
		this.analyticsEngine = analyticsEngine;
		this.actionHelper = actionHelper;
		this.dateFormatHelper = dateFormatHelper;
		this.betOfDayHelper = betOfDayHelper;
		this.selectionsTheme = preEventSelectionsTheme;
		this.getFullScreenParentViewCallback = getFullScreenParentViewCallback;
		this.timeWrapper = timeWrapper;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener l) {
		mOnItemSelectedListener = l;
	}

	public OnItemSelectedListener getOnItemSelectedListener() {
		return mOnItemSelectedListener;
	}

	/**
	 * Receives the adapter position from the holder, skips stale positions and items without a
	 * bet-of-day view model, then sends analytics before notifying the listener.
	 */
	private void onBetOfDayClick (int position, boolean isVirtuals) {
		if (position == RecyclerView.NO_POSITION) return;
		BetOfDayViewModel betOfDayViewModel = mObjects.get(position).getBetOfDayViewModel();
		if (betOfDayViewModel == null) return;

		analyticsEngine.send(BetOfDayAnalytics.Companion.betOfDayItemClicked(betOfDayViewModel.getModel().getUrl(), position, mHandler != null));

		if (getOnItemSelectedListener() != null) {
			getOnItemSelectedListener().betOfDaySelected(betOfDayViewModel, isVirtuals);
		}
	}

	@NonNull
	@Override
	public BaseViewHolder<BetAdViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// viewType comes from getItemViewType. Ad types 3 and 4 share a layout, as do types 11 to
		// 16.
		switch (viewType) {
			case 3:
			case 4:
				View virtual = mViewFactory.getLayoutInflater().inflate(R.layout.betofday_virtual_dark, parent, false);
				// Holders get mObjects itself, so they look up items in whatever the latest
				// setObjects left in it.
				return new VirtualsLiveViewHolder(virtual, mViewFactory, mObjects, analyticsEngine, mHandler, imageUtils, getFullScreenParentViewCallback);
			case 6:
				View donation = mViewFactory.getLayoutInflater().inflate(R.layout.betofday_donation, parent, false);
				return new DonationViewHolder(donation, mObjects, analyticsEngine, actionHelper, mHandler, imageUtils);
			case 2:
				View offer = mViewFactory.getLayoutInflater().inflate(R.layout.betad_offerofday_dark, parent, false);
				return new OfferViewHolder(offer, mObjects, analyticsEngine, mHandler, imageUtils);
			case 5:
				View upcomingVirtual = mViewFactory.getLayoutInflater().inflate(R.layout.betad_betofday_upcoming_virtuals, parent, false);
				return new UpcomingVirtualsViewHolder(upcomingVirtual, mObjects, analyticsEngine, mViewFactory, mHandler, imageUtils);
			case 7:
				View live = mViewFactory.getLayoutInflater().inflate(R.layout.betad_betofday_event_live, parent, false);
				return new BetOfDayViewHolder(live, mViewFactory, mObjects, analyticsEngine, mHandler, imageUtils, dateFormatHelper, EnumsCommon.Theme.LIVE);
			case 9:
				View unifiedOfferView = mViewFactory.getLayoutInflater().inflate(R.layout.betofday_unified_offer, parent, false);
				// The item is resolved from mObjects when the click happens, not when the holder
				// is created.
				return new UnifiedOfferViewHolder(unifiedOfferView, imageUtils, (position, actionPosition) -> {
					UnifiedOfferActionDto unifiedOfferActionDto = null;
					BetAdUnifiedOfferViewModel viewModel = mObjects.get(position).getBetAdUnifiedOfferViewModel();

					if (viewModel != null) {
						// 1: main action, 2: first action, 3: second action
						if (actionPosition == 1) {
							unifiedOfferActionDto = viewModel.getMainAction();
						} else if (actionPosition == 2) {
							unifiedOfferActionDto = viewModel.getAction1();
						} else if (actionPosition == 3) {
							unifiedOfferActionDto = viewModel.getAction2();
						}
					}

					// An actionPosition other than 1 to 3, or a missing view model, leaves the
					// action null, and then nothing is dispatched.
					if (mOnItemSelectedListener != null && unifiedOfferActionDto != null) {
						mOnItemSelectedListener.handleUnifiedOfferAction(
								unifiedOfferActionDto,
								viewModel.getModel().getOfferId()
						);
					}
				});
			case 10:
				// Binding-based holders inflate with the parent's context instead of the view
				// factory's inflater.
				BetadBetofdayEventUpcomingBinding upcomingBinding = BetadBetofdayEventUpcomingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				BetOfDayUpcomingViewHolder betOfDayUpcomingViewHolder = new BetOfDayUpcomingViewHolder(
						upcomingBinding,
						imageUtils,
						dateFormatHelper,
						new SelectionsView(upcomingBinding.selectionContainer,
								analyticsEngine,
								mViewFactory,
								selectionsTheme),
						selectionsTheme);
				betOfDayUpcomingViewHolder.setBodClickListener(this::onBetOfDayClick);
				return betOfDayUpcomingViewHolder;
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
				BetadBetofdayEventLiveBinding liveBinding = BetadBetofdayEventLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				// Live cards always use the LIVE theme except under the Qatar competition theme,
				// which is kept.
				EnumsCommon.Theme theme = selectionsTheme != EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR ?
						EnumsCommon.Theme.LIVE : selectionsTheme;
				// One holder class serves six view types; the helper chooses the scoreboard and
				// time layouts from viewType.
				BetOfDayLiveViewHolder betOfDayLiveViewHolder = new BetOfDayLiveViewHolder(
						liveBinding,
						imageUtils,
						betOfDayHelper.getLiveScoreboardLayout(viewType),
						betOfDayHelper.getLiveTimeLayout(viewType),
						new SelectionsView(liveBinding.selectionContainer,
								analyticsEngine,
								mViewFactory,
								theme),
						theme);
				betOfDayLiveViewHolder.setBodClickListener(this::onBetOfDayClick);
				return betOfDayLiveViewHolder;
		}
		// Reached only when getItemViewType produced a type with no case above.
		throw new IllegalArgumentException("Invalid View type: " + viewType);
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder<BetAdViewModel> holder, int position) {
		// Width is the larger of the min-width dimension and the helper's value, then capped at
		// WIDTH_MAX. For example, a helper value of 1300 gives 1200 wide and 600 high.
		int w = (int)H.getDimension(R.dimen.bod_width_min); // min width
		// The helper is told whether more than one card is shown.
		w = Math.max(w, customWidthRecyclerViewItemHelper.calculateWidth(mObjects.size() > 1));
		w = Math.min(w, WIDTH_MAX); // max width
		holder.getItemView().getLayoutParams().width = w;
		holder.getItemView().getLayoutParams().height =(int)(holder.getItemView().getLayoutParams().width * HEIGHT_RATIO);
		BetAdViewModel item = mObjects.get(position);
		// A null item keeps its sized view but is not bound.
		if (item == null) return;
		holder.bind(item);
	}

	@Override
	public void onViewAttachedToWindow(@NonNull BaseViewHolder<BetAdViewModel> holder) {
		// observeForever holds a reference to the holder until removeObserver in
		// onViewDetachedFromWindow, so these two must stay paired.
		if (holder instanceof BetOfDayLiveViewHolder) {
			BetOfDayLiveViewHolder h = (BetOfDayLiveViewHolder) holder;
			eventTimer.observeForever(h);
		}
		super.onViewAttachedToWindow(holder);
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BaseViewHolder<BetAdViewModel> holder) {
		if (holder instanceof BetOfDayLiveViewHolder) {
			BetOfDayLiveViewHolder h = (BetOfDayLiveViewHolder) holder;
			eventTimer.removeObserver(h);
		}
		super.onViewDetachedFromWindow(holder);
		// Odds-change listeners are removed after the superclass detach so the holder stops
		// reacting once it is off screen.
		if (holder instanceof MultipleOddsViewHolder) {
			((MultipleOddsViewHolder) holder).removeOnSecondChangedListeners();
		}
	}

	@Override
	public int getItemCount() {
		return mListSize;
	}


	@Override
	public int getItemViewType(int position) {
		// Ad type 1 is mapped by the helper to one of the view types in onCreateViewHolder; every
		// other ad type is used directly as the view type.
		BetAdViewModel item = mObjects.get(position);
		if (item.getModel().getBetAdType() == 1) {
			return betOfDayHelper.getBetOfDayViewType(item.getBetOfDayViewModel());
		}
		return item.getModel().getBetAdType();
	}

	/**
	 * postValue hands the value to the main thread, so this may be called from a background
	 * ticker.
	 */
	public void onClockTicked () {
		if (timeWrapper != null) {
			eventTimer.postValue(timeWrapper.getCurrentTimestamp());
		}
	}

	/**
	 * Clears the existing Objects in the adapter, without setting the list to null, so that the adapter is still
	 * functional.
	 */
	public void clearObjects() {
		// The list instance is kept because view holders hold a reference to it; both maps are
		// emptied, so the next update creates all view models fresh.
		if (mObjects == null) {
			mObjects = new ArrayList<>();
		} else {
			mObjects.clear();
		}

		mListSize = 0;
		fullMap.clear();
		clearedMap.clear();
		notifyDataSetChanged();
	}

	/**
	 * Sets the list of events to be used by the adapter.
	 *
	 * @param objects The list of events to be used.
	 */
	public void setObjects(final List<BetAdDto> objects) {
		setObjects(objects, true);
	}

	/**
	 * allowRetry limits the recovery from a concurrent modification to a single recursive attempt.
	 */
	private void setObjects(final List<BetAdDto> objects, boolean allowRetry) {
		if (mObjects == null) {
			mObjects = new ArrayList<>();
		} else {
			mObjects.clear();
		}

		// Null or empty input resets the count and both maps, so nothing is reused on the next
		// update.
		if (objects == null || objects.isEmpty()) {
			mListSize = 0;
			fullMap.clear();
			clearedMap.clear();
			notifyDataSetChanged();
			return;
		}

		// clear trash of every update
		fullMap.clear();
		// From here fullMap holds exactly the previous update's view models; anything older is
		// discarded.
		fullMap.putAll(clearedMap);
		clearedMap.clear();

		// Keys are concatenated in list order, so entries with keys "a" then "b" give "ab", and
		// reversing them gives "ba".
		String eventIds = "";
		boolean liveChanged = false;

		try {
			for (final BetAdDto model : objects) {
				// A single null entry empties the whole adapter rather than being skipped.
				if (model == null) {
					mListSize = 0;
					fullMap.clear();
					clearedMap.clear();
					mObjects.clear();
					notifyDataSetChanged();
					return;
				}

				// Ad types with no case here are left out of the list.
				switch (model.getBetAdType()) {
					case 2:
						BetAdOfferDto offerModel = (BetAdOfferDto) model;

						// Offers without an article id cannot be keyed and are skipped.
						if (!H.hasString(offerModel.getArticleID())) {
							continue;
						}

						BetAdViewModel offerViewModel;

						if (fullMap.containsKey(offerModel.getArticleID())) {
							offerViewModel = fullMap.get(offerModel.getArticleID());
							if (offerViewModel != null) {
								offerViewModel.refreshBetAdOfferViewModel(offerModel);
							}
						} else {
							offerViewModel = new BetAdViewModel(new BetAdOfferViewModel(offerModel));
						}

						// Moving the key from fullMap to clearedMap marks it as seen. A second
						// entry with the same key in one update no longer finds it in fullMap,
						// gets a fresh view model that replaces the first in clearedMap, and both
						// stay in mObjects.
						clearedMap.put(offerModel.getArticleID(), offerViewModel);
						fullMap.remove(offerModel.getArticleID());
						mObjects.add(offerViewModel);
						eventIds = eventIds.concat(offerModel.getArticleID());
						break;
					case 1:
						BetOfDayDto betOfDayModel = (BetOfDayDto) model;

						BetAdViewModel betOfDayViewModel;

						// Bet-of-day items are keyed by getBoDMapKey but contribute getEventId to
						// the key string.
						if (fullMap.containsKey(betOfDayModel.getBoDMapKey())) {
							betOfDayViewModel = fullMap.get(betOfDayModel.getBoDMapKey());
							if (betOfDayViewModel != null) {
								// The check runs before the refresh, so it compares the new dto
								// with the state held from the previous update. A change forces a
								// full refresh so every view type is asked for again.
								if (betOfDayViewModel.getBetOfDayViewModel().isPreviousLiveState() != H.getOrDefault(betOfDayModel.isLiveNow()) || !betOfDayViewModel.getBetOfDayViewModel().isSameMarketModel(betOfDayModel)) {
									liveChanged = true;
								}
								betOfDayViewModel.refreshBetOfDayViewModel(betOfDayModel, mHandler);
							}
						} else {
							betOfDayViewModel = new BetAdViewModel(new BetOfDayViewModel(betOfDayModel, mHandler));
						}


						clearedMap.put(betOfDayModel.getBoDMapKey(), betOfDayViewModel);
						fullMap.remove(betOfDayModel.getBoDMapKey());

						mObjects.add(betOfDayViewModel);
						eventIds = eventIds.concat(betOfDayModel.getEventId());
						break;
					case 3:
					case 4:
						// Virtuals cards are keyed by their action URL, which must be present.
						BetAdVirtualsDto virtualsModel = (BetAdVirtualsDto) model;
						if(!H.hasString(virtualsModel.getActionUrl()))
							continue;
						BetAdViewModel virtualsAdModel;

						if(fullMap.containsKey(virtualsModel.getActionUrl())) {
							virtualsAdModel = fullMap.get(virtualsModel.getActionUrl());

							if (virtualsAdModel != null) {
								virtualsAdModel.refreshBetAdVirtualsViewModel(virtualsModel);
							}
						}
						else
							virtualsAdModel = new BetAdViewModel(new BetAdVirtualsViewModel(virtualsModel));

						clearedMap.put(virtualsModel.getActionUrl(), virtualsAdModel);
						fullMap.remove(virtualsModel.getActionUrl());
						mObjects.add(virtualsAdModel);
						eventIds = eventIds.concat(virtualsModel.getActionUrl());
						break;
					case 6:
						// Donation cards are keyed by getDonationMyAccount.
						BetAdDonationDto donationModel = (BetAdDonationDto) model;
						if (!H.hasString(donationModel.getDonationMyAccount()))
							continue;
						BetAdViewModel donationAdModel;

						if (fullMap.containsKey(donationModel.getDonationMyAccount())) {
							donationAdModel = fullMap.get(donationModel.getDonationMyAccount());

							if (donationAdModel != null) {
								donationAdModel.refreshBetAdDonationViewModel(donationModel);
							}
						} else
							donationAdModel = new BetAdViewModel(new BetAdDonationViewModel(donationModel));

						clearedMap.put(donationModel.getDonationMyAccount(), donationAdModel);
						fullMap.remove(donationModel.getDonationMyAccount());
						mObjects.add(donationAdModel);
						eventIds = eventIds.concat(donationModel.getDonationMyAccount());
						break;

					case 5:
						// Ad type 5 goes through the same steps as type 1 and shares its key space
						// in both maps.
						betOfDayModel = (BetOfDayDto) model;

						BetAdViewModel betOfDayUpgradedViewModel;

						if (fullMap.containsKey(betOfDayModel.getBoDMapKey())) {
							betOfDayUpgradedViewModel = fullMap.get(betOfDayModel.getBoDMapKey());
							if (betOfDayUpgradedViewModel != null) {
								if (betOfDayUpgradedViewModel.getBetOfDayViewModel().isPreviousLiveState() != H.getOrDefault(betOfDayModel.isLiveNow()) || !betOfDayUpgradedViewModel.getBetOfDayViewModel().isSameMarketModel(betOfDayModel)) {
									liveChanged = true;
								}
								betOfDayUpgradedViewModel.refreshBetOfDayViewModel(betOfDayModel, mHandler);
							}
						} else {
							betOfDayUpgradedViewModel = new BetAdViewModel(new BetOfDayViewModel(betOfDayModel, mHandler));
						}


						clearedMap.put(betOfDayModel.getBoDMapKey(), betOfDayUpgradedViewModel);
						fullMap.remove(betOfDayModel.getBoDMapKey());

						mObjects.add(betOfDayUpgradedViewModel);
						eventIds = eventIds.concat(betOfDayModel.getEventId());
						break;
					case 9:
						BetAdUnifiedOfferDto unifiedOfferModel = (BetAdUnifiedOfferDto) model;

						// A unified offer is left out when any of its actions is unsupported.
						if (!shouldShowUnifiedOffer(unifiedOfferModel)) {
							continue;
						}

						String offerId = unifiedOfferModel.getOfferId();
						if (!H.hasString(offerId)) {
							continue;
						}

						BetAdViewModel unifiedOfferViewModel;

						if (fullMap.containsKey(offerId)) {
							unifiedOfferViewModel = fullMap.get(offerId);
							if (unifiedOfferViewModel != null) {
								unifiedOfferViewModel.refreshBetAdUnifiedOfferViewModel(unifiedOfferModel);
							}
						} else {
							unifiedOfferViewModel = new BetAdViewModel(new BetAdUnifiedOfferViewModel(unifiedOfferModel));
						}

						clearedMap.put(offerId, unifiedOfferViewModel);
						fullMap.remove(offerId);
						mObjects.add(unifiedOfferViewModel);
						eventIds = eventIds.concat(offerId);
						break;
				}
			}
		} catch (ConcurrentModificationException ex) {
			// recover by retrying once on a copy of the list
			CrashlyticsEngineImpl.INSTANCE.recordException(ex);
			if (allowRetry) {
				// The retry works on a snapshot copy with retries turned off; a second exception
				// is only recorded, and the method returns without a notify call.
				ArrayList<BetAdDto> listToUse = new ArrayList<>(objects);
				setObjects(listToUse, false);
				H.Log("Recovered from Concurrent Modification Exception in Bet of Day adapter");
			}
			return;
		}

		// A full refresh happens when the count changes, when the key string differs from a stored
		// non-empty one, or when a live state or market changed. Otherwise all items are rebound
		// in place. mEventIdsString is updated only on the full-refresh path.
		if (mListSize != mObjects.size() || (H.hasString(mEventIdsString) && !mEventIdsString.equals(eventIds)) || liveChanged
		) {
			mListSize = mObjects.size();
			mEventIdsString = eventIds;
			notifyDataSetChanged();
		} else {
			notifyItemRangeChanged(0, mListSize);
		}
	}

	/**
	 * Returns false for a null dto or an empty action list. One action type outside
	 * supportedUnifiedOfferActions hides the whole offer: actions of types 1 and 3 pass, but 1 and
	 * 4 do not.
	 */
	private boolean shouldShowUnifiedOffer(BetAdUnifiedOfferDto unifiedOfferModel) {
		if (unifiedOfferModel != null && H.hasObjects(unifiedOfferModel.getActions()) && H.hasObjects(supportedUnifiedOfferActions)) {
			for (UnifiedOfferActionDto action : unifiedOfferModel.getActions()) {
				if (!supportedUnifiedOfferActions.contains(action.getActionType())) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Widths computed in onBindViewHolder use this value from the next bind on.
	 */
	public void setScreenWidth (int screenWidth) {
		customWidthRecyclerViewItemHelper.setScreenWidth(screenWidth);
	}

	/**
	 * This adapter itself calls only betOfDaySelected, from card clicks, and
	 * handleUnifiedOfferAction, together with the offer id.
	 */
	public interface OnItemSelectedListener {
		void virtualsBetOfDaySelected(String eventID);

		void betOfDaySelected(BetOfDayViewModel betofday, Boolean isVirtuals);
		void handleUnifiedOfferAction(@NonNull UnifiedOfferActionDto action, String offerId);
		void onDeepLinkAction(String data);

		void navigateToLogin();
	}
}
