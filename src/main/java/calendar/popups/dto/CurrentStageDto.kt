/*
 * Holds one stage read from JSON by Gson, with the keys named in the annotations, and exposes the
 * stage's image key, status, index and rewards through getters that are never null.
 */
package calendar.popups.dto

import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class CurrentStageDto(
  @SerializedName("id")       private val _id: Int? = -1,
  @SerializedName("stageKeyImage")  private val _stageKeyImage:String? = "",
  @SerializedName("status") private  val _status: Int? = -1,
  @SerializedName("index")  private val _index: Int? = -1,
  @SerializedName("rewards") private val _rewards: List<RewardDto>? = emptyList(),
) {
  /**
   * Gson can still store an explicit JSON null in a private field, so each getter falls back to
   * -1, an empty string or an empty list.
   */
  val id : Int get() = _id ?: -1
  val stageKeyImage : String get() = _stageKeyImage ?: ""
  val status : Int get() = _status ?: -1
  val index : Int get() = _index ?: -1
  val rewards : List<RewardDto> get() = _rewards ?: emptyList()
}
