/*
 * Marketing action that opens an article, keeping the type code, article id and description passed
 * to its constructor.
 */
package common.models.actions;

public class OpenArticleAction extends MarketingAction
{
    private String aid;
    private String d;

    public OpenArticleAction(int t, String articleId, String description)
    {
        this.t = t;
        this.aid = articleId;
        this.d = description;
    }

    public String getArticleId()
    {
        return aid;
    }

    public void setArticleId(String articleId)
    {
        this.aid = articleId;
    }
    
    /**
     * True only when the inherited type code t equals 14; every other code gives false.
     */
    public boolean isMarketing()
    {
        return t == 14;
    }

}
