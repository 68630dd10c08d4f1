/*
 * Keeps the live score state of a basketball-style event: four period scores, half-time and
 * full-time scores, extra periods, the current period number, the count of regular periods,
 * post-match and intermission flags, and a per-side foul bonus. getPeriodScores assembles the four
 * period fields into one ordered list and reuses the periodScores field as its buffer.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.HomeAwayGenericDto;

import java.util.ArrayList;

public class AbstractBasketballEvrDto extends BaseEvrDto
{
	// Field names are the server's JSON keys, mapped by initModelMap.
	private HomeAwayDto _1;
	private HomeAwayDto _2;
	private HomeAwayDto _3;
	private HomeAwayDto _4;

	private boolean psm;
	private boolean itm;
	private int rpn;
	private int cp;
	private HomeAwayDto ht;
	private HomeAwayDto tt;

	/**
	 * Extra periods are kept apart from _1 to _4 and never appear in the list built by
	 * getPeriodScores.
	 */
	private ArrayList<HomeAwayDto> exp;

	private HomeAwayGenericDto<Boolean> flbb;

	private ArrayList<HomeAwayDto> periodScores;

	public HomeAwayDto get_1Period()
	{
		return _1;
	}

	public void set_1Period(HomeAwayDto set_1Period)
	{
		this._1 = set_1Period;
	}

	public HomeAwayDto get_2Period()
	{
		return _2;
	}

	public void set_2Period(HomeAwayDto set_2Period)
	{
		this._2 = set_2Period;
	}

	public HomeAwayDto get_3Period()
	{
		return _3;
	}

	public void set_3Period(HomeAwayDto set_3Period)
	{
		this._3 = set_3Period;
	}

	public HomeAwayDto get_4Period()
	{
		return _4;
	}

	public void set_4Period(HomeAwayDto set_4Period)
	{
		this._4 = set_4Period;
	}

	/**
	 * Rebuilds the list on every call from the non-null period fields in order 1 to 4, returning
	 * the same ArrayList instance each time, so a list held from an earlier call changes on the
	 * next one. With _1 and _3 set and _2 null it returns [_1, _3], so a list index no longer
	 * matches the period number.
	 */
	ArrayList<HomeAwayDto> getPeriodScores()
	{
		if(periodScores == null)
		{
			periodScores = new ArrayList<>();
		}
		else
		{
			// Clearing first stops repeated calls from adding the same periods again.
			periodScores.clear();
		}

		// Null periods are skipped rather than added as placeholders.
		if(_1 != null)
		{
			periodScores.add(_1);
		}
		if(_2 != null)
		{
			periodScores.add(_2);
		}
		if(_3 != null)
		{
			periodScores.add(_3);
		}
		if(_4 != null)
		{
			periodScores.add(_4);
		}

		return periodScores;
	}

	@Override
	public void initModelMap()
	{
		initModelMap(this);
	}

	public int getRegularPeriodsCount()
	{
		return rpn;
	}

	public void setRegularPeriodsCount(int regularPeriodsCount)
	{
		this.rpn = regularPeriodsCount;
	}

	public int getCurrentPeriodNumber()
	{
		return cp;
	}

	public void setCurrentPeriodNumber(int currentPeriodNumber)
	{
		this.cp = currentPeriodNumber;
	}

	public boolean isPostMatch()
	{
		return psm;
	}

	public void setPostMatch(boolean postMatch)
	{
		this.psm = postMatch;
	}

	public boolean isDuringIntermission()
	{
		return itm;
	}

	public void setDuringIntermission(boolean duringIntermission)
	{
		this.itm = duringIntermission;
	}

	public HomeAwayDto getHalfTimeScore()
	{
		return ht;
	}

	public void setHalfTimeScore(HomeAwayDto halfTimeScore)
	{
		this.ht = halfTimeScore;
	}

	public HomeAwayDto getFullTimeScore()
	{
		return tt;
	}

	public void setFullTimeScore(HomeAwayDto fullTimeScore)
	{
		this.tt = fullTimeScore;
	}

	public ArrayList<HomeAwayDto> getExtraPeriodScores()
	{
		return exp;
	}

	public void setExtraPeriodScores(ArrayList<HomeAwayDto> extraPeriodScores)
	{
		this.exp = extraPeriodScores;
	}

	public HomeAwayGenericDto<Boolean> getFoulBonus()
	{
		return flbb;
	}

	public void setFoulBonus(HomeAwayGenericDto<Boolean> foulBonus)
	{
		this.flbb = foulBonus;
	}
}
