package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.FreeSpinsReminderDto

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle the response of the [NetworkServiceController.getFreeSpinReminder] service. Response
 * format is [BaseResponse] with data of type [FreeSpinsReminderDto]
 */
@Suppress("TYPE_MISMATCH_WARNING", "MemberVisibilityCanBePrivate")
internal class FreeSpinReminderSuccessRunnable(
    private val onSuccess: (liveHeaders: FreeSpinsReminderDto) -> Unit
) : RunnableWithObject<BaseResponse<FreeSpinsReminderDto>>() {
    /**
     * Declared nullable: when the whole response is null, onSuccess is skipped.
     */
    override fun run(freeSpinsReminderResponse: BaseResponse<FreeSpinsReminderDto>?) {
        // Otherwise data is forwarded as received, and nothing is reported for the missing case.
        freeSpinsReminderResponse?.run { onSuccess(this.data) }
    }
}
