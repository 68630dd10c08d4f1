/*
 * Keeps a flat map of configuration parameters and converts it to and from a JSON object one key
 * at a time, instead of using the parent's reflective field mapping. Every value is held as a
 * string, so a read followed by a write turns non-string values into their text form.
 */
package com.velvetec.precheck.network.object;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationParams extends BaseJson {
    private static final String TAG = "PreCheckSDK.CP";

    public Map<String, String> paramsMap = new HashMap<>();

    public ConfigurationParams() {
        super();
    }

    /**
     * Parses here rather than through the parent's string constructor because the parent
     * constructor runs before paramsMap is initialized, so the overridden fromJson would find a
     * null map.
     */
    public ConfigurationParams(String jsonStr) {
        try {
            JSONObject jObject = new JSONObject(jsonStr);
            fromJson(jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jObject = new JSONObject();
        for (String entry : paramsMap.keySet()) {
            try {
                jObject.put(entry, paramsMap.get(entry));
            } catch (JSONException e) {
                // Entries that cannot be put into JSON are skipped
            }
        }

        return jObject;
    }

    @Override
    public void fromJson(JSONObject jObject) {
        Iterator keys = jObject.keys();
        // Clearing first makes the map hold only the keys of the latest JSON object, with nothing
        // left over from earlier parses.
        paramsMap.clear();
        while(keys.hasNext()) {
            // loop to get the dynamic key
            String currentKey = (String) keys.next();

            Object value = null;
            try {
                value = jObject.get(currentKey);
            } catch (JSONException e) {
                // Unreadable values are skipped
            }

            if (value != null) {
                if (value instanceof String) {
                    paramsMap.put(currentKey, (String) value);
                } else {
                    // A non-string value keeps its text form, so the number 30 becomes "30" and
                    // true becomes "true".
                    paramsMap.put(currentKey, value.toString());
                }
            }
        }
    }
}
