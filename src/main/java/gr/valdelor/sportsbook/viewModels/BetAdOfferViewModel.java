/*
 * Holds one BetAdOfferDto as its model; setModel replaces it by cast, so a BaseModelDto of another
 * type throws ClassCastException.
 */
package gr.valdelor.sportsbook.viewModels;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetAdOfferDto;

public class BetAdOfferViewModel extends BaseViewModel {

  private BetAdOfferDto mBetAdOfferDto;

  public BetAdOfferViewModel(BetAdOfferDto betAdOfferDto) {
    mBetAdOfferDto = betAdOfferDto;
  }

  @Override
  public BetAdOfferDto getModel() {
    return mBetAdOfferDto;
  }

  @Override
  public void setModel(BaseModelDto model) {
    mBetAdOfferDto = (BetAdOfferDto) model;
  }
}
