/*
 * A fragment that lets the user pick leagues, either for one named sport or, with a sport tab bar
 * shown, as a favourites list spanning sports. newInstance packs the mode into arguments, onCreate
 * unpacks them, onCreateView wires views and the LeaguePickerAdapter, and onViewCreated calls
 * selectSport, which shows a loader while networkServiceController fetches leagues and hands the
 * result to the adapter. The adapter reports selection changes through toggleLeague, which stores
 * the list in mLeagueList and enables the save and trash buttons. Save, close and view teardown
 * are reported to the host through OnLeagueFragmentListener. Injection in onAttach must finish
 * before onCreateView uses appConstants, analyticsEngine and imageUtils.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arch.navigation_actions.utils.common.NavigationHelper;

import com.fullstory.FS;
import com.google.android.material.tabs.TabLayout;

import common.helpers.AnalyticsEngine;
import common.helpers.H;
import common.helpers.analytics.hubfragment.HubFragmentAnalyticsEvent;
import common.image_processing.ImageUtilsIf;
import common.interfaces.DiActivityComponent;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.LeaguePickerAdapter;
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeaguePickerFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String SPORTNAME = "SPORT";
    private static final String SPORTID = "SPORTID";
    private static final String SHOW_SPORT_PICKER = "SHOW_SPORT_PICKER";
    private static final String IS_FAVOURITES_LIST = "IS_FAVOURITES_LIST";
    private static final String PRESELECTED_LEAGUES = "PRESELECTED_LEAGUES";

    @Inject AnalyticsEngine analyticsEngine;
    @Inject ImageUtilsIf imageUtils;
    @Inject NetworkServiceControllerIf networkServiceController;
    @Inject AppConstants appConstants;
    @Inject NavigationHelper navigationHelper;

    private RecyclerView recyclerView;
    private BadgeTabLayout mSportSelector;
    private LeaguePickerAdapter sportsAdapter;
    private ImageButton mCloseButton;
    private TextView mBottomButton;
    private ImageView mTrashButton;
    private TextView mLeaguePickerTitle;
    private ImageView mLeaguePickerSportIcon;

    private String mSportId;
    private String mSportName;
    private FrameLayout mLoader;
    private boolean mShowSportPicker;
    private OnLeagueFragmentListener mOnLeaguePickerListener;

    /**
     * Current selection: starts as the preselected list from the arguments, which may be null, and
     * is then replaced by whatever list the adapter passes to toggleLeague; bottomButtonPressed
     * sends it to the host as it stands.
     */
    private List<String> mLeagueList;
    /**
     * When true, the bottom button stays enabled even with nothing selected, and closing never
     * takes the clear-all commit path.
     */
    private boolean mIsFavouritesList = false;

    /**
     * Tabs carry sport ids as String tags, and tabs without a String tag are ignored. Reselecting
     * the current tab does nothing, so it does not refetch.
     */
    private final TabLayout.OnTabSelectedListener sportSelectorOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getTag() instanceof String) {
                selectSport((String) tab.getTag());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    public void setOnLeagueFragmentListener(OnLeagueFragmentListener listener) {
        mOnLeaguePickerListener = listener;
    }

    /**
     * Favourites mode: preselected leagues, no sport name or id, and the sport tab bar shown.
     */
    public static LeaguePickerFragment newInstance(final ArrayList<String> leagues) {
        return newInstance(leagues, null, null, true, true);
    }

    /**
     * Single-sport mode: no preselection, no tab bar, not a favourites list.
     */
    public static LeaguePickerFragment newInstance(final String sportName, final String sportId) {
        return newInstance(null, sportName, sportId, false, false);
    }

    public static LeaguePickerFragment newInstance(final ArrayList<String> preselectedLeagues, final String sportName, final String sportId, final boolean showSportPicker, final boolean isFavouritesList) {
        final LeaguePickerFragment fragment = new LeaguePickerFragment();
        final Bundle args = new Bundle();
        args.putString(SPORTID, sportId);
        args.putString(SPORTNAME, sportName);
        args.putBoolean(SHOW_SPORT_PICKER, showSportPicker);
        args.putBoolean(IS_FAVOURITES_LIST, isFavouritesList);
        args.putStringArrayList(PRESELECTED_LEAGUES, preselectedLeagues);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(LeaguePickerFragment.class.getSimpleName());
        if (getArguments() != null) {
            // Bundle.getString with a default also returns the default when the stored value is
            // null. The favourites factory stores a null sport id, so it ends up with this id and
            // an empty name.
            mSportId = getArguments().getString(SPORTID, "FOOT");
            mSportName = getArguments().getString(SPORTNAME, "");
            mShowSportPicker = getArguments().getBoolean(SHOW_SPORT_PICKER, false);
            mIsFavouritesList = getArguments().getBoolean(IS_FAVOURITES_LIST, false);
            mLeagueList = getArguments().getStringArrayList(PRESELECTED_LEAGUES);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_league_picker, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_leagues);
        mSportSelector = (BadgeTabLayout) view.findViewById(R.id.tl_sport_picker);
        mBottomButton = (TextView) view.findViewById(R.id.cfl_bottom_button);
        // In favourites mode save is usable from the start; otherwise it waits until toggleLeague
        // reports a non-empty selection.
        mBottomButton.setEnabled(mIsFavouritesList);
        mTrashButton = (ImageView) view.findViewById(R.id.ib_trash_button);
        mLeaguePickerTitle = (TextView) view.findViewById(R.id.tv_league_picker_title);
        mLeaguePickerSportIcon = (ImageView) view.findViewById(R.id.iv_league_picker_sport_icon);
        // With a sport name the header shows that sport's light icon; with an empty name
        // (favourites) it shows a yellow star.
        FS.Resources_setImageResource(mLeaguePickerSportIcon, H.hasString(mSportName) ? SportsHelper.Companion.getInstance().sportDrawableLight(mSportId) : R.drawable.ic_star_yellow);
        mLeaguePickerSportIcon.setSelected(false);
        if (mShowSportPicker) {
            mSportSelector.setVisibility(View.VISIBLE);
            // The listener passed here makes a tab switch call selectSport with the tab's sport
            // id.
            mSportSelector.refreshTabs(null, null, appConstants, sportSelectorOnTabSelectedListener);
            mBottomButton.setText(R.string.generic___save_button_caps);
        } else {
            mSportSelector.setVisibility(View.GONE);
        }

        mLoader = (FrameLayout) view.findViewById(R.id.loader);
        // The adapter receives mLeagueList as its preselection.
        sportsAdapter = new LeaguePickerAdapter(getContext(), mLeagueList, analyticsEngine, true, imageUtils);
        mCloseButton = (ImageButton) view.findViewById(R.id.ib_close_button);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new RecyclerViewAnimator(false));

        sportsAdapter.setOnSportsAdapterListener(new LeaguePickerAdapter.OnSportsAdapterListener() {
            @Override
            public void showOneResult(List<String> league) {
            }

            @Override
            public void showNoResults(boolean show) {
                // post queues the visibility change on the view's message queue, so it runs after
                // the current adapter call returns.
                view.post(() -> view.findViewById(R.id.no_results).setVisibility(show ? View.VISIBLE : View.GONE));
            }

            @Override
            public void toggleLeague(List<String> leagueList) {
                // Keeps the adapter's list reference rather than a copy; the close handler later
                // clears this same list.
                mLeagueList = leagueList;
                mBottomButton.setEnabled(mIsFavouritesList || H.hasObjects(leagueList));
                setTrashButtonEnabled(leagueList != null && !leagueList.isEmpty());
            }

            @Override
            public void additionalSportClicked(final String sportId, final ArrayList<String> leagues) {
                mOnLeaguePickerListener.additionalSportClicked(sportId, leagues);
            }

        });

        mBottomButton.setOnClickListener(v -> bottomButtonPressed());

        mTrashButton.setOnClickListener(v -> bottomClearButtonPressed());

        mLeaguePickerTitle.setText(H.hasString(mSportName) ? mSportName : H.getString(R.string.hot___favourite_leagues_title));

        mCloseButton.setOnClickListener(v -> {
            // Outside favourites mode, closing after the adapter's clear-all was used commits an
            // empty selection through bottomButtonPressed instead of only closing.
            if (!mIsFavouritesList && sportsAdapter.wasClearAllSelected()) {
                if (!mLeagueList.isEmpty()) {
                    mLeagueList.clear();
                }
                bottomButtonPressed();
            } else {
                closePicker();
            }
        });


        recyclerView.setAdapter(sportsAdapter);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView because selectSport uses recyclerView and mLoader.
        selectSport(mSportId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the host the view is gone, however the picker was dismissed.
        if (mOnLeaguePickerListener != null) {
            mOnLeaguePickerListener.closed();
        }
    }

    public void bottomButtonPressed() {
        if (mOnLeaguePickerListener != null) {
            mOnLeaguePickerListener.bottomButtonPressed(mLeagueList);
        }
    }

    public void bottomClearButtonPressed() {
        setTrashButtonEnabled(false);
        analyticsEngine.send(HubFragmentAnalyticsEvent.Companion.getHubTrashFavouriteCompetitions());
        sportsAdapter.deselectAllCheckboxes();
    }

    private void setTrashButtonEnabled(boolean enabled) {
        mTrashButton.setEnabled(enabled);
        // A disabled trash button is drawn at 34% opacity.
        mTrashButton.setAlpha(enabled ? 1.0f : 0.34f);
    }

    public void closePicker() {
        if (mOnLeaguePickerListener != null) {
            mOnLeaguePickerListener.closePressed();
        }
    }

    public void selectSport(final String sportId) {
        // The list stays hidden behind the loader until the fetch answers. On error only the
        // loader is hidden, so the list remains hidden. Each lambda returns null to satisfy the
        // callback's return type.
        recyclerView.setVisibility(View.GONE);
        mLoader.setVisibility(View.VISIBLE);

        networkServiceController.fetchLeaguesForSport(sportId, getClass().getSimpleName(), (sport) -> {
            sportsAdapter.setSportIdViewModel(sport);
            mLoader.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            return null;
        }, (error) -> {
            mLoader.setVisibility(View.GONE);
            return null;
        });
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        final Context activity = getActivity();
        // Injection happens only when the host activity implements DiActivityComponent; otherwise
        // every injected field stays null.
        if (activity instanceof DiActivityComponent) {
            ((DiActivityComponent) activity).getActivityDiComponent().inject(this);
        }
    }

    /**
     * Callbacks implemented by the host; set through setOnLeagueFragmentListener.
     */
    public interface OnLeagueFragmentListener {
        void bottomButtonPressed(List<String> selectedLeagues);

        void closePressed();

        void closed();

        void additionalSportClicked(final String sportId, final ArrayList<String> preselectedLeagues);
    }

}
