/*
 * Extends BetslipDto with odds, a stake amount, a state string, a full-bet value and live data for
 * a match combo.
 */
package gr.valdelor.sportsbook.models.betslip;

public class MatchComboBetslipDto extends BetslipDto {

    private double odds;
    private double amount;
    private String state;
    /**
     * Boxed Integer, so it is null until setFullBet assigns it.
     */
    private Integer fullBet;
    private BetSlipLiveDataDto ld;

    public double getOdds(){
        return odds;
    }

    public void setOdds(double odds){
        this.odds = odds;
    }

    public double getAmount(){
        return amount;
    }

    public void setAmount(double amount){
        this.amount = amount;
    }

    public String getState(){
        return state;
    }

    /**
     * Takes no argument: it copies the inherited slipdata value into state, so state keeps that
     * snapshot even if slipdata changes afterwards.
     */
    public void setState(){
        this.state = slipdata;
    }

    public Integer getFullBet() {
        return fullBet;
    }

    public void setFullBet(Integer fullBet) {
        this.fullBet = fullBet;
    }

    public BetSlipLiveDataDto getLiveData() {
        return ld;
    }

    public void setLiveData(BetSlipLiveDataDto liveData) {
        this.ld = liveData;
    }
}
