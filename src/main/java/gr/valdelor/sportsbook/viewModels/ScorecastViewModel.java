/*
 * Models a scorecast market, where a first goalscorer and an exact score are picked together. The
 * constructor copies the market's scorer and exact-score selections into two lists. Each getter
 * then narrows one list by what is picked in the other, so picking a scorer limits the scores
 * shown and the reverse. Picks are stored as one-based positions, with -1 meaning none. The
 * combined odds and a computing flag are held for callers that price the pair.
 */
package gr.valdelor.sportsbook.viewModels;

import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.SelectionDto;

import java.util.ArrayList;

public class ScorecastViewModel extends MarketViewModel {
    int scorerSelected;
    int exactScoreSelected;
    ArrayList<SelectionViewModel> mScorcastScorerSelections;
    ArrayList<SelectionViewModel> mScorcastExactSelections;
    boolean isComputingOdds;
    String computedOdds;

    public ScorecastViewModel(MarketDto market) {
        super(market);
        isScorecast = true;
        makeScorecastSelections();
        scorerSelected = -1;
        exactScoreSelected = -1;
        // This runs after makeScorecastSelections and before any setIndex, so the favourite lookup
        // uses the key of type plus "::0".
        mIsFavourite = UserFavourites.getInstance().isFavouriteMarket(getIndexedType());
    }

    public SelectionDto getSelectedScorer() {
        // Converts the one-based pick to a list position and returns null when nothing is picked
        // or the pick is beyond the current scorer list; for example, scorerSelected 3 reads
        // position 2.
        return scorerSelected - 1 >= 0 && scorerSelected - 1 < getScorcastScorerSelections().size() ? getScorcastScorerSelections().get(scorerSelected - 1).getModel() : null;
    }

    public SelectionDto getSelectedScore() {
        return exactScoreSelected - 1 >= 0 && exactScoreSelected - 1 < getScorcastExactSelections().size() ? getScorcastExactSelections().get(exactScoreSelected - 1).getModel() : null;
    }

    public ArrayList<SelectionViewModel> getScorcastScorerSelections() {
        return filterScorers();
    }

    public void setScorcastScorerSelections(ArrayList<SelectionViewModel> scorcastScorerSelections) {
        mScorcastScorerSelections = scorcastScorerSelections;
    }

    public ArrayList<SelectionViewModel> getScorcastExactSelections() {
        return filterScores();
    }

    public void setScorcastExactSelections(ArrayList<SelectionViewModel> scorcastExactSelections) {
        mScorcastExactSelections = scorcastExactSelections;
    }

    private ArrayList<SelectionViewModel> filterScorers() {
        int pos = exactScoreSelected - 1;
        // With no exact score picked, or a pick beyond the list, the full scorer list is returned.
        if (pos < 0 || pos > mScorcastExactSelections.size() - 1) {
            return mScorcastScorerSelections;
        }

        ArrayList<SelectionViewModel> scorers = new ArrayList<>();
        // A score with no home goals can only have an away first scorer, so scorers marked "A" are
        // kept; for 0-2, only away scorers remain.
        if (mScorcastExactSelections.get(pos).getModel().getHomeScore() == 0) {
            for (SelectionViewModel model : mScorcastScorerSelections) {
                if (model.getModel().getScorer() != null) {
                    if (model.getModel().getScorer().equals("A")) {
                        scorers.add(model);
                    }
                }
            }
        }

        // In the same way, no away goals keeps home scorers; for 0-0 both blocks run and every "H"
        // and "A" scorer is kept.
        if (mScorcastExactSelections.get(pos).getModel().getAwayScore() == 0) {
            for (SelectionViewModel model : mScorcastScorerSelections) {
                if (model.getModel().getScorer() != null) {
                    if (model.getModel().getScorer().equals("H")) {
                        scorers.add(model);
                    }
                }
            }
        }

        // When neither side is nil, for example 2-1, nothing is collected and the full list is
        // returned.
        return scorers.isEmpty() ? mScorcastScorerSelections : scorers;
    }

    private ArrayList<SelectionViewModel> filterScores() {

        int pos = scorerSelected - 1;
        if (pos < 0 || pos > mScorcastScorerSelections.size() - 1) {
            return mScorcastExactSelections;
        }

        ArrayList<SelectionViewModel> scoresFiltered = new ArrayList<>();
        SelectionViewModel model = mScorcastScorerSelections.get(pos);
        if (model.getModel().getScorer() != null) {
            // A home first scorer rules out scores where the home side did not score, so 1-0 stays
            // and 0-1 is dropped.
            if (model.getModel().getScorer().equals("H")) {
                for (SelectionViewModel exact : mScorcastExactSelections) {
                    if (exact.getModel().getHomeScore() == 0) continue;
                    scoresFiltered.add(exact);
                }
            }
        }

        if (model.getModel().getScorer() != null) {
            if (model.getModel().getScorer().equals("A")) {
                for (SelectionViewModel exact : mScorcastExactSelections) {
                    if (exact.getModel().getAwayScore() == 0) continue;
                    scoresFiltered.add(exact);
                }
            }
        }

        // If nothing was filtered, return the complete list
        return scoresFiltered.isEmpty() ? mScorcastExactSelections : scoresFiltered;
    }

    public int getExactScoreSelected() {
        return exactScoreSelected;
    }

    public void setExactScoreSelected(int exactScoreSelected) {
        this.exactScoreSelected = exactScoreSelected;
    }

    public int getScorerSelected() {
        return scorerSelected;
    }

    public void setScorerSelected(int scorerSelected) {
        this.scorerSelected = scorerSelected;
    }

    private void makeScorecastSelections() {
        mScorcastExactSelections = new ArrayList<>();
        mScorcastScorerSelections = new ArrayList<>();

        // mMarketDto is dereferenced directly, so this view model needs a non-null market; scorers
        // with no scorer code, or with code "N", are left out.
        for (int i = 0; i < mMarketDto.getScorerSelections().size(); i++) {
            SelectionDto selection = mMarketDto.getScorerSelections().get(i);
            if (selection.getScorer() == null || selection.getScorer().equals("N")) {
                continue;
            }
            mScorcastScorerSelections.add(new SelectionViewModel(selection));
        }

        for (SelectionDto selection : mMarketDto.getExactScoreSelections()) {
            mScorcastExactSelections.add(new SelectionViewModel(selection));
        }
    }

    public String getComputedOdds() {
        return computedOdds;
    }

    public void setComputedOdds(String computedOdds) {
        this.computedOdds = computedOdds;
    }

    public void setComputingOdds(boolean computingOdds) {
        isComputingOdds = computingOdds;
    }

    public boolean isComputingOdds() {
        return isComputingOdds;
    }

    public void clearSelections() {
        // Resets both picks to none and drops the computed odds, but leaves the computing flag as
        // it is.
        exactScoreSelected = -1;
        scorerSelected = -1;
        computedOdds = null;
    }
}
