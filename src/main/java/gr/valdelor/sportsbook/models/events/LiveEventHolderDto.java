/*
 * Wrapper model carrying one live event in field e, which may be null; initModelMap calls
 * initModelMap(this) without a super call.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

public class LiveEventHolderDto extends BaseModelDto {

    LiveEventDto e;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public LiveEventDto getEvent() {
        return e;
    }

    public void setEvent(@Nullable LiveEventDto event) {
        this.e = event;
    }
}
