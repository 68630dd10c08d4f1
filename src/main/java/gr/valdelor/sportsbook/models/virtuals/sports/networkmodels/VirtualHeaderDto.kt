/*
 * Wraps an event id and its stream entries from the network and exposes both as non-null values.
 * initModelMap fills mModelMap from this object's fields, then asks every nested BaseModelDto
 * value, whether direct or inside an ArrayList, to build its own map.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import common.helpers.CommonUtils
import common.models.BaseModelDto

data class VirtualHeaderDto(
    private val i: String? = "",
    private val surl: List<VirtualStreamDto>? = emptyList()
) : BaseModelDto() {

    val eventId get() = i.orEmpty()

    /**
     * Null entries are dropped, and a null list yields an empty one.
     */
    val virtualStream get() = surl?.filterNotNull().orEmpty()

    override fun toString(): String {
        return "VirtualHeaderDto(i=$i, surl=$surl)"
    }

    override fun initModelMap() {
        if (mModelMap == null)
            mModelMap = HashMap()
        try {
            mModelMap = CommonUtils.getFieldNamesAndValues(this)
            // Nested models, directly or inside lists, build their own maps too
            for ((_, value) in mModelMap) {
                if (value is BaseModelDto) {
                    value.initModelMap()
                } else if (value is ArrayList<*>) {
                    for (`object` in value) {
                        if (`object` is BaseModelDto) {
                            `object`.initModelMap()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            CommonUtils.handleEx(e)
        }
    }
}
