/*
 * Live basketball event whose detailed score record lives inside the attached
 * LiveDataBasketballDto and is exposed through the AdvancedScoreBoard contract. getEvr reads
 * through livedata, so every scoreboard method returns null or zero until setLiveData has supplied
 * basketball live data, and setEvr silently does nothing before then. getAllPeriodScores builds an
 * ordered list of period, half-time and full-time scores that depends on the regular period count,
 * and getTotalNumberOfSets counts the columns that layout uses.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;

public class LiveBasketBallDto extends LiveEventDto implements AdvancedScoreBoard {

    BasketballEvrDto evr;
    LiveDataBasketballDto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public BasketballEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(BasketballEvrDto dto) {
        if (livedata != null)
            livedata.setEvr(dto);
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        // The cast throws ClassCastException for any other LiveEventDataDto subtype, so this event
        // must be paired with basketball live data.
        this.livedata = (LiveDataBasketballDto) livedata;
    }

    private ArrayList<HomeAwayDto> getAllPeriodScores() {

        // Returns null when there is no evr, but an empty list when evr exists with no period
        // scores, so callers must handle both.
        if (getEvr() == null)
            return null;

        ArrayList<HomeAwayDto> scores = new ArrayList<>();


        if (getEvr().getPeriodScores() != null && !getEvr().getPeriodScores().isEmpty()) {
            // With one regular period only the first period score is listed, with no full-time
            // entry.
            if (getEvr().getRegularPeriodsCount() == 1) {
                if (getEvr().get_1Period() != null)
                    scores.add(getEvr().get_1Period());

            } else if (getEvr().getRegularPeriodsCount() == 2) {

                // With two regular periods the order is first, second, full-time; each entry is
                // skipped when null.
                if (getEvr().get_1Period() != null)
                    scores.add(getEvr().get_1Period());

                if (getEvr().get_2Period() != null)
                    scores.add(getEvr().get_2Period());

                if (getEvr().getFullTimeScore() != null)
                    scores.add(getEvr().getFullTimeScore());
            } else {

                // Any other count, such as four quarters, gives Q1, Q2, half-time, Q3, Q4,
                // full-time.
                if (getEvr().get_1Period() != null)
                    scores.add(getEvr().get_1Period());

                if (getEvr().get_2Period() != null)
                    scores.add(getEvr().get_2Period());

                if (getEvr().getHalfTimeScore() != null)
                    scores.add(getEvr().getHalfTimeScore());

                if (getEvr().get_3Period() != null)
                    scores.add(getEvr().get_3Period());

                if (getEvr().get_4Period() != null)
                    scores.add(getEvr().get_4Period());

                if (getEvr().getFullTimeScore() != null)
                    scores.add(getEvr().getFullTimeScore());
            }

            // Extra periods always come after the regular and full-time entries.
            if (getEvr().getExtraPeriodScores() != null && !getEvr().getExtraPeriodScores().isEmpty())
                for (HomeAwayDto a :
                        getEvr().getExtraPeriodScores())
                    scores.add(a);

        }

        return scores;
    }

    @Override
    public int getTotalNumberOfSets() {
        if (getEvr() == null)
            return 0;

        int result = 0;
        // Adds one full-time column for two-period games, otherwise half-time plus full-time; e.g.
        // 4 regular periods and 1 extra give 2 + 1 + 4 = 7, matching Q1, Q2, HT, Q3, Q4, FT, OT.
        result += getEvr().getRegularPeriodsCount() == 2 ? 1 : 2;

        int extraPeriods = getEvr().getExtraPeriodScores() != null ? getEvr().getExtraPeriodScores().size() : 0;
        result += extraPeriods;

        result += getEvr().getRegularPeriodsCount();

        return result;
    }

    @Override
    public ArrayList<HomeAwayDto> getAllPeriodsScore() {
        return getAllPeriodScores();
    }

    @Override
    public HomeAwayDto getCurrentScore() {
        // Reads scores directly from livedata, giving null when none is set.
        return livedata != null ? livedata.getScores() : null;
    }

}
