/*
 * Holds one block of events grouped under a league, for a list screen. It keeps a name and short
 * name, a league promo, display flags, a layout number and column headers. to is a nullable
 * Integer, so an unknown total stays distinct from zero. getHeaders is the only accessor that
 * replaces a null with a default.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

public class LeagueBlockDto extends BaseModelDto {

    ArrayList<EventDto> e;
    @Nullable
    Integer to;
    String d;
    String sd;
    boolean showTitle;
    String i;
    PromoDto lp;
    boolean collapsed;
    boolean outright;
    /**
     * layout starts at 0, and getLayoutType returns 0 until setLayoutType stores another value.
     */
    int layout = 0;
    ArrayList<HeadersDto> h;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getBlockName() {
        return d;
    }

    public void setBlockName(String blockName) {
        this.d = blockName;
    }

    public String getBlockShortName() {
        return sd;
    }

    public void setBlockShortName(String blockShortName) {
        this.sd = blockShortName;
    }

    public ArrayList<EventDto> getEvents() {
        return e;
    }

    public void setEvents(ArrayList<EventDto> events) {
        this.e = events;
    }

    public String getId() {
        return i;
    }

    public void setId(String id) {this.i = id;}

    public PromoDto getLeaguePromo() {
        return lp;
    }

    public void setLeaguePromo(PromoDto leaguePromo) {
        this.lp = leaguePromo;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isOutright() {return outright;}

    @Nullable
    public Integer getTotalAvailableEvents() {
        return to;
    }

    public void setTotalEvents(@Nullable Integer totalAvailableEvents) {
        this.to = totalAvailableEvents;
    }


    public int getLayoutType() {
        return layout;
    }

    public void setLayoutType(int layout) {
        this.layout = layout;
    }

    public ArrayList<HeadersDto> getHeaders() {
        // Never returns null. When h is unset, a new empty list is built on each call, so items
        // added to that list are not kept in the block.
        return h == null ? new ArrayList<>() : h;
    }

    public void setHeaders(ArrayList<HeadersDto> headers) {
        this.h = headers;
    }

    public boolean getShowTitle() {
        return showTitle;
    }
}
