/*
 * Holds one receipt of a placed betslip: number of lines, stake per line and in total, total odds,
 * potential returns, bet type, name and ID, its legs, an over-ask message and promotions. Getters
 * and setters read and write the fields directly.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import java.util.List;

public class BetslipReceiptDto extends BaseModelDto
{
	// Field names are the server's JSON keys, mapped by initModelMap.
	int n;
	float r;
	float a;
	float ta;
	float to;
	String t;
	String d;
	String i;
	String oam;

	List<BetslipLegDto> l;
	int bbt;

	/**
	 * May be null; getPromotions returns it without substituting an empty list.
	 */
	@Nullable
	private List<PromotionDetails> promotions;

	@Override
	public void initModelMap()
	{
		initModelMap(this);
	}

	public int getNumOfLines()
	{
		return n;
	}

	public void setNumOfLines(int numOfLines)
	{
		this.n = numOfLines;
	}

	public float getPotentialReturns()
	{
		return r;
	}

	public void setPotentialReturns(float potentialReturns)
	{
		this.r = potentialReturns;
	}

	public String getBetId()
	{
		return i;
	}

	public void setBetId(String betId)
	{
		this.i = betId;
	}

	public float getAmountPerLine()
	{
		return a;
	}

	public void setAmountPerLine(float amountPerLine)
	{
		this.a = amountPerLine;
	}

	public float getTotalAmount()
	{
		return ta;
	}

	public void setTotalAmount(float totalAmount)
	{
		this.ta = totalAmount;
	}

	public float getTotalOdds()
	{
		return to;
	}

	public void setTotalOdds(float totalOdds)
	{
		this.to = totalOdds;
	}

	public String getBetType()
	{
		return t;
	}

	public void setBetType(String betType)
	{
		this.t = betType;
	}

	public String getBetName()
	{
		return d;
	}

	public void setBetName(String betName)
	{
		this.d = betName;
	}

	public List<BetslipLegDto> getParts()
	{
		return l;
	}

	public void setParts(List<BetslipLegDto> parts)
	{
		this.l = parts;
	}

	public int getBetAmountType()
	{
		return bbt;
	}

	public void setBetAmountType(int betAmountType)
	{
		this.bbt = betAmountType;
	}

	/**
	 * The over-ask message and the promotions list have getters but no setters.
	 */
	public String getOveraskMessage() {
		return oam;
	}

	@Nullable
	public List<PromotionDetails> getPromotions() {
		return promotions;
	}
}
