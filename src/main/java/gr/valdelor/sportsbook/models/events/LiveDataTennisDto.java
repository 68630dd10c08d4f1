/*
 * Tennis live data holding a TennisEvrDto; setEvr casts the BaseEvrDto argument and throws
 * ClassCastException for any other subtype.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataTennisDto extends LiveEventDataDto {

    TennisEvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public TennisEvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = (TennisEvrDto) evr;
    }
}
