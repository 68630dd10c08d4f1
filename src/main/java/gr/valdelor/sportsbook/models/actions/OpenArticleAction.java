/*
 * Describes an open-article action holding an article ID and a data string. The constructor stores
 * the type in the inherited t, and isMarketing tests that stored value.
 */
package gr.valdelor.sportsbook.models.actions;

public class OpenArticleAction extends MarketingAction {
    private String aid;
    private String d;

    public OpenArticleAction(int type, String articleId, String data) {
        t = type;
        this.aid = articleId;
        this.d = data;
    }

    public String getArticleId() {
        return aid;
    }

    public void setArticleId(String articleId) {
        this.aid = articleId;
    }

    // Action type 14 is the marketing variant of this action
    public boolean isMarketing() {
        return t == 14;
    }
}
