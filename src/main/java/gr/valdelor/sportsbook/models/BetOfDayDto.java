/*
 * Holds one featured bet's event data (team list, ids, sport, market, start time, images and live
 * flags) on top of the ad fields inherited from BetAdDto, and exposes it through
 * LiveEventDataInterface. Most members simply read or write one field. A few derive their result:
 * team names come from positions 0 and 1 of the team list, the event image prefers the HD URL, and
 * suspension is read from the held market. Subclasses supply the live data, which isSetInPast
 * combines with the sport id to ask SportsHelper whether a set is over.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.helpers.H;

import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.interfaces.LiveEventDataInterface;

import java.util.ArrayList;

public abstract class BetOfDayDto extends BetAdDto implements LiveEventDataInterface {

    MarketDto o;
    String s;
    ArrayList<String> t;
    String d;
    String outrdtdesc;
    Long dt;
    String sk;
    String i;
    boolean reversed;
    String u;
    boolean isoutr;
    boolean isenh;
    boolean issprenh;
    String tim;
    String eim;
    String eimret;

    Boolean str;
    Boolean l;

    String dtdisplayformat;

    /**
     * Stays 0 until setTimeRemaining is called.
     */
    int tr;

    /**
     * Reads im, a field inherited from BetAdDto rather than one declared here;
     * setBackgroundImageUrl writes the same field.
     */
    public String getBackgroundImageUrl() {
        return this.im;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.im = backgroundImageUrl;
    }

    public ArrayList<String> getTeams() {
        return t;
    }

    public void setTeams(ArrayList<String> teams) {
        this.t = teams;
    }

    @Override
    public String getEventName() {
        return d;
    }

    /**
     * Despite its name, this stores into d, the value getEventName returns.
     */
    public void setUrlNames(String eventName) {
        this.d = eventName;
    }

    public void setTimeRemaining(int time) {
        tr = time;
    }

    public int getTimeRemaining() {
        return tr;
    }

    public String getSubKey() {
        return sk;
    }

    /**
     * The parameter name aside, this sets sk, the value getSubKey returns.
     */
    public void setSubKey(String bgImageUrl) {
        sk = bgImageUrl;
    }

    @Override
    public String getEventId() {
        return i;
    }

    public void setEventId(String eventId) {
        this.i = eventId;
    }

    @Override
    public boolean isOutrightEvent() {
        return isoutr;
    }

    public void setOutrightEvent(boolean outrightEvent) {
        this.isoutr = outrightEvent;
    }

    public String getOutrightDescription() {
        return outrdtdesc;
    }

    public void setOutrightDescription(String outrightDescription) {
        this.outrdtdesc = outrightDescription;
    }

    @Override
    public String getSportId() {
        return s;
    }

    public void setSportId(String sportId) {
        this.s = sportId;
    }

    public Long getStartTimeMillis() {
        return dt;
    }

    public void setStartTimeMillis(Long timeMillis) {
        this.dt = timeMillis;
    }

    /**
     * Returns a boxed Boolean, so the result is null when no value was set; isLiveNow behaves the
     * same way.
     */
    public Boolean isStreamingAvailable() {
        return str;
    }

    public void setIsStreamingAvailable(Boolean streamingAvailable) {
        this.str = streamingAvailable;
    }

    @Override
    public Boolean isLiveNow() {
        return this.l;
    }

    public String getUrl() {
        return u;
    }

    public void setUrl(String url) {
        this.u = url;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * Returns the HD URL from setEventHDImageUrl when H.hasString accepts it, and otherwise the
     * URL from setEventImageUrl, which may itself be null.
     */
    public String getEventImageUrl() {
        String url;
        if (H.hasString(eimret)) {
            url = eimret;
        } else {
            url = eim;
        }
        return url;
    }

    public void setEventHDImageUrl(String eventHDImageUrl) {
        this.eimret = eventHDImageUrl;
    }

    public void setEventImageUrl(String eventImageUrl) {
        this.eim = eventImageUrl;
    }

    public String getThemeImageUrl() {
        return tim;
    }

    public void setThemeImageUrl(String themeImageUrl) {
        this.tim = themeImageUrl;
    }

    public boolean isEnhanced() {
        return isenh;
    }

    public void setEnhanced(boolean enhanced) {
        this.isenh = enhanced;
    }

    public boolean isSuperEnhanced() {
        return issprenh;
    }

    public void setSuperEnhanced(boolean enhanced) {
        this.issprenh = enhanced;
    }

    public String getDisplayDateTimeFormat() {
        return dtdisplayformat;
    }

    public void setDisplayDateTimeFormat(String displayDateTimeFormat) {
        this.dtdisplayformat = displayDateTimeFormat;
    }

    /**
     * Returns the first entry of the team list, or null when the list is null or empty; an
     * exception during the lookup is passed to H.Log and also gives null. For example, t = ["A"]
     * returns "A".
     */
    @Override
    public String getHomeTeamName() {
        String team = null;
        try {
            if (t != null && t.size() >= 1)
                team = t.get(0);
        } catch (Exception exception) {
            H.Log("Debug");
        }
        return team;
    }

    /**
     * Needs at least two teams: for t = ["A"] the size check fails and null is returned, while
     * ["A", "B"] returns "B".
     */
    @Override
    public String getAwayTeamName() {
        String team = null;
        try {
            if (t != null && t.size() >= 2)
                team = t.get(1);
        } catch (Exception exception) {
            H.Log("Debug");
        }
        return team;
    }

    public void setIsLiveNow(Boolean isLiveNow) {
        this.l = isLiveNow;
    }

    public MarketDto getMarket() {
        return o;
    }

    public void setMarkets(MarketDto market) {
        this.o = market;
    }

    /**
     * Always false for this type.
     */
    @Override
    public boolean isVirtual() {
        return false;
    }

    /**
     * Each subclass supplies this and may return null; isSetInPast dereferences it, so it must be
     * non-null when that method is called.
     */
    @Nullable
    public abstract LiveEventDataDto getLiveData();

    /**
     * Delegates to the market passed to setMarkets, so a market must be set before this is called.
     */
    @Override
    public boolean isSuspended() {
        return getMarket().isSuspended();
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Uses the number of home set scores in the live data as the total and asks SportsHelper
     * whether set index is already in the past. Only "TENN" uses the tennis rule; "TABL", "VOLL"
     * and every other sport id use the volleyball rule. Both live data and sport id must be
     * non-null, because a switch on a null String throws NullPointerException.
     */
    public boolean isSetInPast(int index) {
        int totals = getLiveData().getSetsHome().size();
        switch (getSportId()) {
            case "TABL":
                return SportsHelper.Companion.getInstance().isSetPastInVolley(index, totals);
            case "TENN":
                return SportsHelper.Companion.getInstance().isSetPastInTennis(index, totals);
            case "VOLL":
                return SportsHelper.Companion.getInstance().isSetPastInVolley(index, totals);
            default:
                return SportsHelper.Companion.getInstance().isSetPastInVolley(index, totals);
        }
    }

    /**
     * Joins the event id, market id and first selection id with no separator. For example, event
     * "101", market "7" and selection "55" give "101755". A market with at least one selection
     * must be set.
     */
    public String getBoDMapKey() {
        return i + o.getId() + o.getSelections().get(0).getSelectionId();
    }

}
