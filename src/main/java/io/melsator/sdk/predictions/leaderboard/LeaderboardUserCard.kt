/*
 * Fills one player's leaderboard card from a LeaderboardHomeScore. setScore starts the avatar
 * load, writes the text fields with placeholders for missing values, and rewires the constraints
 * of the rank block and username for portrait or landscape. The balance property and setScore
 * write the same balance text, so whichever runs last is what shows.
 */
package io.melsator.sdk.predictions.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.ImageLoader
import coil.request.ImageRequest
import io.melsator.common.extensions.dp
import io.melsator.common.extensions.imageLoader
import io.melsator.common.extensions.invisibleIf
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.views.SLRAcronymDrawable
import io.melsator.sdk.R
import io.melsator.sdk.databinding.SlrPredictionsLeaderboardUserCardBinding
import io.melsator.sdk.model.predictions.LeaderboardHomeScore

class LeaderboardUserCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SlrPredictionsLeaderboardUserCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only updates the balance text. setScore sets that text without changing this field, so the
     * field and the shown value can differ.
     */
    var balance = 0
        set(value) {
            field = value
            binding.slBalanceText.text = "$value"
        }

    fun setScore(value: LeaderboardHomeScore, isNotStarted: Boolean) {
        // avatar, falling back to the user's initials
        val loader: ImageLoader = binding.userIcon.context.imageLoader()
        val request = ImageRequest.Builder(binding.userIcon.context)
            .data(value.avatar)
            .target(binding.userIcon)
            .error(SLRAcronymDrawable(value.name ?: "", context))
            .build()
        // enqueue returns at once, so the avatar is set on the icon after setScore has returned.
        loader.enqueue(request)

        binding.slUsername.text = value.name
        binding.slBalanceText.text = value.balance.toString()

        // These three views are hidden whenever isNotStarted is false.
        binding.slRankContainer.invisibleIf(!isNotStarted)
        binding.slTopPrc.invisibleIf(!isNotStarted)
        binding.slPtsDivider.invisibleIf(!isNotStarted)

        // rank
        binding.slRankText.text = if (value.rank > 0) value.rank.toString() else "-"
        // Ranks of zero or below show a dash: rank 0 gives "-" and rank 7 gives "7". A top
        // percentage of zero or below is shown as 100.
        binding.slFriendsRankText.text = if (value.friendsRank > 0) value.friendsRank.toString() else "-"

        // top
        binding.slTopPrc.text = context.getString(R.string.slr_leaderboard_top_prc, if (value.topPrc > 0) value.topPrc else 100)

        // StatsData
        binding.winText.text = value.streak.toString()
        binding.correctText.text = value.correct.toString()
        binding.incorrectText.text = value.incorrect.toString()
        // Likewise a prc of 0 shows "-" while 45 shows "45%".
        binding.prcText.text = if (value.prc > 0) "${value.prc}%" else "-"

        // layout
        binding.slRankContainer.layoutParams = (binding.slRankContainer.layoutParams as LayoutParams).apply {
            // Portrait centres the rank block on the avatar at the card's end, 12dp in. Landscape
            // first sets those links to UNSET, because the same params object is reused and they
            // would otherwise stay. It then puts the block 10dp under the avatar, start-aligned
            // with the username.
            if (binding.root.context.isScreenPortrait) {
                topToTop = binding.userIcon.id
                bottomToBottom = binding.userIcon.id
                endToEnd = LayoutParams.PARENT_ID
                marginEnd = 12f.dp
            } else {
                topToBottom = binding.userIcon.id
                topToTop = LayoutParams.UNSET
                startToStart = binding.slUsername.id
                bottomToBottom = LayoutParams.UNSET
                endToEnd = LayoutParams.UNSET
                setMargins(0, 10f.dp, 0, 0)
            }
        }

        // Portrait stops the name at the rank block's start so the two do not overlap. Landscape
        // puts the block below, so the name may reach the card's end. Each branch clears the
        // other's end link before reassigning the params, which lays the view out again.
        binding.slUsername.layoutParams = (binding.slUsername.layoutParams as LayoutParams).apply {
            if (binding.root.context.isScreenPortrait) {
                endToEnd = LayoutParams.UNSET
                endToStart = binding.slRankContainer.id
            } else {
                endToStart = LayoutParams.UNSET
                endToEnd = LayoutParams.PARENT_ID
            }
            marginEnd = 10f.dp
        }
    }
}
