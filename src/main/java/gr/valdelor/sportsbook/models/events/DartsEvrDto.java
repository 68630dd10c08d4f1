/*
 * Carries one darts event's live data as parsed from the feed, on top of BaseEvrDto. Each short
 * field pairs with a getter and setter under a longer name, so callers use the accessors while the
 * field names track the feed keys. Many values are HomeAwayDto pairs, with int counters, float
 * values, a best-of string and string lists alongside. initModelMap hands this instance to the
 * inherited initModelMap. No method derives or checks a value, so callers get exactly what the
 * parser or a setter stored.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.HomeAwayDto;

import java.util.ArrayList;

public class DartsEvrDto extends BaseEvrDto {
    // Field names match the keys of the feed's JSON
    private HomeAwayDto ms;
    private HomeAwayDto ls;
    private HomeAwayDto gs;
    private HomeAwayDto rp;
    private HomeAwayDto gp;
    private float ha;
    private float aa;
    private HomeAwayDto mps;
    private String bo;
    private int set;
    private int leg;
    private int ftl;
    private ArrayList<Integer> sh;
    private ArrayList<Integer> sa;
    private ArrayList<String> fhp;
    private ArrayList<String> shp;
    private ArrayList<String> thp;
    private ArrayList<String> fap;
    private ArrayList<String> sap;
    private ArrayList<String> tap;
    private Boolean srh;
    private Boolean sra;
    private HomeAwayDto s180;
    private HomeAwayDto av;
    private HomeAwayDto comb;
    private boolean iss;

    /**
     * Passes this instance to the inherited initModelMap overload, the same pass-through every DTO
     * in this package repeats with its own this.
     */
    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public HomeAwayDto getMatchScore() {
        return ms;
    }

    public void setMatchScore(HomeAwayDto matchScore) {
        this.ms = matchScore;
    }

    public HomeAwayDto getLegScore() {
        return ls;
    }

    public void setLegScore(HomeAwayDto legScore) {
        this.ls = legScore;
    }

    public HomeAwayDto getGameScore() {
        return gs;
    }

    public void setGameScore(HomeAwayDto gameScore) {
        this.gs = gameScore;
    }

    public HomeAwayDto getRedHomePercentage() {
        return rp;
    }

    public void setRedHomePercentage(HomeAwayDto redHomePercentage) {
        this.rp = redHomePercentage;
    }

    public HomeAwayDto getGreenPercentage() {
        return gp;
    }

    public void setGreenPercentage(HomeAwayDto greenPercentage) {
        this.gp = greenPercentage;
    }

    /**
     * ha and aa are primitive floats, so an event with nothing stored reads back as 0.0 rather
     * than null, and a caller cannot tell a real zero from a missing value.
     */
    public float getThreeHomeAverage() {
        return ha;
    }

    public void setThreeHomeAverage(float threeHomeAverage) {
        this.ha = threeHomeAverage;
    }

    public float getThreeAwayAverage() {
        return aa;
    }

    public void setThreeAwayAverage(float threeAwayAverage) {
        this.aa = threeAwayAverage;
    }

    public HomeAwayDto getLastRoundTotal() {
        return mps;
    }

    public void setLastRoundTotal(HomeAwayDto lastRoundTotal) {
        this.mps = lastRoundTotal;
    }

    /**
     * bo is kept as raw text and never parsed to a number here; callers get the string as stored,
     * or null.
     */
    public String getBestOf() {
        return bo;
    }

    public void setBestOf(String bestOf) {
        this.bo = bestOf;
    }

    /**
     * srh and sra are boxed, so these getters return null until a value is stored. The setters
     * take a primitive boolean that autoboxes, so after any setter call the field is never null.
     * Callers unboxing the result must check for null first.
     */
    public Boolean getIsServerAwayTeam() {
        return sra;
    }

    public void setServerAway(boolean serverAwayTeam) {
        this.sra = serverAwayTeam;
    }

    public Boolean getIsServerHomeTeam() {
        return srh;
    }

    public void setServerHome(boolean serverHomeTeam) {
        this.srh = serverHomeTeam;
    }

    /**
     * The six point lists are stored and handed out by reference with no copy, so changes a caller
     * makes to a returned list show up in this object.
     */
    public ArrayList<String> getFirstHomePoint() {
        return fhp;
    }

    public void setFirstHomePoint(ArrayList<String> firstHomePoint) {
        this.fhp = firstHomePoint;
    }

    public ArrayList<String> getSecondHomePoint() {
        return shp;
    }

    public void setSecondHomePoint(ArrayList<String> secondHomePoint) {
        this.shp = secondHomePoint;
    }

    public ArrayList<String> getThirtdHomePoint() {
        return thp;
    }

    public void setThirdHomePoint(ArrayList<String> thirdHomePoint) {
        this.thp = thirdHomePoint;
    }

    public ArrayList<String> getFirstAwayPoint() {
        return fap;
    }

    public void setFirstAwayPoint(ArrayList<String> firstAwayPoint) {
        this.fap = firstAwayPoint;
    }

    public ArrayList<String> getSecondAwayPoint() {
        return sap;
    }

    public void setSecondAwayPoint(ArrayList<String> secondAwayPoint) {
        this.sap = secondAwayPoint;
    }

    public ArrayList<String> getThirdAwayPoint() {
        return tap;
    }

    public void setThirdAwayPoint(ArrayList<String> thirdAwayPoint) {
        this.tap = thirdAwayPoint;
    }

    /**
     * set, leg and ftl are plain ints and read 0 when nothing has been stored.
     */
    public int getSet() {
        return set;
    }

    public void setSet(int set) {
        this.set = set;
    }

    public int getLeg() {
        return leg;
    }

    public void setLeg(int leg) {
        this.leg = leg;
    }

    /**
     * Reads iss, which is false until setHasSets stores otherwise.
     */
    public boolean hasSets() {
        return iss;
    }

    public void setHasSets(boolean hasSets) {
        this.iss = hasSets;
    }

    public int getFirstThrowerOfLeg() {
        return ftl;
    }

    public void setFirstThrowerOfLeg(int firstThrowerOfLeg) {
        this.ftl = firstThrowerOfLeg;
    }

    /* Getter and Setter for "180" field */
    public HomeAwayDto get180() {
        return s180;
    }
    public void set180(HomeAwayDto oneEighties) {
        this.s180 = oneEighties;
    }
    /* Getter and Setter for "Average" field */
    public HomeAwayDto getAverage() {
        return av;
    }
    public void setAverage(HomeAwayDto average) {
        this.av = average;
    }
    /**
     * comb keeps its short name in the accessor pair; getComb returns the stored pair unchanged.
     */
    public HomeAwayDto getComb() {
        return comb;
    }
    public void setComb(HomeAwayDto combo) {
        this.comb = combo;
    }
}
