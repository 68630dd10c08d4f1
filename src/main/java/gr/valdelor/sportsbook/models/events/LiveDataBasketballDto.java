/*
 * Basketball live data holding a BasketballEvrDto; setEvr casts its BaseEvrDto argument, so
 * passing any other subtype throws ClassCastException.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataBasketballDto extends LiveEventDataDto {

    BasketballEvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public BasketballEvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = (BasketballEvrDto) evr;
    }

}
