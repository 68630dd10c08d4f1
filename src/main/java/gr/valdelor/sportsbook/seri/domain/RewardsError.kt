/*
 * Error model for ServerErrorSchema, built either directly or from ActionMetadata, with a nested
 * enum of numeric error codes.
 */
package gr.valdelor.sportsbook.seri.domain

import gr.valdelor.sportsbook.seri.base.ServerErrorSchema
import gr.valdelor.sportsbook.seri.data.ActionMetadata

data class RewardsError (
    val type: ErrorType,
    val message: String
) : ServerErrorSchema {

    /**
     * A null metadata type becomes OTHER, and a null message becomes an empty string.
     */
    constructor(actionMetadata: ActionMetadata) :
            this(
                actionMetadata.type?.let { ErrorType.valueOf(it) } ?: ErrorType.OTHER,
                actionMetadata.message.orEmpty()
            )

    enum class ErrorType(val value: Int) {
        COMMON(0),
        DISMISS(1),
        OTHER(2)
        ;

        companion object {
            /**
             * Scans the values in order and returns null when no code matches, e.g. 3.
             */
            fun valueOf(value: Int): ErrorType? = values().firstOrNull { it.value == value }
        }
    }
}
