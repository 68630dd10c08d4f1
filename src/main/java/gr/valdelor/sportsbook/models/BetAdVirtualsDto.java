/*
 * Extends the base bet ad with video, action and logo URLs plus a title.
 */
package gr.valdelor.sportsbook.models;

public class BetAdVirtualsDto extends BetAdDto {

    String vu;
    String bu;
    String iu;
    String cbd;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getVideoUrl() {
        return vu;
    }

    public void setVideoUrl(String videoUrl) {
        this.vu = videoUrl;
    }

    public String getActionUrl() {
        return bu;
    }

    public void setActionUrl(String actionUrl) {
        this.bu = actionUrl;
    }

    public String getLogoUrl() {
        return iu;
    }

    public void setLogoUrl(String logoUrl) {
        this.iu = logoUrl;
    }

    /**
     * The title here is stored in cbd, whereas BetAdOfferDto keeps its title in t, so the two
     * subclasses do not share a title field.
     */
    public String getTitle() {
        return cbd;
    }

    public void setTitle(String title) {
        this.cbd = title;
    }
}
