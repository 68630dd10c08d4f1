/*
 * Bet-of-the-day entry with basketball live data. getLiveData returns ld typed as
 * LiveDataBasketballDto, and initModelMap calls the parent version before passing this instance to
 * the mapping.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDBasketballDto extends BetOfDayDto {

    LiveDataBasketballDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataBasketballDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataBasketballDto liveData) {
        this.ld = liveData;
    }


}
