/*
 * Holds the display text and artwork reference that a marketing-style action adds to the base
 * Action. Each getter returns its field unchanged and each setter overwrites it. Subclasses set
 * the inherited type code in their own constructors and inherit these fields.
 */
package common.models.actions;

import gr.valdelor.sportsbook.models.actions.Action;

public class MarketingAction extends Action
{
    /**
     * The short field names each back the getter and setter pair named in full below.
     */
    private String u;

    private String h;
    private String tl;
    private String m;

    private String at;

    public MarketingAction()
    {

    }

    public String getArtworkUrl()
    {
        return u;
    }

    public void setArtworkUrl(String artworkUrl)
    {
        this.u = artworkUrl;
    }

    public String getHeader()
    {
        return h;
    }

    public void setHeader(String header)
    {
        this.h = header;
    }

    public String getTitle()
    {
        return tl;
    }

    public void setTitle(String title)
    {
        this.tl = title;
    }

    public String getMessage()
    {
        return m;
    }

    public void setMessage(String message)
    {
        this.m = message;
    }

    public String getButtonTitle()
    {
        return at;
    }

    public void setButtonTitle(String buttonTitle)
    {
        this.at = buttonTitle;
    }
}
