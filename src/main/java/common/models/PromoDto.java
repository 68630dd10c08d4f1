/*
 * Models a promotion item: title, subtitle, date, image URL, more-info URL and an external-link
 * flag. Each is kept in a one- or two-letter field behind a descriptively named accessor.
 */
package common.models;

public class PromoDto extends BaseModelDto {

    String t;
    String st;
    String ui;
    String dt;
    String um;
    boolean e;

    public PromoDto() {
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    /**
     * The date stays a plain String, so this class neither parses nor checks its format.
     */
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

    /**
     * e is a primitive, so this returns false unless it has been set to true.
     */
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
