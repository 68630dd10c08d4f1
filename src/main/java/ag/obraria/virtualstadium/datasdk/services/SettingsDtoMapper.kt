/*
 * Builds ChatSettings from a settings DTO and passes the result to the callback instead of
 * returning it.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.network.models.ChatSettingsDTO
import app.chat.toReactionType

internal class SettingsDtoMapper(private val callback: (ChatSettings) -> Unit) {
    fun mapToSettings(dto: ChatSettingsDTO) {
        dto.run {
            // Legacy reaction list wins; custom reactions are used only when it is empty
            ChatSettings(
                messageLength,
                reactions.ifEmpty { null }?.let { legacyList ->
                    legacyList.map { legacyReaction ->
                        legacyReaction.toReactionType()
                    }
                } ?: customReactions.map { (type, value) ->
                    type.toReactionType(
                        value = value
                    )
                }
            )
        }.let { updatedSettings ->
            callback.invoke(updatedSettings)
        }
    }
}
