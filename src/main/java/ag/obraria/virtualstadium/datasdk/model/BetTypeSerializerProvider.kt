/*
 * Supplies BetType's serializer via kotlinx's internal enum factory, which this suppression lets
 * the file call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

class BetTypeSerializerProvider : () -> KSerializer<BetType> {
    /**
     * Names match BetType.values() by position, so reordering the constants changes their wire
     * names.
     */
    override fun invoke(): KSerializer<BetType> =
        createMarkedEnumSerializer("ag.obraria.virtualstadium.datasdk.model.BetType", BetType.values(), arrayOf("betBuilder", "multibet", "sameGameMulti", "single", ""), arrayOf(null, null, null, null, null))
}
