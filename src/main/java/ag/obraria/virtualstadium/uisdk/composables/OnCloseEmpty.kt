/*
 * A zero-argument no-op lambda; the chat preview passes it as getMySharedBets.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal val OnCloseEmpty = {}
