/*
 * Holds personalisation settings for two live-event lists, upcoming and highlights, each as its
 * own instance of the nested PersonalisationLiveEventsConfigDto. The nested class keeps an enabled
 * flag, a long period interval, a popularity flag and a retry count. The outer getters return the
 * stored instance itself, so changes made through it show up in this config.
 */
package common.models.sportsbook;

public class SportsbookPersonalisationConfigDto
{
    private PersonalisationLiveEventsConfigDto ule;
    private PersonalisationLiveEventsConfigDto hle;

    public PersonalisationLiveEventsConfigDto getUpcomingLiveEventsConfig()
    {
        return ule;
    }

    public void setUpcomingLiveEventsConfig(PersonalisationLiveEventsConfigDto upcomingLiveEventsConfig)
    {
        this.ule = upcomingLiveEventsConfig;
    }

    public PersonalisationLiveEventsConfigDto getHighlightsLiveEventConfig()
    {
        return hle;
    }

    public void setHighlightsLiveEventConfig(PersonalisationLiveEventsConfigDto highlightsLiveEventConfig)
    {
        this.hle = highlightsLiveEventConfig;
    }

    /**
     * Static nested class, so it can be created without an outer instance; the same type serves
     * both lists.
     */
    public static class PersonalisationLiveEventsConfigDto
    {
        private boolean e;
        /**
         * pi is a long and is 0 until setPeriodInterval runs.
         */
        private long pi;
        private boolean p;
        /**
         * The retry count is 0 when never set.
         */
        private int r;

        public boolean isEnabled()
        {
            return e;
        }

        public void setEnabled(boolean enabled)
        {
            this.e = enabled;
        }

        public long getPeriodInterval()
        {
            return pi;
        }

        public void setPeriodInterval(long periodInterval)
        {
            this.pi = periodInterval;
        }

        public boolean isPopularityEnabled()
        {
            return p;
        }

        public void setPopularityEnabled(boolean popularityEnabled)
        {
            this.p = popularityEnabled;
        }

        public int getRetries()
        {
            return r;
        }

        public void setRetries(int retries)
        {
            this.r = retries;
        }
    }
}
