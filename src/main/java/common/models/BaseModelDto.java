/*
 * Base for the response models: the models in this package implement initModelMap by passing
 * themselves to the protected overload. That overload sets mModelMap to the result of the helper
 * call. It then walks the map's values so that nested models, alone or inside ArrayLists, build
 * their own maps too.
 */
package common.models;

import common.helpers.H;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseModelDto {

    protected HashMap<String, Object> mModelMap;

    public HashMap<String, Object> getModelMap() {
        return mModelMap;
    }

    /**
     * doesn't need to call this if BaseModelDto
     */
    public abstract void initModelMap();

    protected void initModelMap(Object model) {
        if (mModelMap == null)
            mModelMap = new HashMap<>();
        try {
            // If this call throws, the handler below gets the exception and mModelMap keeps its
            // earlier value, or the empty map just created when it was null.
            mModelMap = H.getFieldNamesAndValues(model);
            // Nested models keep their maps in their own mModelMap; this loop stores nothing from
            // them into this map.
            for (Map.Entry en : mModelMap.entrySet()) {
                if (en.getValue() != null && en.getValue() instanceof BaseModelDto)
                    ((BaseModelDto) en.getValue()).initModelMap();
                else if (en.getValue() instanceof ArrayList && en.getValue() != null)
                    for (Object model1 : (ArrayList) en.getValue())
                        if (model1 instanceof BaseModelDto)
                            ((BaseModelDto) model1).initModelMap();
            }
        } catch (Exception e) {
            H.handleEx(e);
        }
    }
}
