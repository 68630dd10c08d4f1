/*
 * Soccer live data holding a SoccerEvrDto; setEvr casts the BaseEvrDto argument and throws
 * ClassCastException for any other subtype.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataSoccerDto extends LiveEventDataDto {

    SoccerEvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public SoccerEvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = (SoccerEvrDto) evr;
    }
}
