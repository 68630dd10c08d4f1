/*
 * Holds the data shared by bet ads: an image URL and an integer ad type. BetAdOfferDto and
 * BetAdVirtualsDto both extend it.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class BetAdDto extends BaseModelDto {

    String im;
    int bat;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getImageURL() {
        return im;
    }

    public void setImageURL(String imageURL) {
        this.im = imageURL;
    }

    public int getBetAdType() {
        return bat;
    }

    public void setBetAdType(int betAdType) {
        this.bat = betAdType;
    }
}
