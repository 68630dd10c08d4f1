/*
 * A favourite toggle that plays a Lottie star when the chosen JSON file is among the top-level app
 * assets, and otherwise shows a static drawable driven by the activated state. The star type comes
 * from a styled attribute at construction. onFinishInflate then loads the animation and parks it
 * at full progress, or sets the fallback image. changeState flips isFavourite through the two
 * public setters. In Lottie mode these play the first or second half of the animation, or jump to
 * that half's end.
 */
package common.widgets

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import io.melsator.sdk.R
import java.io.IOException

class FavouriteStar @JvmOverloads @Throws(IOException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.lottieAnimationViewStyle
    ) : LottieAnimationView(context, attrs, defStyle) {
    /**
     * Starts false and changes only through the state setters.
     */
    var isFavourite = false
        private set
    private var favouriteStar = FavouriteStarType.DEFAULT
    /**
     * Fixed at construction; it decides which branch every later state change takes.
     */
    private val isAnimated : Boolean

    companion object {
        /**
         * Progress 0 to 0.5 is the become-favourite transition, and 0.5 to 1 is the return to
         * non-favourite.
         */
        private const val MARK_AS_FAVOURITE_START_PROGRESS = 0.0f
        private const val MARK_AS_NON_FAVOURITE_START_PROGRESS = 0.5f
        private const val MARK_AS_FAVOURITE_END_PROGRESS = 0.5f
        private const val MARK_AS_NON_FAVOURITE_END_PROGRESS = 1.0f
    }

    private enum class FavouriteStarType(val value: Int, val lottieJson: String) {
        DEFAULT(0, "favourites_star.json"),
        GAME_PAGE(1, "favourites_star2.json");

        companion object {
            /**
             * Any int with no matching type falls back to DEFAULT.
             */
            private val map = values().associateBy { it.value }
            fun fromInt(type: Int): FavouriteStarType = map[type] ?: DEFAULT
        }
    }

    init {
        // If the asset listing is null, the list is empty, so Lottie mode stays off.
        val availableAssets = resources.assets.list("")?.toList() ?: emptyList()
        // This must run before the contains check, because it picks favouriteStar, whose file name
        // is then looked up.
        setupAttributes(context, attrs)
        isAnimated = availableAssets.contains(favouriteStar.lottieJson)
    }

    private fun setupAttributes(context: Context, attributeSet: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attributeSet, gr.valdelor.sportsbook.R.styleable.FavouriteStarView, 0, 0)
        // Index 0 reads the first attribute of the FavouriteStarView styleable.
        favouriteStar = FavouriteStarType.fromInt(ta.getInt(0, FavouriteStarType.DEFAULT.value))

        ta.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This runs only when the view is inflated from XML.
        if(isAnimated) {
            setAnimation(favouriteStar.lottieJson)
            repeatCount = 0
            cancelAnimation()
            // Progress 1.0 is the end of the non-favourite half, matching the initial isFavourite
            // of false.
            progress = 1.0f
        } else {
            setImageResource(gr.valdelor.sportsbook.R.drawable.ic_casino_favourite)
        }
    }

    fun changeState(animateTransition: Boolean) {
        if (isFavourite) setToNonFavouriteState(animateTransition)
        else setToFavouriteState(animateTransition)
    }

    fun setToFavouriteState(animateTransition: Boolean) {
        if(isAnimated) setToFavouriteStateLottie(animateTransition)
        else setToFavouriteStateStatic()
    }

    fun setToNonFavouriteState(animateTransition: Boolean) {
        if(isAnimated) setToNonFavouriteStateLottie(animateTransition)
        else setToNonFavouriteStateStatic()
    }

    private fun setToFavouriteStateLottie(animate: Boolean) {
        if (!isAnimated) {
            return
        }
        cancelAnimation()
        // Restricts playback to the first half, so playing from 0 ends at 0.5.
        setMinAndMaxProgress(MARK_AS_FAVOURITE_START_PROGRESS, MARK_AS_FAVOURITE_END_PROGRESS)
        if (animate) {
            progress = 0.0f
            repeatCount = 0
            playAnimation()
        } else {
            progress = MARK_AS_FAVOURITE_END_PROGRESS
        }
        isFavourite = true
    }

    private fun setToNonFavouriteStateLottie(animate: Boolean) {
        if (!isAnimated) {
            return
        }
        cancelAnimation()
        setMinAndMaxProgress(MARK_AS_NON_FAVOURITE_START_PROGRESS, MARK_AS_NON_FAVOURITE_END_PROGRESS)
        if (animate) {
            // 0.5 is the start of the non-favourite half, so the full return transition plays.
            progress = 0.5f
            repeatCount = 0
            playAnimation()
        } else {
            progress = MARK_AS_NON_FAVOURITE_END_PROGRESS
        }
        isFavourite = false
    }

    private fun setToFavouriteStateStatic() {
        if(isAnimated) return

        // The visible change depends on the drawable reacting to the activated state.
        isActivated = true
        isFavourite = true
    }

    private fun setToNonFavouriteStateStatic() {
        if(isAnimated) return

        isActivated = false
        isFavourite = false
    }
}
