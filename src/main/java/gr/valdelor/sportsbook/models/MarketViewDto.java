/*
 * Pairs a name with an id, both set by the constructor and replaceable later through the setters.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class MarketViewDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * Goes through the setters rather than assigning the fields directly, so construction and
     * later updates share one path.
     */
    public MarketViewDto(String name, String id) {
        this.setName(name);
        this.setId(id);
    }

    String Name;
    String Id;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
