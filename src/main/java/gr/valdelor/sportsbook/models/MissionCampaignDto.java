/*
 * Holds one mission campaign's reward, description, name, numeric id, next step, required
 * condition, stake strings, tooltip text and progress values, each behind a getter and setter
 * pair. Progress is held three ways: a double percentage, an int progress count and an int target.
 * These are stored independently, and no method here keeps them consistent with one another.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.missions.NewNextStep;

public class MissionCampaignDto extends BaseModelDto {

    @Override
    public void initModelMap() {

        initModelMap(this);
    }

    private String r;
    private String d;
    private String n;
    private int i;
    private NewNextStep ns;
    private int rc;
    private String zs;
    private String bs;
    private String tt;
    /**
     * Stored exactly as given and never derived from p and c. For example, setting p = 3 and c = 4
     * leaves pp at whatever value was last set, not 75.
     */
    private double pp;
    private int p;
    /**
     * Backs getTarget and setTarget.
     */
    private int c;

    public String getReward() {
        return r;
    }

    public void setReward(String reward) {
        this.r = reward;
    }

    public String getDescription() {
        return d;
    }

    public void setDescription(String description) {
        this.d = description;
    }

    public String getMissionName() {
        return n;
    }

    public void setMissionName(String missionName) {
        this.n = missionName;
    }

    public int getId() { return i; }

    public void setId(int id) { this.i = id; }

    public NewNextStep getNextStep() {
        return ns;
    }
    public void setNextStep(NewNextStep nextStep) { this.ns = nextStep; }

    public int getRequiredCondition() {
        return rc;
    }

    public void setRequiredCondition(int requiredCondition) {
        this.rc = requiredCondition;
    }

    /**
     * Both stake values are strings, not numbers, so any arithmetic on them needs parsing by the
     * caller first.
     */
    public String getZeroStake() {
        return zs;
    }

    public void setZeroStake(String zeroStake) {
        this.zs = zeroStake;
    }

    public String getBetStake() {
        return bs;
    }

    public void setBetStake(String betStake) {
        this.bs = betStake;
    }

    public String getTooltipText() {
        return tt;
    }

    public void setTooltipText(String tooltipText) {
        this.tt = tooltipText;
    }

    public double getProgressPercentage() {
        return pp;
    }

    public void setProgressPercentage(double progressPercentage) {
        this.pp = progressPercentage;
    }

    public int getProgress() {
        return p;
    }

    public void setProgress(int progress) {
        this.p = progress;
    }

    public int getTarget() {
        return c;
    }

    public void setTarget(int target) {
        this.c  = target;
    }
}
