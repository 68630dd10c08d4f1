/*
 * Asks the user to confirm a redirect to a casino game and shows the game's title in bold within
 * the message. Confirming calls the supplied redirect callback with the game and then dismisses
 * the dialog; cancelling only dismisses it. onCreate sets the content view before the text and
 * button setup, because both look up views in that layout.
 */
package casino.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import casino.viewModels.CasinoGameViewModel

import common.helpers.BaseCustomDialog
import common.helpers.extensions.setSafeOnClickListener

import gr.valdelor.sportsbook.R

import loyalty.extensions.withBoldSubstring

class GameRedirectConfirmationDialog(
    context: Context,
    private val game: CasinoGameViewModel,
    private val redirectToGame: (CasinoGameViewModel) -> Unit
) : BaseCustomDialog(context, R.style.CustomPopupDialog, R.style.LoyaltyPopupDialogAnimation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_redirect_dialog)
        handleMessageText()
        handleActions()
    }

    private fun handleActions() {
        findViewById<View>(R.id.bRedirect).setSafeOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            redirectToGame(game)
            this.dismiss()
        }

        findViewById<View>(R.id.bCancel).setSafeOnClickListener {
            this.dismiss()
        }
    }

    private fun handleMessageText() {
        val message = context.getString(R.string.game_redirect_dialog_message, game.title)
        // The title is formatted into the message first, so the bold span is applied to the same
        // text that is displayed.
        val spannableMessage = message.withBoldSubstring(game.title)
        findViewById<TextView>(R.id.tvMessage).text = spannableMessage
    }
}
