/*
 * Plain data holder pairing a list of BalanceSeamlesBonusDto entries with one flag read by
 * isUserBlockedforInterAccountTransfers; it does not extend BaseModelDto, so it has no model map.
 */
package common.models;

import java.util.ArrayList;

public class BalanceSeamlessBonusArrayDto {

	private ArrayList<BalanceSeamlesBonusDto> b;
	private boolean uft;

	public ArrayList<BalanceSeamlesBonusDto> getBalances() {
		return b;
	}

	public void setBalances(ArrayList<BalanceSeamlesBonusDto> balances) {
		this.b = balances;
	}

	public boolean isUserBlockedforInterAccountTransfers() {
		return uft;
	}

	public void setUserBlockedforInterAccountTransfers(boolean userBlockedforInterAccountTransfers) {
		this.uft = userBlockedforInterAccountTransfers;
	}

}
