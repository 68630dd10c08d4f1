/*
 * Wraps a list of ActiveSubscriptionDto entries kept in the field as.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class ActiveSubscriptionsDto extends BaseModelDto {

    ArrayList<ActiveSubscriptionDto> as;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Returns the stored list itself rather than a copy, so caller edits change this object; the
     * value is null until it is set.
     */
    public ArrayList<ActiveSubscriptionDto> getActiveSubsriptions() {
        return as;
    }

    public void setActiveSubscriptions(ArrayList<ActiveSubscriptionDto> activeSubscriptions) {
        this.as = activeSubscriptions;
    }

}
