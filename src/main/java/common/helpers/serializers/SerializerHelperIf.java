/*
 * Declares the JSON operations that SerializerHelper implements: serialization, deserialization
 * from strings, trees and arrays, primitive conversion, and access to the configured Gson.
 */
package common.helpers.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public interface SerializerHelperIf {
    String serialize(Object objectToSerialize);

    Gson getGsonWithCustomTypes();

    <T> T deserialize(String jsonStr, Type type);
    <T> T deserialize(JsonElement jsonElement, Type type);

    Object deserialize(JsonElement jsonObj, Class classOfModel);

    <T> T deserializeArray(JsonArray jsonObj, Type type);

    JsonElement parseJsonElement(String jsonStr);

    /**
     * Returns the first type argument of the named generic field, searching superclasses when the
     * field is not declared on clazz.
     */
    Class<?> getClassOfArray(Class clazz, String nameOfProp);

    /**
     * Unlike the single-argument overload, which always returns numbers as int, this one picks the
     * numeric type from an existing value.
     */
    Object getObjectFromPrimitive(Object fieldValue, JsonPrimitive jsonPrimitive);

    Object getObjectFromType(Type type, JsonPrimitive jsonPrimitive);

    Object getObjectFromPrimitive(JsonPrimitive jsonPrimitive);

    Set<Map.Entry<String, JsonElement>> deserializeToDictionary(JsonObject object);

    Set<Map.Entry<String, JsonElement>> deserializeToDictionary(String jsonStr);
}
