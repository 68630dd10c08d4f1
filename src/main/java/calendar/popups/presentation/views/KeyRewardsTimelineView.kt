/*
 * Builds a horizontal row of key-reward items, one per stage progress entry, inside a
 * ConstraintLayout holder. setupViews decides whether the row is visible, then setupTimeline
 * inflates each item through getKeyItemContainer and adds it to the holder. It then links all
 * items into one horizontal chain with a single ConstraintSet applied at the end. Each item takes
 * its icon background, image and line colour from its StageProgressItem, and only the first and
 * last items differ in line margin and width.
 */
package calendar.popups.presentation.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import calendar.popups.models.StageProgressItem
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CalendarPopupKeyRewardTimelineItemBinding
import gr.valdelor.sportsbook.databinding.CalendarPopupTimelineViewLayoutBinding

class KeyRewardsTimelineView(
    private val binding: CalendarPopupTimelineViewLayoutBinding,
    private val imageUtils: ImageUtilsIf
) {

    private companion object {
        const val TIMELINE_SIZE_SMALL = 12
        const val TIMELINE_MARGIN_DEFAULT = 12
    }

    fun setupViews(
        stagesProgress: List<StageProgressItem>,
        withDummyLine: Boolean
    ) {
        binding.apply {
            // Zero or one stage hides the whole view, so a timeline appears only for two or more
            // stages.
            if (stagesProgress.isEmpty() || stagesProgress.size <= 1) {
                root.hide()
            } else {
                setupTimeline(this, stagesProgress)
                if (withDummyLine) {
                    dummyLine.show()
                } else {
                    dummyLine.hide()
                }
                root.show()
            }
        }
    }

    private fun setupTimeline(
        binding: CalendarPopupTimelineViewLayoutBinding,
        stagesProgress: List<StageProgressItem>
    ) {
        with(binding.keyRewardsHolder) {
            val constraints = ConstraintSet()
            // Cloning copies the holder's existing constraints, so views already in the holder
            // keep them when the set is applied.
            constraints.clone(this)
            val constraintIds = IntArray(stagesProgress.size)
            val keyContainersList = mutableListOf<View>()
            stagesProgress.forEachIndexed { index, lessonTypeToProgressPair ->
                val keyItemContainer = getKeyItemContainer(
                    context, lessonTypeToProgressPair.status.rewardKeyContainer,
                    lessonTypeToProgressPair.stageKeyImage,
                    lessonTypeToProgressPair.lineColour,
                    index == 0,
                    index == stagesProgress.size - 1
                )
                // Ids are collected in list order so the chain below follows stage order.
                constraintIds[index] = keyItemContainer.id
                keyContainersList.add(keyItemContainer)
                addView(keyItemContainer)
            }

            var lastView: View? = null
            keyContainersList.forEach { view ->
                val isLastItem = keyContainersList.indexOf(view) == keyContainersList.size - 1
                // Width 0 means match-constraint, so every item but the last stretches between its
                // neighbours while the last wraps its content; with three items a, b and c, a and
                // b stretch and c wraps.
                constraints.constrainWidth(view.id, if (isLastItem) ConstraintSet.WRAP_CONTENT else 0)
                constraints.constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
                if (lastView == null) {
                    constraints.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                } else {
                    // Each later item is tied to the previous item's right edge, and the last one
                    // also to the parent's right: a to the parent, b to a, and c to b and to the
                    // parent.
                    constraints.connect(view.id, ConstraintSet.LEFT, lastView!!.id, ConstraintSet.RIGHT)
                    if (isLastItem) {
                        constraints.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    }
                }
                lastView = view
            }
            // Spread-inside pins the first and last items to the parent edges and spreads the rest
            // between them; nothing reaches the screen until applyTo runs after all constraints
            // are set.
            constraints.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                constraintIds, null, ConstraintSet.CHAIN_SPREAD_INSIDE)
            constraints.applyTo(this)
        }
    }

    private fun getKeyItemContainer(
        context: Context,
        @DrawableRes iconContainerBackground: Int,
        icon: String,
        @ColorRes lineColor: Int,
        isFirst: Boolean,
        isLast: Boolean
    ): ConstraintLayout {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent; the item gets its holder params from addView and the constraint
        // set.
        val fakeRoot = CalendarPopupKeyRewardTimelineItemBinding.inflate(inflater)
        fakeRoot.apply {
            iconContainer.background = H.getDrawable(iconContainerBackground)
            imageUtils.loadImage(context, icon, itemIcon)
            val timelineLayoutParams = (timeline.layoutParams as ConstraintLayout.LayoutParams)
            // Only the first item's line gets a start margin, and only the last item's line is
            // narrowed to TIMELINE_SIZE_SMALL pixels; the others match their item's width.
            timelineLayoutParams.marginStart = if (isFirst) TIMELINE_MARGIN_DEFAULT else 0
            timelineLayoutParams.width = if (isLast) TIMELINE_SIZE_SMALL else ConstraintLayout.LayoutParams.MATCH_PARENT
            timeline.layoutParams = timelineLayoutParams
            timeline.setBackgroundColor(H.getColor(lineColor))
            // ConstraintSet and the chain address views only by id, so each inflated item needs
            // its own unique one.
            root.id = View.generateViewId()
        }
        return fakeRoot.root
    }
}
