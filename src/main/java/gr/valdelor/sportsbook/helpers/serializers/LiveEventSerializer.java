/*
 * Chooses the LiveEventDto subclass for a live event from its "si" sport code, then has the Gson
 * context deserialize the same JSON object as that class. getClassOfEvent holds the code-to-type
 * mapping. LiveDefaultDto is the fallback both when "si" is missing and when its code is unknown.
 */
package gr.valdelor.sportsbook.helpers.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import common.helpers.serializers.SerializerHelper;

import gr.valdelor.sportsbook.models.events.LiveBaseballDto;
import gr.valdelor.sportsbook.models.events.LiveBasketBallDto;
import gr.valdelor.sportsbook.models.events.LiveDartsDto;
import gr.valdelor.sportsbook.models.events.LiveDefaultDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.models.events.LiveF1Dto;
import gr.valdelor.sportsbook.models.events.LiveFutsalDto;
import gr.valdelor.sportsbook.models.events.LiveHockeyFootballDto;
import gr.valdelor.sportsbook.models.events.LiveMotoGpDto;
import gr.valdelor.sportsbook.models.events.LiveSnookerDto;
import gr.valdelor.sportsbook.models.events.LiveSoccerDto;
import gr.valdelor.sportsbook.models.events.LiveTennisDto;
import gr.valdelor.sportsbook.models.events.LiveVolleyTableTennisDto;
import gr.valdelor.sportsbook.models.events.LiveWaterPoloDto;

import java.lang.reflect.Type;

public class LiveEventSerializer implements SerializerHelper.TypeAdapterDeserializerIf<LiveEventDto> {
    @Override
    public LiveEventDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject rootObject = json.getAsJsonObject();

        // BetOfDaySerializer reads "s" and falls back to its base type, but here both fallbacks
        // lead to LiveDefaultDto, so a missing code and an unmapped code give the same result.
        if(rootObject.has("si")){
            String sportCode = rootObject.get("si").getAsString();

            Type aClass = getClassOfEvent(sportCode);

            // The full rootObject goes to the context, so the chosen class also receives "si" and
            // every other member.
            return context.deserialize(rootObject, aClass);
        }
        else
        {
            return context.deserialize(rootObject, new TypeToken<LiveDefaultDto>() {}.getType());
        }
    }

    @Override
    public Type getType() {
        // getType reports the base LiveEventDto, while deserialize returns one of the concrete
        // types chosen below or LiveDefaultDto.
        return new TypeToken<LiveEventDto>() {}.getType();
    }

    private Type getClassOfEvent(String sportCode){
        // Codes match exactly and case-sensitively, with the same code groups as
        // BetOfDaySerializer's table. For example, "ICEH" and "AMFO" both yield
        // LiveHockeyFootballDto, and "VOLL", "TABL", "BADM" and "BCHV" share
        // LiveVolleyTableTennisDto.
        switch (sportCode){
            case "BASE":
                return new TypeToken<LiveBaseballDto>(){}.getType();
            case "BASK":
                return new TypeToken<LiveBasketBallDto>(){}.getType();
            case "BADM": case "BCHV": case "TABL": case "VOLL":
                return new TypeToken<LiveVolleyTableTennisDto>(){}.getType();
            case "DART":
                return new TypeToken<LiveDartsDto>(){}.getType();
            case "FOOT":
                return new TypeToken<LiveSoccerDto>(){}.getType();
            case "FRM1":
                return new TypeToken<LiveF1Dto>(){}.getType();
            case "FUTS":
                return new TypeToken<LiveFutsalDto>(){}.getType();
            case "MOGP":
                return new TypeToken<LiveMotoGpDto>(){}.getType();
            case "SNOO":
                return new TypeToken<LiveSnookerDto>(){}.getType();
            case "AMFO": case "ICEH":
                return new TypeToken<LiveHockeyFootballDto>(){}.getType();
            case "TENN":
                return new TypeToken<LiveTennisDto>(){}.getType();
            case "WTPL":
                return new TypeToken<LiveWaterPoloDto>(){}.getType();
            // Any code not listed above ends here, so a known "si" member never produces a null
            // Type.
            default:
                return new TypeToken<LiveDefaultDto>(){}.getType();
        }
    }
}
