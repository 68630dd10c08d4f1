package io.melsator.sdk.main.menu

import android.content.Context
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The saved resting place of the menu button, an ordinal of [ButtonPosition]. */
internal const val KEY_BUTTON_POSITION = "slr_menu_button_position"

private const val MENU_PREFERENCES = "slr_menu_preferences"

/** The menu's saved settings, read off the main thread. */
internal suspend fun loadPreferences(view: View): Map<String, Any?> = withContext(Dispatchers.IO) {
    view.context.getSharedPreferences(MENU_PREFERENCES, Context.MODE_PRIVATE).all
}
