package gr.valdelor.sportsbook.viewModels;

import gr.valdelor.sportsbook.models.NextHoursDto;

/**
 * One "next hours" time span tab of the upcoming events; disabled when the sport has no events in
 * that span.
 */
public class NextHoursViewModel {

    private final NextHoursDto model;
    public boolean disabled;

    public NextHoursViewModel(NextHoursDto model) {
        this.model = model;
    }

    public NextHoursDto getModel() {
        return model;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
