package gr.valdelor.sportsbook.models

import common.models.BaseModelDto

/**
 * The answer of the special league availability call.
 */
class AvailabilityDto : BaseModelDto() {
    override fun initModelMap() {
        initModelMap(this)
    }
}
