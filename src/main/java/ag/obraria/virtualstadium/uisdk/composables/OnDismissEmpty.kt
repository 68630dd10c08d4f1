/*
 * A zero-argument no-op lambda; the chat preview passes it as getAllSharedBets.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal val OnDismissEmpty = {}
