/*
 * Details of a rejected cashout: an error code and description, the minimum and requested amounts
 * as boxed Floats that stay null when unset, and a list of selection ids. All of these are
 * reachable through accessors and through the model map.
 */
package common.models;

import java.util.ArrayList;

public class CashoutErrorDto extends BaseModelDto {

	String i;
	String d;
	Float ma;
	Float amo;
	ArrayList<String> sln;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public String getErrorCode() {
		return i;
	}

	public void setErrorCode(String errorCode) {
		this.i = errorCode;
	}

	public String getErrorDescription() {
		return d;
	}

	public void setErrorDescription(String errorDescription) {
		this.d = errorDescription;
	}

	public Float getMinimumCashoutAmount() {
		return ma;
	}

	public void setMinimumCashoutAmount(Float minimumCashoutAmount) {
		this.ma = minimumCashoutAmount;
	}

	public Float getRequestedCashoutAmount() {
		return amo;
	}

	public void setRequestedCashoutAmount(Float requestedCashoutAmount) {
		this.amo = requestedCashoutAmount;
	}

	public ArrayList<String> getSelectionIds() {
		return sln;
	}

	public void setSelectionIds(ArrayList<String> selectionIds) {
		this.sln = selectionIds;
	}

}
