/*
 * Holds one jackpot round as a plain data object: the event it belongs to, the two team names, a
 * currency, a long timestamp read by getActiveUntilInMillis, a pooled amount, a current-round flag
 * and the list of questions. Each getter or setter reads or writes one short-named field directly
 * with no checks. The list given to setQuestions is stored by reference, so getQuestions returns
 * that same list. initModelMap passes this instance to the inherited single-argument overload.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class JackPotBettingDto extends BaseModelDto {

    private int i;
    private String ei;
    private String e;
    private String ht;
    private String at;
    private String cr;
    /**
     * dt backs both getActiveUntilInMillis and setActiveUntillInMillis. The field is a plain long
     * and nothing here checks or converts its unit.
     */
    private long dt;
    private double ta;
    private boolean c;
    private ArrayList<JackPotQuestionDto> q;

    public int getId() {
        return i;
    }

    public void setId(int id) {this.i = id;
    }

    public String getEventId() {
        return ei;
    }

    public void setEventId(String eventId) {
        this.ei = eventId;
    }

    public String getEventTitle() {
        return e;
    }

    public void setEventTitle(String eventTitle) {
        this.e = eventTitle;
    }

    public String getHomeTeam() {
        return ht;
    }

    public void setHomeTeam(String homeTeam) {
        this.ht = homeTeam;
    }

    public String getAwayTeam() {
        return at;
    }

    public void setAwayTeam(String awayTeam) {
        this.at = awayTeam;
    }

    public String getCurrency() {
        return cr;
    }

    public void setCurrency(String currency) {
        this.cr = currency;
    }

    public long getActiveUntilInMillis() {
        return dt;
    }

    public void setActiveUntillInMillis(long activeUntilInMillis) {
        this.dt = activeUntilInMillis;
    }

    public double getTotalAmount() {
        return ta;
    }

    public void setTotalAmount(double totalAmount) {
        this.ta = totalAmount;
    }

    public boolean isCurrentJackpot() {
        return c;
    }

    public void setCurrentJackpot(boolean currentJackpot) {
        this.c = currentJackpot;
    }

    public ArrayList<JackPotQuestionDto> getQuestions() {
        return q;
    }

    public void setQuestions(ArrayList<JackPotQuestionDto> questions) {
        this.q = questions;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
