/*
 * Immutable bundle of a live event, its stats and stream, plus ban and open-field flags, for a
 * chat scoreboard.
 */
package common.views.chat

import gr.valdelor.sportsbook.models.StatsDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel

data class ChatScoreBoardViewData(
    val eventDto: LiveEventDto,
    val isBanned: Boolean,
    val hasStream: Boolean,
    val field: StatsDto,
    val openStream: LiveStreamViewModel?,
    val hasOpenField: Boolean
)
