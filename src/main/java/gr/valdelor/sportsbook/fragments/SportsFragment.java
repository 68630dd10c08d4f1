/*
 * Hosts the sports section as a tab strip over a pager of child sport pages, with a bottom sheet
 * of upcoming events below them. Tab taps move the pager, and pager page changes select the
 * matching tab. A page change also tells the shared upcoming-events view model which sport to
 * load. That view model's LiveData then drives the sheet's content and whether it shows. Scrolling
 * between pages emits league theming through the activity-scoped sports view model, and that state
 * repaints the tab strip. The back and reset handlers and the analytics flag share the tab
 * selection, so programmatic switches can skip sending analytics.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import arch.navigation_actions.utils.common.NavigationHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import common.adapters.SportsPagerAdapter;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.AnimationHelperKt;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.helpers.analytics.sportsfragment.SportsFragmentAnalyticsEvent;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;
import common.views.upcomingleague.UpcomingEventsViewInterface;
import common.views.upcomingleague.UpcomingEventsViewModel;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.models.LeagueIdDto;
import gr.valdelor.sportsbook.models.SportsTreeDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutBuilder;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum;
import gr.valdelor.sportsbook.viewModels.NextHoursViewModel;
import gr.valdelor.sportsbook.viewModels.SportsViewModel;
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel;
import gr.valdelor.sportsbook.viewModels.theming.ThemingUiModelKt;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SportsFragment extends BaseFragment implements UpcomingEventsViewInterface.UpcomingEventsViewListener {

    /**
     * Sentinel state that no BottomSheetBehavior state uses. The show runnable reads it as
     * "collapse unless the sheet is already expanded or settling".
     */
    private final int BOTTOM_SHEET_STATE_UNKNOWN = -1;

    /**
     * Runs when a disabled tab is tapped. Virtual sports is checked before fantasy, and a tab that
     * matches neither does nothing.
     */
    private final Function1<BadgeTabLayoutBuilder, Unit> onDisabledTabCallback = badgeTabLayoutBuilder -> {
        if (shouldNavigateToVirtualSports(badgeTabLayoutBuilder))
            navigateToVirtualSports();
        else if (shouldNavigateToFantasy(badgeTabLayoutBuilder))
            navigateToFantasy();
        return null;
    };
    /**
     * Drives the pager from the tab strip. Both the tab and the pager use the same index for a
     * page.
     */
    private final OnTabSelectedListener sportSelectorOnTabSelectedListener = new OnTabSelectedListener() {

        @Override
        public void onTabSelected(Tab tab) {
            // Moving the pager only when positions differ stops a loop with
            // selectCorrectTabOnPageSelected, which selects a tab in response to a page change.
            if (tab.getPosition() != mSportsPager.getCurrentItem()) {
                // A false flag suppresses analytics for one programmatic selection, then re-arms
                // itself so the next user tap is tracked.
                if (tab.getTag() != null && sendAnalytics) {
                    onTabSelectedSendAnalytics(tab.getTag());
                } else {
                    sendAnalytics = true;
                }

                // Passing false switches pages without a smooth scroll.
                mSportsPager.setCurrentItem(tab.getPosition(), false);
            }

            // Runs even when the pager is already on this page, so the tab strip's notion of the
            // current tab stays in step.
            mSportSelector.updateCurrentTabFromTag(tab.getTag());
        }

        @Override
        public void onTabUnselected(Tab tab) {}

        @Override
        public void onTabReselected(Tab tab) {
            // Tapping the current tab again can bring back a hidden league picker.
            showLeagueFiltersInTabIfNotShown(tab);
        }
    };
    /**
     * Keeps the tabs, the league theming and the upcoming-events sport in step with the visible
     * page.
     */
    private final ViewPager2.OnPageChangeCallback sportsPagerAdapterCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            // Runs on every scroll frame, so the theming state follows the page being moved over.
            emitLeagueThemingStateOnPageScrolled(position);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            selectCorrectTabOnPageSelected(position);
            // Tab sync comes before this so that the later tab lookups see the selected page.
            setUpcomingEventsViewModel(position);
        }
    };
    /**
     * Sets the sheet to hideable just before hiding it, because setBottomSheetVisibilityState
     * turns hideable off whenever it shows the sheet.
     */
    private final Runnable onUpcomingEventsViewHideRunnable = new Runnable() {
        @Override
        public void run() {
            sheetBehavior.setHideable(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    };
    /**
     * Cleared by the back and reset handlers before they switch to the first tab, and restored by
     * the tab listener.
     */
    private Boolean sendAnalytics = true;
    private BottomSheetBehavior<View> sheetBehavior;
    private FrameLayout mLeagueHolder;
    private AppBarLayout appBarLayout;
    private BadgeTabLayout mSportSelector;
    private UpcomingEventsViewInterface upcomingEvents;
    private ViewPager2 mSportsPager;

    @Inject ViewFactory viewFactory;
    @Inject AppConstants appConstants;
    @Inject PushNotificationHelper pushNotificationHelper;
    @Inject AssetsImageUtils assetsImageUtils;
    @Inject ImageUtilsIf imageUtils;
    @Inject NetworkServiceControllerIf networkServiceController;
    @Inject AnalyticsEngine analyticsEngine;
    @Inject FetchFooterDataOperation fetchFooterDataOperation;
    @Inject NavigationHelper navigationHelper;
    @Inject SportsbookFlow sportsbookFlow;
    @Inject DateFormatHelper dateFormatHelper;
    @Inject LocalConfiguration localConfiguration;

    SportsViewModel sportsViewModel;
    UpcomingEventsViewModel upcomingEventsViewModel;

    /**
     * Sets the title, icon and identifier that the host uses for this section's tab.
     */
    public SportsFragment() {
        super();

        setTitle(H.getString(R.string.app_sections___sports));
        setIcon(R.drawable.ic_tab_sports);
        setIdentifier(R.id.sb_tab_sports);
    }

    /**
     * Method to create a new instance of SportsFragment with an empty arguments bundle.
     */
    public static SportsFragment newInstance() {
        SportsFragment sportsFragment = new SportsFragment();
        Bundle args = new Bundle();
        sportsFragment.setArguments(args);
        return sportsFragment;
    }

    /**
     * Method to select the tab at the given position of the sports selector
     *
     * @param position the tab's position
     */
    public void changeTab(int position) {
        // A missing selector or position -1 means there is nothing to select.
        if (mSportSelector == null || position == -1) {
            return;
        }

        final Tab tab = mSportSelector.getTabAt(position);
        if (tab == null) {
            return;
        }

        // Posting defers the selection until the tab layout has handled its pending work.
        mSportSelector.post(tab::select);
    }

    /**
     * Returns true when back was consumed. On the first tab it returns false so the host handles
     * back.
     */
    private boolean backHandler() {
        if (mSportSelector.getSelectedTabPosition() != 0) {
            LeagueFragment fragment = getLeagueFragmentFromPosition(mSportSelector.getSelectedTabPosition());
            // A non-league page at this position leaves back to the host.
            if (fragment == null) {
                return false;
            }

            // Showing a hidden league picker uses up the back press. Otherwise the user goes to
            // the first tab without an analytics event.
            if (!fragment.showLeaguePickerIfHidden()) {
                sendAnalytics = false;

                mSportSelector.selectTab(mSportSelector.getTabAt(0));
            }
            return true;
        }

        return false;
    }

    /**
     * Returns to the first tab and resets each child page. It returns false only when there are no
     * tabs.
     */
    private boolean resetHandler() {
        if (mSportSelector == null || mSportSelector.getTabCount() <= 0) {
            return false;
        }

        // Reselecting the current first tab does not fire onTabSelected, so the flag stays true
        // there. From any other tab it is cleared so the switch sends no analytics.
        sendAnalytics = mSportSelector.getSelectedTabPosition() == 0;
        mSportSelector.selectTab(mSportSelector.getTabAt(0));
        // reset hot & leagues
        for (int i = mSportSelector.getTabCount(); i >= 0; i--) {
            // Positions with no child fragment give null, which fails both instanceof checks and
            // is skipped.
            Fragment fragment = getFragmentFromPosition(i);
            if (fragment instanceof HotFragment) {
                ((HotFragment) fragment).scrollToTop();
            } else if (fragment instanceof LeagueFragment) {
                ((LeagueFragment) fragment).reset();
            }
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this view model's theming state is shared with other
        // fragments of the same activity.
        sportsViewModel = new ViewModelProvider(requireActivity()).get(SportsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // The back and reset callbacks are registered on the base fragment before the view is
        // built.
        setBackHandler(this::backHandler);
        setResetHandler(this::resetHandler);

        View rootV = inflater.inflate(R.layout.fragment_sports, container, false);

        return rootV;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the base screen-view page before any tab selection can replace it.
        setInitialScreenViewPage();
        assetsImageUtils.setScope(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // The selector is created before the pager because the pager callbacks read
        // mSportSelector.
        mSportSelector = createSportsSelector(view);
        mSportsPager = createSportsPager(view);
        mLeagueHolder = view.findViewById(R.id.fl_league_holder);
        // BottomSheetBehavior.from needs the holder's layout params to carry a
        // BottomSheetBehavior, or it throws.
        sheetBehavior = BottomSheetBehavior.from(mLeagueHolder);
        appBarLayout = view.findViewById(R.id.abl_tabs);

        // The add-to-bet-slip analytics lambda reads upcomingEventsViewModel only when it runs, so
        // the assignment a few lines below is in place by then.
        upcomingEvents = viewFactory.getUpcomingLeagueView(mLeagueHolder, imageUtils, assetsImageUtils, analyticsEngine,
                fetchFooterDataOperation, this, pushNotificationHelper, dateFormatHelper, localConfiguration,
                (sportId, eventId, eventName, marketId, selectionId, leagueId, inPlay, friendlyEventName, streamUrl) ->
                        BettingActivityEvent.Companion.getAddToBetSlipEvent(upcomingEventsViewModel.getAddToBetSlipAnalyticsLabel(), eventId, eventName, marketId, selectionId, AnalyticsPageType.SPORTS.getFragmentName(), null, null));

        upcomingEventsViewModel = new ViewModelProvider(requireActivity()).get(UpcomingEventsViewModel.class);
        upcomingEventsViewModel.setNetworkServiceController(networkServiceController);

        // Each league id result ends the loading state. A null id, or no sport id on the view
        // model, hides the sheet.
        final Observer<LeagueIdDto> leagueIdObserver = leagueId -> {
            upcomingEvents.setLoading(false);
            if (leagueId == null || !H.hasString(upcomingEventsViewModel.getSportId())) {
                setBottomSheetVisibilityState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                // A valid league shows the sheet without forcing a state, so an expanded sheet
                // stays expanded.
                setBottomSheetVisibilityState(BOTTOM_SHEET_STATE_UNKNOWN);
                // Data is pushed only once a time span has been chosen, because its id is part of
                // the request.
                if (upcomingEventsViewModel.getSelectedTimeSpan() != null) {
                    upcomingEvents.setData(leagueId, upcomingEventsViewModel.getSportId(), upcomingEventsViewModel.getSelectedTimeSpan().getId(),
                            upcomingEventsViewModel.isUsingPaging(), BOTTOM_SHEET_STATE_UNKNOWN, upcomingEventsViewModel.getClearListItems());
                }
            }
        };

        // Hides the sheet when there are no time spans or when every one is disabled. Otherwise
        // the spans become the sheet's tabs.
        final Observer<List<NextHoursViewModel>> timeSpansObserver = nextHoursViewModels -> {
            if (!H.hasObjects(nextHoursViewModels)) {
                setBottomSheetVisibilityState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }

            boolean enabledTabsExist = false;
            for (NextHoursViewModel nextHoursViewModel : nextHoursViewModels) {
                if (!nextHoursViewModel.disabled) {
                    enabledTabsExist = true;
                    break;
                }
            }

            if (enabledTabsExist) {
                upcomingEvents.setAvailableNextHoursTabs(nextHoursViewModels);
            } else {
                setBottomSheetVisibilityState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };

        // Both observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed.
        upcomingEventsViewModel.getLeagueId().observe(getViewLifecycleOwner(), leagueIdObserver);
        upcomingEventsViewModel.getAvailableTimeSpansLive().observe(getViewLifecycleOwner(), timeSpansObserver);

        sportsViewModel.getLeagueThemingUiModelState().observe(getViewLifecycleOwner(), leagueThemingUiModel -> {
            // Both steps are posted so they run after the current layout pass. Expanding the app
            // bar keeps the themed tab strip in view.
            appBarLayout.post(() -> appBarLayout.setExpanded(true));
            appBarLayout.post(() -> setGradientBackgroundForSportsPicker(leagueThemingUiModel));
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the unregister in onPause, so the view reports to this fragment only while
        // it is resumed.
        upcomingEvents.registerCommonListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Fields marked @Inject are filled only when the host is SbActivity, and this happens
        // before onCreate and onViewCreated use them.
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).getActivityDiComponent().inject(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        upcomingEvents.unregisterCommonListener(this);
    }

    private void refreshSportsAndTabs() {
        // With no activity or not added, the base listener is told the fragment closed and nothing
        // is refreshed.
        if (getActivity() == null || !isAdded()) {
            if (mOnBaseFragmentListener != null) {
                mOnBaseFragmentListener.fragmentClosed(null, true);
            }
            return;
        }

        if (appConstants.getSportsTree().isEmpty()) {
            // An empty sports tree is fetched first. refreshTabs is passed as both callbacks, so
            // the tabs are rebuilt whether or not the fetch succeeds.
            appConstants.refreshSportList(this::refreshTabs, this::refreshTabs);
        } else {
            refreshTabs();
        }
    }

    private void refreshTabs() {
        try {
             // Rebuilds the tabs from the current sports tree and the dark-theme flag. Any
             // exception goes to H.handleEx instead of reaching the caller.
             mSportSelector.refreshTabs(navigationHelper, appConstants.getSportsTree(), sportSelectorOnTabSelectedListener, sportsViewModel.isDarkTheme());
        } catch (Exception e) {
            H.handleEx(e);
        }
    }

    private ViewPager2 createSportsPager(@NonNull View view) {
        final ViewPager2 viewPager = view.findViewById(R.id.vp_sports);
        final SportsPagerAdapter adapter = createSportsPagerAdapter();

        // Swiping is turned off, so pages change only through tab selection.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(sportsPagerAdapterCallback);

        return viewPager;
    }

    private BadgeTabLayout createSportsSelector(@NonNull View view) {
        BadgeTabLayout tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setOnDisabledTabClickCallback(onDisabledTabCallback);

        return tabLayout;
    }

    private SportsPagerAdapter createSportsPagerAdapter() {
        // Child pages report whether the sheet may show. It shows only when allowed and at least
        // one time span is loaded.
        return new SportsPagerAdapter(this, navigationHelper, isVisible -> {
            setBottomSheetVisibilityState(
                    isVisible
                            && upcomingEventsViewModel.getAvailableTimeSpansLive().getValue() != null
                            && !upcomingEventsViewModel.getAvailableTimeSpansLive().getValue().isEmpty()
                            ? BOTTOM_SHEET_STATE_UNKNOWN
                            : BottomSheetBehavior.STATE_HIDDEN
            );

            return Unit.INSTANCE;
        });
    }

    /**
     * Points the upcoming-events view model at the sport for this page. A null sport is set for
     * missing, entry-point-league and hot tabs.
     */
    private void setUpcomingEventsViewModel(int position) {
        final BadgeTabLayoutBuilder badgeTabLayoutBuilder = getBadgeTabLayoutBuilderFromPosition(position);
        if (badgeTabLayoutBuilder == null) {
            upcomingEventsViewModel.setSport(null);
            return;
        }

        final BadgeTabLayoutEnum tabEnum = badgeTabLayoutBuilder.getTabEnum();
        if (BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE.equals(tabEnum)) {
            upcomingEventsViewModel.setSport(null);
            return;
        }

        if (BadgeTabLayoutEnum.HOT.equals(tabEnum)) {
            HotFragment hotFragment = getHotFragmentFromPosition(position);

            upcomingEventsViewModel.setSport(null);
            if (hotFragment != null) {
                // The hot page is refreshed each time it becomes the selected page.
                hotFragment.refreshHomePage();
            }
            return;
        }

        boolean isLeaguePickerVisible = false;
        LeagueFragment leagueFragment = getLeagueFragmentFromPosition(position);
        if (leagueFragment != null) {
            // A league page that has already loaded its leagues keeps the sport it has, so no new
            // sport is set.
            isLeaguePickerVisible = leagueFragment.hasLeaguesLoaded();
        }

        if (!isLeaguePickerVisible) {
            // The tab's sport index picks the entry from the sports tree. An index outside the
            // tree gives null, and then nothing is set.
            SportsTreeDto sportTree = getSportFromAppConstants(badgeTabLayoutBuilder.getSportIndex());
            if (sportTree != null && sportTree.getSportId() != null) {
                upcomingEventsViewModel.setSport(sportTree.getSportId());
            }
        }
    }

    private void selectCorrectTabOnPageSelected(int position) {
        // Selects a tab only when the tab and pager disagree, which happens when the pager moved
        // by some path other than a tab tap.
        if (mSportSelector.getSelectedTabPosition() != mSportsPager.getCurrentItem()) {
            final Tab tab = mSportSelector.getTabAt(position);
            if (tab == null) {
                return;
            }

            tab.select();
        }
    }

    private void emitLeagueThemingStateOnPageScrolled(int position) {
        BadgeTabLayoutEnum tabEnum = getBadgeTabLayoutEnumFromPosition(position);
        // Unknown tabs, and tabs other than entry-point league and sports, emit null theming,
        // which clears the gradient.
        if (tabEnum == null) {
            sportsViewModel.emitLeagueThemingState(null, true);
            return;
        }

        if (!BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE.equals(tabEnum) && !BadgeTabLayoutEnum.SPORTS.equals(tabEnum)) {
            sportsViewModel.emitLeagueThemingState(null, true);
            return;
        }

        LeagueFragment leagueFragment = getLeagueFragmentFromPosition(position);
        // A page with no league fragment emits nothing, so the previous theming stays.
        if (leagueFragment != null) {
            sportsViewModel.emitLeagueThemingState(
                    leagueFragment.getLeagueTheming(),
                    true
            );
        }
    }
  
    /**
     * Captures the target state. An explicit state is applied as given.
     */
    private Runnable getOnUpcomingEventsViewShowRunnable(int state) {
        return () -> {
            if (state != BOTTOM_SHEET_STATE_UNKNOWN) {
                sheetBehavior.setState(state);
            } else if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED && sheetBehavior.getState() != BottomSheetBehavior.STATE_SETTLING)
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        };
    }

    /**
     * Keeps the holder's single child as the upcoming-events root view. It adds that view on the
     * first call and later removes any extra children, so 3 children become 1 through
     * removeViews(1, 2).
     */
    private void setBottomSheetVisibilityState(int state) {
        if (mLeagueHolder.getChildCount() == 0) {
            mLeagueHolder.addView(upcomingEvents.getRootView());
        } else {
            int childCount = mLeagueHolder.getChildCount();

            mLeagueHolder.removeViews(1, childCount - 1);
        }

        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            // Slides the holder out over 300 ms, then hides the sheet.
            AnimationHelperKt.slideViewFromBottom(mLeagueHolder, 300, false, onUpcomingEventsViewHideRunnable);
        } else {
            // The sheet is made non-hideable while shown, so a drag cannot dismiss it.
            sheetBehavior.setHideable(false);
            // A hidden holder slides in first and gets its state after the animation. A visible
            // one gets its state at once.
            if (mLeagueHolder.getVisibility() != View.VISIBLE) {
                AnimationHelperKt.slideViewFromBottom(mLeagueHolder, 300, true, getOnUpcomingEventsViewShowRunnable(state));
            } else {
                getOnUpcomingEventsViewShowRunnable(state).run();
            }
        }
    }

    @Override
    public void isBecomingVisible() {

        //not visible
        if (isHidden()) {
            return;
        }

        super.isBecomingVisible();
        refreshSportsAndTabs();

        if (getActivity() != null) {
            H.recordScreenGoogleAnalytics("Fragment name", "Sports");
        }

        // Passes visibility on to the selected child page when that page is a BaseFragment.
        if (mSportSelector != null && mSportSelector.getSelectedTabPosition() >= 0) {
            Fragment fragment = getFragmentFromPosition(mSportSelector.getSelectedTabPosition());
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).isBecomingVisible();
            }
        }
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        // Event screens are stacked in this fragment's own child manager, in the event holder,
        // with fade animations on enter, exit and pop.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.fl_event_fragment_holder, fragment);
        // The transaction is dropped when allowCommit is false. commitAllowingStateLoss lets the
        // commit go ahead even after state has been saved.
        if (allowCommit()) {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onEventClicked(String eventId, String betName, String eventName, boolean isLive) {
        // Opens the event after 300 ms, on the looper of the thread that calls this method.
        final Handler handler = new Handler();
        handler.postDelayed(() -> showEventFragment(eventId, betName, eventName, isLive, sportsbookFlow), 300);
    }

    @Override
    public void onTimeSpanSet(int selectedTab, boolean shouldExpand) {
        // Loading is switched off again by the league id observer once new data arrives.
        upcomingEvents.setLoading(true);

        if (sheetBehavior != null && shouldExpand) {
            // Only expands when the view asks for it and the behavior exists.
            setBottomSheetVisibilityState(BottomSheetBehavior.STATE_EXPANDED);
        }
        upcomingEventsViewModel.selectTimeSpan(selectedTab);
        // Clears the list so old events are not shown under the new time span.
        upcomingEvents.clearEventsList();
    }

    @Override
    public void onSortingTabChanged(int selectedTab) {
        upcomingEvents.setLoading(true);

        // Changing the sort clears the list and reloads, like a time span change, without touching
        // the sheet state.
        upcomingEventsViewModel.selectSorting(selectedTab);
        upcomingEvents.clearEventsList();
    }

    @Override
    public void onLoadMoreEvents() {
        upcomingEvents.setLoading(true);

        // The list is not cleared, so new pages of events are appended to the current ones.
        upcomingEventsViewModel.loadMoreEvents();
    }

    @Override
    public void onHandleTapped() {
        // Toggles between collapsed and expanded. Taps while dragging, settling or hidden are
        // ignored.
        if(sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
            setBottomSheetVisibilityState(BottomSheetBehavior.STATE_EXPANDED);
        else if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            setBottomSheetVisibilityState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void onTabSelectedSendAnalytics(@NonNull Object tag) {
        // Only String tags can be turned into analytics events, and other tags are ignored.
        if (!(tag instanceof String)) {
            return;
        }

        final String tagString = (String) tag;
        analyticsEngine.send(SportsFragmentAnalyticsEvent.Companion.getSportsMenuPrematchEvent(tagString));

        // The screen view is sent and stored on the base fragment only when the tag maps to a
        // known page.
        final ScreenViewPage.SportsHome screenViewPage = navigationHelper.getScreenViewPageFrom(mSportSelector.getFromTag(tagString));
        if (screenViewPage == null) {
            return;
        }

        super.screenViewPage = screenViewPage;
        sendScreenViewAnalyticsEvent(screenViewPage);
    }

    private void showLeagueFiltersInTabIfNotShown(Tab tab) {
        // Applies only to sports tabs. The fragment is found by the tab's own index, not by the
        // Tab object's position.
        BadgeTabLayoutBuilder tabConfig = mSportSelector.getFromTag(tab.getTag());
        if (tabConfig == null || !BadgeTabLayoutEnum.SPORTS.equals(tabConfig.getTabEnum())) {
            return;
        }

        LeagueFragment fragment = getLeagueFragmentFromPosition(tabConfig.getTabIndex());
        // The upcoming sport is set only when the picker was just shown, so the sheet follows the
        // sport being filtered.
        if (fragment != null && fragment.showLeaguePickerIfHidden()) {
            SportsTreeDto sportTree = getSportFromAppConstants(tabConfig.getSportIndex());
            if(sportTree != null) {
                upcomingEventsViewModel.setSport(sportTree.getSportId());
            }
        }
    }

    private boolean shouldNavigateToFantasy(@NonNull BadgeTabLayoutBuilder badgeTabLayoutBuilder) {
       // Checks the tab against the sports tree entry marked by this literal. The virtuals check
       // below works the same way.
       return SportsTreeDto.Companion.validateSportForTab(appConstants.getSportsTree(), badgeTabLayoutBuilder, "FANTASY");
    }

    private boolean shouldNavigateToVirtualSports(@NonNull BadgeTabLayoutBuilder badgeTabLayoutBuilder) {
        return SportsTreeDto.Companion.validateSportForTab(appConstants.getSportsTree(), badgeTabLayoutBuilder, "VIRTUALS");
    }

    private void navigateToFantasy() {
        sendAnalyticsForFantasyNavigation();

        // Fantasy navigation goes through SbActivity. With any other host only the analytics event
        // is sent, and any navigation exception is passed to H.handleEx.
        if (getActivity() instanceof SbActivity) {
            try {
                ((SbActivity) getActivity()).navigateToFantasy(sportsbookFlow);
            } catch (Exception e) {
                H.handleEx(e);
            }
        }
    }

    private void navigateToVirtualSports() {
        sendAnalyticsForVirtualSportsNavigation();
        // Analytics is sent first, then virtual sports opens through the flow with an empty string
        // argument.
        sportsbookFlow.showVirtuals("");
    }

    private void sendAnalyticsForVirtualSportsNavigation() {
        if (getActivity() != null) {
            analyticsEngine.send(SportsFragmentAnalyticsEvent.Companion.getSportsMenuPrematchVirtualsEvent());
        }
    }

    private void sendAnalyticsForFantasyNavigation() {
        if (getActivity() != null) {
            analyticsEngine.send(SportsFragmentAnalyticsEvent.Companion.getSportsMenuPrematchFantasyEvent());
        }
    }

    private void setGradientBackgroundForSportsPicker(@Nullable LeagueThemingUiModel leagueThemingUiModel) {
        // Skips the work when detached, because the indicator color needs a context.
        if (getContext() == null) {
            return;
        }

        if (leagueThemingUiModel == null) {
            clearGradientBackgroundFromSportsPicker();
            return;
        }

        // Applies the league background and a translucent indicator, then rebuilds the tabs so
        // they are redrawn on the new background.
        ThemingUiModelKt.setBackgroundForView(
                leagueThemingUiModel.getBackgroundTheming(),
                mSportSelector
        );
        mSportSelector.setSelectedTabIndicatorColor(
                ContextCompat.getColor(getContext(), R.color.white_transparent_24)
        );

        refreshSportsAndTabs();
    }

    private void clearGradientBackgroundFromSportsPicker() {
        if (getContext() == null) {
            return;
        }

        // Clears the background and restores the white indicator, then rebuilds the tabs.
        ThemingUiModelKt.setBackgroundForView(
                null,
                mSportSelector
        );
        mSportSelector.setSelectedTabIndicatorColor(
                ContextCompat.getColor(getContext(), R.color.white)
        );

        refreshSportsAndTabs();
    }

    private void setInitialScreenViewPage() {
        final ScreenViewPage.SportsHome initialScreenViewPage = navigationHelper.getInitialScreenViewPage();
        // A null initial page leaves the base fragment's current value unchanged.
        if (initialScreenViewPage == null) {
            return;
        }

        super.screenViewPage = initialScreenViewPage;
    }
    @Nullable
    private SportsTreeDto getSportFromAppConstants(int sportIndex) {
        try {
            // Any exception, such as an index outside the list, gives null.
            return appConstants.getSportsTree().get(sportIndex);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private BadgeTabLayoutEnum getBadgeTabLayoutEnumFromPosition(int position) {
        final BadgeTabLayoutBuilder tabLayoutBuilder = getBadgeTabLayoutBuilderFromPosition(position);
        if (tabLayoutBuilder == null) {
            return null;
        }

        return tabLayoutBuilder.getTabEnum();
    }

    @Nullable
    private BadgeTabLayoutBuilder getBadgeTabLayoutBuilderFromPosition(int position) {
        // Converts a pager position to its tab and then to that tab's configuration. A position
        // with no tab gives null.
        final Tab tab = mSportSelector.getTabAt(position);
        if (tab == null) {
            return null;
        }

        return mSportSelector.getFromTag(tab.getTag());
    }

    @Nullable
    private LeagueFragment getLeagueFragmentFromPosition(int position) {
        final Fragment fragment = getFragmentFromPosition(position);
        if (fragment instanceof LeagueFragment) {
            return (LeagueFragment) fragment;
        }

        return null;
    }

    @Nullable
    private HotFragment getHotFragmentFromPosition(int position) {
        final Fragment fragment = getFragmentFromPosition(position);
        if (fragment instanceof HotFragment) {
            return (HotFragment) fragment;
        }

        return null;
    }

    @Nullable
    Fragment getFragmentFromPosition(int position) {
        // Child pages are found by the tag "f" followed by the position, so position 3 looks up
        // "f3". A page that is not created yet gives null.
        return getChildFragmentManager().findFragmentByTag(
                String.format("f%s", position)
        );
    }
}
