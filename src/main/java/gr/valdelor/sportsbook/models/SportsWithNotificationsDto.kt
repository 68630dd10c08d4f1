package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto

/**
 * The sports for which push notifications can be subscribed.
 */
data class SportsWithNotificationsDto(
    @SerializedName("availableSport") private val _availableSport: ArrayList<String>? = null
) : BaseModelDto() {

    val availableSport: ArrayList<String>?
        get() = _availableSport

    override fun initModelMap() {
        initModelMap(this)
    }
}
