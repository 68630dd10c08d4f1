/*
 * Hockey and football live data holding a HockeyFootballEvrDto; setEvr casts the BaseEvrDto
 * argument, so any other subtype throws ClassCastException.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDataHockeyFootballDto extends LiveEventDataDto {

    HockeyFootballEvrDto evr;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public HockeyFootballEvrDto getEvr() {
        return evr;
    }

    @Override
    public void setEvr(BaseEvrDto evr) {
        this.evr = (HockeyFootballEvrDto) evr;
    }

}
