/*
 * Holds a type string and a name string behind accessor pairs, with value-based equality. Two
 * instances are equal only when both fields match by Objects.equals, and hashCode combines the
 * same two fields so that equal instances hash alike.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.Objects;

public class MarketSortDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    String t;
    String n;

    public String getType() {
        return t;
    }

    public void setType(String type) {
        this.t = type;
    }

    public String getName() {
        return n;
    }

    public void setName(String name) {
        this.n = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MarketSortDto that = (MarketSortDto) obj;
        if (!Objects.equals(t, that.t)) return false;
        return Objects.equals(n, that.n);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 and the running value is multiplied by 31. For example, t =
        // "a" (hash 97) with n = null gives 31 * 97 + 0 = 3007.
        int result = t != null ? t.hashCode() : 0;
        result = 31 * result + (n != null ? n.hashCode() : 0);
        return result;
    }
}
