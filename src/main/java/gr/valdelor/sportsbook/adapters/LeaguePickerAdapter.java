/*
 * Runs a RecyclerView list for picking leagues of one sport. Position 0 holds an optional
 * popular-leagues card, followed by one card per filtered region group and then the
 * additional-sport rows, which appear only when no filter text is set. All selection, filter and
 * expansion state lives in a LeaguePickerAdapterViewModel built in the constructor: holders read
 * it on bind, write to it on clicks, then call notifyDataSetChanged or notifyItemChanged so rows
 * rebind from the new state. getItemCount returns 0 until setSportIdViewModel has given the view
 * model sport data. Selected league ids reach an OnSportsAdapterListener, through toggleLeague
 * when checkboxes are shown or through showOneResult followed by a clear when they are hidden.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;

import common.helpers.AnalyticsEngine;
import common.helpers.AnalyticsEvent;
import common.helpers.H;
import common.helpers.TextUtils;
import common.helpers.analytics.hubfragment.HubFragmentAnalyticsEvent;
import common.helpers.analytics.sbNavigation.LeaguePickerAnalytics;
import common.image_processing.ImageUtilsIf;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.models.LeagueDto;
import gr.valdelor.sportsbook.models.SportsIdDto;
import gr.valdelor.sportsbook.viewModels.AdditionalSportViewModel;
import gr.valdelor.sportsbook.viewModels.LeaguePickerAdapterViewModel;
import gr.valdelor.sportsbook.viewModels.LeagueViewModel;
import gr.valdelor.sportsbook.viewModels.RegionGroupViewModel;
import gr.valdelor.sportsbook.viewModels.RegionViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Maps adapter positions to three row kinds and keeps the limit dialog, analytics and listener
 * callbacks in one place. The holders are inner classes so they can reach the shared view model,
 * the mode flag and the notify methods.
 */
public class LeaguePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, where any
     * value other than 1 or 3 builds a region group card.
     */
    private static final int TYPE_POPULAR_LEAGUES = 1;
    private static final int TYPE_REGULAR_LEAGUES = 2;
    private static final int TYPE_ADDITIONAL_SPORTS = 3;
    /**
     * Cap passed to every view-model selection call. The popular header also checks it up front
     * against the current count plus what the popular set would add.
     */
    public static final int SELECTED_LEAGUES_LIMIT = 20;

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final AnalyticsEngine mAnalyticsEngine;
    private final LeaguePickerAdapterViewModel leaguePickerAdapterViewModel;
    /**
     * Used by the popular grid adapter and by setFlagIcon to load region flags.
     */
    private final ImageUtilsIf imageUtils;
    /**
     * Becomes true after deselectAllCheckboxes. This class never sets it back to false.
     */
    private boolean wasClearAllSelected = false;
    /**
     * Passed to the view model and read here only as a null check in setSportIdViewModel.
     */
    private final List<String> mPreselectedLeagues;
    private OnSportsAdapterListener mOnSportsAdapterListener;
    /**
     * Refreshed from the view model's selected leagues for the current sport in each selection
     * click handler.
     */
    private int selectedLeagueSize;
    /**
     * Only goes into analytics events, and is replaced by an empty string when H.hasString reports
     * no text.
     */
    private String sportId;
    /**
     * Chooses hub favourite-competition events instead of league picker events in
     * sendLeaguePickerAnalytics.
     */
    private boolean isComingFromHub;
    /**
     * True means multi-select mode, where taps accumulate selections. False means single-tap mode,
     * where each selection is handed to the listener at once and then cleared.
     */
    private boolean shouldShowCheckboxes = false;

    /**
     * Card for popular leagues: a two-column grid rebuilt on each bind, plus a header that selects
     * or deselects the whole popular set.
     */
    private class PopularViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatCheckBox title;
        private RecyclerView leagueHolder;
        private ImageView popularSelectAll;
        private RelativeLayout popularTitleContainer;
        /**
         * Points at the list the grid adapter was last built from.
         */
        private List<LeagueViewModel> dataList;


        PopularViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.cb_popular_title);
            leagueHolder = v.findViewById(R.id.ll_league_holder);
            popularSelectAll = v.findViewById(R.id.iv_popular_toggle);
            popularTitleContainer = v.findViewById(R.id.rl_popular_title);

            // Starts unchecked, and refreshData then syncs it to whether every popular league is
            // selected.
            title.setChecked(false);

            // Only the header gets a listener here. Taps on single leagues arrive through the
            // callback given to LeaguePickerPopularAdapter.
            popularTitleContainer.setOnClickListener(this);
        }

        /**
         * Checkbox mode shows the header checkbox and hides the toggle icon, and the other mode
         * does the reverse. While filter text is set, the grid is left exactly as it was last
         * built.
         */
        void refreshData() {
            title.setVisibility(shouldShowCheckboxes ? View.VISIBLE : View.GONE);
            popularSelectAll.setVisibility(shouldShowCheckboxes ? View.GONE : View.VISIBLE);
            if (leagueHolder != null && !leaguePickerAdapterViewModel.hasFilterText()) {
                // With no popular leagues the grid is emptied and this card's own position is
                // queued for another bind.
                if (leaguePickerAdapterViewModel.getPopularLeagues().isEmpty()) {
                    leagueHolder.removeAllViews();
                    notifyItemChanged(getAdapterPosition());
                }

                if (leagueHolder.getChildCount() > 0) {
                    leagueHolder.removeAllViews();
                }

                // Starts true, so an empty popular list counts as all selected. For example,
                // states [selected, unselected] turn it false, and the header shows unchecked.
                boolean arePopularSelected = true;
                dataList = leaguePickerAdapterViewModel.getPopularLeagues();
                for (LeagueViewModel item : leaguePickerAdapterViewModel.getPopularLeagues()) {
                    if (!item.isSelected()) {
                        arePopularSelected = false;
                    }
                }

                // A new layout manager and adapter are made on every bind, so the grid always
                // matches the current list and checkbox mode. The click lambda returns null to
                // satisfy the callback's return type.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                leagueHolder.setLayoutManager(layoutManager);
                LeaguePickerPopularAdapter adapter = new LeaguePickerPopularAdapter(shouldShowCheckboxes, dataList, leaguePickerAdapterViewModel, imageUtils, popularLeague -> {
                    onPopularLeagueClick(popularLeague);
                    return null;
                });
                leagueHolder.setAdapter(adapter);

                // The checkbox is only touched when its state actually differs from the computed
                // one.
                if (arePopularSelected != title.isChecked()) {
                    title.setChecked(arePopularSelected);
                }
            }
        }

        /**
         * Flips the tapped league's state through the view model, which applies it within the
         * limit and returns false when the limit would be passed. The dialog and listener report
         * then follow, and in single-tap mode the result is handed off. Analytics are sent only
         * when the popular title string has text. The whole list is rebound, not just this card,
         * so region cards show the new state too.
         */
        private void onPopularLeagueClick(LeagueViewModel popularLeague) {
            boolean isSelected = !popularLeague.isSelected();
            boolean isWithinLimit = leaguePickerAdapterViewModel.setLeaguesStateAccordingToPopularState(popularLeague, isSelected, SELECTED_LEAGUES_LIMIT);
            checkIfLimitIsReached(isWithinLimit);
            selectedLeagueSize = leaguePickerAdapterViewModel.getSelectedLeaguesForCurrentSport().size();
            checkShouldNavigateToResult();

            String popularTitle = H.getString(R.string.league_picker___popular_title);

            if (H.hasString(popularTitle)) {
                sendLeaguePickerAnalytics(isSelected, popularLeague.getDisplayName(), popularTitle, "Not Set",0);
            }

            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            String popularTitle = H.getString(R.string.league_picker___popular_title);

            if (v.getId() == R.id.rl_popular_title) {
                // The target state is the opposite of the header checkbox. Deselecting is never
                // blocked by the limit; selecting is. For example, 15 already selected plus 8 from
                // popular makes 23, which is over 20, so the dialog shows and nothing changes.
                boolean isSelected = !title.isChecked();
                if ((leaguePickerAdapterViewModel.getSelectedLeaguesForCurrentSport().size() +
                        leaguePickerAdapterViewModel.getActualLeaguesNumberFromPopular()) > SELECTED_LEAGUES_LIMIT && isSelected) {
                    H.showDialog(mContext, H.getString(R.string.league_picker___limit_title),
                            H.getString(R.string.league_picker___limit_message));
                    return;
                }
                // Each popular league gets the same target state. Return values are ignored
                // because the limit was checked above for the whole set.
                for (LeagueViewModel league : leaguePickerAdapterViewModel.getPopularLeagues()) {
                    leaguePickerAdapterViewModel.setLeaguesStateAccordingToPopularState(league, isSelected, SELECTED_LEAGUES_LIMIT);
                }

                // The listener is told first, then the flow branches on mode. Single-tap mode
                // sends a "Select League" event and hands the result off, and that hand-off clears
                // and rebinds. Checkbox mode sends an add or remove event with the popular count
                // and rebinds.
                finalListChanged();
                if(!shouldShowCheckboxes) {
                    sendPopularSelectLeaguePickerAnalytics(popularTitle, popularTitle, leaguePickerAdapterViewModel.getPopularLeagues().size());
                    checkShouldNavigateToResult();
                } else {
                    if (H.hasString(popularTitle)) {
                        sendLeaguePickerAnalytics(isSelected, popularTitle,  popularTitle, "Main Header Click", leaguePickerAdapterViewModel.getPopularLeagues().size());
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Card for one region group. Its expandable body holds a pool of region rows, each with its
     * own expandable pool of league rows. Rows are inflated once, then rebound or hidden rather
     * than removed.
     */
    private class RegionGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView regionGroupTitle;
        ImageView regionGroupExpand;
        LinearLayout regionsHolder;
        /**
         * Assigned by handleRegionGroup before createRegionsIfNeeded and bindRegions run. onClick
         * reads it to build analytics totals.
         */
        RegionGroupViewModel regionGroupViewModel;

        RegionGroupViewHolder(View v) {
            super(v);
            regionGroupTitle = v.findViewById(R.id.cb_region_group_title);
            regionGroupExpand = v.findViewById(R.id.iv_region_group_toggle);
            regionsHolder = v.findViewById(R.id.ll_league_holder);

            regionGroupExpand.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The analytics size is leagues plus regions. For example, two regions with 3 and 4
            // leagues give 7 + 2 = 9.
            int totalLeagues = 0;
            for (RegionViewModel region : regionGroupViewModel.getRegionViewModels()) {
                totalLeagues += region.getLeagueViewModels().size();
            }
            String regionGroup = regionGroupViewModel.getModel().getGroupName();
            int totalRegions = regionGroupViewModel.getRegionViewModels().size();

            if (v.getId() == R.id.iv_region_group_toggle) {
                // Flips expansion in the view model and rebinds only this card, which shows or
                // hides the region pool.
                regionGroupViewModel.setExpanded(!regionGroupViewModel.isExpanded());
                if (mAnalyticsEngine != null) {
                    sendLeaguePickerCollapseExpandAnalytics(regionGroupViewModel.isExpanded(), regionGroup, regionGroup, "Main Header Click", totalLeagues + totalRegions);
                }

                notifyItemChanged(getAdapterPosition());
            }
        }

        /**
         * Grows the region row pool to the filtered count and hides the extras. For example, 5
         * filtered with 3 rows inflates 2 more, while 2 filtered with 5 rows hides rows 2 to 4. A
         * collapsed group returns before touching the pool.
         */
        private void createRegionsIfNeeded() {
            if (!regionGroupViewModel.isExpanded()) {
                regionsHolder.setVisibility(View.GONE);
                return;
            }else{
                regionsHolder.setVisibility(View.VISIBLE);
            }

            // create new views if needed
            if (regionGroupViewModel.getFilteredRegionViewModels().size() > regionsHolder.getChildCount()) {
                View view;
                for (int i = regionsHolder.getChildCount(); i < regionGroupViewModel.getFilteredRegionViewModels().size(); i++) {
                    view = mLayoutInflater.inflate(R.layout.row_league_picker_region, regionsHolder, false);


                    regionsHolder.addView(view);
                }

            }

            // turn on views
            for (int i = 0; i < regionGroupViewModel.getFilteredRegionViewModels().size(); i++) {
                // A row exists for every filtered index because the loop above grew the pool to at
                // least that size.
                regionsHolder.getChildAt(i).setVisibility(View.VISIBLE);
            }

            // hide views beyond the filtered count; they stay attached so they can be reused
            if (regionsHolder.getChildCount() > regionGroupViewModel.getFilteredRegionViewModels().size()) {
                for (int i = regionGroupViewModel.getFilteredRegionViewModels().size(); i < regionsHolder.getChildCount(); i++) {
                    regionsHolder.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

        /**
         * Binds row i to filtered region i. The guard skips indices with no row, which happens
         * when the group is collapsed, since createRegionsIfNeeded then returns before growing the
         * pool.
         */
        private void bindRegions() {
            for (int i = 0; i < regionGroupViewModel.getFilteredRegionViewModels().size(); i++) {
                RegionViewModel regionViewModel = regionGroupViewModel.getFilteredRegionViewModels().get(i);
                if (regionsHolder.getChildCount() - 1 < i) {
                    continue;
                }

                ViewGroup view = (ViewGroup) regionsHolder.getChildAt(i);
                ImageView regionExpand = view.findViewById(R.id.iv_region_toggle);
                AppCompatCheckBox title = view.findViewById(R.id.cb_region_title);
                title.setVisibility(shouldShowCheckboxes ? View.VISIBLE : View.GONE);
                LinearLayout leagueHolder = view.findViewById(R.id.ll_league_holder);
                TextView regionName = view.findViewById(R.id.tv_region_title);
                ImageView icon = view.findViewById(R.id.iv_country_flag);
                RelativeLayout regionContainer = view.findViewById(R.id.region_container);
                leaguePickerAdapterViewModel.setFlagIcon(icon, regionViewModel.getModel().getRegionFlag(), imageUtils);
                title.setChecked(regionViewModel.isSelected());
                regionName.setText(regionViewModel.getModel().getRegionName());

                // Selected regions show their name in bold, and the style is reset for rows that
                // are reused.
                if (regionViewModel.isSelected()) {
                    TextUtils.setTextStyle(regionName, TextUtils.TextStyle.BOLD);
                } else {
                    TextUtils.setTextStyle(regionName, TextUtils.TextStyle.NORMAL);
                }

                // Listeners are set again on every bind so they capture the region now at this
                // index rather than an earlier one.
                if (leagueHolder != null) {
                    setUpRegionContainerClickListener(regionContainer, regionViewModel);
                    setUpExpandCollapseToggleClickListener(regionExpand, regionViewModel);

                    // INVISIBLE keeps the toggle's space in the row while hiding it. The league
                    // list is hidden and not built at all.
                    if (regionViewModel.getModel().shouldHideLeagues()) {
                        regionExpand.setVisibility(View.INVISIBLE);
                        leagueHolder.setVisibility(View.GONE);
                    } else {
                        createLeaguesIfNeeded(leagueHolder, regionViewModel);
                        bindLeagues(leagueHolder, regionViewModel);
                    }
                }
            }
        }

        /**
         * Selects or deselects a whole region through the view model within the limit and reports
         * the result. Popular states are then resynced, because a region change can complete or
         * break a popular league's set of same-id leagues. Analytics are sent with the region's
         * league count, and everything rebinds.
         */
        private void setUpRegionContainerClickListener(RelativeLayout v, RegionViewModel regionViewModel) {
            v.setOnClickListener(v1 -> {
                    boolean isSelected = !regionViewModel.isSelected();
                    boolean isWithinLimit = leaguePickerAdapterViewModel.setSelectedState(regionViewModel, isSelected, SELECTED_LEAGUES_LIMIT);
                    checkIfLimitIsReached(isWithinLimit);
                    selectedLeagueSize = leaguePickerAdapterViewModel.getSelectedLeaguesForCurrentSport().size();

                    checkShouldNavigateToResult();

                    checkEveryPopularForRightState();

                    if (mAnalyticsEngine != null) {
                        String region = regionViewModel.getModel().getRegionName();
                        String regionGroup = regionViewModel.getRegionGroupName();
                        int leagues = regionViewModel.getLeagueViewModels().size();
                        sendLeaguePickerAnalytics(isSelected, region, regionGroup, "Sub Header Click", leagues);
                    }
                notifyDataSetChanged();
            });
        }

        /**
         * VISIBLE is set again here because a reused row may have been made INVISIBLE by the
         * shouldHideLeagues branch. The selected flag drives the expand icon's look.
         */
        private void setUpExpandCollapseToggleClickListener(ImageView imageView, RegionViewModel regionViewModel){
            imageView.setVisibility(View.VISIBLE);
            imageView.setSelected(regionViewModel.isExpanded());
            imageView.setOnClickListener(v -> {
                boolean isExpanded = !regionViewModel.isExpanded();
                regionViewModel.setExpanded(isExpanded);
                if (mAnalyticsEngine != null) {
                    String region = regionViewModel.getModel().getRegionName();
                    String regionGroup = regionViewModel.getRegionGroupName();
                    int leagues = regionViewModel.getLeagueViewModels().size();
                    sendLeaguePickerCollapseExpandAnalytics(isExpanded, region, regionGroup, "Sub Header Click", leagues);
                }
                imageView.setSelected(isExpanded);
                // Rebinding the group card rebuilds this region's league rows in their new
                // expanded or collapsed state.
                notifyItemChanged(getAdapterPosition());
            });
        }

        /**
         * Same pool scheme as regions, but inflating with attachToRoot true appends each new row
         * straight to leagueHolder. For example, 4 filtered leagues with 2 rows inflates rows 2
         * and 3, and 1 filtered league with 3 rows hides rows 1 and 2.
         */
        private void createLeaguesIfNeeded(LinearLayout leagueHolder, RegionViewModel regionViewModel) {
            if (!regionViewModel.isExpanded()) {
                leagueHolder.setVisibility(View.GONE);
                return;
            } else{
                leagueHolder.setVisibility(View.VISIBLE);
            }

            // create new views if needed
            for (int i = 0; i < regionViewModel.getFilteredLeagueViewModels().size(); i++) {
                // A filtered league that the view model reports as selected marks its region as
                // expanded.
                if (existsInList(regionViewModel.getFilteredLeagueViewModels().get(i))) {
                    regionViewModel.setExpanded(true);
                }

                if (i > leagueHolder.getChildCount() - 1) {
                    mLayoutInflater.inflate(R.layout.row_league_picker_league, leagueHolder, true);
                }
                leagueHolder.getChildAt(i).setVisibility(View.VISIBLE);
            }

            // hide views beyond the filtered count; they stay attached so they can be reused
            if (leagueHolder.getChildCount() > regionViewModel.getFilteredLeagueViewModels().size()) {
                for (int i = regionViewModel.getFilteredLeagueViewModels().size(); i < leagueHolder.getChildCount(); i++) {
                    leagueHolder.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

        /**
         * Binds row i to filtered league i, skipping indices without a row, and attaches a click
         * listener capturing that league.
         */
        private void bindLeagues(LinearLayout leagueHolder, RegionViewModel regionViewModel) {
            for (int i = 0; i < regionViewModel.getFilteredLeagueViewModels().size(); i++) {
                LeagueViewModel league = regionViewModel.getFilteredLeagueViewModels().get(i);
                if (leagueHolder.getChildCount() - 1 < i) {
                    continue;
                }

                // get row views we want to bind
                ViewGroup view = (ViewGroup) leagueHolder.getChildAt(i);
                AppCompatCheckBox title = view.findViewById(R.id.cb_league_title);
                title.setVisibility(shouldShowCheckboxes ? View.VISIBLE : View.GONE);
                RelativeLayout leagueContainer = view.findViewById(R.id.league_container);

                TextView leagueName = view.findViewById(R.id.tv_league_title);
                title.setChecked(league.isSelected());
                leagueName.setText(league.getModel().getLeagueName());
                // The checkbox's accessibility description is set to the league name shown beside
                // it.
                title.setContentDescription(leagueName.getText());

                if (league.isSelected()) {
                    TextUtils.setTextStyle(leagueName, TextUtils.TextStyle.BOLD);
                } else {
                    TextUtils.setTextStyle(leagueName, TextUtils.TextStyle.NORMAL);
                }

                // Toggles one league through the view model within the limit, reports it, and may
                // hand it off in single-tap mode. Analytics go out only when an engine exists. The
                // league tap sends the group name as region and the region name as filter.
                leagueContainer.setOnClickListener(v -> {
                        boolean isSelected = !league.isSelected();
                        selectedLeagueSize = leaguePickerAdapterViewModel.getSelectedLeaguesForCurrentSport().size();
                        boolean isWithinLimit = leaguePickerAdapterViewModel.setSelectedState(league, isSelected, SELECTED_LEAGUES_LIMIT);
                        checkIfLimitIsReached(isWithinLimit);
                    checkShouldNavigateToResult();

                    if (mAnalyticsEngine != null) {
                        String leagueString = league.getModel().getLeagueName();
                        String regionGroup = league.getRegionViewModel().getRegionGroupViewModel().getModel().getGroupName();
                        String region = league.getRegionViewModel().getModel().getRegionName();
                        sendLeaguePickerAnalytics(isSelected, leagueString, regionGroup, region, 0);
                    }
                    notifyDataSetChanged();
                });
            }
        }

        /**
         * Delegates to the view model's isLeagueSelected for this league.
         */
        boolean existsInList(LeagueViewModel league) {
            return leaguePickerAdapterViewModel.isLeagueSelected(league);
        }
    }

    /**
     * Row linking to another sport. additionalSportViewModel is assigned in handleAdditionalSport
     * before the row can be tapped.
     */
    private class AdditionalSportViewHolder extends RecyclerView.ViewHolder {
        private ImageView leagueImage;
        private TextView leagueName;
        AdditionalSportViewModel additionalSportViewModel;

        AdditionalSportViewHolder(View v) {
            super(v);

            leagueImage = v.findViewById(R.id.iv_additional_sport);
            leagueName = v.findViewById(R.id.tv_additional_sport);

            v.setOnClickListener(v1 -> {
                // Collects the ids of all the sport's leagues in model order and passes them, with
                // the sport id, to additionalSportClicked.
                ArrayList<String> leagueIds = new ArrayList<>();
                for (LeagueDto league : additionalSportViewModel.getModel().getLeagues()) {
                    leagueIds.add(league.getLeagueId());
                }

                mOnSportsAdapterListener.additionalSportClicked(additionalSportViewModel.getModel().getSportId(), leagueIds);
            });
        }
    }

    // constructor
    public LeaguePickerAdapter(Context context, List<String> preselectedLeagues, AnalyticsEngine analyticsEngine,
                               boolean shouldShowCheckboxes, ImageUtilsIf imageUtils) {
        // Delegates with initializedByPopular false and an empty sport id, then stores the
        // checkbox flag.
        this(context, false, preselectedLeagues, analyticsEngine, shouldShowCheckboxes, "", imageUtils);
        this.shouldShowCheckboxes = shouldShowCheckboxes;
    }

    // constructor
    public LeaguePickerAdapter(Context context, boolean initializedByPopular, List<String> preselectedLeagues,
                                AnalyticsEngine analyticsEngine, boolean isComingFromHub, String sportId, ImageUtilsIf imageUtils) {
        mContext = context;
        this.isComingFromHub = isComingFromHub;
        this.sportId = sportId;
        this.imageUtils = imageUtils;

        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mPreselectedLeagues = preselectedLeagues;
        // The view model receives the preselected ids and flags and owns all selection, filter and
        // expansion state from here on.
        leaguePickerAdapterViewModel = new LeaguePickerAdapterViewModel(initializedByPopular, isComingFromHub, preselectedLeagues);
        mAnalyticsEngine = analyticsEngine;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Layouts are inflated from the parent's context. Only the popular and region group
        // layouts are cast to CardView.
        switch (viewType) {
            case TYPE_POPULAR_LEAGUES:
                CardView popularLayout = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_league_picker_popular, parent, false);
                return new PopularViewHolder(popularLayout);

            case TYPE_ADDITIONAL_SPORTS:
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_league_picker_additional_sport, parent, false);
                return new AdditionalSportViewHolder(layout);

            default:
                CardView regionGroupLayout = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_league_picker_region_group, parent, false);
                return new RegionGroupViewHolder(regionGroupLayout);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PopularViewHolder) {
            ((PopularViewHolder) holder).refreshData();
        } else if (holder instanceof RegionGroupViewHolder) {
            RegionGroupViewHolder regionGroupViewHolder = (RegionGroupViewHolder) holder;
            // Region groups start after the popular card when it is shown. For example, with
            // popular shown, position 3 maps to group index 2.
            int listPosition = position - (shouldShowPopularLeagues() ? 1 : 0);

            handleRegionGroup(regionGroupViewHolder, listPosition);
        } else if (holder instanceof AdditionalSportViewHolder) {
            AdditionalSportViewHolder additionalSportViewHolder = (AdditionalSportViewHolder) holder;
            // Additional sports start after popular and all filtered groups. For example, with
            // popular shown and 3 groups, position 4 maps to sport index 0.
            int listPosition = position -
                    (shouldShowPopularLeagues() ? 1 : 0) -
                    leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels().size();

            handleAdditionalSport(additionalSportViewHolder, listPosition);

        }
    }

    private boolean shouldShowPopularLeagues() {
        return leaguePickerAdapterViewModel.shouldShowPopularLeagues();
    }

    private void handleAdditionalSport(AdditionalSportViewHolder additionalSportViewHolder, int listPosition) {
        // An index past the end of the list leaves the row as it was bound before.
        if (leaguePickerAdapterViewModel.getAdditionalSports().size() - 1 < listPosition) {
            return;
        }

        AdditionalSportViewModel additionalSportViewModel = leaguePickerAdapterViewModel.getAdditionalSports().get(listPosition);
        additionalSportViewHolder.additionalSportViewModel = additionalSportViewModel;
        additionalSportViewHolder.leagueName.setText(additionalSportViewModel.getModel().getName());
        // The sport id picks the drawable through SportsHelper. The row is then reset to not
        // selected.
        FS.Resources_setImageResource(additionalSportViewHolder.leagueImage, SportsHelper.Companion.getInstance().sportDrawable(additionalSportViewModel.getModel().getSportId()));
        additionalSportViewHolder.leagueImage.setSelected(false);
    }

    private void handleRegionGroup(RegionGroupViewHolder regionGroupViewHolder, int listPosition) {
        // An index past the filtered groups leaves the card unbound for this pass.
        if (leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels().size() - 1 < listPosition) {
            return;
        }

        RegionGroupViewModel regionGroupViewModel = leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels().get(listPosition);

        regionGroupViewHolder.regionGroupViewModel = regionGroupViewModel;
        regionGroupViewHolder.regionGroupTitle.setText(regionGroupViewModel.getModel().getGroupName());
        regionGroupViewHolder.regionGroupExpand.setSelected(regionGroupViewModel.isExpanded());

        // create region if needed
        regionGroupViewHolder.createRegionsIfNeeded();
        regionGroupViewHolder.bindRegions();
    }

    // get item count
    @Override
    public int getItemCount() {
        // Nothing is shown until setSportIdViewModel has supplied sport data. For example, popular
        // shown, 3 groups, 2 additional sports and no filter gives 1 + 3 + 2 = 6. Filter text
        // drops the additional sports from the count.
        if (!leaguePickerAdapterViewModel.hasCurrentSportData()) {
            return 0;
        }

        int count = shouldShowPopularLeagues() ? 1 : 0;

        if (leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels().size() > 0) {
            count += leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels().size();
        }

        if (!leaguePickerAdapterViewModel.hasFilterText()) {
            count += leaguePickerAdapterViewModel.getAdditionalSports().size();
        }

        // Every count query also tells the listener whether the list is empty.
        if (mOnSportsAdapterListener != null) {
            boolean noResultsFound = count <= 0;
            mOnSportsAdapterListener.showNoResults(noResultsFound);
        }

        return count;
    }

    // get item view type
    @Override
    public int getItemViewType(int position) {
        // Must match the offsets in onBindViewHolder. With popular shown and 3 groups: position 0
        // is popular, 1 to 3 are region groups, and 4 and beyond are additional sports.
        if (shouldShowPopularLeagues() && position == 0) {
            return TYPE_POPULAR_LEAGUES;
        } else if (position >= (shouldShowPopularLeagues() ? 1 : 0) &&
                position < ((shouldShowPopularLeagues() ? 1 : 0) +
                    leaguePickerAdapterViewModel.getFilteredRegionGroupViewModels().size())) {
            return TYPE_REGULAR_LEAGUES;
        } else {
            return TYPE_ADDITIONAL_SPORTS;
        }
    }

    public void setOnSportsAdapterListener(OnSportsAdapterListener onSportsAdapterListener) {
        mOnSportsAdapterListener = onSportsAdapterListener;
    }

    // populate league list for the specific sport we want
    public void setSportIdViewModel(SportsIdDto sportIdDto) {
        // Notifies both before and after loading the sport. When a preselected list was given, the
        // selection is pushed to the listener once the data is set.
        notifyDataSetChanged();
        leaguePickerAdapterViewModel.setCurrentSportData(sportIdDto);

        if (mPreselectedLeagues != null) {
            finalListChanged();
        }

        notifyDataSetChanged();
    }

    // filter with text
    public void filterWithText(String text) {
        // Filtering happens in the view model. The full rebind picks up the new counts and hides
        // additional sports while text is set.
        leaguePickerAdapterViewModel.filterWithText(text);
        notifyDataSetChanged();
    }

    // it gets called when the final list is being changed
    private void finalListChanged() {
        if (mOnSportsAdapterListener != null) {
            mOnSportsAdapterListener.toggleLeague(leaguePickerAdapterViewModel.getAllSelectedLeagues());
        }
    }

    /**
     * Callbacks to the screen hosting the picker. toggleLeague and showNoResults fire only when a
     * listener is set.
     */
    public interface OnSportsAdapterListener {
        void toggleLeague(List<String> allSelectedLeagues);

        void showNoResults(boolean shouldShow);

        void additionalSportClicked(String sportId, ArrayList<String> leagueIds);

        void showOneResult(List<String> leagueIds);
    }

    // check if league selection limit is reached
    private void checkIfLimitIsReached(Boolean isWithinLimit) {
        // Shows the limit dialog when the view model reports the limit was passed. The listener is
        // told in either case.
        if (!isWithinLimit) {
            H.showDialog(mContext, H.getString(R.string.league_picker___limit_title),
                    H.getString(R.string.league_picker___limit_message));
        }
        finalListChanged();
    }

    // mark each popular league selected only if every league sharing its id is selected
    private void checkEveryPopularForRightState() {
        for (LeagueViewModel league : leaguePickerAdapterViewModel.getPopularLeagues()) {
            Set<LeagueViewModel> sameIdLeagues = leaguePickerAdapterViewModel.getLeaguesWithSameId(league.getModel().getLeagueId());

            if (!H.hasObjects(sameIdLeagues)) {
                continue;
            }

            // A popular league counts as selected only when all same-id leagues are. For example,
            // two same-id leagues with one selected leave the popular one deselected. An empty or
            // missing set leaves its state unchanged.
            boolean isPopularSelected = true;
            for (LeagueViewModel leagueShareIdWith : sameIdLeagues) {
                if (!leagueShareIdWith.isSelected()) {
                    isPopularSelected = false;
                    break;
                }
            }
            league.setSelectedState(isPopularSelected);
        }
    }

    // send analytics
    private void sendLeaguePickerAnalytics(
            Boolean isSelected, String leagueName, String region, String activeFilter, int leagueSize) {
        AnalyticsEvent event;
        // Hub mode sends favourite-competition events with only the name and filter. Otherwise a
        // league picker add or remove event carries the name twice, the sport id, the region, the
        // filter and the size.
        if (isSelected) {
            event = isComingFromHub
                    ? HubFragmentAnalyticsEvent.Companion.getHubAddFavouriteCompetition(leagueName, activeFilter)
                    : LeaguePickerAnalytics.Companion.getAddSelectionLeaguePicker("Add League", leagueName,
                    leagueName, H.hasString(sportId) ? sportId : "", region, activeFilter, leagueSize);
        } else {
            event = isComingFromHub
                    ? HubFragmentAnalyticsEvent.Companion.getHubRemoveFavouriteCompetition(leagueName, activeFilter)
                    : LeaguePickerAnalytics.Companion.getRemoveSelectionLeaguePicker(leagueName,
                            leagueName, H.hasString(sportId) ? sportId : "", region, activeFilter, leagueSize);
        }

        mAnalyticsEngine.send(event);
    }

    private void sendLeaguePickerCollapseExpandAnalytics(
            Boolean isExpanded, String leagueName, String region, String filter, int leagueSize) {
        AnalyticsEvent event;
        // Chooses an expand or collapse league picker event, carrying the same fields as the
        // selection events.
        if (isExpanded) {
            event = LeaguePickerAnalytics.Companion.getExpandEventLeaguePicker(leagueName,
                    leagueName,H.hasString(sportId) ? sportId : "", region, filter, leagueSize);
        } else {
            event = LeaguePickerAnalytics.Companion.getCollapseEventLeaguePicker(leagueName,
                    leagueName, H.hasString(sportId) ? sportId : "", region, filter, leagueSize);
        }

        mAnalyticsEngine.send(event);
    }

    private void sendPopularSelectLeaguePickerAnalytics(String leagueName, String region, int leaguesSize) {
        // Used only when the popular header is tapped in single-tap mode. It sends an add event
        // labelled "Select League" with the popular count.
        AnalyticsEvent event = LeaguePickerAnalytics.Companion.getAddSelectionLeaguePicker("Select League",
                leagueName, leagueName, H.hasString(sportId) ? sportId : "", region,"Main Header Click", leaguesSize);
        mAnalyticsEngine.send(event);
    }

    // whether all selections were cleared
    public boolean wasClearAllSelected() {
        return wasClearAllSelected;
    }

    // deselect all checkboxes
    public void deselectAllCheckboxes() {
        // Clears every selection in the view model, reports the now-empty selection to the
        // listener and rebinds everything.
        leaguePickerAdapterViewModel.clearAllSelections();
        wasClearAllSelected = true;
        finalListChanged();
        notifyDataSetChanged();
    }

    public void setShouldShowCheckboxes(boolean shouldShowCheckboxes) {
        // Setting the current value does nothing. Switching checkboxes off also clears every
        // selection, while switching them on keeps the selection, reports it and rebinds.
        if (this.shouldShowCheckboxes == shouldShowCheckboxes) {
            return;
        }

        this.shouldShowCheckboxes = shouldShowCheckboxes;
        if (!shouldShowCheckboxes) {
            deselectAllCheckboxes();
            return;
        }

        finalListChanged();
        notifyDataSetChanged();
    }

    // without checkboxes, hand the current selection to the listener right away and clear it
    private void checkShouldNavigateToResult() {
        if (!shouldShowCheckboxes) {
            if (mOnSportsAdapterListener != null) {
                // showOneResult must read the selection before deselectAllCheckboxes clears it.
                // Nothing is handed off or cleared without a listener.
                mOnSportsAdapterListener.showOneResult(leaguePickerAdapterViewModel.getAllSelectedLeagues());
                deselectAllCheckboxes();
            }
        }
    }

    /**
     * Exposes the adapter's view model. Changes made through it are not followed by any notify
     * call from this adapter.
     */
    public LeaguePickerAdapterViewModel getLeaguePickerAdapterViewModel() {
        return leaguePickerAdapterViewModel;
    }
}
