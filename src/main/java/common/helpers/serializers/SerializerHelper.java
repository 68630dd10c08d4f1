/*
 * Holds one shared Gson, built without HTML escaping and with a serialization exclusion for fields
 * named mModelMap or containing jacocoData, and exposes serialization, parsing and primitive
 * conversion through SerializerHelperIf. registerTypeAdapters rebuilds that Gson from a fresh
 * builder, so later calls use the custom adapters. Each deserialize path calls initModelMap on
 * BaseModelDto results, whether single, in an array or in an ArrayList. On failure it reports a
 * SerializerException through H.handleEx and returns null instead of throwing. parseJsonElement
 * instead warns the user with a dialog and returns JsonNull.
 */
package common.helpers.serializers;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import common.constants.ErrorCodes;
import common.helpers.H;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerializerHelper implements SerializerHelperIf {
    /**
     * Both adapter interfaces pair a Gson adapter with the Type it is registered under in
     * registerTypeAdapters.
     */
    public interface TypeAdapterDeserializerIf<T> extends JsonDeserializer<T> {
        Type getType();
    }

    public interface TypeAdapterSerializerIf<T> extends JsonSerializer<T> {
        Type getType();
    }

    /**
     * Created eagerly when the class loads. The constructor is private, so getInstance is the only
     * way to reach it.
     */
    private static SerializerHelper ourInstance = new SerializerHelper();
    /**
     * Starts with the base configuration and no adapters. getGsonWithCustomTypes returns whatever
     * instance is current at call time, so a caller that kept an earlier reference keeps the
     * earlier adapters.
     */
    private Gson gsonWithCustomTypes;

    private SerializerHelper() {
        gsonWithCustomTypes = createBuilder().create();
    }

    public void registerTypeAdapters(List<TypeAdapterSerializerIf<?>> typeAdapterList, List<TypeAdapterDeserializerIf<?>> typeAdapterDeserializerList) {
        // Starting from createBuilder instead of the current Gson means each call replaces the
        // adapters from any earlier call rather than adding to them. Both lists are iterated
        // directly and must be non-null.
        GsonBuilder builder = createBuilder();


        for (TypeAdapterSerializerIf tasi : typeAdapterList) {
            builder.registerTypeAdapter(tasi.getType(), tasi);
        }

        for (TypeAdapterDeserializerIf tadi : typeAdapterDeserializerList) {
            builder.registerTypeAdapter(tadi.getType(), tadi);
        }

        gsonWithCustomTypes = builder.create();
    }

    private GsonBuilder createBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        // The exclusion applies to serialization only, so deserialization still fills these fields
        // when the JSON contains them.
        builder.addSerializationExclusionStrategy(getExclusionStrategy());
        return builder;
    }

    private ExclusionStrategy getExclusionStrategy() {
        return new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Matching is by field name on every class: exactly "mModelMap", or any name
                // containing "jacocoData".
                return f.getName().equals("mModelMap") || f.getName().contains("jacocoData");
            }

            @Override
            public boolean shouldSkipClass(Class<?> classToSkip) {
                return false;
            }
        };
    }

    public static SerializerHelper getInstance() {
        return ourInstance;
    }

    @Override
    public String serialize(Object objectToSerialize) {
        return gsonWithCustomTypes.toJson(objectToSerialize);
    }

    @Override
    public Gson getGsonWithCustomTypes() {
        return gsonWithCustomTypes;
    }

    @Override
    public <T> T deserialize(String jsonStr, Type type) {
        try {

            // Gson returns null for a null or empty input string, and initModelMapForObject
            // ignores null.
            Object object = gsonWithCustomTypes.fromJson(jsonStr, type);
            initModelMapForObject(object);
            // The cast is unchecked, so a wrong T fails at the caller's assignment, outside this
            // try.
            return (T) object;
        } catch (Exception e) {
            H.handleEx(new SerializerException(type.toString(), e));
            return null;
        }
    }

    @Override
    public <T> T deserialize(JsonElement jsonElement, Type type) {
        try {
            Object object = gsonWithCustomTypes.fromJson(jsonElement, type);
            initModelMapForObject(object);
            return (T) object;
        } catch (Exception e) {
            H.handleEx(new SerializerException(type.toString(), e));
            return null;
        }
    }

    @Override
    public Object deserialize(JsonElement jsonObj, Class classOfModel) {
        try {
            // The raw Class overload returns Object, so the caller must cast.
            Object object = gsonWithCustomTypes.fromJson(jsonObj, classOfModel);
            initModelMapForObject(object);
            return object;
        } catch (Exception e) {
            H.handleEx(new SerializerException(classOfModel.toString(), e));
            return null;
        }
    }

    @Override
    public <T> T deserializeArray(JsonArray jsonObj, Type type) {
        try {
            Object object = gsonWithCustomTypes.fromJson(jsonObj, type);
            // Uses the ArrayList walk because Gson builds an ArrayList for List types by default.
            // Plain Java arrays are walked only by initModelMapForObject.
            initModelMapForObjectArray(object);
            return (T) object;
        } catch (Exception e) {
            H.handleEx(new SerializerException(type.toString(), e));
            return null;
        }
    }

    @Override
    public JsonElement parseJsonElement(String jsonStr) {
        try {
            return JsonParser.parseString(jsonStr);
        } catch (JsonSyntaxException e) {
            String errorMsg = H.getString(R.string.generic___error) + " " + ErrorCodes.MalformedJsonException.getCode();
            H.showDialog(H.getContext(), H.getString(R.string.generic__warning), errorMsg);
            H.Log("Generic", "JSON Received and couldn't be parsed: " + jsonStr + "\n With exception: " + e);
            H.handleEx(e);
            // Returning JsonNull rather than null lets callers keep using the result. By this
            // point the user has already been warned and the full raw input has been logged.
            return JsonNull.INSTANCE;
        }
    }

    @Override
    public Class<?> getClassOfArray(Class clazz, String nameOfProp) {
        try {
            // getDeclaredField sees only fields declared on clazz itself. The field must have a
            // parameterized type whose first argument is a plain class: for List<Item> items this
            // returns Item. Other shapes throw ClassCastException, which is not caught.
            return (Class) ((ParameterizedType) clazz.getDeclaredField(nameOfProp).getGenericType())
                    .getActualTypeArguments()[0];
        } catch (NoSuchFieldException e) {
            // Walks up the superclass chain, stopping before Object. If no class in the chain
            // declares the field, the error is reported and null is returned.
            if (clazz.getSuperclass() != null && !clazz.getSuperclass().equals(Object.class)) {
                return getClassOfArray(clazz.getSuperclass(), nameOfProp);
            } else {
                H.handleEx(new SerializerException(clazz.getName(), e));
                return null;
            }
        }
    }

    @Override
    public Object getObjectFromPrimitive(Object fieldValue, JsonPrimitive jsonPrimitive) {
        if (jsonPrimitive == null)
            return null;

        if (jsonPrimitive.isBoolean())
            return jsonPrimitive.getAsBoolean();
        else if (jsonPrimitive.isString())
            return jsonPrimitive.getAsString();
        else if (jsonPrimitive.isNumber()) {
            // The numeric getter is chosen by the runtime type of fieldValue. For example,
            // fieldValue 5L with primitive 12 gives Long 12. A null fieldValue or another Number
            // type returns null, while strings and booleans ignore fieldValue.
            if (fieldValue instanceof Integer) {
                return jsonPrimitive.getAsInt();
            } else if (fieldValue instanceof Float) {
                return jsonPrimitive.getAsFloat();
            } else if (fieldValue instanceof Double) {
                return jsonPrimitive.getAsDouble();
            } else if (fieldValue instanceof Long) {
                return jsonPrimitive.getAsLong();
            } else if (fieldValue instanceof Short) {
                return jsonPrimitive.getAsShort();
            } else if (fieldValue instanceof Byte) {
                return jsonPrimitive.getAsByte();
            }
        }

        return null;
    }

    @Override
    public Object getObjectFromType(Type type, JsonPrimitive jsonPrimitive) {
        if (jsonPrimitive == null)
            return null;

        // Matches the requested Type against both the boxed and the primitive class. Asking for
        // String from a number returns its text. Unlisted types return null, and a numeric getter
        // on non-numeric text throws NumberFormatException, which is not caught.
        if (type.equals(String.class)) {
            return jsonPrimitive.getAsString();
        } else if (type.equals(Boolean.class) || type.equals(boolean.class)) {
            return jsonPrimitive.getAsBoolean();
        } else if (type.equals(Integer.class) || type.equals(int.class)) {
            return jsonPrimitive.getAsInt();
        } else if (type.equals(Float.class) || type.equals(float.class)) {
            return jsonPrimitive.getAsFloat();
        } else if (type.equals(Double.class) || type.equals(double.class)) {
            return jsonPrimitive.getAsDouble();
        } else if (type.equals(Long.class) || type.equals(long.class)) {
            return jsonPrimitive.getAsLong();
        } else if (type.equals(Short.class) || type.equals(short.class)) {
            return jsonPrimitive.getAsShort();
        } else if (type.equals(Byte.class) || type.equals(byte.class)) {
            return jsonPrimitive.getAsByte();
        }

        return null;
    }

    @Override
    public Object getObjectFromPrimitive(JsonPrimitive jsonPrimitive) {
        if (jsonPrimitive == null)
            return null;

        if (jsonPrimitive.isBoolean())
            return jsonPrimitive.getAsBoolean();
        else if (jsonPrimitive.isString())
            return jsonPrimitive.getAsString();
        else if (jsonPrimitive.isNumber()) {
            // Every number becomes an int, so a fraction is truncated: 3.7 gives 3.
            return jsonPrimitive.getAsInt();
        }

        return null;
    }

    @Override
    public Set<Map.Entry<String, JsonElement>> deserializeToDictionary(JsonObject object) {
        // The returned set is backed by the JsonObject, so removing entries through it changes the
        // object.
        return object.entrySet();
    }

    @Override
    public Set<Map.Entry<String, JsonElement>> deserializeToDictionary(String jsonStr) {
        // Unlike parseJsonElement, nothing is caught here. Malformed text throws
        // JsonSyntaxException, and a top-level array or primitive throws IllegalStateException
        // from getAsJsonObject.
        return JsonParser.parseString(jsonStr).getAsJsonObject().entrySet();
    }

    private void initModelMapForObject(Object obj) {
        if (obj instanceof BaseModelDto) {
            ((BaseModelDto) obj).initModelMap();
        }

        // Arrays are covariant, so Foo[] passes this check whenever Foo extends BaseModelDto.
        if (obj instanceof BaseModelDto[]) {
            BaseModelDto[] list = (BaseModelDto[]) obj;
            for (BaseModelDto modelDto : list) {
                modelDto.initModelMap();
            }
        }
    }

    private void initModelMapForObjectArray(Object obj) {
        if (obj instanceof BaseModelDto) {
            ((BaseModelDto) obj).initModelMap();
        }
        // Only ArrayList is walked, and only to one level. Elements that are not BaseModelDto are
        // skipped.
        if (obj instanceof ArrayList) {
            ArrayList<?> list = (ArrayList<?>) obj;
            for (Object modelObj : list) {
                if (modelObj instanceof BaseModelDto) {
                    ((BaseModelDto) modelObj).initModelMap();
                }
            }
        }
    }
}
