/*
 * Holds the options for one bet-slip request as mutable fields: a single selection's odds, stake
 * and flags, groups of selection ids, a list of per-bet BetUpdateOptions, and an optional nested
 * BetSlipPlaceOptions for placing the slip. Nothing is validated or derived, each getter returns
 * the stored value, and the boxed fields stay null until their setter runs.
 */
package gr.valdelor.sportsbook.models.options;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.models.betslip.OveraskDataDto;

import java.util.ArrayList;
import java.util.List;

public class BetSlipOptions {

    private Double odds;
    private String selectionId;
    private Boolean banker;
    /**
     * Stays null until setAmount runs; the setter takes a primitive float, so once set it cannot
     * be cleared back to null through this class.
     */
    @Nullable
    private Float amount;
    /**
     * Read and written through getGenUID and setGenUID.
     */
    private String GENUID;
    private Boolean multiples;
    private List<String> selectionIds;
    private String legId;
    private String hash;
    private String id;
    private ArrayList<BetUpdateOptions> bets;
    /**
     * Read and written through getFullbetId and setFullbetId.
     */
    private Integer fbt;
    /**
     * Nested placement options; null unless setBetslip is called, and that setter accepts null as
     * well.
     */
    @Nullable
    private BetSlipPlaceOptions betslip;
    /**
     * Has package access, unlike the other fields, so classes in this package can read or assign
     * it without the accessors.
     */
    String type;
    private String tag;
    private String slipdata;
    private Boolean speedBet;
    /**
     * Exposed as getFreebetId and setFreebetId rather than under its own name.
     */
    private String bonusTokenId;
    private Boolean isChecked;
    private String groupName;
    @Nullable
    private OveraskDataDto overaskData;
    private Boolean isSelected;

    @Nullable
    public Float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Unboxes the Double, so setOdds must have run before this is called.
     */
    public double getOdds() {
        return this.odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public String getSelectionId() {
        return this.selectionId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }

    /**
     * Returns the boxed value, so a caller gets null if setBanker was never called.
     */
    public Boolean isBanker() {
        return this.banker;
    }

    public void setBanker(Boolean banker) {
        this.banker = banker;
    }

    public Boolean isMultiples() {
        return multiples;
    }

    public void setMultiples(Boolean multiples) {
        this.multiples = multiples;
    }

    public List<String> getSelectionIds() {
        return selectionIds;
    }

    public void setSelectionIds(List<String> selectionIds) {
        this.selectionIds = selectionIds;
    }

    public String getLegId() {
        return legId;
    }

    public void setLegId(String legId) {
        this.legId = legId;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<BetUpdateOptions> getBets() {
        return bets;
    }

    public void setBets(ArrayList<BetUpdateOptions> bets) {
        this.bets = bets;
    }

    public Integer getFullbetId() {
        return fbt;
    }

    public void setFullbetId(Integer fullbetId) {
        this.fbt = fullbetId;
    }

    @Nullable
    public BetSlipPlaceOptions getBetslip() {
        return betslip;
    }

    public void setBetslip(BetSlipPlaceOptions betslip) {
        this.betslip = betslip;
    }

    public String getGenUID() {
        return GENUID;
    }

    public void setGenUID(String GENUID) {
        this.GENUID = GENUID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSlipdata() {
        return slipdata;
    }

    public void setSlipdata(String slipdata) {
        this.slipdata = slipdata;
    }

    public Boolean isSpeedBet() {
        return speedBet;
    }
    public void setSpeedBet(Boolean speedBet) {
        this.speedBet = speedBet;
    }

    public String getFreebetId() {
        return bonusTokenId;
    }

    public void setFreebetId(String bonusTokenId) {
        this.bonusTokenId = bonusTokenId;
    }

    /**
     * Unboxes the stored Boolean, so setChecked must have run before this is read; isSelected, by
     * contrast, returns the box and may give null.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Nullable
    public OveraskDataDto getOveraskData() {
        return overaskData;
    }

    public void setOveraskData(@Nullable OveraskDataDto overaskData) {
        this.overaskData = overaskData;
    }

    public Boolean isSelected() { return isSelected; }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
