/*
 * Converts basketball event records between server JSON, where period scores sit under the keys
 * "1" to "4", and BasketballEvrDto. deserialize first reads the whole object into
 * AbstractBasketballEvrDto through SerializerHelper. It then reads each regular period's
 * HomeAwayDto by its number key and stores it with setPeriodScore. Finally it copies the collected
 * fields into a new BasketballEvrDto by reflection, through copyAllFields and getAllModelFields.
 * serialize goes the other way: it turns the DTO into a tree with a plain Gson and renames the
 * "_1" to "_4" members to the bare numbers that deserialize reads.
 */
package gr.valdelor.sportsbook.helpers.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.reflect.TypeToken;

import common.helpers.H;
import common.helpers.serializers.SerializerHelper;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.events.AbstractBasketballEvrDto;
import gr.valdelor.sportsbook.models.events.BaseEvrDto;
import gr.valdelor.sportsbook.models.events.BasketballEvrDto;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BasketballEvrSerializer
    implements SerializerHelper.TypeAdapterSerializerIf<BasketballEvrDto>, SerializerHelper.TypeAdapterDeserializerIf<BasketballEvrDto> {

  @Override
  public BasketballEvrDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    JsonObject rootObject = json.getAsJsonObject();
    AbstractBasketballEvrDto abstractEvr = (AbstractBasketballEvrDto) SerializerHelper.getInstance().deserialize(rootObject, AbstractBasketballEvrDto.class);

    // The loop runs from 1 to getRegularPeriodsCount inclusive. With a count of 4 it reads keys
    // "1", "2", "3" and "4"; with 0 or less it reads none, and every period stays as the abstract
    // DTO left it.
    for(int i = 1; i < abstractEvr.getRegularPeriodsCount() + 1; i++){
      JsonElement periodJsonElement = rootObject.get(String.valueOf(i));
      // A missing key and a null result both end in an empty HomeAwayDto, so every period the loop
      // visits gets a non-null score.
      HomeAwayDto homeAwayDto = periodJsonElement == null ? new HomeAwayDto() : (HomeAwayDto) SerializerHelper.getInstance().deserialize(periodJsonElement, HomeAwayDto.class);
      if(homeAwayDto == null) {
        homeAwayDto = new HomeAwayDto();
      }
      //keep scores by hand in an abstract class
      setPeriodScore(abstractEvr, homeAwayDto, i);
    }
    //abstract class had already set the base Evr fields. We copy them to the concrete model
    return copyAllFields(new BasketballEvrDto(), abstractEvr);
  }

  @Override
  public Type getType() {
    return new TypeToken<BasketballEvrDto>(){}.getType();
  }

  //sets the score of periods 1 to 4 by hand
  private void setPeriodScore(AbstractBasketballEvrDto legacyDto, HomeAwayDto scoreDto, int period){
    // Periods above 4 match no case and are dropped without notice, so a count of 5 reads key "5"
    // but stores nothing for it.
    switch (period){
      case 1: legacyDto.set_1Period(scoreDto); break;
      case 2: legacyDto.set_2Period(scoreDto); break;
      case 3: legacyDto.set_3Period(scoreDto); break;
      case 4: legacyDto.set_4Period(scoreDto); break;
    }
  }

  public static BasketballEvrDto copyAllFields(BasketballEvrDto newDto, AbstractBasketballEvrDto legacyDto){
    //collects the declared fields of the class and its superclasses up to BaseEvrDto
    List<Field> fields = getAllModelFields(BasketballEvrDto.class);
    if(fields != null){
      // An IllegalAccessException on one field is caught, its message is passed to H.Log, and the
      // loop moves on, so the remaining fields are still copied.
      for (Field designatedPeriodScoreField : fields) {
        try {
          designatedPeriodScoreField.setAccessible(true);
          designatedPeriodScoreField.set(newDto, designatedPeriodScoreField.get(legacyDto));
        } catch (IllegalAccessException e) {
          H.Log(e.getMessage());
        }
      }
    }
    return newDto;
  }

  public static List<Field> getAllModelFields(Class aClass) {
    List<Field> fields = new ArrayList<Field>();
    // The do-while adds the starting class's own fields before any check, then climbs one
    // superclass per pass. It stops once the next class is BaseEvrDto, so fields declared on
    // BaseEvrDto itself are never added. The walk needs BaseEvrDto to be an ancestor of the class
    // passed in.
    do {
      Collections.addAll(fields, aClass.getDeclaredFields());
      aClass = aClass.getSuperclass();
    } while (!aClass.equals(BaseEvrDto.class));
    return fields;
  }

  @Override
  public JsonElement serialize(BasketballEvrDto src, Type typeOfSrc, JsonSerializationContext context) {
    // A new Gson is used instead of the context, so the tree follows Gson's default field handling
    // and not any adapter the context holds.
    JsonObject rootObject = new Gson().toJsonTree(src).getAsJsonObject();

    addPeriodObjectToServerKey(rootObject, "1");
    addPeriodObjectToServerKey(rootObject, "2");
    addPeriodObjectToServerKey(rootObject, "3");
    addPeriodObjectToServerKey(rootObject, "4");

    return rootObject;
  }

  private void addPeriodObjectToServerKey(JsonObject rootObject, String period) {
    String key = "_" + period;
    // Only keys that are present get renamed. The value is added under the new name before the old
    // one is removed, so the moved member ends up last: {"_1":{},"x":0} becomes {"x":0,"1":{}}.
    if(rootObject.has(key)){
      rootObject.add(period, rootObject.get(key));
      rootObject.remove(key);
    }
  }

}
