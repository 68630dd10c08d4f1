/*
 * Holds an article's title in t and body text in b, passing itself to the inherited initModelMap
 * when that hook runs.
 */
package common.models;

public class ArticleDto extends BaseModelDto {

    String t;
    String b;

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

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
