/*
 * A chat infraction: its reason plus optional ban timing and deleted message id.
 */
package ag.obraria.virtualstadium.datasdk.model

data class InfractionMessage(
    val type: InfractionReason,
    val bannedUntilTimestamp: Long? = null,
    val remainingSeconds: Long? = null,
    internal val deletedMsgId: String? = null
)
