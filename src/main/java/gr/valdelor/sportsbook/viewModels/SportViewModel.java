/*
 * Wraps a SportDto and derives two pieces of UI state from it: a header model and a market sort
 * model. The constructor and update both go through update, which stores the DTO, resets the
 * header, then applies six-pack layout rules and market sorting in that order. The sort model is
 * replaced by a copy that keeps the user's filter choice and scroll position across updates.
 */
package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.NonNull;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.SportDto;

public class SportViewModel extends BaseViewModel {

    private SportDto mSportDto;
    private HeaderViewModel headerViewModel;
    private boolean sixPackSport;
    @NonNull
    private MarketSortViewModel marketSortViewModel = new MarketSortViewModel();

    public SportViewModel(SportDto sportDto) {
        update(sportDto);
    }

    public void update(SportDto sportDto) {

        mSportDto = sportDto;

        headerViewModel = new HeaderViewModel();
        // Must run after the header is reset, because it only replaces the default header when the
        // sport is six-pack.
        concreteSixPackSport();
        concreteMarketSort(sportDto);
    }

    private void concreteMarketSort(SportDto sportDto) {
        // Copies the current sort model so the selected filter type and scroll position survive a
        // refresh, while the market sort list is taken from the new DTO.
        marketSortViewModel = marketSortViewModel.copy(
                sportDto.getMarketSortList(),
                marketSortViewModel.getSelectedMarketFilterType(),
                null,
                marketSortViewModel.getRecyclerScrollingPosition());
        marketSortViewModel.calculateSelectedMarketFilter();
    }

    private void concreteSixPackSport() {
        // layout type 4 marks a six pack sport
        sixPackSport = mSportDto.getRenderingOptions() != null &&
                mSportDto.getRenderingOptions().getLayoutType() == 4;
        if(!sixPackSport)
            return;

        // Six-pack sports get a header built from the rendering options' header and layout type
        // instead of the empty default.
        headerViewModel = new HeaderViewModel(mSportDto.getRenderingOptions().getHeader(), mSportDto.getRenderingOptions().getLayoutType());
    }

    public Boolean isSixPackSport() {
        return sixPackSport;
    }

    public HeaderViewModel getHeaderViewModel(){
        return headerViewModel;
    }

    public MarketSortViewModel getMarketSortViewModel(){
        return marketSortViewModel;
    }

    @Override
    public SportDto getModel() {
        return mSportDto;
    }

    @Override
    public void setModel(BaseModelDto model) {
        // Only swaps the DTO; unlike update it does not rebuild the header or market sort model.
        mSportDto = (SportDto)model;
    }

}
