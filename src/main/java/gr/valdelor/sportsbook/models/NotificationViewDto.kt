/*
 * Describes a notification message for display, with equality and hashing based on its texts,
 * warning flag and type.
 */
package gr.valdelor.sportsbook.models

data class NotificationViewDto(
    val mainMessage: String,
    val myAccountText: String,
    var duration: Int,
    val isWarning: Boolean,
    val type: Int
) {
    /**
     * duration is left out, so notifications that differ only in duration are equal.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance counts as equal before the type or field checks run.
        if (this === other) return true
        if (other !is NotificationViewDto) return false
        return this.mainMessage == other.mainMessage &&
                this.myAccountText == other.myAccountText &&
                this.isWarning == other.isWarning &&
                this.type == other.type
    }

    /**
     * Sums the hashes of the fields that equals compares, so equal objects get the same hash.
     */
    override fun hashCode() =
        mainMessage.hashCode() + myAccountText.hashCode() + isWarning.hashCode() + type
}
