/*
 * Wraps a single MissionCampaignDto, readable through getMission; this class has no setter for it.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class MissionCampaignSingleHolderDto extends BaseModelDto {
    public MissionCampaignDto getMission() {
        return m;
    }

    MissionCampaignDto m;
    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
