/*
 * Holds one flag saying whether the jackpot is enabled; it is false unless set.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class JackPotAvailabilityDto extends BaseModelDto {

    boolean je;
    public boolean isJackpotEnabled() {
        return je;
    }
    public void setJackpotEnabled(boolean jackpotEnabled) {
        this.je = jackpotEnabled;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
