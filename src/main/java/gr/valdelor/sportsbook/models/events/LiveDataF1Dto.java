/*
 * Formula 1 live data holding an F1EvrDto; setEvr casts the BaseEvrDto argument, throwing
 * ClassCastException for any other subtype.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataF1Dto extends LiveEventDataDto {

    F1EvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public F1EvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = (F1EvrDto) evr;
    }
}
