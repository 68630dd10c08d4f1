/*
 * Models the server's answer to placing a betslip: whether it was accepted or is still pending,
 * the placement reference, legs, bets, receipts, errors, tax data, bonus tokens, and share and
 * tracking details. Its fields are populated through the BaseModelDto mapping registered in
 * initModelMap. Almost every accessor reads or writes one field as is. The exception is
 * getBonusTokens, which never returns null.
 */
package gr.valdelor.sportsbook.models.betslip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.TaxationDto;

import java.util.ArrayList;

public class BetslipPlaceResponseDto extends BaseModelDto
{
	// Field names are the server's JSON keys, mapped by initModelMap.
	boolean acc;
	ArrayList<BetslipLegDto> l;
	ArrayList<BetslipErrorsDto> oob;
	String rt;
	TaxationDto txd;
	boolean pd;
	String ri;
	ArrayList<BetslipReceiptDto> r;
	/**
	 * Boxed Boolean, so it stays null when nothing assigns it, unlike the primitive acc, pd and hm
	 * flags, which default to false.
	 */
	Boolean j;
	String slipdata;
	ArrayList<BetslipBetDto> b;
	String bf;
	String shareBetUrl;
	@Nullable
	private String betslipTrackId;

	boolean hm;

	@Nullable
	private OveraskDataDto overaskData;

	@Nullable
	ArrayList<BetslipBonusTokenDto> n;

	public static String MANUAL = "manual";
	public static String AUTO = "auto";

	@Override
	public void initModelMap()
	{
		// Passes this instance to the inherited initModelMap overload.
		initModelMap(this);
	}

	public boolean isAccepted()
	{
		return acc;
	}

	public void setAccepted(boolean accepted)
	{
		this.acc = accepted;
	}

	/**
	 * Reads rt, not slipdata; the slipdata field is exposed separately through getErrorSlipdata.
	 */
	public String getCurrentSlipData()
	{
		return rt;
	}

	public void setCurrentSlipData(String currentSlipData)
	{
		this.rt = currentSlipData;
	}

	public Boolean getJackpot()
	{
		return j;
	}

	public void setJackpot(Boolean jackpot)
	{
		this.j = jackpot;
	}

	public ArrayList<BetslipReceiptDto> getReceipt()
	{
		return r;
	}

	public void setReceipt(ArrayList<BetslipReceiptDto> receipt)
	{
		this.r = receipt;
	}

	public boolean isPlacementPending()
	{
		return pd;
	}

	public void setPlacementPending(boolean placementPending)
	{
		this.pd = placementPending;
	}

	public String getPlacementReference()
	{
		return ri;
	}

	public void setPlacementReference(String placementReference)
	{
		this.ri = placementReference;
	}

	public ArrayList<BetslipErrorsDto> getErrors()
	{
		return oob;
	}

	public void setErrors(ArrayList<BetslipErrorsDto> errors)
	{
		this.oob = errors;
	}

	public String getErrorSlipdata()
	{
		return slipdata;
	}

	public void setErrorSlipdata(String errorSlipdata)
	{
		this.slipdata = errorSlipdata;
	}

	/**
	 * The getter and setter use different names but share the hm field.
	 */
	public boolean hasMissionsAvailable()
	{
		return hm;
	}

	public void setHasMissions(boolean hasMissions)
	{
		this.hm = hasMissions;
	}

	public TaxationDto getTaxData()
	{
		return this.txd;
	}

	public void setTaxData(TaxationDto dto)
	{
		this.txd = dto;
	}

	public String getBetFriends()
	{
		return bf;
	}

	public void setBetFriends(String betFriends)
	{
		this.bf = betFriends;
	}

	public String getShareBetUrl()
	{
		return shareBetUrl;
	}

	public void setShareBetUrl(String shareBetUrl)
	{
		this.shareBetUrl = shareBetUrl;
	}

	public ArrayList<BetslipLegDto> getLegs()
	{
		return l;
	}

	public void setLegs(ArrayList<BetslipLegDto> legs)
	{
		this.l = legs;
	}

	public ArrayList<BetslipBetDto> getBets()
	{
		return b;
	}

	public void setBets(ArrayList<BetslipBetDto> bets)
	{
		this.b = bets;
	}

	@NonNull
	public ArrayList<BetslipBonusTokenDto> getBonusTokens()
	{
		// When n is null a new empty list is returned on each call, so items added to that list
		// are not kept on this object.
		return n == null ? new ArrayList<>() : n;
	}

	public void setBonusTokens(ArrayList<BetslipBonusTokenDto> bonusTokens)
	{
		this.n = bonusTokens;
	}

	@Nullable
	public String getBetslipTrackId() {
		return betslipTrackId;
	}

	public void setBetslipTrackId(@Nullable String betslipTrackId) {
		this.betslipTrackId = betslipTrackId;
	}

	/**
	 * No setter is declared, so code outside this class can only read overaskData.
	 */
	@Nullable
	public OveraskDataDto getOveraskData() {
		return overaskData;
	}
}
