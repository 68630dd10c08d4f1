/*
 * Holds the top-level list of NavItemDto nodes. Each node can carry its own children, so this list
 * is the root of the navigation tree.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class OpCouponDto extends BaseModelDto {

    ArrayList<NavItemDto> n;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<NavItemDto> getNavItems() {
        return n;
    }

    public void setNavItems(ArrayList<NavItemDto> navItems) {
        this.n = navItems;
    }
}
