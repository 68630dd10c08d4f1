/*
 * Supplies the kotlinx.serialization enum serializer for Sport, using internal library API that
 * the file-level suppression and opt-in make callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/** Builds the enum serializer for [Sport], mapping constants to their serial names. */
object SportSerializerFactory : () -> KSerializer<Sport> {
    override fun invoke(): KSerializer<Sport> {
        // Serial names are numeric strings paired with Sport.values() by position, so the first
        // constant is written as the string "1", not as a number. Reordering the enum shifts every
        // mapping.
        return createMarkedEnumSerializer<Sport>("ag.obraria.virtualstadium.datasdk.model.Sport", Sport.values(), arrayOf("1", "23", "2", "4", "24", "5", "20", "6", "12", "16", "61", "109", "110", "111", "40", "50", "67", "68", "69", "100", "101", "70", "11", "17", "22", "31", "7", "19", "29", "34", "15", "13", "26", "37", "3"), arrayOf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
    }
}
