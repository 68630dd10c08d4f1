package io.melsator.sdk.model.deeplink

import java.io.Serializable

/** What the screen a deep link opens should do once it is shown. */
sealed interface Payload : Serializable {

    data class SybeMex(val isManagedGroup: Boolean, val isCreateGroupFlow: Boolean) : Payload

    /** The screen drops the back stack it had before it opens the link. */
    data object ResetHistory : Payload
}
