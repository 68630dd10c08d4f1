/*
 * Represents one navigation node with an id, name, type, events, a total event count, a price
 * range, a layout number and headers. Nodes nest by holding child NavItemDto objects in n, so a
 * tree can be built from one root, and OpCouponDto holds a top-level list of them. Accessors are
 * plain pass-throughs except getHeaders, which never returns null.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

public class NavItemDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    String i;
    String d;
    String t;
    ArrayList<EventDto> e;
    /**
     * A boxed Integer, so it stays null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    Integer to;
    ArrayList<NavItemDto> n;
    /**
     * prf and prt are stored independently; nothing here orders them or checks that the from value
     * is at most the to value.
     */
    double prf;
    double prt;
    int layout;
    ArrayList<HeadersDto> h;

    public String getNavItemId() {
        return i;
    }

    public void setNavItemId(String navItemId) {
        this.i = navItemId;
    }

    public String getNavItemName() {
        return d;
    }

    public void setNavItemName(String navItemName) {
        this.d = navItemName;
    }

    public String getNavItemType() {
        return t;
    }

    public void setNavItemType(String navItemType) {
        this.t = navItemType;
    }

    public ArrayList<EventDto> getEvents() {
        return e;
    }

    public void setEvents(ArrayList<EventDto> events) {
        this.e = events;
    }

    public Integer getTotalAvailableEvents() {
        return to;
    }

    public void setTotalAvailableEvents(Integer totalAvailableEvents) {
        this.to = totalAvailableEvents;
    }

    public ArrayList<NavItemDto> getNavItems() {
        return n;
    }

    public void setNavItems(ArrayList<NavItemDto> navItems) {
        this.n = navItems;
    }

    public double getPriceRangeFrom() {
        return prf;
    }

    public void setPriceRangeFrom(double priceRangeFrom) {
        this.prf = priceRangeFrom;
    }

    public double getPriceRangeTo() {
        return prt;
    }

    public void setPriceRangeTo(double priceRangeTo) {
        this.prt = priceRangeTo;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public ArrayList<HeadersDto> getHeaders() {
        // Returns a new empty list when h is null, so items added to that list are not kept in
        // this object; call setHeaders to store them.
        return h == null ? new ArrayList<>() : h;
    }

    public void setHeaders(ArrayList<HeadersDto> headers) {
        this.h = headers;
    }

}
