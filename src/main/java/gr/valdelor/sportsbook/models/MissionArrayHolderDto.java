/*
 * Carries a list of mission entries together with a success flag and a message. getMissionsList
 * converts the stored entries to MissionModel objects on each call.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.missions.MissionModel;
import gr.valdelor.sportsbook.models.missions.NewMissionDto;

import java.util.ArrayList;

public class MissionArrayHolderDto extends BaseModelDto {

    @Override
    public void initModelMap() {

        initModelMap(this);
    }

    private ArrayList<NewMissionDto> avm;

    /**
     * Builds a fresh list on every call by handing avm to the companion parser, so changes to the
     * returned list are not written back to avm.
     */
    public ArrayList<MissionModel> getMissionsList() {
        return MissionModel.Companion.parseMissionArrayToModel(avm);
    }

    public boolean hasSucceeded() {
        return s;
    }

    public void setSucceded(boolean succeded) {
        this.s = succeded;
    }

    private boolean s;

    public String getMessage() {
        return d;
    }

    public void setMessage(String message) {
        this.d = message;
    }

    private String d;
}
