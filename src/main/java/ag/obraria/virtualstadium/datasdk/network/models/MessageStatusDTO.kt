/*
 * Marks a message as either deleted or still valid.
 */
package ag.obraria.virtualstadium.datasdk.network.models

enum class MessageStatusDTO {
    DELETED, VALID
}
