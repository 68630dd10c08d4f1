/*
 * Lifecycle state of a message: still loading, valid, or deleted.
 */
package ag.obraria.virtualstadium.datasdk.model

enum class MessageStatus {
    LOADING,
    VALID,
    DELETED
}
