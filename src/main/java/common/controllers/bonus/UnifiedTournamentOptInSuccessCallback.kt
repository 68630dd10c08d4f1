/*
 * Passes the response's data to the onSuccess lambda. A null response passes null.
 */
package common.controllers.bonus

import casino.models.CasinoTournamentOptInResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse

class UnifiedTournamentOptInSuccessCallback(
    private val onSuccess: (CasinoTournamentOptInResponseDto?) -> Unit
) : RunnableWithObject<BaseResponse<CasinoTournamentOptInResponseDto>?>() {
    override fun run(response: BaseResponse<CasinoTournamentOptInResponseDto>?) {
        onSuccess(response?.data)
    }
}
