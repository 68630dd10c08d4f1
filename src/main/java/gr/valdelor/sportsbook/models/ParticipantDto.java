/*
 * Holds a participant's id, name, last name, short name, flag description, optional color and
 * optional URL. getColor and getUrl turn a null field into an empty string, while getId is marked
 * nullable and returns null as is.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.models.BaseModelDto;

public class ParticipantDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    String id;
    String d;
    String l;
    String s;
    String f;
    @Nullable
    String color;
    @Nullable
    String u;

    public @Nullable String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return d;
    }

    public void setName(String modelName) {
        this.d = modelName;
    }

    public String getLastName() {
        return l;
    }

    public void setLastName(String lastName) {
        this.l = lastName;
    }

    public String getShortName() {
        return s;
    }

    public void setShortName(String shortName) {
        this.s = shortName;
    }

    public String getFlagDescription() {
        return f;
    }

    public void setFlagDescription(String flagDescription) {
        this.f = flagDescription;
    }

    public String getColor() {
        return color == null ? "" : color;
    }
    public void setColor(@Nullable String color) { this.color = color; }

    /**
     * Never returns null: a missing u yields "", so callers should test isEmpty rather than null.
     * This class has no setter for u.
     */
    @NonNull
    public String getUrl(){
        return u == null ? "" : u;
    }

}
