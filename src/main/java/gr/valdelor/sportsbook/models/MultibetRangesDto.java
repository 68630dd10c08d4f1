/*
 * Holds a list of ranges, each a pair of float bottom and top bounds.
 */
package gr.valdelor.sportsbook.models;

import java.util.ArrayList;

public class MultibetRangesDto {

    private ArrayList<MutlibetRangeDto> r;

    public ArrayList<MutlibetRangeDto> getRangesArray() {
        return r;
    }

    public void setRangesArray(ArrayList<MutlibetRangeDto> ranges) {
        r = ranges;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing MultibetRangesDto
     * and is created as outer.new MutlibetRangeDto(). No check here keeps b at or below t.
     */
    public class MutlibetRangeDto {
        private float b;
        private float t;

        public float getBottomRange() {
            return b;
        }

        public void setBottomRange(float bottomRange) {
            this.b = bottomRange;
        }

        public float getTopRange() {
            return t;
        }

        public void setTopRange(float topRange) {
            this.t = topRange;
        }
    }
}
