/*
 * Extends the base bet ad with offer text: a title, a description, a button title, an article id
 * and a link URL.
 */
package gr.valdelor.sportsbook.models;

public class BetAdOfferDto extends BetAdDto{

    /**
     * Field b backs getDescription and field aid backs getArticleID. The inherited im and bat
     * fields still come from BetAdDto.
     */
    String t;
    String b;
    String bt;
    String aid;
    String u;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getUrl() { return u; }

    public void setUrl(String url) { this.u = url; }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getButtonTitle() {return bt;}

    public void setButtonTitle(String buttonTitle) {this.bt = buttonTitle;}

    public String getDescription() {
        return b;
    }

    public void setDescription(String description) {
        this.b = description;
    }

    public String getArticleID() {
        return aid;
    }

    public void setArticleID(String articleID) {
        this.aid = articleID;
    }
}
