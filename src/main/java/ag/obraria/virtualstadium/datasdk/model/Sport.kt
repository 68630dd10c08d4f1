/*
 * Maps each sport to a numeric id and routes its serialization through SportSerializer, which
 * delegates every KSerializer call to a SportSerializerFactory instance.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Serialized by id (SportSerializerFactory's serial names). The ids are not contiguous.
 */
@Serializable(with = SportSerializer::class)
enum class Sport(val id: Int) {
    SOCCER(1),
    /**
     * Declaration order is not id order: VOLLEYBALL has ordinal 1 but id 23, so ordinal cannot
     * stand in for id.
     */
    VOLLEYBALL(23),
    BASKETBALL(2),
    ICE_HOCKEY(4),
    FIELD_HOCKEY(24),
    TENNIS(5),
    TABLE_TENNIS(20),
    HANDBALL(6),
    RUGBY(12),
    AMERICAN_FOOTBALL(16),
    PESAPALLO(61),
    COUNTER_STRIKE(109),
    LEAGUE_OF_LEGENDS(110),
    DOTA(111),
    FORMULA(40),
    MOTORBIKES(50),
    MOTO_GP(67),
    MOTO2(68),
    MOTO3(69),
    SUPERBIKE(100),
    RALLY(101),
    NASCAR(70),
    MOTORSPORT(11),
    CYCLING(17),
    DARTS(22),
    BADMINTON(31),
    FLOORBALL(7),
    SNOOKER(19),
    FUTSAL(29),
    BEACH_VOLLEY(34),
    BANDY(15),
    AUSSIE_RULES(13),
    WATER_POLO(26),
    SQUASH(37),
    BASEBALL(3)
}

/** Sport's wire names, as SportSerializerFactory maps them. */
internal object SportSerializer : KSerializer<Sport> by SportSerializerFactory()
