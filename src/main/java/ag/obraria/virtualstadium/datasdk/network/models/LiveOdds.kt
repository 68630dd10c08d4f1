package ag.obraria.virtualstadium.datasdk.network.models

/**
 * Live odds of an event, as the odds service answers them. No field is read yet.
 */
internal class LiveOdds
