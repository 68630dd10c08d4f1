/*
 * Two flags and a list of FreeSpinDto entries. The flags are read through hasAvailable and
 * hasCustomerFreeSpins rather than is or get accessors, and both read false until set.
 */
package common.models;

import java.util.ArrayList;

public class CustomerFreeSpinsDto extends BaseModelDto {

	private boolean a;
	private boolean ca;
	private ArrayList<FreeSpinDto> fs;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public boolean hasAvailable() {
		return a;
	}

	public void setAvailable(boolean available) {
		this.a = available;
	}

	public boolean hasCustomerFreeSpins() {
		return ca;
	}

	public void setCustomerFreeSpins(boolean customerFreeSpins) {
		this.ca = customerFreeSpins;
	}

	public ArrayList<FreeSpinDto> getFreeSpins() {
		return fs;
	}

	public void setFreeSpins(ArrayList<FreeSpinDto> freeSpins) {
		this.fs = freeSpins;
	}

}
