package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class MissionPollingDto extends BaseModelDto {

    private ArrayList<MissionCampaignSingleHolderDto> ms;

    /**
     * just a tag which indicate
     * that missions are finished and
     * we can stop the polling
     */
    private Boolean ep;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<MissionCampaignSingleHolderDto> getMissionCampaigns() {
        return ms;
    }

    public void setMissionCampaigns(ArrayList<MissionCampaignSingleHolderDto> missionCampaigns) {
        this.ms = missionCampaigns;
    }

    /**
     * Returns the boxed ep as is, so it may be null. Compare with Boolean.TRUE instead of
     * unboxing.
     */
    public Boolean endPolling(){
        return ep;
    }

    public void setEndPolling(Boolean b){
        this.ep = b;
    }
}
