/*
 * Volleyball and table tennis live data holding a VolleyTableTennisEvrDto; setEvr casts its
 * BaseEvrDto argument, so any other subtype throws ClassCastException.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataVolleyTableTennisDto extends LiveEventDataDto {

    VolleyTableTennisEvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public VolleyTableTennisEvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = (VolleyTableTennisEvrDto) evr;
    }

}
