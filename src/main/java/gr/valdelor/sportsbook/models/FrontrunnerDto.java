/*
 * Wraps the list of NavItemDto entries returned through getNavItems.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class FrontrunnerDto extends BaseModelDto {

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
