/*
 * Carries the data for a jackpot popup: whether the user already took part, and the
 * JackPotBettingDto round to show. Plain accessors cover two package-private fields.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class JackPotPopupDto extends BaseModelDto {

    boolean hap;
    JackPotBettingDto j;

    public boolean hasAlreadyParticipated() {
        return hap;
    }

    public void setAlreadyParticipated(boolean alreadyParticipated) {
        this.hap = alreadyParticipated;
    }

    public JackPotBettingDto getBettingJackpot() {
        return j;
    }

    public void setBettingJackpot(JackPotBettingDto bettingJackpot) {
        this.j = bettingJackpot;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
