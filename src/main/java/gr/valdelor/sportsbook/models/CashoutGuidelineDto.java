/*
 * Wraps one GuidelineDto, which holds a title and a cashout URL, and exposes it through a getter
 * and setter.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class CashoutGuidelineDto extends BaseModelDto {

    private GuidelineDto g;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public GuidelineDto getGuideline() {
        return g;
    }

    public void setGuideline(GuidelineDto articlePage) {
        this.g = articlePage;
    }
}
