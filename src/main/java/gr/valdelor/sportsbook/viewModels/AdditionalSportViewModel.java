/*
 * A view model that holds one AdditionalSportDto and hands it back from getModel; setModel casts
 * any BaseModelDto it receives, so a different subtype throws ClassCastException.
 */
package gr.valdelor.sportsbook.viewModels;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.AdditionalSportDto;

public class AdditionalSportViewModel extends BaseViewModel {

  private AdditionalSportDto mAdditionalSportDto;

  public AdditionalSportViewModel(AdditionalSportDto additionalSportDto) {
      mAdditionalSportDto = additionalSportDto;
  }

  @Override
  public AdditionalSportDto getModel() {
    return mAdditionalSportDto;
  }

  @Override
  public void setModel(BaseModelDto model) {
      mAdditionalSportDto = (AdditionalSportDto) model;
  }
}
