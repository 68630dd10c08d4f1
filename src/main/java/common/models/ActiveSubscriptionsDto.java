/*
 * Carries a list of ActiveSubscriptionDto in field as; the getter returns that same list, null
 * until set.
 */
package common.models;

import java.util.ArrayList;

public class ActiveSubscriptionsDto extends BaseModelDto {

    ArrayList<ActiveSubscriptionDto> as;

    public ArrayList<ActiveSubscriptionDto> getActiveSubsriptions() {
        return as;
    }

    public void setActiveSubscriptions(ArrayList<ActiveSubscriptionDto> subs) {
        this.as = subs;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
