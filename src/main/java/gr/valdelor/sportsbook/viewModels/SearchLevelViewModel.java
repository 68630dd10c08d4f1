/*
 * Groups search results that share a level and keeps two UI flags for the group: expanded and
 * showing more. A new group starts expanded with its first result, further results are appended in
 * order, and the level is read from the first result. Either flag can also be recorded in the
 * UserFavourites singleton under a level name.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.H;

import gr.valdelor.sportsbook.helpers.UserFavourites;

import java.util.ArrayList;

public class SearchLevelViewModel {
    boolean expanded;
    boolean moreExpanded;
    private ArrayList<SearchResultViewModel> mResults;

    public SearchLevelViewModel(SearchResultViewModel result) {
        moreExpanded = false;
        expanded = true;
        mResults = new ArrayList<>();
        addResult(result);
    }

    public void addResult(SearchResultViewModel result) {
        mResults.add(result);
    }

    public int getResultCount() {
        return mResults.size();
    }

    public String getLevel() {
        // This relies on there being at least one result, which the constructor adds; clearing the
        // list returned by getResults would make get(0) throw.
        return mResults.get(0).getModel().getLevel();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(null, expanded);
    }

    public void setExpanded(String level, boolean expanded) {
        this.expanded = expanded;

        // The change is stored only when H.hasString accepts the level; the one-argument overload
        // passes null.
        if (H.hasString(level)) {
            if (expanded) {
                UserFavourites.getInstance().addExpandedSearchLevel(level);
            } else {
                UserFavourites.getInstance().removeExpandedSearchLevel(level);
            }
        }
    }

    public boolean isMoreExpanded() {
        return moreExpanded;
    }

    public void setMoreExpanded(boolean moreExpanded) {
        setMoreExpanded(null, moreExpanded);
    }

    public void setMoreExpanded(String level, boolean moreExpanded) {
        this.moreExpanded = moreExpanded;

        if (H.hasString(level)) {
            if (moreExpanded) {
                UserFavourites.getInstance().addExpandedSearchMore(level);
            } else {
                UserFavourites.getInstance().removeExpandedSearchMore(level);
            }
        }
    }

    public ArrayList<SearchResultViewModel> getResults() {
        if (mResults == null)
            mResults = new ArrayList<>();
        return mResults;
    }
}
