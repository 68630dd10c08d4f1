/*
 * Wraps one ArticleDto used as a disclaimer.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class DisclaimerDto extends BaseModelDto {

    ArticleDto d;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArticleDto getDisclaimerArticle() {
        return d;
    }

    /**
     * Named after the field d rather than matching getDisclaimerArticle; both touch the same
     * field.
     */
    public void setD(ArticleDto disclaimerArticle) {
        this.d = disclaimerArticle;
    }
}
