/*
 * Shows sports-book search results as a RecyclerView list: a sport-picker row at position 0 (when
 * the picker has tabs), followed by one collapsible card per result level (event, type, class,
 * sport, market or "noresult"). setResults stores the picker model and raw results, then
 * initSearchLevels keeps only the selected sport's results, marks live events, groups them by
 * level and puts the levels in a fixed order. Each level card is bound by ResultViewHolder, which
 * builds its result rows and a trailing "more/less" row inside one LinearLayout. Row clicks, tab
 * changes and "show more" go out through SearchResultListener, which must be set before the user
 * interacts.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;

import common.constants.EnumsCommon;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.TextUtils;
import common.interfaces.AdapterAttributes;
import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.databinding.HolderSearchSportPickerBinding;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.models.FiltersDto;
import gr.valdelor.sportsbook.models.SearchResultDto;
import gr.valdelor.sportsbook.search.SearchResultsViewModel;
import gr.valdelor.sportsbook.search.SportPickerUIModel;
import gr.valdelor.sportsbook.search.SportPickerViewHolder;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.viewModels.SearchLevelViewModel;
import gr.valdelor.sportsbook.viewModels.SearchResultViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterAttributes.ThemeAwareAdapter {

    /**
     * Current theme flag; every newly created or rebound holder copies it, so a change here
     * restyles rows on their next bind.
     */
    private boolean isDarkThemed;

    public void setSearchResultListener(SearchResultListener searchResultListener) {
        mSearchResultListener = searchResultListener;
    }

    public interface SearchResultListener {
        void goToEvent(String eventId, String sportId, boolean isLive);

        void goToMarket(String eventId, String marketSort, boolean isLive);

        void goToType(String sportId, String typeName, String typeId);

        void goToClass(String sportId, String className, String classId);

        void goToSport(String sportId, String sportName);

        void showMoreResults();

        void logResultClick(SearchResultViewModel result, String sportId, String levelTitle);

        void sportTabClick(String sportId);

    }

    /**
     * Highest row index shown while a level is not "more" expanded; indices 0 to 2 are visible, so
     * three rows show by default.
     */
    private static final int MAX_ROWS_PER_COLLAPSED_RESULT = 2;
    /**
     * Display order of level cards after grouping; a level key not listed here is dropped by
     * reorderLevels.
     */
    private static final String[] levelOrder = {"event", "type", "class", "sport", "market"};
    private final DateFormatHelper mDateFormatHelper;

    private final Context mContext;
    private List<SearchResultDto> mResults;
    /**
     * Level keys in display order; adapter position p (p >= 1) maps to mLevels.get(p - 1).
     */
    private ArrayList<String> mLevels;

    private SportPickerUIModel sportPickerUIModel;

    private SearchResultListener mSearchResultListener;

    private static final int ITEM_TYPE_SPORT_PICKER = 0;
    private static final int ITEM_TYPE_SEARCH_LEVEL = 1;

    /**
     * Level key to the view model that groups all of that level's results for the selected sport;
     * rebuilt on each notifyResults.
     */
    private HashMap<String, SearchLevelViewModel> searchLevelMap;

    public SearchAdapter(Context context, boolean isDarkThemed, DateFormatHelper dateFormatHelper) {
        mContext = context;
        this.isDarkThemed = isDarkThemed;
        mDateFormatHelper = dateFormatHelper;
    }

    @Override
    public void onThemeChanged(boolean isDarkThemed) {
        if (this.isDarkThemed != isDarkThemed) {
            this.isDarkThemed = isDarkThemed;
            if (getItemCount() > 0) {
                notifyItemRangeChanged(0, getItemCount());
            }
        }
    }

    /**
     * The picker model is stored before grouping because initSearchLevels filters results by its
     * selected sport id.
     */
    public void setResults(SearchResultsViewModel results) {
        sportPickerUIModel = results.getSportPickerUIModel();
        mResults = results.getResults();
        notifyResults();
    }

    /**
     * Regroups the stored results and redraws the whole list; used after new results arrive and
     * after a tab switch.
     */
    private void notifyResults() {
        initSearchLevels(mResults);
        notifyDataSetChanged();
    }

    public List<SearchResultDto> getResults() {
        return mResults;
    }

    private SearchLevelViewModel getLevelViewModel(int position) {
        return searchLevelMap.get(mLevels.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Position 0 is always the picker type, so the picker holder gets a tab callback that
        // swaps in a copy of the model with the new tab selected, reports the new sport id, then
        // regroups results for that sport.
        if (viewType == ITEM_TYPE_SPORT_PICKER) {
            return new SportPickerViewHolder(
                    HolderSearchSportPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    isDarkThemed ? EnumsCommon.Theme.PREEVENT_DARK : EnumsCommon.Theme.PREEVENT,
                    tabIndex -> {
                        sportPickerUIModel = sportPickerUIModel.copy(tabIndex);
                        mSearchResultListener.sportTabClick(sportPickerUIModel.getSelectedSportId());
                        notifyResults();
                        return null;
                    }
            );
        } else {

            LinearLayout resultLevelRow = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.row_search_level, parent, false);
            return new ResultViewHolder(resultLevelRow, isDarkThemed);
        }
    }

    /**
     * Position 0 binds the picker; every other position binds the level at position - 1 in
     * mLevels.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            ((SportPickerViewHolder) holder).onBind(sportPickerUIModel);
        } else {
            ((ResultViewHolder) holder).refreshLevel(getLevelViewModel(position - 1), isDarkThemed);
        }

    }

    @Override
    public int getItemCount() {
        // The picker row counts only when it has at least one tab; level rows are added only after
        // grouping has produced at least one level.
        int itemCount = sportPickerUIModel != null && !sportPickerUIModel.getSportTabs().isEmpty() ? 1 : 0;

        if (searchLevelMap != null && !searchLevelMap.isEmpty())
            itemCount += mLevels.size();

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_TYPE_SPORT_PICKER : ITEM_TYPE_SEARCH_LEVEL;
    }

    /**
     * A null list returns at once and leaves the previous grouping in place. On reuse the map and
     * key list are cleared rather than replaced.
     */
    private void initSearchLevels(List<SearchResultDto> results) {

        if (results == null)
            return;

        if (searchLevelMap != null) {
            searchLevelMap.clear();
            mLevels.clear();
        } else {
            searchLevelMap = new HashMap<>();
            mLevels = new ArrayList<>();
        }

        // Snapshot of the live lite-events map, so the whole pass checks liveness against one
        // fixed copy.
        HashMap<?, ?> eventsMap = new HashMap<>(LiveDataHelper.getInstance().getLiteEventsMap());

        for (int i = 0; i < results.size(); i++) {

            SearchResultViewModel resultViewModel = new SearchResultViewModel(results.get(i));

            // Results for any sport other than the selected picker tab are skipped, so each sport
            // tab shows only its own levels.
            if (!resultViewModel.getModel().getFilters().getSportId().equals(sportPickerUIModel.getSelectedSportId()))
                continue;

            // An event counts as live when its event id is a key in the live events snapshot.
            boolean isEventLive = eventsMap.containsKey(resultViewModel.getModel().getFilters().getEventId());
            resultViewModel.setLive(isEventLive);

            // The first result of a level creates its view model and records the key in first-seen
            // order; later results of that level are appended to it.
            if (!searchLevelMap.containsKey(results.get(i).getLevel())) {
                SearchLevelViewModel searchLevelViewModel = new SearchLevelViewModel(resultViewModel);
                searchLevelMap.put(resultViewModel.getModel().getLevel(), searchLevelViewModel);
                mLevels.add(resultViewModel.getModel().getLevel());
            } else {
                searchLevelMap.get(results.get(i).getLevel()).addResult(resultViewModel);
            }
        }

        // A "noresult" level or a single level keeps its order; otherwise keys are sorted by
        // levelOrder, e.g. first seen [market, event, sport] becomes [event, sport, market].
        if (mLevels.contains("noresult") || mLevels.size() <= 1)
            return;

        reorderLevels();
    }

    private void reorderLevels() {
        ArrayList<String> reorderedLevels = new ArrayList<>();

        for (String level : levelOrder) {
            if (mLevels.contains(level))
                reorderedLevels.add(mLevels.get(mLevels.indexOf(level)));
        }

        mLevels = reorderedLevels;
    }

    /**
     * Maps a level key to its localized card title; the "noresult" card reuses the top-events
     * title and any unknown key gives an empty string.
     */
    private String getLevelTitle(String level) {
        String levelTitle = "";

        switch (level) {
            case "sport":
                levelTitle = H.getString(R.string.search___sport);
                break;
            case "type":
                levelTitle = H.getString(R.string.search___type);
                break;
            case "class":
                levelTitle = H.getString(R.string.search___class);
                break;
            case "event":
                levelTitle = H.getString(R.string.search___event);
                break;
            case "market":
                levelTitle = H.getString(R.string.search___market);
                break;
            case "noresult":
                levelTitle = H.getString(R.string.hot___top_events_title);
                break;
        }
        return levelTitle;
    }

    /**
     * The trailing more/less row is removed first so child counts cover result rows only; rows are
     * then created up to the result count and filled, and the more/less row is put back last when
     * needed.
     */
    private void handleSearchResults(LinearLayout resultsList, SearchLevelViewModel searchLevelViewModel) {

        removeMoreLessRow(resultsList);
        createRowsIfNeeded(resultsList, searchLevelViewModel);
        refreshHolderRows(searchLevelViewModel, resultsList);
        addMoreLessRowIfNeeded(resultsList, searchLevelViewModel);
    }

    /**
     * Appends the more/less row only for an expanded level with more than three results, matching
     * the three rows visible by default; a "noresult" level never gets one.
     */
    private void addMoreLessRowIfNeeded(LinearLayout resultsList, SearchLevelViewModel searchLevelViewModel) {

        if (resultsList == null || searchLevelViewModel == null)
            return;

        if (searchLevelViewModel.getLevel().equals("noresult"))
            return;

        if (searchLevelViewModel.getResults().size() > 3 && searchLevelViewModel.isExpanded()) {
            LayoutInflater.from(mContext).inflate(R.layout.search_more_less, resultsList);
        }
    }

    private void refreshHolderRows(SearchLevelViewModel searchLevelViewModel, LinearLayout resultsHolder) {
        ArrayList<SearchResultViewModel> results = searchLevelViewModel.getResults();

        if (results == null)
            return;

        // Drops surplus rows left from a larger earlier binding, e.g. 6 children and 4 results
        // removes indices 5 and 4.
        for (int it = resultsHolder.getChildCount() - 1; it > searchLevelViewModel.getResults().size() - 1; it--) {
            resultsHolder.removeViewAt(it);
        }
        // Live results move ahead of non-live ones before rows are filled; Collections.sort is
        // stable, so order within each group is kept.
        Collections.sort(results, new IsLiveComparator());
        for (int i = 0; i < resultsHolder.getChildCount(); i++) {

            ClickableFrameLayout resultRow = (ClickableFrameLayout) resultsHolder.getChildAt(i);

            // With 5 results, rows 0 to 2 are shown and rows 3 and 4 stay hidden until "show more"
            // is pressed.
            if (i >= searchLevelViewModel.getResults().size() || i > MAX_ROWS_PER_COLLAPSED_RESULT)
                resultRow.setVisibility(View.GONE);
            else
                resultRow.setVisibility(View.VISIBLE);

            ImageView resultIcon = resultRow.findViewById(R.id.iv_sport_icon);
            TextView resultLabel = resultRow.findViewById(R.id.tv_result_label);
            TextView resultDate = resultRow.findViewById(R.id.tv_result_datetime);

            SearchResultViewModel resultViewModel = searchLevelViewModel.getResults().get(i);

            if (isDarkThemed) {
                resultLabel.setTextColor(H.getColor(R.color.white));
                resultDate.setTextColor(H.getColor(R.color.white));
                // Icon and text colours follow the theme; the dark theme uses the light variant of
                // the sport drawable.
                FS.Resources_setImageResource(resultIcon, SportsHelper.Companion.getInstance().sportDrawableLight(resultViewModel.getModel().getFilters().getSportId()));
            } else {
                resultLabel.setTextColor(H.getColor(R.color.g900));
                resultDate.setTextColor(H.getColor(R.color.g900));
                FS.Resources_setImageResource(resultIcon, SportsHelper.Companion.getInstance().sportDrawable(resultViewModel.getModel().getFilters().getSportId()));
            }

            resultIcon.setSelected(false);
            resultLabel.setVisibility(H.hasString(resultViewModel.getModel().getLabel()) ? View.VISIBLE : View.GONE);
            if (H.hasString(resultViewModel.getModel().getLabel())) {
                // The label is shown and styled only when it has text; otherwise the label view is
                // hidden.
                resultLabel.setText(styleLabel(resultViewModel));
            }

            // A live result shows a red bold live marker in the date slot; otherwise a non-empty
            // date is formatted, and with neither the date view is hidden.
            if (resultViewModel.isLive()) {
                resultDate.setVisibility(View.VISIBLE);
                resultDate.setTextColor(H.getColor(R.color.torchRed));
                TextUtils.setTypeFace(resultDate, TextUtils.CustomTypeFace.DEFAULT_BOLD);
                resultDate.setText(H.getString(R.string.regular_event_live_indicator_capitals));
            } else if (H.hasString(resultViewModel.getModel().getDate())) {
                resultDate.setVisibility(View.VISIBLE);
                TextUtils.setTypeFace(resultDate, TextUtils.CustomTypeFace.DEFAULT_NORMAL);
                resultDate.setText(mDateFormatHelper.getSearchAdapterFormat(resultViewModel.getModel().getDate()));
            } else {
                resultDate.setVisibility(View.GONE);
            }

            resultRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FiltersDto filters = resultViewModel.getModel().getFilters();
                    // Every click is logged with the level title before navigating; the level key
                    // picks the target, and "noresult" rows open their event like event rows do.
                    mSearchResultListener.logResultClick(resultViewModel, filters.getSportId(), getLevelTitle(searchLevelViewModel.getLevel()));
                    switch (searchLevelViewModel.getLevel()) {
                        case "market":
                            mSearchResultListener.goToMarket(filters.getEventId(), filters.getMarketSort(), resultViewModel.isLive());
                            break;
                        case "event":
                        case "noresult":
                            mSearchResultListener.goToEvent(filters.getEventId(), filters.getSportId(), resultViewModel.isLive());
                            break;
                        case "type":
                            mSearchResultListener.goToType(filters.getSportId(), resultViewModel.getModel().getLabel(), filters.getTypeId());
                            break;
                        case "class":
                            mSearchResultListener.goToClass(filters.getSportId(), resultViewModel.getModel().getLabel(), filters.getClassId());
                            break;
                        case "sport":
                            mSearchResultListener.goToSport(filters.getSportId(), resultViewModel.getModel().getLabel());
                            break;
                    }
                }
            });
        }
    }

    /**
     * With a highlight range [start, end], the text before start and after end is bold and the
     * matched part normal weight; e.g. "Real Madrid" with [0, 4] leaves "Real" normal and "
     * Madrid" bold. Without a range the whole label is bold.
     */
    private SpannableStringBuilder styleLabel(SearchResultViewModel resultViewModel) {
        SpannableStringBuilder resultTitle = new SpannableStringBuilder(resultViewModel.getModel().getLabel());
        if (resultViewModel.getModel().getHighlightRange() != null) {
            resultTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, resultViewModel.getModel().getHighlightRange()[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultTitle.setSpan(new StyleSpan(Typeface.NORMAL), resultViewModel.getModel().getHighlightRange()[0], resultViewModel.getModel().getHighlightRange()[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultTitle.setSpan(new StyleSpan(Typeface.BOLD), resultViewModel.getModel().getHighlightRange()[1], resultTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            resultTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, resultTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return resultTitle;
    }

    /**
     * Inflates one search_result row per missing result, so the holder grows to the result count;
     * rows are never removed here.
     */
    private void createRowsIfNeeded(LinearLayout resultsHolder, SearchLevelViewModel searchLevelViewModel) {
        if (resultsHolder.getChildCount() < searchLevelViewModel.getResultCount()) {
            for (int createRow = resultsHolder.getChildCount(); createRow < searchLevelViewModel.getResultCount(); createRow++) {
                LayoutInflater.from(mContext).inflate(R.layout.search_result, resultsHolder);
            }
        }
    }

    private void removeMoreLessRow(LinearLayout resultsHolder) {
        // The more/less row is only ever the last child, so only the last child is checked and
        // removed.
        if (resultsHolder != null && resultsHolder.getChildCount() >= 1 && resultsHolder.getChildAt(resultsHolder.getChildCount() - 1).getId() == R.id.cfl_more_less) {
            resultsHolder.removeViewAt(resultsHolder.getChildCount() - 1);
        }
    }

    // Orders live results before non-live ones.
    private class IsLiveComparator implements Comparator<SearchResultViewModel> {

        @Override
        public int compare(SearchResultViewModel searchResultViewModel, SearchResultViewModel other) {
            Boolean otherIsLive = other.isLive();
            Boolean isLive = searchResultViewModel.isLive();
            return otherIsLive == isLive ? 0
                    : (otherIsLive ? 1
                    : -1);
        }
    }

    /**
     * Binds one level card: a clickable header that toggles the card open, the result count or
     * no-results text, and the result rows. Its own theme flag lets it restyle only when the
     * adapter theme differs from the one it was last styled with.
     */
    private class ResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView searchLevel;
        TextView resultCount;
        ImageView levelToggleButton;
        LinearLayout resultsHolder;
        LinearLayout llResultsContainer;
        boolean isDarkThemed;
        SearchLevelViewModel viewModel;
        TextView tvNoResults;

        ResultViewHolder(View itemView, boolean isDarkThemed) {
            super(itemView);
            this.searchLevel = itemView.findViewById(R.id.tv_search_level);
            this.resultCount = itemView.findViewById(R.id.tv_result_count);
            this.tvNoResults = itemView.findViewById(R.id.tv_search_noresults);
            this.levelToggleButton = itemView.findViewById(R.id.iv_results_toggle);
            this.resultsHolder = itemView.findViewById(R.id.ll_result_holder);
            this.llResultsContainer = itemView.findViewById(R.id.ll_search_results);

            View holderHeader = itemView.findViewById(R.id.rl_header_holder);
            holderHeader.setOnClickListener(this);
            this.isDarkThemed = isDarkThemed;
            setTheme(this.isDarkThemed);
        }

        /**
         * Holders are recycled across themes, so styling is reapplied only when the flag passed in
         * differs from the stored one.
         */
        void refreshLevel(SearchLevelViewModel levelViewModel, boolean isDarkThemed) {
            viewModel = levelViewModel;

            if (this.isDarkThemed != isDarkThemed) {
                this.isDarkThemed = isDarkThemed;
                setTheme(this.isDarkThemed);
            }

            handleLevel(viewModel);
        }

        /**
         * The light theme clears the toggle icon tint so the drawable's own colours show.
         */
        private void setTheme(boolean isDarkThemed) {
            if (isDarkThemed) {
                llResultsContainer.setBackgroundColor(H.getColor(R.color.g900));
                tvNoResults.setBackgroundColor(H.getColor(R.color.g900));
                tvNoResults.setTextColor(H.getColor(R.color.white));
                searchLevel.setTextColor(H.getColor(R.color.white));
                resultCount.setTextColor(H.getColor(R.color.white));
                resultsHolder.setBackgroundTintList(ColorStateList.valueOf(H.getColor(R.color.g700)));
                ImageViewCompat.setImageTintList(levelToggleButton, ColorStateList.valueOf(H.getColor(R.color.white)));
            } else {
                llResultsContainer.setBackgroundColor(H.getColor(R.color.white));
                tvNoResults.setBackgroundColor(H.getColor(R.color.white));
                tvNoResults.setTextColor(H.getColor(R.color.g900));
                searchLevel.setTextColor(H.getColor(R.color.g900));
                resultCount.setTextColor(H.getColor(R.color.g900));
                resultsHolder.setBackgroundTintList(ColorStateList.valueOf(H.getColor(R.color.porcelain)));
                ImageViewCompat.setImageTintList(levelToggleButton, null);
            }

        }

        private void handleLevel(SearchLevelViewModel levelViewModel) {
            searchLevel.setText(getLevelTitle(levelViewModel.getLevel()));

            // A "noresult" card swaps the count for the no-results text; other cards show
            // "Results: N" using the grouped list size.
            if (levelViewModel.getLevel().equals("noresult")) {
                resultCount.setVisibility(View.GONE);
                tvNoResults.setVisibility(View.VISIBLE);
            } else {
                tvNoResults.setVisibility(View.GONE);
                resultCount.setVisibility(View.VISIBLE);
                resultCount.setText(H.getString(R.string.search___results) + ": " + levelViewModel.getResults().size());
            }
            // Rows are rebuilt only for an expanded card; a collapsed card just hides its row
            // holder.
            if (levelViewModel.isExpanded()) {
                levelToggleButton.setSelected(true);
                resultsHolder.setVisibility(View.VISIBLE);
                handleSearchResults(resultsHolder, levelViewModel);
                handleMoreLessButton(resultsHolder, levelViewModel);
            } else {
                levelToggleButton.setSelected(false);
                resultsHolder.setVisibility(View.GONE);
            }
        }

        /**
         * The more/less row always starts with the "show more" text after a bind, gets theme
         * colours, and routes its click to this holder's onClick.
         */
        private void handleMoreLessButton(LinearLayout resultsHolder, SearchLevelViewModel levelViewModel) {
            if (resultsHolder != null && resultsHolder.getChildCount() >= 1) {

                View child = resultsHolder.getChildAt(resultsHolder.getChildCount() - 1);

                if (child != null && child.getId() == R.id.cfl_more_less) {

                    TextView moreLess = child.findViewById(R.id.tv_more_less);
                    View separator = child.findViewById(R.id.more_less_separator);

                    moreLess.setText(H.getString(R.string.search___show_more_button));

                    if (isDarkThemed) {
                        moreLess.setTextColor(H.getColor(R.color.white));
                        separator.setBackgroundColor(H.getColor(R.color.g800));
                    } else {
                        moreLess.setTextColor(H.getColor(R.color.g900));
                        separator.setBackgroundColor(H.getColor(R.color.g200));
                    }

                    child.setOnClickListener(this);
                }
            }
        }

        @Override
        public void onClick(View v) {

            if (viewModel == null)
                return;

            int id = v.getId();
            if (id == R.id.cfl_more_less) {
                toggleResultsList(v);
            } else if (id == R.id.rl_header_holder) {

                // Toggling the header also resets "more" expansion when collapsing, so reopening
                // starts with three rows; notifyItemChanged triggers a rebind that rebuilds the
                // rows.
                viewModel.setExpanded(!viewModel.isExpanded());
                levelToggleButton.setSelected(viewModel.isExpanded());

                if (!viewModel.isExpanded())
                    viewModel.setMoreExpanded(false);

                SearchAdapter.this.notifyItemChanged(getAdapterPosition());
            }
        }

        /**
         * The more/less row itself stays visible only while the holder has more than three
         * children, itself included.
         */
        private void toggleResultsList(View v) {
            v.setVisibility(resultsHolder != null && resultsHolder.getChildCount() > 3 ? View.VISIBLE : View.GONE);

            if (viewModel == null)
                return;

            // Collapsing hides rows from index 3 up to, but not including, the last child, which
            // is the more/less row.
            if (viewModel.isMoreExpanded()) {
                for (int i = 3; i < resultsHolder.getChildCount() - 1; i++) {
                    View child = resultsHolder.getChildAt(i);
                    child.setVisibility(View.GONE);
                }
                viewModel.setMoreExpanded(false);
                TextView moreLessText = v.findViewById(R.id.tv_more_less);
                if (moreLessText != null)
                    moreLessText.setText(H.getString(R.string.search___show_more_button));
            } else {
                // Expanding shows every row except the trailing more/less row and then tells the
                // listener more results were shown.
                for (int i = 0; i < resultsHolder.getChildCount() - 1; i++) {
                    View child = resultsHolder.getChildAt(i);
                    child.setVisibility(View.VISIBLE);
                }
                viewModel.setMoreExpanded(true);
                TextView moreLessText = v.findViewById(R.id.tv_more_less);
                if (moreLessText != null)
                    moreLessText.setText(H.getString(R.string.search___show_less_button));

                mSearchResultListener.showMoreResults();
            }
        }
    }
}
