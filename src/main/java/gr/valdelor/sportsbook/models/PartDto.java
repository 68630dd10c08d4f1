/*
 * Describes one selection with its market and event ids and names, event time, odds, event URL, a
 * banker flag, a live flag, settlement result, cashout live data, score, sport id, and virtual and
 * in-play flags. Each field has a getter and setter that store or return the value unchanged,
 * except getLiveNow, which maps null to false.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class PartDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    String i;
    String s;
    String m;
    String e;
    String ei;
    String mi;
    /**
     * A long read through getEventDatetime; this class does not fix its unit or epoch, so confirm
     * them before converting it to a date.
     */
    long d;
    /**
     * Odds are float, so a value such as 1.85 is held only approximately; round before display.
     */
    float o;
    /**
     * b and l are boxed Booleans and can be null. getBankers returns null as is, while getLiveNow
     * turns null into false.
     */
    Boolean b;
    String eu;
    Boolean l;
    String st;
    LiveDataDto ld;
    String scr;
    private String si;
    private boolean v;
    private boolean wgl;

    public String getSelectionId() {
        return i;
    }

    public void setSelectionId(String id) {
        this.i = id;
    }

    public String getSelectionName() {
        return s;
    }

    public void setSelectionName(String selectionName) {
        this.s = selectionName;
    }

    public String getMarketName() {
        return m;
    }

    public void setMarketName(String marketName) {
        this.m = marketName;
    }

    public String getEventName() {
        return e;
    }

    public void setEventName(String eventName) {
        this.e = eventName;
    }

    public String getEventId() {
        return ei;
    }

    public void setEventId(String eventId) {
        this.ei = eventId;
    }

    public String getMarketId() {
        return mi;
    }

    public void setMarketId(String marketId) {
        this.mi = marketId;
    }

    public long getEventDatetime() {
        return d;
    }

    public void setEventDatetime(long eventDatetime) {
        this.d = eventDatetime;
    }

    public float getSelectionOdds() {
        return o;
    }

    public void setSelectionOdds(float selectionOdds) {
        this.o = selectionOdds;
    }

    public String getEventUrl() {
        return eu;
    }

    public void setEventUrl(String eventUrl) {
        this.eu = eventUrl;
    }

    public Boolean getBankers() {
        return b;
    }

    public void setBankers(Boolean bankers) {
        this.b = bankers;
    }

    public Boolean getLiveNow() {
        return l == null ? false : l;
    }

    public void setLiveNow(Boolean liveNow) {
        this.l = liveNow;
    }

    public String getSettementResult() {
        return st;
    }

    public void setSettementResult(String settementResult) {
        this.st = settementResult;
    }

    public LiveDataDto getCashoutLiveData() {
        return ld;
    }

    public void setCashoutLiveData(LiveDataDto cashoutLiveData) {
        this.ld = cashoutLiveData;
    }

    public String getScore() {
        return scr;
    }

    public void setScore(String score) {
        this.scr = score;
    }

    public boolean isVirtual() {
        return v;
    }

    /**
     * The setter is named setVirtuals and the getter isVirtual; both use field v.
     */
    public void setVirtuals(boolean virtuals) {
        this.v = virtuals;
    }

    public String getSportId() {
        return si;
    }

    public void setSportId(String sportId) {
        this.si = sportId;
    }

    /**
     * Reads wgl, a field separate from l, so isInPlay and getLiveNow can return different answers
     * for the same object.
     */
    public boolean isInPlay() {
        return wgl;
    }

    public void setInPlay(boolean inPlay) {
        this.wgl = inPlay;
    }

}
