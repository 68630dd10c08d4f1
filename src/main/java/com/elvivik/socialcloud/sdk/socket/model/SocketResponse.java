/*
 * Models a socket reply that Gson fills from status, message, code and data fields, and lets
 * callers check success and convert data into a typed object with the shared EkoGson instance.
 */
package com.elvivik.socialcloud.sdk.socket.model;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class SocketResponse {

  @SerializedName("status")
  String status;

  @SerializedName("message")
  String message;

  @SerializedName("code")
  int code;

  @SerializedName("data")
  JsonObject data;

  public String getStatus() {
    return status;
  }

  /**
   * Only the exact text "success" counts; null, "error" or any unknown status all map to ERROR.
   */
  public boolean isSuccess() {
    return Objects.equal(Status.fromJson(getStatus()), Status.SUCCESS);
  }

  public String getMessage() {
    return message;
  }

  public int getCode() {
    return code;
  }

  public JsonObject getData() {
    return data;
  }

  /**
   * Returns null when no data field was present, since Gson's fromJson yields null for a null
   * tree.
   */
  public <T> T getData(@NonNull Class<T> dataType) {
    return EkoGson.get().fromJson(getData(), dataType);
  }


  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .omitNullValues()
        .add("status", status)
        .add("message", message)
        .add("code", code)
        .add("data", data)
        .toString();
  }


  public enum Status {
    SUCCESS("success"),
    ERROR("error");

    Status(String json) {
      this.json = json;
    }

    final String json;

    /**
     * Never throws on unknown input: a null argument never matches because equals is called on
     * each constant's text, and the loop falls back to ERROR.
     */
    @NonNull
    public static Status fromJson(String json) {
      for (Status status : Status.values()) {
        if (status.json.equals(json)) {
          return status;
        }
      }
      return ERROR;
    }
  }

}
