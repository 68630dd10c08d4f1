/*
 * Carries the outcome of a full-bet validation, built either from an error code or from the bet
 * view model, depending on which constructor is called.
 */
package gr.valdelor.sportsbook.models.betslip;

import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel;

public class FullbetValidationResult
{
	int errorType;
	BetslipBetViewModel mBet;

	public int getErrorType()
	{
		return errorType;
	}

	/**
	 * errorType stays at its int default of 0 here.
	 */
	public FullbetValidationResult(BetslipBetViewModel bet)
	{
		this.mBet = bet;
	}

	public BetslipBetViewModel getBet()
	{
		return mBet;
	}

	public void setBet(BetslipBetViewModel bet)
	{
		this.mBet = bet;
	}

	/**
	 * mBet stays null here.
	 */
	public FullbetValidationResult(int errorType)
	{
		this.errorType = errorType;
	}
}
