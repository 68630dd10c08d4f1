/*
 * Describes one offer: an id, a URL, a title, body text, a body image reference and a boolean read
 * through navigateToMyAccount. OffersDto holds a list of these.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class OfferDto extends BaseModelDto {
    String i;
    String u;
    String t;
    String b;
    String bi;
    boolean ma;

    public String getId() {
        return i;
    }

    public void setId(String id) {
        this.i = id;
    }

    public String getUrlOfOffer() {
        return u;
    }

    public void setUrlOfOffer(String urlOfOffer) {
        this.u = urlOfOffer;
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getBodyText() {
        return b;
    }

    public void setBodyText(String bodyText) {
        this.b = bodyText;
    }

    public String getBodyImage() {
        return bi;
    }

    /**
     * Only returns the stored flag, which is false when never set; acting on it is left to the
     * caller.
     */
    public boolean navigateToMyAccount() {
        return ma;
    }

    public void setNavigateToMyAccount(boolean navigateToMyAccount) {
        this.ma= navigateToMyAccount;
    }

    public void setBodyImage(String bodyImage) {
        this.bi = bodyImage;
    }


    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
