/*
 * Holds a home and an away value of any type T. Gson maps the JSON keys "h" and "a" onto _home and
 * _away through SerializedName. Either value may be null.
 */
package gr.valdelor.sportsbook.models;

import com.google.gson.annotations.SerializedName;

import common.models.BaseModelDto;

import org.jetbrains.annotations.Nullable;

public class HomeAwayGenericDto<T> extends BaseModelDto {

    @SerializedName("h")
    @Nullable
    T _home;

    @SerializedName("a")
    @Nullable
    T _away;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    /**
     * This is the only constructor, so instances built in code must pass both values, null
     * included.
     */
    public HomeAwayGenericDto(@Nullable T home, @Nullable T away) {
        this._home = home;
        this._away = away;
    }

    public T getHome() {
        return _home;
    }

    public void setHome(T home) {
        this._home = home;
    }

    public T getAway() {
        return _away;
    }

    public void setAway(T away) {
        this._away = away;
    }
}
