/*
 * Wraps one search result for display along with a live flag, which starts false and is set by
 * callers.
 */
package gr.valdelor.sportsbook.viewModels;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.SearchResultDto;

public class SearchResultViewModel extends BaseViewModel {

    private SearchResultDto mResult;
    private boolean isLive;

    public SearchResultViewModel(SearchResultDto resultDto) {
        mResult = resultDto;
    }

    @Override
    public SearchResultDto getModel() {
        return mResult;
    }

    @Override
    public void setModel(BaseModelDto item) {
        // Any model that is not a SearchResultDto fails this cast with a ClassCastException.
        mResult = (SearchResultDto) item;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }
}
