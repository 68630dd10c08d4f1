/*
 * Holds a single country flag image URL.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class CountryFlagDto extends BaseModelDto {

    String u;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getCountryFlagUrl() {
        return u;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.u = countryFlagUrl;
    }
}
