/*
 * Carries an article's title and body text, either of which may be absent.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

public class ArticleDto extends BaseModelDto {

    String t;
    String b;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Nothing in this class defaults t, so callers must check for null before displaying the
     * title.
     */
    @Nullable
    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    @Nullable
    public String getBodyText() {
        return b;
    }

    public void setBodyText(String bodyText) {
        this.b = bodyText;
    }
}
