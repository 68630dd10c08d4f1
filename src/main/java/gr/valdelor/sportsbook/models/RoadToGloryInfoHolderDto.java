/*
 * Wraps one info object whose availability, opt-in state, link, points and rank are read and
 * written through plain accessors. Unlike RegionDto, the holder does not extend BaseModelDto and
 * has no initModelMap override.
 */
package gr.valdelor.sportsbook.models;

public class RoadToGloryInfoHolderDto {

    // Field names match the keys of the JSON payload
    private RoadToGloryInfoDto i;

    public RoadToGloryInfoDto getInfo() {
        return i;
    }

    public void setInfo(RoadToGloryInfoDto info) {
        this.i = info;
    }

    /**
     * This is an inner, non-static class, so every instance needs an enclosing holder; creating
     * one directly takes holder.new RoadToGloryInfoDto().
     */
    public class RoadToGloryInfoDto {
        private boolean a;
        private boolean o;
        private String u;
        /**
         * Points and rank read as 0 when they were never set.
         */
        private int p;
        private int r;

        public boolean isAvailable() {
            return a;
        }

        public void setAvailable(boolean available) {
            this.a = available;
        }

        public boolean isHasOptedIn() {
            return o;
        }

        public void setHasOptedIn(boolean hasOptedIn) {
            this.o = hasOptedIn;
        }

        public String getUrl() {
            return u;
        }

        public void setUrl(String url) {
            this.u = url;
        }

        public int getPoints() {
            return p;
        }

        public void setPoints(int points) {
            this.p = points;
        }

        public int getRank() {
            return r;
        }

        public void setRank(int rank) {
            this.r = rank;
        }
    }
}
