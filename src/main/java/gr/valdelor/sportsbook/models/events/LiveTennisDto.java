/*
 * Exposes tennis live data through the sets-event base: the tennis result is read from livedata,
 * and both the result and the current score come back null until setLiveData supplies a
 * LiveDataTennisDto.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.List;

public class LiveTennisDto extends LiveSetsEventDto {
    LiveDataTennisDto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public TennisEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        this.livedata = (LiveDataTennisDto) livedata;
    }

    public void setEvr(TennisEvrDto evr) {
        if (livedata != null) {
            livedata.setEvr(evr);
        }
    }

    @Override
    public HomeAwayDto getCurrentScore() {
        // Delegates to SetsEvrDto.getCurrentScore on the tennis result, and returns null when
        // there is no result.
        return (getEvr() != null) ? getEvr().getCurrentScore() : null;
    }

    @Nullable
    @Override
    public List<HomeAwayDto> getAdvancedScore() {
        // An advancedScore already held on this object takes precedence, and the parent's
        // computation runs only when it is null.
        return advancedScore == null ? super.getAdvancedScore() : advancedScore;
    }
}
