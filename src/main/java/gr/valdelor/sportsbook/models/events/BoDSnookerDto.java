/*
 * Bet-of-the-day entry for snooker. It keeps live data in ld, typed LiveDataSnookerDto, and its
 * initModelMap calls the parent version before its own registration.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDSnookerDto extends BetOfDayDto {

    LiveDataSnookerDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataSnookerDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataSnookerDto liveData) {
        this.ld = liveData;
    }


}
