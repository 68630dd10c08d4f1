/*
 * Pairs a link title with a link URL as two strings, each with a getter and setter, and neither is
 * checked for null or format.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class NotesLinkDto extends BaseModelDto {

    String t;
    String u;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getLinkTitle() {
        return t;
    }

    public void setLinkTitle(String linkTitle) {
        this.t = linkTitle;
    }

    public String getLinkUrl() {
        return u;
    }

    public void setLinkUrl(String linkUrl) {
        this.u = linkUrl;
    }

}
