package com.velvetec.precheck.network.object;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps JSON keys to fields of the same name by reflection, including fields declared in
 * superclasses.
 */
public abstract class BaseJson {
    private static final String TAG = "PreCheckSDK.BaseJson";

    BaseJson() {}
    /**
     * Invalid JSON only prints the stack trace and leaves fields at their defaults. Subclass field
     * initializers run after this constructor, so they replace any value parsed here.
     */
    BaseJson(String jsonStr) {
        try {
            JSONObject jObject = new JSONObject(jsonStr);
            fromJson(jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Transform this object to matching JSON object
     * @return A JSON object
     */
    public JSONObject toJson() {
        JSONObject jObject = new JSONObject();

        // Subclass fields come first, then superclass fields. If a parent has a field with the
        // same name, its value is put later and overwrites the child's.
        List<Field> fields = getAllFields(getClass());

        for (Field field : fields) {
            // Skips static fields such as TAG, which getAllFields also returns.
            if (Modifier.isStatic(field.getModifiers())) continue;

            field.setAccessible(true);
            try {
                Object value = field.get(this);
                // Nested objects are serialized recursively, so the object graph must not contain
                // cycles.
                if (value instanceof BaseJson) {
                    jObject.put(field.getName(), ((BaseJson)value).toJson());
                } else if (value != null && value.getClass().isArray()) {
                    JSONArray jaObj = new JSONArray();
                    // Arrays become a JSONArray. BaseJson elements are converted and other
                    // elements are put as they are.
                    for (int i = 0; i < Array.getLength(value); i++) {
                        Object obj = Array.get(value, i);
                        if (obj instanceof BaseJson) {
                            jaObj.put(((BaseJson) obj).toJson());
                        } else {
                            jaObj.put(obj);
                        }
                    }
                    jObject.put(field.getName(), jaObj);
                } else {
                    // A null field value leaves the key out of the result.
                    jObject.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                // Inaccessible fields are skipped
            } catch (JSONException e) {
                // Fields that cannot be put into JSON are skipped
            }
        }

        return jObject;
    }

    /**
     * Parse JSON object and assign the parsed values to this object.
     * @param jObject A JSON object
     */
    public void fromJson(JSONObject jObject) {
        // Only keys present in the JSON are assigned. Fields with no matching key keep their
        // current values.
        Iterator keys = jObject.keys();
        while(keys.hasNext()){
            // loop to get the dynamic key
            String currentKey = (String) keys.next();

            Object value;
            try {
                value = jObject.get(currentKey);

                // Try to find the associated field object for further configuration later
                Field field = getField(getClass(), currentKey);

                if (value instanceof JSONArray) {
                    field.setAccessible(true);

                    Class<?> typeClass = field.getType();

                    if (typeClass.isArray()) {
                        JSONArray valueArray = (JSONArray) value;

                        Class<?> componentClass = typeClass.getComponentType();
                        // The component type needs a public no-arg constructor. Otherwise, for
                        // example with int[], the whole key is skipped.
                        Constructor<?> constructor = componentClass.getConstructor();
                        Object array = Array.newInstance(componentClass, valueArray.length());

                        for (int i = 0; i < valueArray.length(); i++) {
                            Object item = valueArray.get(i);
                            // Items that are not JSON objects leave a null at position i.
                            if (item instanceof JSONObject) {
                                Object entry = constructor.newInstance();
                                if (entry instanceof BaseJson) {
                                    ((BaseJson) entry).fromJson((JSONObject) item);
                                }

                                // Assign the object into the array at position i
                                Array.set(array, i, entry);
                            }
                        }

                        // Assign the array contents to the field at the end
                        field.set(this, array);
                    }
                    // A JSON array for a non-array field is ignored
                } else if (value instanceof JSONObject) {
                    field.setAccessible(true);
                    Class<?> valueClass = field.getType();
                    // Same rule as for array components: the field type needs a public no-arg
                    // constructor and must extend BaseJson, or the field is left unchanged.
                    Constructor<?> constructor = valueClass.getConstructor();
                    Object instance = constructor.newInstance();
                    if (instance instanceof BaseJson) {
                        ((BaseJson) instance).fromJson((JSONObject)value);
                        field.set(this, instance);
                    }
                } else {
                    // It is a single object
                    field.setAccessible(true);
                    // org.json returns decimals as Double, so the value is narrowed, e.g. 1.5
                    // becomes 1.5f. A numeric string is parsed, and a non-numeric one throws and
                    // skips the key.
                    if (field.getType() == float.class || field.getType() == Float.class) {
                        if (value instanceof Double) {
                            field.set(this, ((Double) value).floatValue());
                        } else if (value instanceof String) {
                            field.set(this, Float.parseFloat((String) value));
                        } else {
                            field.set(this, value);
                        }
                    } else if (field.getType() == int.class || field.getType() == Integer.class) {
                        // A number outside the int range arrives as Long and keeps only its low 32
                        // bits, e.g. 4294967297 becomes 1.
                        if (value instanceof Long) {
                            field.set(this, ((Long) value).intValue());
                        } else if (value instanceof String) {
                            field.set(this, Integer.parseInt((String) value));
                        } else {
                            field.set(this, value);
                        }
                    } else {
                        // A value of the wrong type makes set throw IllegalArgumentException, and
                        // the key is skipped.
                        field.set(this, value);
                    }
                }
            } catch (IllegalAccessException e) {
                // Inaccessible fields are skipped
            } catch (Exception e) {
                // Keys that cannot be mapped to a field are skipped
            }
        }
    }

    /**
     * Look up the field with matching name in the class type and its parent classes
     * @param clazz Class type
     * @param fieldName The desired field
     * @return The matching field, null if not found
     */
    private Field getField(Class<?> clazz, String fieldName){
        Field field = null;

        // Walks up the hierarchy, and the most derived declaration wins.
        while (clazz  != null) {
            try {
                field = clazz.getDeclaredField(fieldName);
                break;
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }

        return field;
    }

    /**
     * Recursively get all fields of the class type including the parent class
     * @param clazz Class type
     * @return A list of Field objects
     */
    private List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>(Arrays.asList(clazz.getDeclaredFields()));

        if (clazz.getSuperclass() != null) {
            fields.addAll(getAllFields(clazz.getSuperclass()));
        }

        return fields;
    }
}
