/*
 * Futsal live data holding a FutsalEvrDto; setEvr casts its BaseEvrDto argument, so passing any
 * other subtype throws ClassCastException.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataFutsalDto extends LiveEventDataDto {


    FutsalEvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public FutsalEvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = (FutsalEvrDto) evr;
    }

}
