/*
 * Classifies how an incoming message should be handled by comparing its version with a known
 * version, unless its payload skips version checks or supplies its own type.
 */
package gr.valdelor.sportsbook.models.danae

enum class DanaeMessageHandlingTypeEnum {
    EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE,
    EVENT_HAS_CORRECT_VERSION,
    EVENT_IS_NEW,
    EVENT_HAS_SAME_VERSION,
    EVENT_HAS_BIGGER_VERSION_THAN_MESSAGE,
    EVENT_RESET,
    NO_EVENT_VERSION_CHECK_NEEDED,
    UNKNOWN;

    companion object {
        fun valueOf(messageDto: DanaeMessageDto, versionToCheck: Long = 0L): DanaeMessageHandlingTypeEnum {

            fun isBefore(value: Long, other: Long): Boolean {
                return value < other
            }

            fun isAfter(value: Long, other: Long): Boolean {
                return value > other
            }

            // A payload that skips version checks ends classification here, before any other test.
            if(messageDto.payload.checkVersion().not()) {
                return NO_EVENT_VERSION_CHECK_NEEDED
            }

            // A payload-set type other than UNKNOWN takes precedence over the version comparison.
            if(messageDto.payload.typeOfMessage != UNKNOWN) {
                return messageDto.payload.typeOfMessage
            }


            // A versionToCheck of zero or below yields EVENT_IS_NEW.
            if (versionToCheck > 0) {
                return when {
                    // With versionToCheck 5, message version 6 is correct, 5 is same, 3 is bigger
                    // and 8 is smaller.
                    messageDto.version == versionToCheck + 1 -> EVENT_HAS_CORRECT_VERSION
                    messageDto.version == versionToCheck -> EVENT_HAS_SAME_VERSION
                    isBefore(messageDto.version, versionToCheck) -> EVENT_HAS_BIGGER_VERSION_THAN_MESSAGE
                    isAfter(messageDto.version, versionToCheck + 1) -> EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE
                    else -> UNKNOWN
                }
            }
            return EVENT_IS_NEW
        }
    }
}
