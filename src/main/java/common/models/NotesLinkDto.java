/*
 * A link with a title and a URL; setLinkTitle stores its argument, named url, in the title field
 * t.
 */
package common.models;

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

    public void setLinkTitle(String url) {
        this.t = url;
    }

    public String getLinkUrl() {
        return u;
    }

    public void setLinkUrl(String url) {
        this.u = url;
    }
}
