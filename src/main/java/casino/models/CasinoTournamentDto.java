/*
 * Mutable holder for one tournament's data: identity and name, start and end times, rules and
 * terms in several forms, prizes, leaderboard, eligible games, opt-in and user status, and refresh
 * settings. Most fields have short names and are reached through readable getters and setters that
 * return the stored value as is, including null. Two getters differ: getRefreshInterval
 * substitutes -1 for a missing value, and getHowToPlaySection substitutes a fresh empty object.
 */
package casino.models;

import java.util.ArrayList;
import java.util.List;

public class CasinoTournamentDto {
    private boolean a;
    private ArrayList<GameDto> eg;
    private String i;
    private String d;
    private String dsc;
    private ArrayList<CasinoTournamentPlayerInfoDto> l;
    private ArrayList<CasinoTournamentPrizeDto> p;
    private int r;
    /**
     * The only field with a long name; it is set and read like the rest, with no link to the start
     * or end times.
     */
    private String timeRemainingString;
    private CasinoTournamentOptInStatusDto ois;
    private CasinoTournamentPlayerInfoDto s;
    private long td;
    private boolean fea;
    private String img;
    private CasinoTournamentPrizePool pp;
    private String qrd;
    private String rl;
    private String rlh;
    private long fd;
    private CasinoTournamentAlgorithmDto alg;
    private Long ri;
    private CasinoTournamentHowToPlayDto htps;
    private String tac;
    private String tact;
    private String hiw;
    private CasinoTournamentTypeSectionDto tts;
    private int wc;

    public String getImg() { return img; }

    public void setImg(String img) { this.img = img; }

    public String getId() {
        return i;
    }

    public void setId(String id) {
        this.i = id;
    }

    public String getName() {
        return d;
    }

    public void setName(String name) {
        this.d = name;
    }

    /**
     * Start and end are stored as longs in fd and td; no method checks that the start comes before
     * the end.
     */
    public long getStartMillis() { return fd; }

    public void setStartMillis(long startMillis) { this.fd = startMillis; }

    public long getEndMillis() { return td; }

    public void setEndMillis(long endMillis) { this.td = endMillis; }

    public int getRounds() {
        return r;
    }

    public void setRounds(int rounds) {
        this.r = rounds;
    }

    public boolean isActive() {
        return a;
    }

    public void setActive(boolean active) {
        this.a = active;
    }

    /**
     * getRl returns the rules as plain text, while getRulesHtml returns a separate field; setting
     * one leaves the other unchanged.
     */
    public String getRl() {
        return rl;
    }

    public void setRl(String rules) {
        this.rl = rules;
    }

    public String getRulesHtml() {
        return rlh;
    }

    public void setRulesHtml(String rulesHtml) {
        this.rlh = rulesHtml;
    }

    /**
     * The list getters return the stored ArrayList itself, so adding to it or removing from it
     * changes this object.
     */
    public ArrayList<CasinoTournamentPrizeDto> getPrizes() {
        return p;
    }

    public void setPrizes(ArrayList<CasinoTournamentPrizeDto> prizes) {
        this.p = prizes;
    }


    public ArrayList<CasinoTournamentPlayerInfoDto> getLeaderboard() {
        return l;
    }

    public void setLeaderboard(ArrayList<CasinoTournamentPlayerInfoDto> leaderboard) {
        this.l = leaderboard;
    }

    public String getTimeRemainingString() { return timeRemainingString; }

    public void setTimeRemainingString(String timeRemainingString) { this.timeRemainingString = timeRemainingString; }

    public CasinoTournamentOptInStatusDto getOptInStatus() {
        return ois;
    }

    public void setOptInStatus(CasinoTournamentOptInStatusDto optInStatus) {
        this.ois = optInStatus;
    }

    public CasinoTournamentPlayerInfoDto getUserStatus() {
        return s;
    }

    public void setUserStatus(CasinoTournamentPlayerInfoDto userStatus) {
        this.s = userStatus;
    }

    /**
     * Exposed as List while the setter takes an ArrayList; the same object is returned, not a
     * copy.
     */
    public List<GameDto> getEligibleGames() {
        return eg;
    }

    public void setEligibleGames(ArrayList<GameDto> eligibleGames) {
        this.eg = eligibleGames;
    }

    public String getHowItWorksUrl() { return this.hiw; }

    public void setHowItWorksUrl(String howItWorksUrl) { this.hiw = howItWorksUrl; }

    public String getTermsAndConditionsUrl() { return this.tac; }

    public void setTermsAndConditionsUrl(String termsAndConditionsUrl) { this.tac = termsAndConditionsUrl; }

    public CasinoTournamentPrizePool getPrizePool() { return pp; }

    public void setPrizePool(CasinoTournamentPrizePool prizePool) { this.pp = prizePool; }

    public String getQuickRulesDescription() { return qrd; }

    public void setQuickRulesDescription(String quickRulesDescription) { this.qrd = quickRulesDescription; }

    public CasinoTournamentAlgorithmDto getAlgorithm() {
        return alg;
    }

    public void setAlgorithm(CasinoTournamentAlgorithmDto algorithm) {
        this.alg = algorithm; }

    /**
     * The ternary unboxes ri to a long and boxes the result again, so a null ri comes back as -1L
     * and this getter never returns null.
     */
    public Long getRefreshInterval() {
        return ri == null ? -1 :ri;
    }

    public void setRefreshInterval(Long refreshInterval) { this.ri = refreshInterval; }

    /**
     * A missing section gives a new empty CasinoTournamentHowToPlayDto on each call; it is not
     * stored, so changes to that object are lost.
     */
    public CasinoTournamentHowToPlayDto getHowToPlaySection() {
    if (this.htps == null) { return new CasinoTournamentHowToPlayDto(); }
    return this.htps;
    }

    public void setHowToPlaySection(CasinoTournamentHowToPlayDto howToPlaySection) {
        this.htps = howToPlaySection; }

    public String getTermsAndConditionsText() { return this.tact; }

    public void setTermsAndConditionsText(String termsAndConditionsText) { this.tact = termsAndConditionsText; }
    /**
     * Unlike the how-to-play section, this returns null when no section is set.
     */
    public CasinoTournamentTypeSectionDto getTournamentTypeSection() { return this.tts; }

    public void setTournamentTypeSection(CasinoTournamentTypeSectionDto tournamentTypeSection) { this.tts = tournamentTypeSection; }

    /**
     * Held separately from the prize and leaderboard lists; nothing here keeps it equal to either
     * list's size.
     */
    public int getWinnersCount() {
        return wc;
    }

    public void setWinnersCount(int winnersCount) {
        this.wc = winnersCount;
    }

    public boolean isFeatured() {
        return fea;
    }

    public void setIsFeatured(boolean featured) {
        this.fea = featured;
    }

    public String getDsc() {
        return dsc;
    }

    public void setDsc(String description) {
        this.dsc = description;
    }
}
