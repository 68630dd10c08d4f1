/*
 * Writes a BetslipLegDto as a hand-built JsonObject with short member names, field by field,
 * instead of through Gson's reflection. The fixed leg fields are always written and the virtual
 * start time only for virtual legs. An "ld" object holding team names, clock, period, current
 * score and per-set scores is written only when live data exists.
 */
package gr.valdelor.sportsbook.helpers.serializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto;

import java.lang.reflect.Type;

public class BetslipLegSerializer implements JsonSerializer<BetslipLegDto> {

    @Override
    public JsonElement serialize(BetslipLegDto src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject rootObject = new JsonObject();

        // Member names are set here and nowhere else, so renaming a key changes the output for
        // every leg; members appear in the order they are added.
        rootObject.addProperty("si", src.getSportId());
        rootObject.addProperty("i", src.getLegId());
        rootObject.addProperty("d", src.getSelectionName());
        rootObject.addProperty("e", src.getEventName());
        rootObject.addProperty("ei", src.getEventId());
        rootObject.addProperty("mi", src.getMarketId());
        rootObject.addProperty("m", src.getMarketName());
        rootObject.addProperty("ms", src.getMarketType());
        rootObject.addProperty("o", src.getSelectionPrice());
        rootObject.addProperty("t", src.getPartTag());
        rootObject.addProperty("bn", src.isBanker());
        rootObject.addProperty("lv", src.isLive());
        rootObject.addProperty("pc", src.getPartCondition());
        rootObject.addProperty("v", src.isVirtual());
        rootObject.addProperty("sn", src.getSelectionNumber());

        // For non-virtual legs "btt" is left out entirely, not written as null.
        if(src.isVirtual()) {
            rootObject.addProperty("btt", src.getVirtualPartStartTime());
        }

        JsonObject liveDataObject = new JsonObject();
        // Without live data no "ld" member is written at all, and the liveDataObject created above
        // is discarded.
        if(src.getLiveData() != null){
            liveDataObject.addProperty("ht", src.getLiveData().getHomeTeamName());
            liveDataObject.addProperty("at", src.getLiveData().getAwayTeamName());
            liveDataObject.addProperty("cl", src.getLiveData().getClockTime());
            liveDataObject.addProperty("p", src.getLiveData().getPeriodDescription());

            // Score and sets are each optional inside "ld": a null current score leaves out "sc",
            // and a null sets list leaves out "st".
            if(src.getLiveData() != null && src.getLiveData().getCurrentScore() != null) {
                JsonObject scoreObject = new JsonObject();
                scoreObject.addProperty("h", src.getLiveData().getCurrentScore().getHome());
                scoreObject.addProperty("a", src.getLiveData().getCurrentScore().getAway());

                liveDataObject.add("sc", scoreObject);
            }

            if(src.getLiveData() != null && src.getLiveData().getSetsScore() != null){
                JsonArray setsArray = new JsonArray();
                // Each set becomes an object with "h" and "a" members, in list order; an empty
                // sets list still writes "st" as an empty array.
                for (HomeAwayDto set: src.getLiveData().getSetsScore()){
                    JsonObject setObject = new JsonObject();
                    setObject.addProperty("h", set.getHome());
                    setObject.addProperty("a", set.getAway());

                    setsArray.add(setObject);
                }
                liveDataObject.add("st", setsArray);
            }

            rootObject.add("ld", liveDataObject);
        }

        return rootObject;
    }
}
