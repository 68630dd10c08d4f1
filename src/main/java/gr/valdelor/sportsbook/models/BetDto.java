/*
 * Holds one bet's data: stake and per-line amounts, cashout amount and status, settlement result
 * and text, legs, cashout errors, fees, taxation, attached offers and promotions. Each value sits
 * under a short field name reached through a descriptive getter. The nested BetOffersDto describes
 * one attached offer, and the copy constructor duplicates another BetDto field by field. Most
 * fields have public setters, but m, inPlay, isFullySettled and promotions have none, and hd and
 * skipFees have only private ones. So nothing in this class assigns those six except the copy
 * constructor and the two private setters.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.betslip.PromotionDetails;

import java.util.ArrayList;
import java.util.List;

public class BetDto extends BaseModelDto {

    /**
     * Describes one offer attached to a bet by a name, an offer type and an offer format. Unlike
     * the outer class, it does not extend BaseModelDto, so it has no initModelMap.
     */
    public static class BetOffersDto {
        /**
         * These are public and static but not final, so they are shared mutable ints that any code
         * may reassign, and every reader sees the latest value.
         */
        public static int MISSION = 1;
        public static int OFFER = 2;

        private String nm;
        private int ot;
        private int of;

        public String getName() {
            return nm;
        }

        public void setName(String name) {
            this.nm = name;
        }

        public int getOfferType() {
            return ot;
        }

        public void setOfferType(int offerType) {
            this.ot = offerType;
        }

        public int getOfferFormat() {
            return of;
        }

        public void setOfferFormat(int offerFormat) {
            this.of = offerFormat;
        }
    }

    // Field names are the serialized keys, mapped via initModelMap
    private String i;
    private String betslipId;
    /**
     * The amounts a, ta and apl are floats, while c, oc and totalOdds are doubles, so any
     * arithmetic that mixes them widens to double.
     */
    private float a;
    private float ta;
    private float apl;
    private double c;
    private boolean ca;
    private float fw;
    private String st;
    private String hs;
    private float r;
    private int l;
    private String t;
    private String n;
    private ArrayList<HistoryLegDto> legs;
    /**
     * Besides promotions, e is the only field marked Nullable, and getErrors passes that null
     * straight through to callers.
     */
    @Nullable
    private ArrayList<CashoutErrorDto> e;
    private boolean m;
    private float fa;
    private int mrc;
    /**
     * Unlike the other amounts, fpcnt is a boxed Float, so it can be null, and the copy
     * constructor copies it as a reference.
     */
    private Float fpcnt;
    private float nw;
    private double oc;
    private int bbt;
    private TaxationDto txd;
    private ArrayList<BetOffersDto> po;
    private boolean iss;
    private double totalOdds;
    private String stt;
    private int cas;
    private long placedAt;
    private String settlementWarning;
    private String hd;
    private boolean inPlay;
    private SettledOfferDto settlementAccaInsurance;
    private String shareUrl;
    private boolean skipFees;
    private boolean displayAiCards;
    /**
     * No setter exists for this field, so within this class it is assigned only by the copy
     * constructor.
     */
    private boolean isFullySettled;
    @Nullable
    private List<PromotionDetails> promotions;

    /**
     * Makes a shallow copy. Every declared field, plus the inherited mModelMap, is taken from rhs,
     * mostly through its getters, but t, n, legs, e and skipFees are read directly. Objects such
     * as legs, e, po, txd, settlementAccaInsurance and promotions are shared with rhs rather than
     * duplicated, so changing one bet's list also changes the other's. A null rhs throws
     * NullPointerException on the first assignment. Any new field must also be copied here, or
     * copies will leave it at its default. Because this is the only declared constructor, Java
     * supplies no no-argument constructor for this class.
     */
    public BetDto(BetDto rhs) {
        i = rhs.getBetId();
        a = rhs.getPlacedAmount();
        ta = rhs.getTotalAmount();
        apl = rhs.getAmountPerLine();
        c = rhs.getCashoutAmount();
        ca = rhs.isCashoutAvailable();
        fw = rhs.getFinalWinnings();
        st = rhs.getBetFinalResult();
        hs = rhs.getHash();
        r = rhs.getPotentialReturns();
        l = rhs.getNumOfLines();
        t = rhs.t;
        n = rhs.n;
        legs = rhs.legs;
        e = rhs.e;
        m = rhs.betParticipatesInMission();
        fa = rhs.getFees();
        nw = rhs.getNetWinningAmount();
        oc = rhs.getOriginalCashoutAmount();
        // The base class's mModelMap is taken from rhs rather than rebuilt through initModelMap.
        mModelMap = rhs.mModelMap;
        bbt = rhs.getBetAmountType();
        mrc = rhs.getMissionRequiredCondition();
        txd = rhs.getTaxData();
        po = rhs.getBetOffers();
        fpcnt = rhs.getFeesPercentage();
        iss = rhs.isSelfSettlement();
        totalOdds = rhs.getTotalOdds();
        stt = rhs.getBetFinalResultDescription();
        cas = rhs.getCashoutStatus();
        placedAt = rhs.getPlacedAt();
        settlementWarning = rhs.getSettlementWarning();
        hd = rhs.getCollapsedHeader();
        inPlay = rhs.isInPlay();
        settlementAccaInsurance = rhs.getSettlementAccaInsurance();
        betslipId = rhs.getBetslipId();
        shareUrl = rhs.getShareUrl();
        displayAiCards = rhs.displayAiCards();
        skipFees = rhs.skipFees;
        isFullySettled = rhs.isFullySettled();
        promotions = rhs.getPromotions();
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getMissionRequiredCondition() {
        return mrc;
    }

    public void setMissionRequiredCondition(int missionRequiredCondition) {
        this.mrc = missionRequiredCondition;
    }

    public String getBetId() {
        return i;
    }

    public void setBetId(String betId) {
        this.i = betId;
    }

    public String getBetslipId() {
        return betslipId;
    }

    public void setBetslipId(String betslipId) {
        this.betslipId = betslipId;
    }

    public float getPlacedAmount() {
        return a;
    }

    public void setPlacedAmount(float placedAmount) {
        this.a = placedAmount;
    }

    public float getTotalAmount() {
        return ta;
    }

    public void setTotalAmount(float totalAmount) {
        this.ta = totalAmount;
    }

    public float getAmountPerLine() {
        return apl;
    }

    public void setAmountPerLine(float amountPerLine) {
        this.apl = amountPerLine;
    }

    public double getCashoutAmount() {
        return c;
    }

    public void setCashoutAmount(double cashoutAmount) {
        this.c = cashoutAmount;
    }

    /**
     * This flag is separate from the int cas returned by getCashoutStatus, and nothing in this
     * class keeps the two consistent.
     */
    public boolean isCashoutAvailable() {
        return ca;
    }

    public boolean betParticipatesInMission() {
        return m;
    }

    public int getCashoutStatus() {
        return cas;
    }

    /**
     * This setter is spelled setCashoutstatus with a lowercase s, while its getter is
     * getCashoutStatus.
     */
    public void setCashoutstatus(int cashoutStatus) {
        this.cas = cashoutStatus;
    }

    public void setCashoutAvailable(boolean cashoutAvailable) {
        this.ca = cashoutAvailable;
    }

    public float getFinalWinnings() {
        return fw;
    }

    public void setFinalWinnings(float finalWinnings) {
        this.fw = finalWinnings;
    }

    public String getBetFinalResult() {
        return st;
    }

    public void setBetFinalResult(String betFinalResult) {
        this.st = betFinalResult;
    }

    public String getBetFinalResultDescription() {
        return stt;
    }

    public void setBetFinalResultDescription(String betFinalResultDescription) {
        this.stt = betFinalResultDescription;
    }

    public String getHash() {
        return hs;
    }

    public void setHash(String hash) {
        this.hs = hash;
    }

    public float getPotentialReturns() {
        return r;
    }

    public void setPotentialReturns(float potentialReturns) {
        this.r = potentialReturns;
    }

    public int getNumOfLines() {
        return l;
    }

    public void setNumOfLines(int numOfLines) {
        this.l = numOfLines;
    }

    public String getBetType() {
        return t;
    }

    public void setBetType(String betType) {
        this.t = betType;
    }

    public String getBetTypeName() {
        return n;
    }

    public void setBetTypeName(String betTypeName) {
        this.n = betTypeName;
    }

    /**
     * Returns the stored list, not a copy, so it may be the same list held by a bet copied from or
     * into this one.
     */
    public ArrayList<HistoryLegDto> getLegs() {
        return legs;
    }

    public void setLegs(ArrayList<HistoryLegDto> legs) {
        this.legs = legs;
    }

    @Nullable
    public ArrayList<CashoutErrorDto> getErrors() {
        return e;
    }

    public void setErrors(@Nullable ArrayList<CashoutErrorDto> errors) {
        this.e = errors;
    }

    public float getFees() {
        return fa;
    }

    public void setFees(float fees) {
        this.fa = fees;
    }

    public float getNetWinningAmount() {
        return nw;
    }

    public void setNetWinningAmount(float netWinningAmount) {
        this.nw = netWinningAmount;
    }

    public double getOriginalCashoutAmount() {
        return oc;
    }

    public void setOriginalCashoutAmount(double originalCashoutAmount) {
        this.oc = originalCashoutAmount;
    }

    public int getBetAmountType() {
        return bbt;
    }

    public void setBetAmountType(int betAmountType) {
        this.bbt = betAmountType;
    }

    /**
     * Returns null when txd was never set, and the copy constructor passes that null on.
     */
    public TaxationDto getTaxData() {
        return txd;
    }

    public void setTaxData(TaxationDto taxData) {
        this.txd = taxData;
    }

    public ArrayList<BetOffersDto> getBetOffers() {
        return po;
    }

    public void setBetOffers(ArrayList<BetOffersDto> betOffers) {
        this.po = betOffers;
    }

    /**
     * Returns the boxed value. Assigning it to a float unboxes it and throws NullPointerException
     * when fpcnt is null.
     */
    public Float getFeesPercentage() {
        return fpcnt;
    }

    public void setFeesPercentage(Float feesPercentage) {
        this.fpcnt = feesPercentage;
    }

    public boolean isSelfSettlement() {
        return iss;
    }

    public void setIsSelfSettlement(boolean selfSettlement) {
        this.iss = selfSettlement;
    }

    public double getTotalOdds() {
        return totalOdds;
    }

    public void setTotalOdds(double totalOdds) {
        this.totalOdds = totalOdds;
    }

    public long getPlacedAt() {
        return placedAt;
    }

    public void setPlacedAt(long placedAt) {
        this.placedAt = placedAt;
    }

    @Nullable
    public String getSettlementWarning() {
        return settlementWarning;
    }

    public void setSettlementWarning(@Nullable String settlementWarning) {
        this.settlementWarning = settlementWarning;
    }

    @Nullable
    public String getCollapsedHeader() {
        return hd;
    }

    private void setCollapsedHeader(@Nullable String collapsedHeader) {
        this.hd = collapsedHeader;
    }

    public boolean isInPlay() {
        return inPlay;
    }

    public SettledOfferDto getSettlementAccaInsurance() {
        return settlementAccaInsurance;
    }

    public void setSettlementAccaInsurance(SettledOfferDto settlementAccaInsurance) {
        this.settlementAccaInsurance = settlementAccaInsurance;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean displayAiCards() {
        return displayAiCards;
    }

    public void setDisplayAiCards(boolean displayAiCards) {
        this.displayAiCards = displayAiCards;
    }

    public boolean skipFees() {
        return skipFees;
    }

    private void setSkipFees(boolean skipFees) {
        this.skipFees = skipFees;
    }

    public boolean isFullySettled() {
        return isFullySettled;
    }

    /**
     * Returns the stored list reference, which any copy made by the constructor also holds.
     */
    @Nullable
    public List<PromotionDetails> getPromotions() {
        return promotions;
    }
}
