/*
 * Pairs each DanaeToLegacyTransformationHelper.Sport with the reflective Type of the result model
 * for that sport. A caller holding a legacy sport can then find the class to parse its result
 * into. Lookups go through fromLegacySport, which reads a map keyed by sport and built on first
 * use.
 */
package gr.valdelor.sportsbook.enums

import com.google.gson.reflect.TypeToken
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.models.danae.BaseballResult
import gr.valdelor.sportsbook.models.danae.DartsResult
import gr.valdelor.sportsbook.models.danae.FootballResult
import gr.valdelor.sportsbook.models.danae.FutsalResult
import gr.valdelor.sportsbook.models.danae.SnookerResult
import gr.valdelor.sportsbook.models.danae.TennisResult
import gr.valdelor.sportsbook.models.danae.VolleyTableTennisResult
import gr.valdelor.sportsbook.models.danae.WaterPoloResult
import java.lang.reflect.Type

/**
 * Each type comes from an anonymous TypeToken subclass, which captures a java.lang.reflect.Type
 * usable with Gson.
 */
enum class DanaeSportType(val sport: DanaeToLegacyTransformationHelper.Sport, val type: Type) {
    SOCCER(DanaeToLegacyTransformationHelper.Sport.SOCCER, object : TypeToken<FootballResult>() {}.type),
    TENNIS(DanaeToLegacyTransformationHelper.Sport.TENNIS, object : TypeToken<TennisResult>() {}.type),
    BASEBALL(DanaeToLegacyTransformationHelper.Sport.BASEBALL, object : TypeToken<BaseballResult>() {}.type),
    SNOOKER(DanaeToLegacyTransformationHelper.Sport.SNOOKER, object : TypeToken<SnookerResult>() {}.type),
    /**
     * Volleyball, beach volleyball, table tennis and badminton all share VolleyTableTennisResult,
     * so the Type alone does not identify the sport.
     */
    VOLLEY_BALL(DanaeToLegacyTransformationHelper.Sport.VOLLEYBALL, object : TypeToken<VolleyTableTennisResult>() {}.type),
    BEACH_VOLLEY_BALL(DanaeToLegacyTransformationHelper.Sport.BEACHVOLLEYBALL, object : TypeToken<VolleyTableTennisResult>() {}.type),
    TABLE_TENNIS(DanaeToLegacyTransformationHelper.Sport.TABLETENNIS, object : TypeToken<VolleyTableTennisResult>() {}.type),
    BADMINTON(DanaeToLegacyTransformationHelper.Sport.BADMINTON, object : TypeToken<VolleyTableTennisResult>() {}.type),
    DARTS(DanaeToLegacyTransformationHelper.Sport.DARTS, object : TypeToken<DartsResult>() {}.type),
    WATERPOLO(DanaeToLegacyTransformationHelper.Sport.WATERPOLO, object : TypeToken<WaterPoloResult>() {}.type),
    FUTSAL(DanaeToLegacyTransformationHelper.Sport.FUTSAL, object : TypeToken<FutsalResult>() {}.type);

    companion object {
        /**
         * associateBy keeps the last entry per key, but every sport listed here is distinct, so
         * each maps to its own constant.
         */
        private val map by lazy { values().associateBy { it.sport } }
        /**
         * Returns null for any Sport not listed above, so callers must handle a missing result
         * type.
         */
        fun fromLegacySport(sport: DanaeToLegacyTransformationHelper.Sport): DanaeSportType? {
            return map[sport]
        }
    }
}
