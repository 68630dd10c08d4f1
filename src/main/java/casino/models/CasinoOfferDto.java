/*
 * Mutable holder for one offer: URLs, title and subtitle, colour, type, tournament and table ids,
 * and a timestamp, each stored in a short-named field behind a readable accessor. It extends
 * BaseModelDto and overrides initModelMap by handing itself to the inherited initModelMap(this)
 * overload.
 */
package casino.models;

import common.models.BaseModelDto;

public class CasinoOfferDto extends BaseModelDto {

    private String bi;
    private int ot;
    private long dt;
    private boolean cc;
    private String t;
    private String a;
    private String bc;
    private String st;
    private String u;
    private int tid;
    /**
     * Explicitly starts at 0, the same value an int field would get anyway.
     */
    private int ti = 0;

    public String getOfferUrl() {
        return u;
    }

    public void setOfferUrl(String offerUrl) {
        this.u = offerUrl;
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getBigImageUrl() {
        return bi;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bi = bigImageUrl;
    }

    public String getAlternative() {
        return a;
    }

    public void setAlternative(String alternative) {
        this.a = alternative;
    }

    /**
     * Held as a long; the name indicates milliseconds, but nothing here converts or checks the
     * value.
     */
    public long getPublishedMillis() {
        return dt;
    }

    public void setPublishedMillis(long publishedMillis) {
        this.dt = publishedMillis;
    }

    public boolean isCalendar() {
        return cc;
    }

    public void setIsCalendar(boolean isCalendar) {
        this.cc = isCalendar;
    }

    public String getBackgroundColor() {
        return bc;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.bc = backgroundColor;
    }

    public int getOfferType() {
        return ot;
    }

    public void setOfferType(int offerType) {
        this.ot = offerType;
    }

    public int getTournamentId() {
        return tid;
    }

    public void setTournamentId(int tournamentId) {
        this.tid = tournamentId;
    }

    public String getSubtitle() {
        return st;
    }

    public void setSubtitle(String subtitle) {
        this.st = subtitle;
    }

    public int getTableId() {
        return ti;
    }

    public void  setTableId(int tableId) {
        this.ti = tableId;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
