/*
 * One free spins grant: an expiry held as a long and read by getExpirationMillis, a count of free
 * rounds left, and the list of casino GameDto entries it applies to.
 */
package common.models;

import casino.models.GameDto;

import java.util.ArrayList;

public class FreeSpinDto extends BaseModelDto {

	private long dt;
	private int sl;
	private ArrayList<GameDto> gc;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public long getExpirationMillis() {
		return dt;
	}

	public void setExpirationMillis(long expirationMillis) {
		this.dt = expirationMillis;
	}

	public int getFreeRoundsLeft() {
		return sl;
	}

	public void setFreeRoundsLeft(int freeRoundsLeft) {
		this.sl = freeRoundsLeft;
	}

	public ArrayList<GameDto> getCasinoGames() {
		return gc;
	}

	public void setCasinoGames(ArrayList<GameDto> casinoGames) {
		this.gc = casinoGames;
	}

}
