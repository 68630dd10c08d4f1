/*
 * Multibet settings: whether multibets are enabled, whether placing them is enabled, and a nested
 * AmountsDto holding three amounts.
 */
package common.models.sportsbook;

public class MultibetConfigDto
{
    private boolean mbe;
    private boolean mbpe;
    /**
     * amt stays null until setAmounts is called, so callers of getAmounts must handle null.
     */
    private AmountsDto amt;

    public boolean isMultibetEnabled()
    {
        return mbe;
    }

    public void setMultibetEnabled(boolean multibetEnabled)
    {
        this.mbe = multibetEnabled;
    }

    public boolean isMultibetPlacementEnabled()
    {
        return mbpe;
    }

    public void setMultibetPlacementEnabled(boolean multibetPlacementEnabled)
    {
        this.mbpe = multibetPlacementEnabled;
    }

    public AmountsDto getAmounts()
    {
        return amt;
    }

    public void setAmounts(AmountsDto amounts)
    {
        this.amt = amounts;
    }
}
