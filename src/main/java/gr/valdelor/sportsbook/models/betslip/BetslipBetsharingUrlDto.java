/*
 * Holds three share link strings for a betslip, one per channel named by the getters, in fields f,
 * t and e behind plain getter and setter pairs; all start null.
 */
package gr.valdelor.sportsbook.models.betslip;

import common.models.BaseModelDto;

public class BetslipBetsharingUrlDto extends BaseModelDto {
    String f;
    String t;
    String e;

    @Override
    public void initModelMap() {
        initModelMap(BetslipBetsharingUrlDto.this);
    }

    public String getFacebook() {
        return f;
    }

    public void setFacebook(String facebook) {
        this.f = facebook;
    }

    public String getTwitter() {
        return t;
    }

    public void setTwitter(String twitter) {
        this.t = twitter;
    }

    public String getEmail() {
        return e;
    }

    public void setEmail(String email) {
        this.e = email;
    }
}
