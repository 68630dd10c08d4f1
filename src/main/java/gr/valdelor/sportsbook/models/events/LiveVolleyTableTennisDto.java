/*
 * Holds live data for the volley and table-tennis event type on top of the sets-event base; its
 * VolleyTableTennisEvrDto sits inside livedata, so getEvr, getCurrentScore and setEvr yield null
 * or do nothing until setLiveData has run.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.List;

public class LiveVolleyTableTennisDto extends LiveSetsEventDto {
    LiveDataVolleyTableTennisDto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public VolleyTableTennisEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(VolleyTableTennisEvrDto evr) {
        if (livedata != null) {
            livedata.setEvr(evr);
        }
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        // Any other live-data subtype throws ClassCastException here.
        this.livedata = (LiveDataVolleyTableTennisDto) livedata;
    }

    @Override
    public HomeAwayDto getCurrentScore() {
        return (getEvr() != null) ? getEvr().getCurrentScore() : null;
    }


    @Nullable
    @Override
    public List<HomeAwayDto> getAdvancedScore() {
        // Prefers the advancedScore held here and falls back to the parent's result only when that
        // is null.
        return advancedScore == null ? super.getAdvancedScore() : advancedScore;
    }
}
