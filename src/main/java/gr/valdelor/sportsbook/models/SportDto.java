/*
 * Models one sport with its id, names, virtual flag, market sort options, rendering options, event
 * count and live events. The copy constructor gives the new object its own list of cloned events
 * but shares the market sort list and rendering options with the source. getSportDisplayName never
 * returns null.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.LiveEventDto;

import java.util.ArrayList;

public class SportDto extends BaseModelDto {

	// Field names match the keys of the JSON payload
	String i;
	String d;
	String u;
	boolean v;
	ArrayList<MarketSortDto> ms;
	ArrayList<LiveEventDto> e;
	private RenderingOptions ro;
	/**
	 * Set only through its own setter or the copy constructor, and never derived from the size of
	 * the event list e.
	 */
	private int numOfEvents;
	@Nullable String dn;

	public SportDto() { }

    /**
     * The source must have a non-null event list, because the loop iterates it without a null
     * check.
     */
    public SportDto(SportDto sportToClone) {
        this.i = sportToClone.getSportId();
        this.d = sportToClone.getSportName();
		this.u = sportToClone.getDescription();
		this.v = sportToClone.v;
        // Shared, not copied, so edits to this list through either object show in both.
        this.ms = sportToClone.getMarketSortList();
        // A fresh list means adding or removing events on the clone leaves the source's list
        // untouched, and each element is replaced by event.clone().
        this.e = new ArrayList<>();
        for (LiveEventDto event : sportToClone.getEvents()) {
            this.e.add(event.clone());
        }
        this.ro = sportToClone.getRenderingOptions();
		this.numOfEvents = sportToClone.getNumOfEvents();
		this.dn = sportToClone.getSportDisplayName();
    }

	public String getDescription() {
		return u;
	}

	public void setDescription(String description) {
		this.u = description;
	}

	public ArrayList<LiveEventDto> getEvents() {
		return e;
	}

	public void setEvents(ArrayList<LiveEventDto> events) {
		this.e = events;
	}

	public String getSportId() {
		return i;
	}

	public void setSportId(String sportId) {
		this.i = sportId;
	}

	public String getSportName() {
		return d;
	}

	public void setSportName(String sportName) {
		this.d = sportName;
	}

	public boolean isVirtual() {
		return v;
	}

	public void setIsVirtual(boolean isVirtual) {
		this.v = isVirtual;
	}

	public ArrayList<MarketSortDto> getMarketSortList() {
		return ms;
	}

	public void setMarketSortList(ArrayList<MarketSortDto> marketSortList) {
		this.ms = marketSortList;
	}

	public RenderingOptions getRenderingOptions() {
		return ro;
	}

	public void setRenderingOptions(RenderingOptions renderingOptions) {
		this.ro = renderingOptions;
	}

	@NonNull
	public String getSportDisplayName() {
		// Maps null to an empty string so the result keeps its @NonNull contract.
		return dn == null ? "" : dn;
	}

	public void setSportDisplayName(@NonNull String sportDisplayName) {
		this.dn = sportDisplayName;
	}

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

	public int getNumOfEvents() {
		return numOfEvents;
	}

	public void setNumOfEvents(int numOfEvents) {
		this.numOfEvents = numOfEvents;
	}
}
