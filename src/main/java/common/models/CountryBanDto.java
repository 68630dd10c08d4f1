/*
 * Text for a country ban notice: a title, a body and a URL held in fields t, b and mu, with no
 * logic beyond get and set; the URL's setter is named setUrk.
 */
package common.models;

public class CountryBanDto extends BaseModelDto {

    private String t;
    private String mu;
    private String b;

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

    public String getUrl() {
        return mu;
    }

    public void setUrk(String url) {
        this.mu = url;
    }

    public String getBody() {
        return b;
    }

    public void setBody(String body) {
        this.b = body;
    }
}
