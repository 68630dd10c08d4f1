/*
 * Holds the payload for placing a bet slip: the bets, optional legs, bonus options, identifiers
 * and hash, the tab id, optional overask data and a map of activated promotions. Every field is
 * plain storage behind a getter and setter; only oddschanges and betslipTabId have starting
 * values.
 */
package gr.valdelor.sportsbook.models.options;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.models.betslip.BetslipBetDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto;
import gr.valdelor.sportsbook.models.betslip.OveraskDataDto;
import gr.valdelor.sportsbook.models.betslip.PromotionDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BetSlipPlaceOptions {

    /**
     * Read and written as getBets and setBets.
     */
    private ArrayList<BetslipBetDto> b;
    /**
     * Primitive, so it reads 0 until setOddschanges runs.
     */
    private int oddschanges;
    /**
     * Exposed as getParts and setParts; may be null, so callers check before iterating.
     */
    @Nullable
    private ArrayList<BetslipLegDto> l;
    private ArrayList<BetslipFreebetOptions> bonuses;
    private String uniqueId;
    private String hash;
    private String betslipTrackId;
    /**
     * Starts at 1; setBetslipTabId takes a primitive int, so within this class it only ever
     * changes to another int value.
     */
    private Integer betslipTabId = 1;
    @Nullable
    private OveraskDataDto overaskData;
    /**
     * Keyed by string, each key mapping to a list of PromotionDetails; null when no map has been
     * set.
     */
    @Nullable
    private Map<String, List<PromotionDetails>> activatedPromotions;

    public int getOddschanges() {
        return oddschanges;
    }

    public void setOddschanges(int oddschanges) {
        this.oddschanges = oddschanges;
    }

    public ArrayList<BetslipBetDto> getBets() {
        return b;
    }

    public void setBets(ArrayList<BetslipBetDto> bets) {
        this.b = bets;
    }

    @Nullable
    public ArrayList<BetslipLegDto> getParts() {
        return l;
    }

    public void setParts(ArrayList<BetslipLegDto> parts) {
        this.l = parts;
    }

    public ArrayList<BetslipFreebetOptions> getBonuses() {
        return bonuses;
    }

    public void setBonuses(ArrayList<BetslipFreebetOptions> bonuses) {
        this.bonuses = bonuses;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getBetslipTrackId() {
        return betslipTrackId;
    }

    public void setBetslipTrackId(String betslipTrackId) {
        this.betslipTrackId = betslipTrackId;
    }

    public void setBetslipTabId(int betslipTabId){
        this.betslipTabId = betslipTabId;
    }

    @Nullable
    public Integer getBetslipTabId() { return this.betslipTabId; }

    @Nullable
    public OveraskDataDto getOveraskData() {
        return overaskData;
    }

    public void setOveraskData(@Nullable OveraskDataDto overaskData) {
        this.overaskData = overaskData;
    }

    @Nullable
    public Map<String, List<PromotionDetails>> getActivatedPromotions() {
        return activatedPromotions;
    }

    public void setActivatedPromotions(@Nullable Map<String, List<PromotionDetails>> activatedPromotions) {
        this.activatedPromotions = activatedPromotions;
    }
}
