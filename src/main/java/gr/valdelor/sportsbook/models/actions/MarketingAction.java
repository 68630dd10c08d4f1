/*
 * Adds five optional display strings to the base Action: header, title, message, button title and
 * artwork URL. Each sits in a short-named field behind a getter and setter pair. No constructor
 * here fills them, so each stays null until its setter runs.
 */
package gr.valdelor.sportsbook.models.actions;

public class MarketingAction extends Action {

    private String h;
    private String tl;
    private String m;
    private String at;

    private String u;

    public String getArtworkUrl() {
        return u;
    }

    public void setArtworkUrl(String artworkUrl) {
        this.u = artworkUrl;
    }

    public String getHeader() {
        return h;
    }

    public void setHeader(String header) {
        this.h = header;
    }

    public String getTitle() {
        return tl;
    }

    public void setTitle(String title) {
        this.tl = title;
    }

    public String getMessage() {
        return m;
    }

    public void setMessage(String message) {
        this.m = message;
    }

    public String getButtonTitle() {
        return at;
    }

    public void setButtonTitle(String buttonTitle) {
        this.at = buttonTitle;
    }
}
