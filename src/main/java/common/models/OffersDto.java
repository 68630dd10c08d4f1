/*
 * List of OfferDto entries with a flag read by requireLogin; each OfferDto in the list is itself a
 * BaseModelDto.
 */
package common.models;

import java.util.ArrayList;

public class OffersDto extends BaseModelDto {

    ArrayList<OfferDto> o;
    boolean rl;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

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
