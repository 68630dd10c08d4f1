/*
 * Extends the material TabLayout so each tab is backed by a BadgeTabLayoutBuilder, which with()
 * creates and caches by tab position in mTabBuilders. The refresh methods fill tabs from different
 * sources: navigation helper with sports tree, app constants, hub sports, special sports and nav
 * items. Each one clears the builder cache or requires an empty layout before it builds.
 * currentTab holds the builder treated as current, and the isOn checks and the analytics and
 * sport-index getters read it. selectTab finds a tab's builder by tag and refuses to select
 * disabled tabs, passing them to the disabled-tab callback instead.
 */
package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import arch.navigation_actions.utils.common.NavigationHelper;

import com.google.android.material.tabs.TabLayout;

import common.helpers.H;
import common.helpers.TextUtils;
import common.viewmodels.EntryPointLeagueViewModel;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.models.NavItemDto;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.SportsTreeDto;
import gr.valdelor.sportsbook.models.hub.HubSportDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BadgeTabLayout extends TabLayout {

	/**
	 * Returned by getCurrentTabSportIndex when there is no current tab, and compared with
	 * getSelectedTabPosition before bolding the selected title.
	 */
	public static final int INVALID_INDEX = -1;

	private static final String VERTICAL_SEPARATOR_TAG = "VERTICAL_SEPARATOR_TAG";
	/**
	 * Keyed by tab position. with() reuses the cached entry for a position rather than creating a
	 * new one, so refreshBuilder must clear the cache before positions are rebuilt with other
	 * layouts.
	 */
	final SparseArray<BadgeTabLayoutBuilder> mTabBuilders = new SparseArray<>();
	@Nullable
	BadgeTabLayoutBuilder currentTab = null;
	@Nullable
	private Function1<BadgeTabLayoutBuilder, Unit> onDisabledTabClickCallback;

	public BadgeTabLayout(Context context) {
		super(context);
	}

	public BadgeTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BadgeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void selectTab(@Nullable Tab tab, boolean updateIndicator) {
		if (tab == null) {
			super.selectTab(tab, updateIndicator);
			return;
		}

		BadgeTabLayoutBuilder builder = getFromTag(tab.getTag());
		if (builder == null) {
			super.selectTab(tab, updateIndicator);
			return;
		}

		if (!builder.getDisabled()) {
			super.selectTab(tab, updateIndicator);
		} else {
			if (onDisabledTabClickCallback != null) {
				onDisabledTabClickCallback.invoke(builder);
			}
		}
	}

	/**
	 * Tab order is league entry points, then an optional vertical separator, then an optional hot
	 * tab, then one tab per non-null sport. For example, two leagues, a separator, a hot tab and
	 * three sports give leagues at 0-1, the separator at 2, hot at 3, and sports at 4-6 with sport
	 * indices 0-2. Listeners are removed during the rebuild and the given one is added at the end.
	 */
	public void refreshTabs(NavigationHelper navigationHelper, List<SportsTreeDto> mSportsTree, OnTabSelectedListener onTabSelectedListener, boolean isLiveSports) {
		boolean showHotTab = navigationHelper.shouldShowSportsHotPage();

		int sportsTabCount = navigationHelper.getSportTabsItemCount();

		clearOnTabSelectedListeners();

		// Tab views must match sportsTabCount before any builder is made, because with() throws
		// when no tab exists at a position.
		LiveBadgeTabLayout.Companion.addOrRemoveTabViews(this, sportsTabCount);

		refreshBuilder();

		int currentTabIndex = 0;

		for (EntryPointLeagueViewModel leagueViewModel : navigationHelper.getEntryPointLeagueViewModelsList()) {
			createLeagueTab(currentTabIndex, isLiveSports, leagueViewModel);
			updateCurrentTab(currentTabIndex);
			currentTabIndex++;
		}

		if (navigationHelper.shouldShowVerticalSeparator()) {
			// Built disabled, so selectTab hands a tap on it to the callback; it is never passed
			// to updateCurrentTab.
			with(currentTabIndex, R.layout.tab_vertical_seperator_item, VERTICAL_SEPARATOR_TAG)
					.noBadge()
					.noLiveIcon()
					.disabled()
					.icon(isLiveSports ? R.drawable.vertical_separator : R.drawable.vertical_separator_light)
					.build();
			currentTabIndex++;
		}

		if (showHotTab) {
			BadgeTabLayoutBuilder builder = createHotTab(currentTabIndex, isLiveSports);
			builder.tabIndex(currentTabIndex)
					.setTitle(H.getString(R.string.tab___hot))
					.noBadge()
					.noLiveIcon()
					.tabEnum(BadgeTabLayoutEnum.HOT)
					.build();
			updateCurrentTab(currentTabIndex);
			currentTabIndex++;
		}

		// Counts only sport tabs, while currentTabIndex also counts every tab placed before them.
		int sportIndex = 0;
		for (SportsTreeDto sportsTreeDto : mSportsTree) {
			if (sportsTreeDto == null) {
				continue;
			}

			createSportTab(sportsTreeDto, currentTabIndex, sportIndex, showHotTab, isLiveSports);
			updateCurrentTab(currentTabIndex);
			currentTabIndex++;
			sportIndex++;
		}

		addOnTabSelectedListener(onTabSelectedListener);
	}

	/**
	 * With a null list or fewer than two sports, both callbacks go to
	 * appConstants.refreshSportList and nothing is built. Otherwise afterRefresh runs at once, and
	 * tabs are built only on an empty layout. Sport tabs are non-live, have no hot tab and are
	 * tagged with their sport ids.
	 */
	public void refreshTabs(final Runnable beforeRefresh, final Runnable afterRefresh, AppConstants appConstants, final OnTabSelectedListener onTabSelectedListener) {

		ArrayList<SportsTreeDto> mSportsTree = appConstants.getSportsTree();

		if (mSportsTree == null || mSportsTree.size() < 2) {
			appConstants.refreshSportList(beforeRefresh, afterRefresh);
			return;
		}

		if (afterRefresh != null) {
			afterRefresh.run();
		}

		if (getTabCount() > 0) {
			return;
		}

		// existing tabs, same as template tabs, no need to refresh
		if (getTabCount() == mSportsTree.size() + 1) {
			return;
		}

		clearOnTabSelectedListeners();

		int currentTabIndex = 0;
		int sportIndex = 0;

		int sportsTabCount = mSportsTree.size();
		LiveBadgeTabLayout.Companion.addOrRemoveTabViews(this, sportsTabCount);

		refreshBuilder();

		for (SportsTreeDto mSportsTreeDto : mSportsTree) {
			if (mSportsTreeDto == null) {
				continue;
			}

			createSportTab(mSportsTreeDto, currentTabIndex, sportIndex, false, false);

			// The first sport tab built becomes current if none is set.
			if (currentTab == null) {
				currentTab = mTabBuilders.get(currentTabIndex);
			}
			currentTabIndex++;
			sportIndex++;
		}

		addOnTabSelectedListener(onTabSelectedListener);
	}

	private BadgeTabLayoutBuilder createHotTab(int currentTabIndex, boolean isLiveSports) {
		BadgeTabLayoutBuilder with = with(currentTabIndex, R.layout.tab_sports_item_light_pre);
		return isLiveSports
				? with.icon(R.drawable.ic_hot_light).setTitleColor(R.color.white)
				: with.icon(R.drawable.ic_hot).setTitleColor(R.color.g900);
	}

	/**
	 * With the hot tab shown, the sport tab gets no tag; otherwise its sport id becomes the tag
	 * that selectTab and getFromTag match on. FANTASY and VIRTUALS tabs are built disabled.
	 */
	private void createSportTab(SportsTreeDto sportsTreeDto, int currentTabIndex, int sportIndex, boolean showHotTab, boolean isLiveSports) {
		BadgeTabLayoutBuilder with;
		if (!showHotTab)
			with = with(currentTabIndex, R.layout.tab_sports_item_light_pre, sportsTreeDto.getSportId());
		else
			with = with(currentTabIndex, R.layout.tab_sports_item_light_pre);

		if (isLiveSports)
			with.icon(SportsHelper.Companion.getInstance().sportDrawableLight(sportsTreeDto.getSportId()))
					.setTitleColor(R.color.white);
		else
			with.icon(SportsHelper.Companion.getInstance().sportDrawable(sportsTreeDto.getSportId()))
					.setTitleColor(R.color.g900);

		String sportId = sportsTreeDto.getSportId();
		if ("FANTASY".equals(sportId) || "VIRTUALS".equals(sportId)) {
			with.disabled();
		}

		with.setTitle(sportsTreeDto.getSportName())
				.noBadge()
				.noLiveIcon()
				.tabIndex(currentTabIndex)
				.sportIndex(sportIndex)
				.tabEnum(BadgeTabLayoutEnum.SPORTS)
				.build();
	}

	private void createLeagueTab(int currentTabIndex, boolean isLiveSports, EntryPointLeagueViewModel leagueViewModel) {
		with(currentTabIndex, R.layout.tab_league_item, leagueViewModel.getType().getVariation())
				.icon(leagueViewModel.getDrawableRes(isLiveSports))
				.tabEnum(BadgeTabLayoutEnum.ENTRY_POINT_LEAGUE)
				.tabIndex(currentTabIndex)
				.build();
	}

	/**
	 * Removes every tab and cached builder, then adds one icon-only tab per non-null hub sport,
	 * tagged with its id. getTabCount() - 1 is the position of the tab just added.
	 */
	public void refreshSmallHubTabs(List<HubSportDto> mSportsTree, boolean isLiveSports) {
		removeAllTabs();
		refreshBuilder();
		for (HubSportDto hubSportDto : mSportsTree) {
			if (hubSportDto == null) {
				continue;
			}
			addTab(newTab());
			with(getTabCount() - 1, R.layout.tab_sports_item_light_no_title, hubSportDto.getId())
					.icon(isLiveSports
							? SportsHelper.Companion.getInstance().sportDrawableLight(hubSportDto.getId())
							: SportsHelper.Companion.getInstance().sportDrawable(hubSportDto.getId()))
					.noBadge()
					.noLiveIcon()
					.noTitle()
					.build();

		}
	}

	/**
	 * Only fills an empty currentTab, so the first tab built in a refresh becomes current unless
	 * one was already set.
	 */
	private void updateCurrentTab(int currentTabIndex) {
		if (currentTab == null) {
			currentTab = mTabBuilders.get(currentTabIndex);
		}
	}

	/**
	 * Runs only on an empty layout with a non-empty list. Tabs are added without being selected
	 * and get no tag.
	 */
	public void refreshSpecialTabs(List<SportDto> specialSportsList) {

		if (getTabCount() > 0) {
			return;
		}

		if (!H.hasObjects(specialSportsList)) {
			return;
		}

		for (SportDto sportDto : specialSportsList) {
			if (sportDto == null) {
				continue;
			}
			addTab(newTab(), false);
			with(getTabCount() - 1, R.layout.tab_sports_item_light)
					.icon(SportsHelper.Companion.getInstance().sportDrawable(sportDto.getSportId()))
					.setTitle(sportDto.getSportName())
					.noBadge()
					.noLiveIcon()
					.build();
		}
	}

	/**
	 * Runs only on an empty layout. The first addTab on an empty TabLayout also selects that tab,
	 * and isLive switches both the icons and the title colors.
	 */
	public void refreshTabs(@NonNull List<NavItemDto> navItems, int tabResourceId, boolean isLive) {
		if (getTabCount() > 0) {
			return;
		}

		for (NavItemDto navItem : navItems) {
			addTab(newTab());
			with(getTabCount() - 1, tabResourceId)
					.icon(isLive
							? SportsHelper.Companion.getInstance().sportDrawableLight(navItem.getNavItemId())
							: SportsHelper.Companion.getInstance().sportDrawable(navItem.getNavItemId()))
					.setTitle(navItem.getNavItemName())
					.setTitleColor(isLive
							? R.color.porcelain
							: R.color.cloud_burst)
					.noBadge()
					.noLiveIcon()
					.build();
		}

	}

	/**
	 * Bolds the title of the already selected tab, then wraps listener so that selection bolds and
	 * unselection resets the title before forwarding. Reselection is forwarded unchanged, and
	 * builders are looked up by tab position.
	 */
	public void addOnBoldTabSelectedListener(final OnTabSelectedListener listener) {
		if (getSelectedTabPosition() != INVALID_INDEX) {
			mTabBuilders.get(getSelectedTabPosition()).setTitleStyle(TextUtils.TextStyle.BOLD);
		}
		addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(Tab tab) {
				mTabBuilders.get(tab.getPosition()).setTitleStyle(TextUtils.TextStyle.BOLD);
				listener.onTabSelected(tab);
			}

			@Override
			public void onTabUnselected(Tab tab) {
				mTabBuilders.get(tab.getPosition()).setTitleStyle(TextUtils.TextStyle.NORMAL);
				listener.onTabUnselected(tab);
			}

			@Override
			public void onTabReselected(Tab tab) {
				listener.onTabReselected(tab);
			}
		});
	}

	public BadgeTabLayoutBuilder with(int position, int layoutId) {
		return with(getTabAt(position), layoutId, null);
	}

	public BadgeTabLayoutBuilder with(int position, int layoutId, @Nullable String tag) {
		return with(getTabAt(position), layoutId, tag);
	}

	public void clearTabBuilders() {
		mTabBuilders.clear();
	}

	/**
	 * The tab's tag is set on every call, but layoutId only applies when no builder is cached for
	 * that position yet. A position past the tab count yields a null tab and throws
	 * IllegalArgumentException.
	 */
	public BadgeTabLayoutBuilder with(TabLayout.Tab tab, int layoutId, String tag) {
		if (tab == null) {
			throw new IllegalArgumentException("Tab must not be null");
		}

		tab.setTag(tag);

		BadgeTabLayoutBuilder tabBuilder = mTabBuilders.get(tab.getPosition());

		if (tabBuilder == null) {
			tabBuilder = new BadgeTabLayoutBuilder(this, tab, layoutId);
			mTabBuilders.put(tab.getPosition(), tabBuilder);
		}

		return tabBuilder;
	}

	public void refreshBuilder() {
		mTabBuilders.clear();
	}

	public boolean isOnHighlights() {
		if (currentTab == null) {
			return false;
		}
		return currentTab.getTabEnum() == BadgeTabLayoutEnum.HIGHLIGHTS;
	}

	public boolean isOnMyLive() {
		if (currentTab == null) {
			return false;
		}
		return currentTab.getTabEnum() == BadgeTabLayoutEnum.MY_LIVE;
	}

	public boolean isOnStreams() {
		if (currentTab == null) {
			return false;
		}
		return currentTab.getTabEnum() == BadgeTabLayoutEnum.STREAMS;
	}

	public boolean isOnSports() {
		if (currentTab == null) {
			return false;
		}
		return currentTab.getTabEnum() == BadgeTabLayoutEnum.SPORTS;
	}

	/**
	 * Unlike the other checks, having no current tab counts as being on the all tab.
	 */
	public boolean isOnAll() {
		if (currentTab == null) {
			return true;
		}
		return currentTab.getTabEnum() == BadgeTabLayoutEnum.ALL;
	}

	public @Nullable
	String getCurrentTabNameAnalyticsValue(@NonNull String nameErrorValue) {
		if (isOnSports()) {
			return nameErrorValue;
		}

		if (currentTab != null && currentTab.getTag() instanceof String) {
			return (String) currentTab.getTag();
		}

		return null;
	}

	public int getCurrentTabSportIndex() {
		if (currentTab == null) {
			return INVALID_INDEX;
		}

		return currentTab.getSportIndex();
	}


	public SparseArray<BadgeTabLayoutBuilder> getTabBuilders() {
		return mTabBuilders;
	}

	@Nullable
	public BadgeTabLayoutBuilder getCurrentTab() {
		return currentTab;
	}

	@Nullable
	public BadgeTabLayoutBuilder getFromTag(@Nullable Object tag) {
		for (int i = 0; i < mTabBuilders.size(); i++) {
			BadgeTabLayoutBuilder builder = mTabBuilders.valueAt(i);
			if (builder.getTag() != null && builder.getTag().equals(tag)) {
				return builder;
			}
		}
		return null;
	}

	/**
	 * Sets currentTab to null when no builder matches the tag.
	 */
	public void updateCurrentTabFromTag(@Nullable Object tag) {
		currentTab = getFromTag(tag);
	}

	public void setCurrentTab(@Nullable BadgeTabLayoutBuilder currentTab) {
		this.currentTab = currentTab;
	}

	/**
	 * Negative counts recurse on the magnitude and prefix a minus sign, so -12 becomes "-12".
	 */
	public static String formatBadgeNumber(int count) {
		if (count < 0) {
			return "-" + formatBadgeNumber(-count);
		} else {
			return Integer.toString(count);
		}
	}


	/**
	 * Receives the builder of a disabled tab whose selection selectTab refused. Passing null stops
	 * the notification.
	 */
	public void setOnDisabledTabClickCallback(@Nullable Function1<BadgeTabLayoutBuilder, Unit> onDisabledTabClickCallback) {
		this.onDisabledTabClickCallback = onDisabledTabClickCallback;
	}
}
