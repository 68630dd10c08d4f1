/*
 * Wraps one of five ad view models behind a single BetAdDto. Each constructor takes one concrete
 * view model, stores that model's DTO, and leaves the other four references null. setModel does
 * nothing; new data goes through the matching refresh method, which forwards it to the held child.
 * The bet-of-day, offer and virtuals refreshes require that this wrapper was built with that kind
 * of view model, while the donation and unified-offer refreshes skip silently otherwise.
 */
package gr.valdelor.sportsbook.viewModels;

import android.os.Handler;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetAdDonationDto;
import gr.valdelor.sportsbook.models.BetAdDto;
import gr.valdelor.sportsbook.models.BetAdOfferDto;
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto;
import gr.valdelor.sportsbook.models.BetAdVirtualsDto;
import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BetAdViewModel extends BaseViewModel {
  /**
   * Taken from the child once, in the constructor; the refresh methods update the child but not
   * this field, so getModel keeps returning the original DTO.
   */
  private BetAdDto mBetAdDto;
  private BetOfDayViewModel mBetOfDayViewModel;
  private BetAdOfferViewModel mBetAdOfferViewModel;
  private BetAdVirtualsViewModel mBetAdVirtualsViewModel;
  private BetAdDonationViewModel mBetAdDonationViewModel;
  private BetAdUnifiedOfferViewModel mBetAdUnifiedOfferViewModel;

  public BetAdViewModel(BetOfDayViewModel betOfDayViewModel) {
    mBetAdDto = betOfDayViewModel.getModel();
    mBetOfDayViewModel = betOfDayViewModel;
  }

  public BetAdViewModel(BetAdOfferViewModel betAdOfferViewModel) {
    mBetAdDto = betAdOfferViewModel.getModel();
    mBetAdOfferViewModel = betAdOfferViewModel;
  }

  public BetAdViewModel(BetAdVirtualsViewModel betAdVirtualsViewModel) {
    mBetAdDto = betAdVirtualsViewModel.getModel();
    mBetAdVirtualsViewModel = betAdVirtualsViewModel;
  }

  public BetAdViewModel(BetAdDonationViewModel betAdDonationViewModel) {
    mBetAdDto = betAdDonationViewModel.getModel();
    mBetAdDonationViewModel = betAdDonationViewModel;
  }

  public BetAdViewModel(BetAdUnifiedOfferViewModel betAdUnifiedOfferViewModel) {
    mBetAdDto = betAdUnifiedOfferViewModel.getModel();
    mBetAdUnifiedOfferViewModel = betAdUnifiedOfferViewModel;
  }

  @Override
  public BetAdDto getModel() {
    return mBetAdDto;
  }

  /**
   * Ignores its argument; data changes go through the refresh methods below.
   */
  @Override
  public void setModel(BaseModelDto model) {
  }

  public void refreshBetOfDayViewModel(BetOfDayDto betOfDayDto, Handler handler) {
    mBetOfDayViewModel.setModel(betOfDayDto);
    // The first refresh hands the handler to the child; later refreshes pass it to restartTimer
    // instead of setting it again.
    if (mBetOfDayViewModel.getHandler() == null) {
      mBetOfDayViewModel.setHandler(handler);
    }
    else {
      mBetOfDayViewModel.restartTimer(handler);
    }
  }

  public void refreshBetAdOfferViewModel(BetAdOfferDto betAdOfferDto) {
    mBetAdOfferViewModel.setModel(betAdOfferDto);
  }

  public void refreshBetAdVirtualsViewModel(BetAdVirtualsDto betAdVirtualsDto) {
    mBetAdVirtualsViewModel.setModel(betAdVirtualsDto);
  }

  public void refreshBetAdDonationViewModel(BetAdDonationDto betAdDonationDto) {
    // Does nothing when this wrapper was not built around a donation view model.
    if(mBetAdDonationViewModel != null){
      mBetAdDonationViewModel.setModel(betAdDonationDto);
    }
  }

  public void refreshBetAdUnifiedOfferViewModel(BetAdUnifiedOfferDto betAdUnifiedOfferDto) {
    if(mBetAdUnifiedOfferViewModel !=null)
      mBetAdUnifiedOfferViewModel.setModel(betAdUnifiedOfferDto);
  }

  public BetOfDayViewModel getBetOfDayViewModel() {
    return mBetOfDayViewModel;
  }

  public BetAdOfferViewModel getBetAdOfferViewModel() {
    return mBetAdOfferViewModel;
  }

  public BetAdVirtualsViewModel getBetVirtualsViewModel() { return mBetAdVirtualsViewModel; }

  public BetAdDonationViewModel getBetAdDonationViewModel() {
    return mBetAdDonationViewModel;
  }

  public BetAdUnifiedOfferViewModel getBetAdUnifiedOfferViewModel() {
    return mBetAdUnifiedOfferViewModel;
  }
}
