/*
 * Generic live data that stores any BaseEvrDto without casting; it is the live data type
 * LiveDefaultDto requires.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataGenericDto extends LiveEventDataDto {

    BaseEvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public BaseEvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = evr;
    }

}
