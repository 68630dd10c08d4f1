/*
 * Holds the path strings for the sportsbook, seri and casino products as a BaseModelDto model.
 * Only the casino getter adds logic beyond returning its field.
 */
package common.models;

import common.helpers.H;
import common.helpers.LocalConfiguration;

public class PathPerProductDto extends BaseModelDto {

    String sportsbook;
    String seri;
    String casino;
    public PathPerProductDto() {
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getCasino() {
        // When H.hasString(casino) is false and the server configuration's isCasinoAvailable() is
        // true, the fixed "/casino/" path is returned. Otherwise the stored value is returned as
        // is, which may be null or empty.
        if(!H.hasString(casino) && (LocalConfiguration.getInstance().getServerConfiguration().isCasinoAvailable())) {
            return "/casino/";
        }
        return casino;
    }

    public void setCasino(String casino) {
        this.casino = casino;
    }

    public String getSportsbook() {
        return sportsbook;
    }

    public void setSportsbook(String sportsbook) {
        this.sportsbook = sportsbook;
    }

    public String getSeri() {
        return seri;
    }

    public void setSeri(String seri) {
        this.seri = seri;
    }
}
