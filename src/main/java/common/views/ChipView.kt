/*
 * Sets up one bottom-bar navigation chip inside an existing container, doing all the work once in
 * the constructor. A remote-config flag picks the chip size, the background drawable and whether
 * the label shows. The variant then decides the side: SPORTSBOOK shifts the container left by the
 * offset, and CASINO shifts it right by the same amount. After construction, callers can forward
 * clicks on the whole container or change its translation through moveOffScreen.
 */
package common.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.fullstory.FS

import common.helpers.H
import common.helpers.RemoteConfigHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.espresso.idling.IdlingResources

class ChipView(val parentContainer: ViewGroup,
               chipVariant: ChipVariant,
               remoteConfigHelper: RemoteConfigHelper
) {
    enum class ChipVariant { SPORTSBOOK, CASINO }

    private val chipImage: ImageView = parentContainer.findViewById(R.id.chip_layout)
    private val chipLabel: TextView = parentContainer.findViewById(R.id.chip_label)
    private val chipBackground: ImageView = parentContainer.findViewById(R.id.chip_background)

    // amount of space to hide the part of the chip out of the screen
    private val initialTranslation: Float = H.getPx(100).toFloat()

    init {
        val areNavigationChipsWithLabels = remoteConfigHelper.navigationChipsHaveLabels()

        // The flag picks one of two dimension resources; toInt() drops any fractional pixels
        // before the value is used as a size.
        val chipSize = H.getDimension(if (areNavigationChipsWithLabels) R.dimen.bottom_bar_chip_size_with_label else R.dimen.bottom_bar_chip_size_no_label).toInt()

        // Height and width get the same value, so the chip image is always square.
        chipImage.layoutParams.height = chipSize
        chipImage.layoutParams.width = chipSize

        when (chipVariant) {
            ChipVariant.SPORTSBOOK -> {
                // Only the SPORTSBOOK branch marks this idling resource idle; the CASINO branch
                // leaves its state unchanged.
                IdlingResources.HubShortcutsAdapterIdlingResource.setIdleState(true)
                // A negative translation shifts the container left by the offset; the CASINO
                // branch below uses the positive value to shift it right.
                parentContainer.translationX = -initialTranslation
                FS.Resources_setImageResource(chipImage, R.drawable.ic_sb_chip)
                // With labels on, the taller "bg2" background is used to fit the label under the
                // chip.
                FS.Resources_setImageResource(chipBackground, if (areNavigationChipsWithLabels) R.drawable.ic_chip_left_bg2 else R.drawable.ic_chip_left_bg)

                if (areNavigationChipsWithLabels) {
                    chipLabel.visibility = View.VISIBLE
                    chipLabel.text = H.getString(R.string.navigation_bar__sportsbook_chip_label)
                } else {
                    chipLabel.visibility = View.GONE
                }
            }
            ChipVariant.CASINO -> {
                parentContainer.translationX = initialTranslation
                FS.Resources_setImageResource(chipImage, R.drawable.ic_casino_chip)
                FS.Resources_setImageResource(chipBackground, if (areNavigationChipsWithLabels) R.drawable.ic_chip_right_bg2 else R.drawable.ic_chip_right_bg)

                if (areNavigationChipsWithLabels) {
                    chipLabel.visibility = View.VISIBLE
                    chipLabel.text = H.getString(R.string.navigation_bar___casino_chip_label)
                } else {
                    chipLabel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The listener is wrapped in a lambda, so the clicked view passed on is always
     * parentContainer.
     */
    fun setOnClickListener(onClickListener: View.OnClickListener) = parentContainer.setOnClickListener { view -> onClickListener.onClick(view) }

    /**
     * View.x equals left + translationX, so this adds the current left to the translation: with
     * left 20 and translationX -100, x is -80 and the new translationX becomes -80.
     */
    fun moveOffScreen() = parentContainer.setTranslationX(parentContainer.x)
}
