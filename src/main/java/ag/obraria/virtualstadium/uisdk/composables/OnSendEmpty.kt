/*
 * A zero-argument no-op lambda; the chat preview passes it as onShareNewBetClicked.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal val OnSendEmpty = {}
