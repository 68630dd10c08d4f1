/*
 * Carries match combo configuration. It has on/off flags for match combo, live match combo and
 * notifications, an article id, a maximum selection count, and a flag that disables bet builder
 * editing. It extends BaseModelDto and overrides initModelMap so that the inherited
 * single-argument initModelMap works on this instance.
 */
package common.models.sportsbook;

import common.models.BaseModelDto;

public class MatchComboDto extends BaseModelDto
{
    private boolean mce;
    private boolean mcle;
    /**
     * The article id is an int here, unlike the String ids held by the action classes.
     */
    private int mcai;
    /**
     * The selection limit is 0 until a setter runs.
     */
    private int mcms;
    private boolean mcpn;
    private boolean ebbd;

    /**
     * Calls the overload that takes the instance; dropping the argument would make this method
     * call itself without end.
     */
    @Override
    public void initModelMap()
    {
        initModelMap(this);
    }

    public boolean isMatchComboEnabled()
    {
        return mce;
    }

    public void setMatchComboEnabled(boolean matchComboEnabled)
    {
        this.mce = matchComboEnabled;
    }

    public boolean isMatchComboLiveEnabled()
    {
        return mcle;
    }

    public void setMatchComboLiveEnabled(boolean matchComboLiveEnabled)
    {
        this.mcle = matchComboLiveEnabled;
    }

    public int getMatchComboArticleId()
    {
        return mcai;
    }

    public void setMatchComboArticleId(int matchComboArticleId)
    {
        this.mcai = matchComboArticleId;
    }

    public int getMatchComboMaxSelections()
    {
        return mcms;
    }

    public void setMatchComboMaxSelections(int matchComboMaxSelections)
    {
        this.mcms = matchComboMaxSelections;
    }

    public boolean isMatchComboNotificationsEnabled()
    {
        return mcpn;
    }

    public void setMatchComboNotificationsEnabled(boolean matchComboNotificationsEnabled)
    {
        this.mcpn = matchComboNotificationsEnabled;
    }

    public void setEditBetBuilderDisabled(boolean editBetBuilderDisabled)
    {
        this.ebbd = editBetBuilderDisabled;
    }

    public boolean isEditBetBuilderDisabled()
    {
        return ebbd;
    }
}
