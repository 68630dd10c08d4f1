package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class ScorecastOddsDto extends BaseModelDto {

    // Field name matches the key of the JSON payload
    String so;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Odds are kept as the payload's string; nothing here parses or validates them.
     */
    public String getScorecastOdds() {
        return so;
    }

    public void setScorecastOdds(String scorecastOdds) {
        this.so = scorecastOdds;
    }
}
