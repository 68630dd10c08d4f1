/*
 * Holds one leg of a betslip: the selection with its event, market and sport identifiers, price,
 * live state and live data, virtual and suspension flags, league and zone IDs, and
 * void-not-starting-players flags. legItems holds nested legs of the same type, so a leg can
 * contain sub-legs. Most members are plain getter and setter pairs. Three getters replace null
 * with an empty string or a new empty list, and four fields have getters only.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.NonNull;

import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.List;

public class BetslipLegDto extends BaseModelDto {
    private String si;
    /**
     * Read by getLegId but written by setSelectionId; with no setLegId, that setter is the only
     * way here to change it.
     */
    private String i;
    private String d;
    private String e;
    private String ei;
    private String m;
    private String mi;
    private String ms;
    private String t;
    /**
     * Nothing here initializes it, so getLiveData returns null until setLiveData runs.
     */
    private BetSlipLiveDataDto ld;
    private double o;
    /**
     * Boxed Integer: getPartCondition can return null, which throws NullPointerException if
     * unboxed to int.
     */
    private Integer pc;
    private boolean lv;
    private boolean bn;
    /**
     * A primitive long, so an unset virtual part start time reads as 0 rather than null.
     */
    private long btt;
    private boolean v;
    private boolean wgl;
    private boolean sp;
    private boolean reversed;
    private int lei;
    private int zoi;
    private int asi;
    private int mti;
    private int clt;

    /**
     * These three flags have getters only, so this class offers no way to change them once the
     * object is filled.
     */
    private boolean forcedVoidNotStartingPlayersSelected;
    private boolean voidNotStartingPlayersSelected;
    private boolean isAvailableForVoidNotStartingPlayers;

    private List<Integer> offerTypes;

    /**
     * Nested legs of this same type. getLegItems returns the stored reference, so it may be null,
     * and edits to it change this leg.
     */
    private ArrayList<BetslipLegDto> legItems;

    private ArrayList<String> ascg;

    /**
     * Explicitly 0, matching the int default; getSelectionNumber returns 0 until
     * setSelectionNumber runs.
     */
    private int sn = 0;

    private ArrayList<String> ncl;

    @Override
    public void initModelMap() {
        initModelMap(BetslipLegDto.this);
    }

    public String getSportId() {
        return si;
    }

    public void setSportId(String value) {
        si = value;
    }

    public String getLegId() {
        return i;
    }

    public void setSelectionId(String selectionId) {
        this.i = selectionId;
    }

    public String getSelectionName() {
        return d;
    }

    public void setSelectionName(String selectionName) {
        this.d = selectionName;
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

    public String getMarketName() {
        return m;
    }

    public void setMarketName(String marketName) {
        this.m = marketName;
    }

    /**
     * Example: with ms null this returns "", so callers may call equals on the result without a
     * null check.
     */
    public String getMarketType() {
        return ms == null ? "" : ms;
    }

    public void setMarketType(String marketType) {
        this.ms = marketType;
    }

    public double getSelectionPrice() {
        return o;
    }

    public void setSelectionPrice(double selectionPrice) {
        this.o = selectionPrice;
    }

    public String getPartTag() {
        return t;
    }

    public void setPartTag(String partTag) {
        this.t = partTag;
    }

    public boolean isBanker() {
        return bn;
    }

    public void setBanker(boolean banker) {
        this.bn = banker;
    }

    public boolean isLive() {
        return lv;
    }

    public void setLive(boolean live) {
        this.lv = live;
    }

    public BetSlipLiveDataDto getLiveData() {
        return ld;
    }

    public void setLiveData(BetSlipLiveDataDto liveData) {
        this.ld = liveData;
    }

    public Integer getPartCondition() {
        return pc;
    }

    public void setPartCondition(Integer partCondition) {
        this.pc = partCondition;
    }

    public boolean isVirtual() {
        return v;
    }

    public void setVirtuals(boolean virtuals) {
        this.v = virtuals;
    }

    public boolean isSuspended() {
        return sp;
    }

    public void setSuspended(boolean suspended) {
        this.sp = suspended;
    }

    public ArrayList<String> getNonCombinableLegs() {
        return ncl;
    }

    public void setNonCombinableLegs(ArrayList<String> nonCombinableLegs) {
        this.ncl = nonCombinableLegs;
    }

    public long getVirtualPartStartTime() {
        return btt;
    }

    public void setVirtualPartStartTime(long virtualPartStartTime) {
        this.btt = virtualPartStartTime;
    }

    public int getSelectionNumber() {
        return sn;
    }

    public void setSelectionNumber(int selectionNumber) {
        this.sn = selectionNumber;
    }

    public boolean isInPlay() {
        return wgl;
    }

    public void setInPlay(boolean inPlay) {
        this.wgl = inPlay;
    }

    public int getLeagueId() {
        return lei;
    }

    public void setLeagueId(int leagueId) {
        this.lei = leagueId;
    }

    public int getZoneId() {
        return zoi;
    }

    public void setZoneId(int zoneId) {
        this.zoi = zoneId;
    }

    public int getARDSportId() {
        return asi;
    }

    public void setARDSportId(int ARDSportId) {
        this.asi = ARDSportId;
    }

    public int getMarketTypeId() {
        return mti;
    }

    public void setMarketTypeId(int marketTypeId) {
        this.mti = marketTypeId;
    }

    public ArrayList<BetslipLegDto> getLegItems() {
        return legItems;
    }

    public void setLegItems(ArrayList<BetslipLegDto> legItems) {
        this.legItems = legItems;
    }

    public int getLegType() {
        return clt;
    }

    public void setLegType(int legType) {
        this.clt = legType;
    }

    /**
     * Returns a new empty list each time ascg is null, so adding to the result stores nothing.
     * With no setter, ascg cannot be changed through this class.
     */
    public ArrayList<String> getValidSuperKombiGroups() {
        return ascg == null ? new ArrayList<>() : ascg;
    }

    /**
     * Same pattern as getValidSuperKombiGroups, but setOfferTypes exists. Passing null to it makes
     * this getter return fresh empty lists again.
     */
    @NonNull
    public List<Integer> getOfferTypes() {
        return offerTypes == null ? new ArrayList<>() : offerTypes;
    }

    public void setOfferTypes(List<Integer> offerTypes) {
        this.offerTypes = offerTypes;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public boolean isVoidNotStartingPlayersForced() {
        return forcedVoidNotStartingPlayersSelected;
    }

    public boolean isVoidNotStartingPlayersSelected() {
        return voidNotStartingPlayersSelected;
    }

    public boolean isEligibleForVoidNotStartingPlayers() {
        return isAvailableForVoidNotStartingPlayers;
    }
}
