package gr.valdelor.sportsbook.interfaces;

import gr.valdelor.sportsbook.models.HomeAwayDto;

import java.util.ArrayList;
import java.util.List;

public interface AdvancedScoreBoard {

    String NO_GOALS = "0";

    /***
     * Sports like Tennis/Volleyball have a Total Score (sets won) and a Set Score.
     * On the Total Score, we only want the total sets won and not the set score.
     * So we will calculate and return the sets won at position 0.
     * Almost as if this was a Football Event.
     * At position 1 we want the current (last) set score as it is.
     * If there are no periods, position 1 holds a 0-0 score.
     * @return List of HomeAway Objects.
     */
    default List<HomeAwayDto> getAdvancedScore() {
        // Always holds exactly two entries: index 0 is sets won, index 1 is the current set.
        List<HomeAwayDto> processed = new ArrayList<>();
        // getAllPeriodsScore must not return null. It is called again below, so it must keep
        // returning a list of the same size.
        List<HomeAwayDto> exactScore = getAllPeriodsScore();
        HomeAwayDto totalScore = new HomeAwayDto();

        // If more than one period has been played.
        if (exactScore.size() > 1) {
            // Example: periods 6-4, 3-6, 2-1 give a total of 1-1 and a current set of 2-1.
            int homeSetsWon = 0;
            int awaySetsWon = 0;
            //sublist second param is exclusive, so the last (current) set is left out.
            List<HomeAwayDto> tempSets = exactScore.subList(0, getAllPeriodsScore().size()-1);
            for (HomeAwayDto set : tempSets) {
                // Each score must be a numeric string, or parseInt throws NumberFormatException. A
                // tied set falls to the else branch and counts for away.
                boolean homeWins = Integer.parseInt(set.getHome()) > Integer.parseInt(set.getAway());
                if (homeWins)
                    homeSetsWon++;
                else
                    awaySetsWon++;
            }

            totalScore.setHome(String.valueOf(homeSetsWon));
            totalScore.setAway(String.valueOf(awaySetsWon));
            processed.add(totalScore);
        } else {
            // One or zero, add an empty score.
            processed.add(new HomeAwayDto());
        }

        // With one period, index 0 is an unset HomeAwayDto and index 1 is that period's score.
        if (!exactScore.isEmpty()) {
            processed.add(exactScore.get(getAllPeriodsScore().size() - 1));
        } else {
            HomeAwayDto zeroSet = new HomeAwayDto();
            zeroSet.setAway("0");
            zeroSet.setHome("0");
            processed.add(zeroSet);
        }
        return processed;
    }

    /**
     * Comparisons elsewhere assume the returned list is non-null.
     */
    int getTotalNumberOfSets();

    ArrayList<HomeAwayDto> getAllPeriodsScore();

    HomeAwayDto getCurrentScore();

}
