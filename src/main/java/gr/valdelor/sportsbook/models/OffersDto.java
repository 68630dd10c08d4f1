/*
 * Wraps a list of OfferDto items together with a boolean read through requireLogin.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class OffersDto extends BaseModelDto {

    ArrayList<OfferDto> o;
    boolean rl;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when no list was set.
     */
    public ArrayList<OfferDto> getOffers() {
        return o;
    }

    public void setOffers(ArrayList<OfferDto> offers) {
        this.o = offers;
    }

    public boolean requireLogin() {
        return rl;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.rl = requireLogin;
    }
}
