/*
 * Holds a promo item's title, date string, subtitle, image URL, more URL and an external-link
 * flag, each behind a plain getter and setter.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class PromoDto extends BaseModelDto {

    String t;
    /**
     * The date is kept as a string, so sorting or comparing promos by date needs parsing first.
     */
    String dt;
    String st;
    String ui;
    String um;
    /**
     * False when never set; the class only stores the flag and does not open any link itself.
     */
    boolean e;

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getDate() {
        return dt;
    }

    public void setDate(String date) {
        this.dt = date;
    }

    public String getSubtitle() {
        return st;
    }

    public void setSubtitle(String subtitle) {
        this.st = subtitle;
    }

    public String getImageUrl() {
        return ui;
    }

    public void setImageUrl(String imageUrl) {
        this.ui = imageUrl;
    }

    public String getMoreUrl() {
        return um;
    }

    public void setMoreUrl(String moreUrl) {
        this.um = moreUrl;
    }

    public boolean isExternalLink() {
        return e;
    }

    public void setExternalLink(boolean externalLink) {
        this.e = externalLink;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
