/*
 * Abstract base for live events that adds incidents, match combo markets, team colours, a chat
 * channel and stream overlay market ids to EventDto. Each subclass owns its own sport-specific
 * live data object through getLiveData and setLiveData. Period description, clock and score are
 * all read through that object, so they return null until live data is set. clone gives a shallow
 * copy for callers that need a separate event instance.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.models.ClockDto;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.IncidentDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveEventDto extends EventDto implements Cloneable {

    /**
     * Position value stored and returned unchanged; nothing in this class reads it.
     */
    int initialPosition;
    ArrayList<IncidentDto> al;
    ArrayList<String> omc;
    @Nullable List<Integer> matchComboMarketTypes;

    boolean vms;

    String clrh;
    String clra;

    @Nullable
    String chatChannelId;
    @Nullable
    List<String> som;

    ArrayList<Integer> ast;

    /**
     * Runs EventDto's setup first, then initModelMap(this); every subclass repeats this pair of
     * calls for its own fields.
     */
    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    public ArrayList<String> getMatchComboMarkets() {
        return omc;
    }

    public void setMatchComboMarkets(ArrayList<String> matchComboMarkets) {
        this.omc = matchComboMarkets;
    }

    public @Nullable List<Integer> getMatchComboMarketTypes() {
        return matchComboMarketTypes;
    }

    public void setMatchComboMarketTypes(@Nullable List<Integer> matchComboMarketTypes) {
        this.matchComboMarketTypes = matchComboMarketTypes;
    }

    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    public int getInitialPosition() {
        return this.initialPosition;
    }

    public String getColorHome() {
        return this.clrh;
    }

    public void setColorHome(String colorHome) {
        this.clrh = colorHome;
    }

    public String getColorAway() {
        return this.clra;
    }

    public void setColorAway(String colorAway) {
        this.clra = colorAway;
    }

    /**
     * Subclasses return null here whenever their live data object is missing.
     */
    @Nullable
    public abstract BaseEvrDto getEvr();

    public abstract LiveEventDataDto getLiveData();

    public abstract void setLiveData(LiveEventDataDto liveData);

    public String getPeriodDescription() {
        // Null when no live data is attached, as with getClock and getScore below.
        return getLiveData() != null ? getLiveData().getPeriodDescription() : null;
    }

    public ArrayList<IncidentDto> getIncidents() {
        return al;
    }

    public void setIncidents(ArrayList<IncidentDto> incidents) {
        this.al = incidents;
    }

    public ClockDto getClock() {
        return getLiveData() != null ? getLiveData().getClockTime() : null;
    }

    public HomeAwayDto getScore() {
        return getLiveData() != null ? getLiveData().getScores() : null;
    }

    public boolean isAViewMoreSelection() {
        return vms;
    }

    public void setAViewMoreSelection(boolean viewMoreSelection) {
        this.vms = viewMoreSelection;
    }

    @Nullable
    public String getChatChannelId() {
        return chatChannelId;
    }

    public void setChatChannelId(@Nullable String chatChannelId) {
        this.chatChannelId = chatChannelId;
    }

    @NonNull
    public List<String> getStreamOverlayMarketIds() {
        // A missing list yields a fresh empty list that is not stored, so items added to it are
        // lost; use the setter to keep values.
        return null == som ? new ArrayList<>() : som;
    }

    public void setStreamOverlayMarketIds(@NonNull List<String> streamOverlayMarketIds) {
        this.som = streamOverlayMarketIds;
    }


    @Override
    public LiveEventDto clone() {
        try {
            // Object.clone copies field references, so the incident, market and overlay lists and
            // any subclass live data object stay shared with the original.
            return (LiveEventDto) super.clone();
        } catch (CloneNotSupportedException e) {
            // Never happens
            throw new RuntimeException(e);
        }
    }
}
