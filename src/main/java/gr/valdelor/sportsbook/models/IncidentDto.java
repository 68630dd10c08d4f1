/*
 * Describes one match incident: its description, injury minutes, time, type and an optional
 * home/away pair of Boolean flags. It defines value equality over those five fields.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import java.util.Objects;

public class IncidentDto extends BaseModelDto {

    String d;
    /**
     * Boxed Integer, so it is null when no injury minutes were given.
     */
    Integer et;
    String cl;
    String t;
    /**
     * May be null; equals and hashCode both treat null as a valid value.
     */
    @Nullable
    HomeAwayGenericDto<Boolean> ha;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getDescription() {
        return d;
    }

    public void setDescription(String description) {
        this.d = description;
    }

    public Integer getInjuryMinutes() {
        return et;
    }

    public void setInjuryMinutes(Integer injuryMinutes) {
        this.et = injuryMinutes;
    }

    public String getTimeOfIncident() {
        return cl;
    }

    public void setTimeOfIncident(String timeOfIncident) {
        this.cl = timeOfIncident;
    }

    public String getTypeOfIncident() {
        return t;
    }

    public void setTypeOfIncident(String typeOfIncident) {
        this.t = typeOfIncident;
    }

    @Nullable
    public HomeAwayGenericDto<Boolean> getHomeAway() {
        return ha;
    }

    public void setHomeAway(@Nullable HomeAwayGenericDto<Boolean> homeAway) {
        this.ha = homeAway;
    }

    /**
     * Compares all five fields with Objects.equals, so two nulls count as equal and a null never
     * equals a set value. The instanceof test also accepts subclasses. Equality of ha rests on
     * HomeAwayGenericDto's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IncidentDto)) return false;

        IncidentDto that = (IncidentDto) o;

        if (!Objects.equals(d, that.d)) return false;
        if (!Objects.equals(et, that.et))
            return false;
        if (!Objects.equals(cl, that.cl)) return false;
        if (!Objects.equals(t, that.t)) return false;
        return Objects.equals(ha, that.ha);
    }

    /**
     * Folds the same five fields as equals with multiplier 31, counting null as 0, so equal
     * incidents hash alike. If only d is set, the result is d.hashCode() times 31 to the fourth
     * power, which is 923521, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = d != null ? d.hashCode() : 0;
        result = 31 * result + (et != null ? et.hashCode() : 0);
        result = 31 * result + (cl != null ? cl.hashCode() : 0);
        result = 31 * result + (t != null ? t.hashCode() : 0);
        result = 31 * result + (ha != null ? ha.hashCode() : 0);
        return result;
    }
}
