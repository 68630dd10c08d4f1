/*
 * Chooses the BetOfDayDto subclass for a bet-of-the-day entry from its "s" sport code, then has
 * the Gson context deserialize the same JSON object as that class. getClassOfEvent maps each code
 * to a BoD type, with several codes sharing one type and BoDGenericDto catching the rest.
 */
package gr.valdelor.sportsbook.helpers.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import common.helpers.serializers.SerializerHelper;

import gr.valdelor.sportsbook.models.BetOfDayDto;
import gr.valdelor.sportsbook.models.events.BoDBaseballDto;
import gr.valdelor.sportsbook.models.events.BoDBasketballDto;
import gr.valdelor.sportsbook.models.events.BoDDartsDto;
import gr.valdelor.sportsbook.models.events.BoDF1Dto;
import gr.valdelor.sportsbook.models.events.BoDFutsalDto;
import gr.valdelor.sportsbook.models.events.BoDGenericDto;
import gr.valdelor.sportsbook.models.events.BoDHockeyFootballDto;
import gr.valdelor.sportsbook.models.events.BoDMotoGpDto;
import gr.valdelor.sportsbook.models.events.BoDSnookerDto;
import gr.valdelor.sportsbook.models.events.BoDSoccerDto;
import gr.valdelor.sportsbook.models.events.BoDTennisDto;
import gr.valdelor.sportsbook.models.events.BoDVolleyTableTennisDto;
import gr.valdelor.sportsbook.models.events.BoDWaterPoloDto;

import java.lang.reflect.Type;

public class BetOfDaySerializer implements SerializerHelper.TypeAdapterDeserializerIf<BetOfDayDto> {

    @Override
    public BetOfDayDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject rootObject = json.getAsJsonObject();

        // The two fallbacks differ: with no "s" member the object is read as the base BetOfDayDto,
        // while an "s" holding an unmapped code is read as BoDGenericDto.
        if(rootObject.has("s")){
            String sportCode = rootObject.get("s").getAsString();

            Type aClass = getClassOfEvent(sportCode);

            // The original rootObject is passed on unchanged, so the chosen subclass sees every
            // member, including the "s" code.
            return context.deserialize(rootObject, aClass);
        }
        else
        {
            return context.deserialize(rootObject, new TypeToken<BetOfDayDto>() {}.getType());
        }
    }

    @Override
    public Type getType() {
        return new TypeToken<BetOfDayDto>() {}.getType();
    }

    private Type getClassOfEvent(String sportCode){
        // Matching is on exact, case-sensitive strings. "BADM", "BCHV", "TABL" and "VOLL" all give
        // BoDVolleyTableTennisDto, and "AMFO" and "ICEH" both give BoDHockeyFootballDto. A
        // lower-case "foot" would fall through to the default instead of reaching BoDSoccerDto.
        switch (sportCode){
            case "BASE":
                return new TypeToken<BoDBaseballDto>(){}.getType();
            case "BASK":
                return new TypeToken<BoDBasketballDto>(){}.getType();
            case "BADM": case "BCHV": case "TABL": case "VOLL":
                return new TypeToken<BoDVolleyTableTennisDto>(){}.getType();
            case "DART":
                return new TypeToken<BoDDartsDto>(){}.getType();
            case "FOOT":
                return new TypeToken<BoDSoccerDto>(){}.getType();
            case "FRM1":
                return new TypeToken<BoDF1Dto>(){}.getType();
            case "FUTS":
                return new TypeToken<BoDFutsalDto>(){}.getType();
            case "MOGP":
                return new TypeToken<BoDMotoGpDto>(){}.getType();
            case "SNOO":
                return new TypeToken<BoDSnookerDto>(){}.getType();
            case "AMFO": case "ICEH":
                return new TypeToken<BoDHockeyFootballDto>(){}.getType();
            case "TENN":
                return new TypeToken<BoDTennisDto>(){}.getType();
            case "WTPL":
                return new TypeToken<BoDWaterPoloDto>(){}.getType();
            // The default returns a type instead of null, so once "s" is present deserialize never
            // hands the context a null Type.
            default:
                return new TypeToken<BoDGenericDto>(){}.getType();
        }
    }
}
