/*
 * Bundles what a jackpot screen shows: alert strings, the selected round, an eligibility message,
 * a home page URL, past rounds and winners. sj and the entries of jh are JackPotBettingDto
 * objects, and the entries of w are JackPotWinnerDto objects. Every accessor passes the stored
 * reference straight through, so callers share the lists.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class JackPotDto extends BaseModelDto {
    private ArrayList<String> al;
    private JackPotBettingDto sj;
    private String epp;
    private String hp;
    private ArrayList<JackPotBettingDto> jh;
    private ArrayList<JackPotWinnerDto> w;

    public String getEligibleForParticipationMessage() {
        return epp;
    }

    /**
     * Writes epp, the same field that getEligibleForParticipationMessage reads, even though the
     * setter and getter names differ.
     */
    public void setEligibleForParticipation(String eligibleForParticipation) {
        this.epp = eligibleForParticipation;
    }

    public ArrayList<String> getAlerts() {
        return al;
    }

    public void setAlerts(ArrayList<String> alerts) {
        this.al = alerts;
    }

    public ArrayList<JackPotBettingDto> getJackpotHistory() {
        return jh;
    }

    public void setJackpotHistory(ArrayList<JackPotBettingDto> jackpotHistory) {
        this.jh = jackpotHistory;
    }

    public JackPotBettingDto getSelectedJackpot() {
        return sj;
    }

    public void setSelectedJackpot(JackPotBettingDto selectedJackpot) {
        this.sj = selectedJackpot;
    }

    public ArrayList<JackPotWinnerDto> getWinners() {
        return w;
    }

    public void setWinners(ArrayList<JackPotWinnerDto> winners) {
        this.w = winners;
    }

    public String getHomePageUrl() {
        return hp;
    }

    public void setHomePageUrl(String homePageUrl) {
        this.hp = homePageUrl;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
