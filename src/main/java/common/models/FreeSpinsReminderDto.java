/*
 * Groups three CustomerFreeSpinsDto values, for free spins, golden chips and free games, so one
 * response carries all three kinds in the same shape; any of the three may be null when not set.
 */
package common.models;

public class FreeSpinsReminderDto extends BaseModelDto {

	private CustomerFreeSpinsDto cfs;
	private CustomerFreeSpinsDto cgc;
	private CustomerFreeSpinsDto cfg;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public CustomerFreeSpinsDto getCustomerFreeSpins() {
		return cfs;
	}

	public void setCustomerFreeSpins(CustomerFreeSpinsDto customerFreeSpins) {
		this.cfs = customerFreeSpins;
	}

	public CustomerFreeSpinsDto getCustomerGoldenChips() {
		return cgc;
	}

	public void setCustomerGoldenChips(CustomerFreeSpinsDto customerGoldenChips) {
		this.cgc = customerGoldenChips;
	}

	public CustomerFreeSpinsDto getCustomerFreeGames() {
		return cfg;
	}

	public void setCustomerFreeGames(CustomerFreeSpinsDto customerFreeGames) {
		this.cfg = customerFreeGames;
	}

}
