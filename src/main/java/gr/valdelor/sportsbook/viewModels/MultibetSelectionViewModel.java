/*
 * Holds one multibet selection together with two UI flags: whether it has been added and whether a
 * request for it is loading.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.ConfigurableOddFormatter;

import gr.valdelor.sportsbook.models.MultibetSelectionDto;

public class MultibetSelectionViewModel {

    private MultibetSelectionDto selectionDto;
    private boolean isAdded;
    private boolean isLoading;

    public MultibetSelectionDto getSelectionDto() {
        return selectionDto;
    }

    public void setSelectionDto(MultibetSelectionDto selectionDto) {
        this.selectionDto = selectionDto;
    }

    public String getPrice() {
        // The price is formatted on every call through the shared ConfigurableOddFormatter, so a
        // replaced selectionDto shows at once; selectionDto must be set before this is called.
        return ConfigurableOddFormatter.INSTANCE.getFormattedOddOrDash(selectionDto.getPrice());
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
