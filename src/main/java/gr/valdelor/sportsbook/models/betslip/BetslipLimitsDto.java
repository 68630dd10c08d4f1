/*
 * Holds a minimum and a maximum amount as floats with plain getters and setters. Neither is
 * checked against the other, and both read 0 until set.
 */
package gr.valdelor.sportsbook.models.betslip;

import common.models.BaseModelDto;

public class BetslipLimitsDto extends BaseModelDto {
    float min;
    float max;

    @Override
    public void initModelMap() {
        initModelMap(BetslipLimitsDto.this);
    }

    public float getMinAmount() {
        return min;
    }

    public void setMinAmount(float min) {
        this.min = min;
    }

    public float getMaxAmount() {
        return max;
    }

    public void setMaxAmount(float max) {
        this.max = max;
    }
}
