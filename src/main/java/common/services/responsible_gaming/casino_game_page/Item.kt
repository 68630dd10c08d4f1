/*
 * Reality-check row kinds; isLastItem matches getLastItem's result and returns false for null
 * settings.
 */
package common.services.responsible_gaming.casino_game_page

import casino.models.RealityCheckSettingsDto

internal enum class Item {
    Total,
    Month,
    Session;

    fun isLastItem(settings: RealityCheckSettingsDto?, isLive: Boolean): Boolean =
        this == settings?.let { getLastItem(it, isLive) }
}
