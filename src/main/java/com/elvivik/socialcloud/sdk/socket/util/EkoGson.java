/*
 * Provides one shared Gson with DateTime and Uri adapters, plus a shallow merge that lays a patch
 * object's top-level JSON fields over a source and rebuilds the target type.
 */
package com.elvivik.socialcloud.sdk.socket.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public final class EkoGson {

  private static final Gson GSON;

  static {
    GSON = new GsonBuilder()
        .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
        .registerTypeAdapter(Uri.class, new UriTypeConverter())
        .create();
  }

  public static Gson get() {
    return GSON;
  }

  @SuppressWarnings("unchecked")
  public static <T> T merge(T source, T patch, Class<T> targetType) {
    try {
      JsonObject sourceJson = toJsonObject(source);
      JsonObject patchJson = toJsonObject(patch);
      Timber.d("merge: %s sourceJson: %s", sourceJson.getClass().getName(), sourceJson);
      Timber.d("merge: %s patchJson: %s", patchJson.getClass().getName(), patchJson);
      for (Map.Entry<String, JsonElement> item : patchJson.entrySet()) {
        sourceJson.add(item.getKey(), item.getValue());
      }
      Timber.d("merge: %s resultJson: %s", JsonObject.class.getName(), sourceJson);
      return GSON.fromJson(sourceJson, targetType);
    } catch (Exception e) {
      Timber.e(e);
      return source;
    }
  }

  /**
   * A non-object tree, such as JsonNull from null input, becomes an empty object, so a null patch
   * yields a copy of the source.
   */
  private static JsonObject toJsonObject(Object source) {
    JsonElement sourceElement = GSON.toJsonTree(source);
    return sourceElement instanceof JsonObject ? (JsonObject) sourceElement : new JsonObject();
  }

  private EkoGson() {
  }
}
