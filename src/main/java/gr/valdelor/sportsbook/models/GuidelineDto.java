/*
 * Holds a guideline's title and the cashout URL it points to.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class GuidelineDto extends BaseModelDto {

    private String t;
    private String u;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getCashoutUrl() {
        return u;
    }

    public void setCashoutUrl(String cashoutUrl) {
        this.u = cashoutUrl;
    }
}
