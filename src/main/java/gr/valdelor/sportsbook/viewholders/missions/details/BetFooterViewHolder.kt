/*
 * Binds the footer row of an expanded mission bet: bet id, timestamp, winnings title and stake.
 * Tapping the copy icon puts the bet id on the clipboard. It then swaps the icon to a confirmation
 * image and restores the copy icon after a delay on the view's lifecycle scope.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SbMissionBetFooterBinding
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BetFooterViewHolder(private val binding: SbMissionBetFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ExpandableBetModel.FooterModel) {
        with(binding) {
            betId.text = H.getString(R.string.sb_missions___bets_footer_bet_id, model.id)
            betTimestamp.text = model.timeStamp

            // winningsTitle holds a string resource id, which is converted to Int and resolved; a
            // null value leaves the title text null.
            betWinningsTitle.text = model.winningsTitle?.toInt()?.let { H.getString(it) }
            betWinningsStake.text = model.winningsStake

            // The listener is replaced on every bind, so a recycled row copies the id of the model
            // it currently shows.
            copyIcon.setSafeOnClickListener {
                copyToClipboard(model.id)
                notifyUserForCopying()
            }
        }
    }

    private fun copyToClipboard(textToCopy: String) {
        val context = binding.root.context
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(CLIP_LABEL, textToCopy)
        clipboard.setPrimaryClip(clipData)
    }

    private fun notifyUserForCopying(): Job? {
        return with(binding) {
            copyIcon.setImageResourceSafely(R.drawable.ic_bet_won)
            // If the view has no lifecycle owner, the launch is skipped, null is returned and the
            // confirmation icon stays. Each tap starts its own job, so with taps at 0 and 2000 ms
            // the copy icon first comes back at 3000 ms.
            root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delay(COPY_NOTIFICATION_DELAY)
                    copyIcon.setImageResourceSafely(R.drawable.ic_copy)
                }
        }
    }

    // Sets the image through FullStory so the change is recorded
    private fun AppCompatImageView.setImageResourceSafely(resId: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this, resId)
            return
        }
        setImageResource(resId)
    }

    companion object {
        private const val CLIP_LABEL = "CopiedText"
        private const val COPY_NOTIFICATION_DELAY = 3000L
    }
}
