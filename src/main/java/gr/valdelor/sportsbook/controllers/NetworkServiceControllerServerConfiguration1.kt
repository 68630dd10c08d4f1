/*
 * Hands the configuration data of a non-null response to the success callback. A null response
 * ends the call silently, and no error callback is triggered here.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.CommonSbCasinoConfiguration

class NetworkServiceControllerServerConfiguration1(private val onSuccess: (CommonSbCasinoConfiguration) -> Unit) : RunnableWithObject<BaseResponse<CommonSbCasinoConfiguration>>() {
    override fun run(commonSbCasinoConfigurationResponse: BaseResponse<CommonSbCasinoConfiguration>?) {
        commonSbCasinoConfigurationResponse  ?. let {
            onSuccess(it.data)
        }
    }
}
