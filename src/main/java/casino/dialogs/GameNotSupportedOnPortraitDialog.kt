/*
 * Shows a popup saying a game cannot run in portrait, with a single button that only dismisses it.
 * The layout is inflated in onCreate after the base dialog's own setup has run.
 */
package casino.dialogs

import android.content.Context
import android.os.Bundle

import com.google.android.material.button.MaterialButton

import common.helpers.BaseCustomDialog

import gr.valdelor.sportsbook.R

class GameNotSupportedOnPortraitDialog(
    context: Context,
) : BaseCustomDialog(context, R.style.CustomPopupDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_not_supported_on_portrait_dialog)
        findViewById<MaterialButton>(R.id.button_positive).setOnClickListener { dismiss() }
    }
}
