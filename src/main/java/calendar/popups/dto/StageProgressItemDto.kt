/*
 * Holds the same stage fields as CurrentStageDto, but without rewards.
 */
package calendar.popups.dto

import com.google.gson.annotations.SerializedName

data class StageProgressItemDto (
  @SerializedName("id")       private val _id: Int? = -1,
  @SerializedName("stageKeyImage")  private val _stageKeyImage:String? = "",
  @SerializedName("status") private  val _status: Int? = -1,
  @SerializedName("index")  private val _index: Int? = -1,
) {
  /**
   * Each getter turns a null field into -1 or an empty string, so callers never need a null check.
   */
  val id : Int get() = _id ?: -1
  val stageKeyImage : String get() = _stageKeyImage ?: ""
  val status : Int get() = _status ?: -1
  val index : Int get() = _index ?: -1
}
