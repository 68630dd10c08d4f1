/*
 * Holds the live state of a baseball event: base occupancy, inning scores, a base description,
 * balls, strikes, outs, runners, the current period and status. Each value is exposed through a
 * plain getter and setter.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.HomeAwayDto;

import java.util.ArrayList;

public class BaseballEvrDto extends BaseEvrDto
{
	// Field names are the server's JSON keys, mapped by initModelMap.
	ArrayList<Boolean> bas;
	ArrayList<HomeAwayDto> inn;
	String basd;
	HomeAwayDto act;
	/**
	 * Counts are primitive ints and read 0 until assigned, while runners, period and status are
	 * Strings.
	 */
	int bal;
	int str;
	String run;
	int out;
	String per;
	String sta;

	@Override
	public void initModelMap()
	{
		initModelMap(this);
	}

	public ArrayList<Boolean> getBase()
	{
		return bas;
	}

	public void setBase(ArrayList<Boolean> base)
	{
		this.bas = base;
	}

	public ArrayList<HomeAwayDto> getInnings()
	{
		return inn;
	}

	public void setInnings(ArrayList<HomeAwayDto> innings)
	{
		this.inn = innings;
	}

	public String getBaseDescription()
	{
		return basd;
	}

	public void setBaseDescription(String baseDescription)
	{
		this.basd = baseDescription;
	}

	/**
	 * Returns the stored act reference as is.
	 */
	public HomeAwayDto getAct()
	{
		return act;
	}

	public void setAct(HomeAwayDto act)
	{
		this.act = act;
	}

	public int getBalls()
	{
		return bal;
	}

	public void setBalls(int balls)
	{
		this.bal = balls;
	}

	public int getStrikes()
	{
		return str;
	}

	public void setStrikes(int strikes)
	{
		this.str = strikes;
	}

	public String getRunners()
	{
		return run;
	}

	public void setRunners(String runners)
	{
		this.run = runners;
	}

	public int getOuts()
	{
		return out;
	}

	public void setOuts(int outs)
	{
		this.out = outs;
	}

	public String getCurrentPeriod()
	{
		return per;
	}

	public void setCurrentPeriod(String currentPeriod)
	{
		this.per = currentPeriod;
	}

	public String getStatus()
	{
		return sta;
	}

	public void setStatus(String status)
	{
		this.sta = status;
	}
}
