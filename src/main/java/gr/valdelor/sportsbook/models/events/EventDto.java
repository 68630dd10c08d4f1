/*
 * Models one sportsbook event as delivered by the feed and exposes it to shared code through
 * LiveEventDataInterface. Terse package-private fields follow the feed keys, while the last four
 * fields bind their keys explicitly with Gson's @SerializedName. Getters rename the fields for
 * callers, and setters store values as given. The interface methods add small rules on top of the
 * raw data: the live and stream flags turn a missing value into false, and the home and away names
 * come from the first two participant entries. Markets, layout groups, statistics and result
 * objects are held by reference and returned without copies.
 */
package gr.valdelor.sportsbook.models.events;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import common.helpers.H;
import common.models.BaseModelDto;
import common.models.ConfigStatsDto;

import gr.valdelor.sportsbook.interfaces.LiveEventDataInterface;
import gr.valdelor.sportsbook.models.MarketDto;
import gr.valdelor.sportsbook.models.NotesLinkDto;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.PromoDto;
import gr.valdelor.sportsbook.models.PromotionMarketDto;
import gr.valdelor.sportsbook.models.SixpackLayoutDto;
import gr.valdelor.sportsbook.models.jalriDex.EventResultDto;

import java.util.ArrayList;
import java.util.List;

public class EventDto extends BaseModelDto implements LiveEventDataInterface{
    // Field names match the keys of the feed's JSON
    String i;
    String si;

    String d;
    boolean s;
    boolean mc;
    String sh;
    ArrayList<MarketDto> o;
    ArrayList<PromotionMarketDto> promoMarkets;
    ArrayList<ParticipantDto> pt;
    PromoDto ep;
    String ri;
    String rd;
    String li;
    String ld;
    /**
     * l and stm are boxed, so an absent value stays null; isLiveNow and isStreamAvailable map that
     * null to false.
     */
    Boolean l;
    Boolean stm;
    String tvch;
    boolean su;
    boolean or;
    boolean v;
    boolean wgl;
    boolean zr;
    boolean reversed;
    String opid;
    String ven;
    String nt;
    /**
     * br and tt are primitive longs, so they read 0 when no value was stored, and callers cannot
     * tell 0 from missing.
     */
    long br;
    long tt;
    int a;
    NotesLinkDto ntl;
    ArrayList<LayoutMarketGroup> layoutMarketGroups;
    ArrayList<ConfigStatsDto> stats;
    @Nullable
    List<LiveEventStatisticDto> statistics;
    /**
     * These four names already equal their keys; the annotations pin the mapping, so renaming a
     * field will not change which key Gson reads.
     */
    @SerializedName("result")
    EventResultDto result;
    @SerializedName("sixPackLayout")
    SixpackLayoutDto sixPackLayout;
    @SerializedName("competitionType")
    Integer competitionType;
    @SerializedName("sixPackBlocks")
    List<SixpackLayoutDto> sixPackBlocks;


    /**
     * Same pass-through as the other DTOs: the inherited overload receives this instance.
     */
    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<LayoutMarketGroup> getLayoutMarketGroups() {
        return layoutMarketGroups;
    }

    public void setLayoutMarketGroups(ArrayList<LayoutMarketGroup> layoutMarketGroups) {
        this.layoutMarketGroups = layoutMarketGroups;
    }

    public long getStartTime() {
        return tt;
    }

    public void setStartTime(long startTime) {
        this.tt = startTime;
    }

    @Override
    public String getEventId() {
        return i;
    }

    public void setEventId(String eventId) {
        this.i = eventId;
    }

    @Override
    public String getSportId() {
        return si;
    }

    public void setSportId(String sportId) {
        this.si = sportId;
    }

    @Override
    public String getEventName() {
        return d;
    }

    public void setEventName(String eventName) {
        this.d = eventName;
    }

    public String getShortName() {
        return sh;
    }

    public void setShortName(String shortName) {
        this.sh = shortName;
    }

    public int getTotalMarketsAvailable() {
        return a;
    }

    public void setTotalMarketsAvailable(int totalMarketsAvailable) {
        this.a = totalMarketsAvailable;
    }

    @Override
    public boolean isSuspended() {
        return su;
    }

    public void setIsSuspended(boolean suspended) {
        this.su = suspended;
    }

    public ArrayList<ParticipantDto> getParticipants() {
        return pt;
    }

    public void setParticipants(ArrayList<ParticipantDto> participants) {
        this.pt = participants;
    }

    public long getBetRadarId() {
        return br;
    }

    /**
     * stats has a getter but no setter, so it is written only by same-package code or
     * reflectively, as Gson does.
     */
    public ArrayList<ConfigStatsDto> getStats() {
        return stats;
    }

    public void setBetRadarId(long betRadarId) {
        this.br = betRadarId;
    }

    public String getEventNotes() {
        return nt;
    }

    public void setEventNotes(String eventNotes) {
        this.nt = eventNotes;
    }

    public NotesLinkDto getNotesLink() {
        return ntl;
    }

    public void setNotesLink(NotesLinkDto notesLink) {
        this.ntl = notesLink;
    }

    public String getTVChannel() {
        return tvch;
    }

    public void setTVChannel(String tvChannel) {
        this.tvch = tvChannel;
    }

    /**
     * Never returns null despite the boxed return type: a null stm short-circuits to false before
     * any unboxing happens.
     */
    public Boolean isStreamAvailable() {
        return stm != null && stm;
    }

    public void setIsStreamAvailable(Boolean streamAvailable) {
        this.stm = streamAvailable;
    }

    @Override
    public boolean isOutrightEvent() {
        return or;
    }

    public void setOutrightEvent(boolean outrightEvent) {
        this.or = outrightEvent;
    }

    public String getRegionName() {
        return rd;
    }

    public void setRegionName(String regionName) {
        this.rd = regionName;
    }

    public String getRegionId() {
        return ri;
    }

    public void setRegionId(String regionId) {
        this.ri = regionId;
    }

    public String getLeagueDescription() {
        return ld;
    }

    public void setLeagueDescription(String leagueDescription) {
        this.ld = leagueDescription;
    }

    public String getLeagueId() {
        return li;
    }

    public void setLeagueId(String leagueId) {
        this.li = leagueId;
    }

    @Override
    public Boolean isLiveNow() {
        // Applies the same null-to-false rule as isStreamAvailable, written as a conditional.
        return l != null ? l : false;
    }

    public void setIsLiveNow(Boolean liveNow) {
        this.l = liveNow;
    }

    public String getOpapId() {
        return opid;
    }

    public void setOpapId(String opapId) {
        this.opid = opapId;
    }

    /**
     * Returns the stored list itself, so adding or removing markets through it changes this event.
     */
    public ArrayList<MarketDto> getMarkets() {
        return o;
    }

    public void setMarkets(ArrayList<MarketDto> markets) {
        this.o = markets;
    }

    public PromoDto getEventPromo() {
        return ep;
    }

    public void setEventPromo(PromoDto eventPromo) {
        this.ep = eventPromo;
    }

    public boolean willGoLive() {
        return wgl;
    }

    public void setWillGoLive(boolean willGoLive) {
        this.wgl = willGoLive;
    }

    @Override
    public boolean isVirtual(){ return v; }
    public void setVirtuals(boolean virtual){ this.v = virtual;}

    public boolean isSubscribed(){
        return s;
    }
    public void setSubscribed(boolean subscribed) {
        this.s = subscribed;
    }

    @Override
    public String getHomeTeamName() {
        // A name is returned only when pt exists, has at least one entry and H.hasString accepts
        // the name at index 0; otherwise the result is null. Any exception, such as from a null
        // entry in the list, is caught, H.Log is called, and null is returned instead of the
        // exception reaching the caller.
        try {
            if(pt != null && pt.size()>=1 && H.hasString(pt.get(0).getName())) {
                return pt.get(0).getName();
            }
        }
        catch(Exception e) {
            H.Log("Debug");
        }
        return null;
    }

    @Override
    public String getAwayTeamName() {
        // Mirrors getHomeTeamName at index 1, so it needs two entries. For example, a one-entry
        // list yields a home name but a null away name.
        try {
            if(pt != null && pt.size()>=2 && H.hasString(pt.get(1).getName())) {
                return pt.get(1).getName();
            }
        }
        catch(Exception e) {
            H.Log("Debug");
        }
        return null;
    }

    public boolean getHasMatchCombo() {
        return mc;
    }

    public void setHasMatchCombo(boolean hasMatchCombo) {
        this.mc = hasMatchCombo;
    }

    public String getVenue() {
        return ven;
    }

    public void setVenue(String venue) {
        this.ven = venue;
    }

    public ArrayList<PromotionMarketDto> getPromoMarkets() {
        return promoMarkets;
    }

    public void setPromoMarkets(ArrayList<PromotionMarketDto> promoMarkets) {
        this.promoMarkets = promoMarkets;
    }

    public boolean isZeroRake() {
        return zr;
    }
    public void setZeroRake(boolean zeroRake) {
        this.zr = zeroRake;
    }
    public boolean isReversed() {
        return reversed;
    }
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * competitionType is boxed, so it is null when the feed omits it, and unboxing it into an int
     * without a check throws.
     */
    public Integer getCompetitionType() {
        return competitionType;
    }
    public void setCompetitionType(Integer competitionType) {
        this.competitionType = competitionType;
    }

    public EventResultDto getResult() {
        return result;
    }

    public void setResult(EventResultDto result) {
        this.result = result;
    }

    public SixpackLayoutDto getSixPackLayout() {
        return sixPackLayout;
    }

    public void setSixPackLayout(SixpackLayoutDto sixPackLayout) {
        this.sixPackLayout = sixPackLayout;
    }

    public List<SixpackLayoutDto> getSixPackBlocks() {
        return sixPackBlocks;
    }

    public void setSixPackBlocks(List<SixpackLayoutDto> sixPackBlocks) {
        this.sixPackBlocks = sixPackBlocks;
    }

    @Nullable
    public List<LiveEventStatisticDto> getStatistics() {
        return statistics;
    }

    public void setStatistics(@Nullable List<LiveEventStatisticDto> statistics) {
        this.statistics = statistics;
    }
}
