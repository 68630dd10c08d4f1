/*
 * Holds one product's balance and bonus-wagering figures, most as a float paired with a
 * preformatted string that BalanceRowView shows directly. It implements BalanceInterface, and
 * initModelMap hands the instance itself to BaseModelDto's initModelMap. Several getters read the
 * same field: getBaseBalance and getWithdrawBalance share bb, and getBettingBalance and
 * getTotalBettingBalance share sbb. Some setters also write the same field, so the last call wins.
 */
package common.models;

import common.helpers.H;
import common.interfaces.BalanceInterface;

public class BalanceSeamlesBonusDto extends BaseModelDto implements BalanceInterface {
    /**
     * Backs both getBaseBalance and getWithdrawBalance and is written only by setBaseBalance.
     */
    private float bb;
    /**
     * getBaseBalanceFormatted returns an empty string unless H.hasString accepts this value, while
     * getWithdrawBalanceFormatted returns it as stored.
     */
    private String bbf;
    private String crcs;
    private String crc;

    /**
     * Written by both setCasinoChipsBalance and setCasinoBalance; the first takes a Float, so
     * passing null throws NullPointerException on unboxing.
     */
    private float cb;

    /**
     * cbb is a boxed Float. getCasinoBonusBalance returns 0 while it is not set.
     */
    private Float cbb;
    /**
     * Sportsbook bonus balance field, separate from sbb, which holds the betting balance.
     */
    private float sbbn;
    private String sbbnf;
    private float tbb;
    private String tbbf;


    /**
     * Returned by getTotalRequiredForUnlock but written by setUnlockRemainingWager.
     */
    private float urw;
    private String urwf;
    /**
     * Has getters but no setter in this class.
     */
    private float brw;
    private String brwf;
    /**
     * Both setTotalRequiredWager and setWithdrawalRemainingWager write this field, so the one
     * called last decides the value; the view divides by it for the progress bar and lock
     * position.
     */
    private float twa;
    private String twaf;
    private float bwr;
    private String bwrf;
    private float awg;
    private String awgf;
    /**
     * Returned by getBettingBalance and getTotalBettingBalance and written by
     * setSportsbookBonusBalance's neighbour setSportsbookBalance.
     */
    private float sbb;
    private String sbbf;
    /**
     * Open bets count; the view adds it to the title only when it is above 0.
     */
    private int obc;
    private float obb;
    private String obbf;
    private float tdb;
    private String tdbf;
    private float cpc;
    private float upc;
    private boolean sml;
    private boolean ibl;
    /**
     * Read by displayWagering, which the view uses both for the bonus holder and for keeping the
     * bonus header visible when the bonus balance is 0.
     */
    private boolean dwg;
    private boolean dew;
    /**
     * Read by bonusSupportsLock and written by setBonusSupports.
     */
    private boolean spl;
    private String ty;
    private String bty; // casino, sportsbook or seamless
    private float raw;
    /**
     * Kept as a float; the tooltip rounds it to a whole percentage.
     */
    private float wrwp;
    private boolean dwrt;
    /**
     * Until set, 0 with an empty string, so a balance with rules enabled but no rules amount shows
     * an empty withdrawal text.
     */
    private float wraw = 0;
    private String wrawf = "";
    /**
     * Defaults to false, which makes the view show the withdraw string instead of the rules
     * amount.
     */
    private boolean wre = false;
    /**
     * Defaults to true, so the available-for-withdrawal row is shown unless this is set to false.
     */
    private boolean dwar = true;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    @Override
    public float getBaseBalance(){
        return this.bb;
    }

    public void setBaseBalance(float balance){
        this.bb = balance;
    }

    @Override
    public String getBaseBalanceFormatted(){
        // A null or rejected string becomes "", so callers never receive null from this getter.
        return H.hasString(bbf)? bbf : "";
    }

    @Override
    public String getCurrencySymbol(){
        return this.crcs;
    }

    public void setCurrencySymbol(String currency){
        this.crcs = currency;
    }

    public void setCasinoChipsBalance(Float casinoBalance) {
        this.cb = casinoBalance;
    }

    @Override
    public float getCasinoBonusBalance() {
        // Unboxes only after the null check, so an unset value reads as 0 instead of throwing.
        return this.cbb != null ? this.cbb : 0;
    }

    public void setCasinoBonusBalance(float casinoBonusBalance){
        this.cbb = casinoBonusBalance;
    }

    @Override
    public String getCurrencyCode() {
        return this.crc;
    }

    public void setCurrencyCode(String currencyCode) {
        this.crc = currencyCode;
    }

    @Override
    public float getSportsbookBonusBalance() {
        return this.sbbn;
    }

    @Override
    public String getSportsbookBonusBalanceFormatted() {
        return sbbnf;
    }

    public void setSportsbookBonusBalance(float sportsbookBonusBalance){
        this.sbbn = sportsbookBonusBalance;
    }

    @Override
    public int getOpenBetsCount(){
        return obc;
    }

    public void setOpenBetsCount(int openBetsCount) {
        this.obc = openBetsCount;
    }

    @Override
    public float getOpenBetsBalance(){
        return this.obb;
    }

    @Override
    public String getOpenBetsBalanceFormatted() {
        return this.obbf;
    }

    public void setOpenBetsBalance(float openBetsBalance) {
        this.obb = openBetsBalance;
    }

    public float getBettingBalance(){
        return this.sbb;
    }

    public String getBettingBalanceFormatted() {
        return this.sbbf;
    }

    public float getWithdrawBalance() {
        return this.bb;
    }

    public String getWithdrawBalanceFormatted() {
        // Unlike getBaseBalanceFormatted, this returns the raw field with no fallback, so it may
        // be null.
        return this.bbf;
    }

    public float getCasinoBalance() {
        return cb;
    }

    public void setCasinoBalance(float casinoBalance) {
        this.cb = casinoBalance;
    }

    public float getAmountWagered(){
        return this.awg;
    }

    public String getAmountWageredFormatted() {
        return this.awgf;
    }

    public void setAmountWagered(float amountWagered){
        this.awg = amountWagered;
    }

    public float getTotalDisplayBalance(){
        return this.tdb;
    }

    public String getTotalDisplayBalanceFormatted() {
        return this.tdbf;
    }

    public void setTotalDisplayBalance(float totalDisplayBalance){
        this.tdb = totalDisplayBalance;
    }

    public float getTotalRequiredForUnlock(){
        return this.urw ;
    }

    public String getTotalRequiredForUnlockFormatted(){
        return this.urwf;
    }

    public float getTotalRequiredForWithdrawal(){
        return this.twa;
    }

    public String getTotalRequiredForWithdrawalFormatted(){
        return this.twaf;
    }

    public float getRemainingForUnlock(){
        return this.brw;
    }

    public String getRemainingForUnlockFormatted(){
        return this.brwf;
    }

    public float getBonusRemainingAmountForWithdrawal() {
        return bwr;
    }

    public void setBonusRemainingAmountForWithdrawal(float bonusRemainingAmountForWithdrawal) {
        this.bwr = bonusRemainingAmountForWithdrawal;
    }

    public String getBonusRemainingAmountForWithdrawalFormatted() {
        return bwrf;
    }

    public float getCompletionPercentage() {
        return cpc;
    }

    public void setCompletionPercentage(float completionPercentage) {
        this.cpc = completionPercentage;
    }

    public float getUnlockPercentage() {
        return upc;
    }

    public void setUnlockPercentage(float unlockPercentage) {
        this.upc = unlockPercentage;
    }

    public boolean isSeamless(){
        return this.sml;
    }

    public boolean isBonusLocked(){
        return this.ibl;
    }

    public boolean displayWagering(){
        return this.dwg;
    }

    public boolean shouldDisplayExtraWagering() {
        return dew;
    }

    public void setDisplayExtraWagering(boolean displayExtraWagering){
        this.dew = displayExtraWagering;
    }

    /**
     * A true value makes the view place and show the lock icon on the progress bar.
     */
    public boolean bonusSupportsLock(){
        return this.spl;
    }

    @Override
    public float getTotalBettingBalance() {
        return this.sbb;
    }

    @Override
    public String getTotalBettingBalanceFormatted() {
        return this.sbbf;
    }

    @Override
    public float getTotalDisplayBonusBalance() {
        return this.tbb;
    }

    @Override
    public String getTotalDisplayBonusBalanceFormatted() {
        return this.tbbf;
    }

    public void setTotalDisplayBonusBalance(float totalDisplayBonusBalance) {
        this.tbb = totalDisplayBonusBalance;
    }

    public String getTy() {
        return this.ty;
    }

    public void setTy(String ty) {
        this.ty = ty;
    }

    /**
     * Read only; this class has no setter for it, and the view maps unknown values to the seamless
     * label.
     */
    public String getBonusType() { return this.bty; }

    public void setSportsbookBalance(float sportsbookBalance) {
        this.sbb = sportsbookBalance;
    }

    public void setTotalRequiredWager(float totalRequiredWager) {
        this.twa = totalRequiredWager;
    }

    public void setUnlockRemainingWager(float unlockRemainingWager) {
        this.urw = unlockRemainingWager;
    }

    public void setWithdrawalRemainingWager(float withdrawalRemainingWager) {
        this.twa = withdrawalRemainingWager;
    }

    public void setIsSeamless(boolean isSeamless) {
        this.sml = isSeamless;
    }

    public void setIsBonusLocked(boolean isBonusLocked) {
        this.ibl = isBonusLocked;
    }

    public void setDisplayWagering(boolean displayWagering) {
        this.dwg = displayWagering;
    }

    public void setBonusSupports(boolean bonusLocked) {
        this.spl = bonusLocked;
    }

    public float getRemainingAmountToBeWagered() {
        return raw;
    }

    public void setRemainingAmountToBeWagered(final float remainingAmountToBeWagered) {
        this.raw = remainingAmountToBeWagered;
    }

    public float getWithdrawalRuleWageredPercentage() {
        return wrwp;
    }

    public void setWithdrawalRuleWageredPercentage(final float withdrawalRuleWageredPercentage) {
        this.wrwp = withdrawalRuleWageredPercentage;
    }

    /**
     * Controls both the visibility of the withdrawal info icon and whether it gets a tooltip
     * listener.
     */
    public boolean getDisplayWithdrawalRuleTooltip() {
        return dwrt;
    }

    public void setDisplayWithdrawalRuleTooltip(boolean isDisplayWithdrawalRuleTooltip) {
        this.dwrt = isDisplayWithdrawalRuleTooltip;
    }

    public float getWithdrawalRulesAvailableForWithdrawal() {
        return wraw;
    }

    public void setWithdrawalRulesAvailableForWithdrawal(float withdrawalRulesAvailableForWithdrawal) {
        this.wraw = withdrawalRulesAvailableForWithdrawal;
    }

    public String getWithdrawalRulesAvailableForWithdrawalFormatted() {
        return wrawf;
    }

    public boolean isWithdrawalRulesEnabled() {
        return wre;
    }

    public void setWithdrawalRulesEnabled(boolean withdrawalRulesEnabled) {
        this.wre = withdrawalRulesEnabled;
    }

    public boolean isDisplayAvailableForWithdrawalRow() {
        return dwar;
    }

    public void setDisplayAvailableForWithdrawalRow(boolean displayAvailableForWithdrawalRow) {
        this.dwar = displayAvailableForWithdrawalRow;
    }

    public void setWithdrawalRulesAvailableForWithdrawalFormatted(String withdrawalRulesAvailableForWithdrawalFormatted) {
    }
}
