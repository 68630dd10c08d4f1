/*
 * Models a top notification as a title and an article URL, kept in single-letter fields behind
 * named getters and setters and registered through initModelMap.
 */
package common.models;

public class TopNotificationDto extends BaseModelDto {

    String t;
    String u;

    public TopNotificationDto() {
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getArticleUrl() {
        return u;
    }

    public void setArticleUrl(String articleUrl) {
        this.u = articleUrl;
    }

}
