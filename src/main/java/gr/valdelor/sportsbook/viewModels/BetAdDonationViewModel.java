/*
 * Holds one BetAdDonationDto as its model; setModel swaps it by cast, so any other BaseModelDto
 * subtype throws ClassCastException.
 */
package gr.valdelor.sportsbook.viewModels;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetAdDonationDto;

public class BetAdDonationViewModel extends BaseViewModel {

  private BetAdDonationDto mBetAdDonation;

  public BetAdDonationViewModel(BetAdDonationDto betAdDonation) {
    mBetAdDonation = betAdDonation;
  }

  @Override
  public BetAdDonationDto getModel() {
    return mBetAdDonation;
  }

  @Override
  public void setModel(BaseModelDto model) {
    mBetAdDonation = (BetAdDonationDto) model;
  }
}
