package io.melsator.common.utils

/**
 * The SDK's share handling, registered as a Koin singleton (Modules.common). An Action is one share
 * made by a screen, told apart from the others by its actionId (ShareActionFilterFlow).
 */
class ShareProvider {

    data class Action(
        val actionId: String,
    )
}
