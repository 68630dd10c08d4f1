/*
 * Contract for reading account balances: raw float amounts and an open bets count, plus string
 * versions formatted with currency and the currency's symbol and code.
 */
package common.interfaces;

public interface BalanceInterface {

    /* Raw data getters */
    float getBaseBalance();
    float getSportsbookBonusBalance();
    float getCasinoBonusBalance();
    float getTotalBettingBalance();
    float getTotalDisplayBonusBalance();
    float getOpenBetsBalance();
    int   getOpenBetsCount();


    /* Formatted data getters (with currency) */
    String getBaseBalanceFormatted();
    String getCurrencySymbol();
    String getCurrencyCode();
    String getSportsbookBonusBalanceFormatted();
    String getTotalBettingBalanceFormatted();
    String getTotalDisplayBonusBalanceFormatted();
    String getOpenBetsBalanceFormatted();

}
