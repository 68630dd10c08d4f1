/*
 * Represents a whole betslip: legs, bets, errors and extra errors, receipts, tax data by tab,
 * bonus tokens, valid super-kombi groups, overask data, a hash and a track ID. Legs and bets are
 * lists of BetslipLegDto and BetslipBetDto. Getters mostly return fields exactly as stored, so
 * null lists pass through to callers. getBonusTokens is the exception and substitutes an empty
 * list.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.TaxationDto;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;

public class BetslipDto extends BaseModelDto {
    /**
     * l, b, e and r are protected, so subclasses may read them directly; the remaining fields are
     * private.
     */
    protected String slipdata;
    protected ArrayList<BetslipLegDto> l;
    protected ArrayList<BetslipBetDto> b;
    protected ArrayList<BetslipErrorsDto> e;
    protected ArrayList<BetslipReceiptDto> r;
    private ArrayList<BetslipErrorsDto> oob;
    private ArrayList<TaxationDto> taxDetailsByTabId;
    @Nullable
    private ArrayList<BetslipBonusTokenDto> n;
    /**
     * Starts at 1, so a slip whose tab is never set reports tab 1.
     */
    private int betslipTabId = 1;
    private String hash;

    @Nullable
    private ArrayList<String> validSuperKombiGroups;

    /**
     * Gson reads and writes this flag under the JSON key "ne"; as a primitive boolean it reads
     * false when never set.
     */
    @SerializedName("ne")
    private boolean bonusTokenClientValidationFlag;

    @Nullable
    private String betslipTrackId;

    @Nullable
    private OveraskDataDto overaskData;

    @Override
    public void initModelMap() {
        initModelMap(BetslipDto.this);
    }

    public String getHashResponse() {
        return hash;
    }

    public void setHashResponse(String value) {
        this.hash = value;
    }

    public String getSlipdata() {
        return slipdata;
    }

    public void setSlipdata(String slipdata) {
        this.slipdata = slipdata;
    }

    public ArrayList<BetslipLegDto> getLegs() {
        return l;
    }

    public void setLegs(ArrayList<BetslipLegDto> legs) {
        this.l = legs;
    }

    public ArrayList<BetslipBetDto> getBets() {
        return b;
    }

    public void setBets(ArrayList<BetslipBetDto> bets) {
        this.b = bets;
    }

    @NonNull
    public ArrayList<BetslipBonusTokenDto> getBonusTokens() {
        // Returns a new empty list on each call while n is null, so items added to that result are
        // not kept. Call setBonusTokens to store a list.
        return n == null ? new ArrayList<>() : n;
    }

    public void setBonusTokens(ArrayList<BetslipBonusTokenDto> tokens) {
        n = tokens;
    }

    public ArrayList<BetslipErrorsDto> getErrors() {
        return e;
    }

    public void setErrors(ArrayList<BetslipErrorsDto> errors) {
        this.e = errors;
    }

    public ArrayList<BetslipErrorsDto> getExtraErrors() {
        return oob;
    }

    public void setExtraErrors(ArrayList<BetslipErrorsDto> extraErrors) {
        this.oob = extraErrors;
    }

    public ArrayList<BetslipReceiptDto> getReceipt() {
        return r;
    }

    public void setReceipt(ArrayList<BetslipReceiptDto> receipt) {
        this.r = receipt;
    }

    public ArrayList<TaxationDto> getTaxData() {
        return taxDetailsByTabId;
    }

    public void setTaxData(ArrayList<TaxationDto> taxDetailsByTabId) {
        this.taxDetailsByTabId = taxDetailsByTabId;
    }

    public boolean isBonusTokenClientValidationFlag() {
        return bonusTokenClientValidationFlag;
    }

    public void setBonusTokenClientValidationFlag(boolean bonusTokenForceValidation) {
        this.bonusTokenClientValidationFlag = bonusTokenForceValidation;
    }

    @Nullable
    public ArrayList<String> getAvailableSuperKombiGroups() {
        return validSuperKombiGroups;
    }

    public int getBetslipTabId() {
        return betslipTabId;
    }

    public void setBetslipTabId(int betslipTabId) {
        this.betslipTabId = betslipTabId;
    }

    @Nullable
    public String getBetslipTrackId() {
        return betslipTrackId;
    }

    public void setBetslipTrackId(@Nullable String betslipTrackId) {
        this.betslipTrackId = betslipTrackId;
    }

    @Nullable
    public OveraskDataDto getOveraskData() {
        return overaskData;
    }
}
