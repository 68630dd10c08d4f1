package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.model.ShareBetItem

/**
 * Ignores the shared bet item and its Boolean flag entirely.
 */
internal val ShareBetHandler = { _: ShareBetItem, _: Boolean -> }
