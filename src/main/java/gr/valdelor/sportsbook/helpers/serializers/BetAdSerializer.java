/*
 * Picks the concrete BetAdDto subtype for an ad from its integer "bat" member, then has the Gson
 * context deserialize the same JSON object as that type. getClassOfEvents holds the code-to-type
 * mapping.
 */
package gr.valdelor.sportsbook.helpers.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import common.helpers.serializers.SerializerHelper;

import gr.valdelor.sportsbook.models.BetAdDonationDto;
import gr.valdelor.sportsbook.models.BetAdDto;
import gr.valdelor.sportsbook.models.BetAdOfferDto;
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto;
import gr.valdelor.sportsbook.models.BetAdVirtualsDto;
import gr.valdelor.sportsbook.models.BetOfDayDto;

import java.lang.reflect.Type;

public class BetAdSerializer implements SerializerHelper.TypeAdapterDeserializerIf<BetAdDto> {
    @Override
    public BetAdDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject rootObject = json.getAsJsonObject();
        int batType = rootObject.get("bat").getAsInt();
        Type aClass = getClassOfEvents(batType);
        // For a code with no mapping the JSON is not read at all and an empty BetAdDto is
        // returned, so unknown ad types lose every field instead of failing.
        if(aClass != null) return context.deserialize(rootObject, aClass);
        else return new BetAdDto();
    }

    @Override
    public Type getType() {
        return new TypeToken<BetAdDto>() {}.getType();
    }

    private Type getClassOfEvents(int betAdType){
        // Several codes share a type. Codes 1 and 5 both yield BetOfDayDto, the type
        // BetOfDaySerializer reports from getType, and codes 3 and 4 both yield BetAdVirtualsDto;
        // for example, a "bat" of 4 produces a BetAdVirtualsDto.
        switch (betAdType){
            case 2: return new TypeToken<BetAdOfferDto>(){}.getType();
            case 9: return new TypeToken<BetAdUnifiedOfferDto>(){}.getType();
            case 6: return new TypeToken<BetAdDonationDto>(){}.getType();
            case 1: case 5: return new TypeToken<BetOfDayDto>(){}.getType();
            case 3: case 4: return new TypeToken<BetAdVirtualsDto>(){}.getType();
            default: return null;
        }
    }
}
