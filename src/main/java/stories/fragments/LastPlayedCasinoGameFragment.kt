/*
 * Shows one story page that places a last-played casino game layout into the shared story layout's
 * view stub and fills it with HTML promo texts and a game logo. Content is requested from the
 * presenter when the view is created and again on every updateStory, and the presenter answers
 * through showStoryTexts and the logo show or hide callbacks. The layout binding is nullable and
 * read only with safe calls, so callbacks arriving before inflation or after onDestroyView change
 * nothing.
 */
package stories.fragments

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.StoryLastPlayedCasinoGameLayoutBinding
import stories.data.response.Story
import stories.data.response.StoryGroup
import stories.utils.StoryDirection
import stories.utils.StoryListener

class LastPlayedCasinoGameFragment : AbstractStoryFragment(R.layout.fragment_story) {
    private var storyLastPlayedCasinoGameLayoutBinding: StoryLastPlayedCasinoGameLayoutBinding? =
        null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewStub()
        setupLastPlayedCasinoGameUI()
    }

    private fun setUpViewStub() {
        // The inflate listener and layoutResource are set before inflate() so the binding exists
        // once inflation returns.
        binding?.storyDetails?.apply {
            setOnInflateListener { _, inflatedView ->
                storyLastPlayedCasinoGameLayoutBinding = StoryLastPlayedCasinoGameLayoutBinding.bind(inflatedView)
            }
            layoutResource = R.layout.story_last_played_casino_game_layout
            inflate()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so this fragment drops its layout reference first.
        storyLastPlayedCasinoGameLayoutBinding = null
        super.onDestroyView()
    }

    /**
     * Re-requests texts and logo so the page matches the new story after navigation.
     */
    override fun updateStory(direction: StoryDirection) {
        super.updateStory(direction)
        setupLastPlayedCasinoGameUI()
    }

    private fun setupLastPlayedCasinoGameUI() {
        storyPresenter.handleStoryTexts()
        storyPresenter.handleLastPlayedCasinoGameLogo()
    }

    /**
     * The logo is made visible before loading so a logo hidden for an earlier story shows again,
     * and all four corners are rounded by 8 in the units ImageUtils uses.
     */
    override fun showLastPlayedCasinoGameLogo(url: String) {
        storyLastPlayedCasinoGameLayoutBinding?.storyLogo?.apply {
            show()
            imageUtils.loadImage(
                context,
                this,
                ImageUtilsInput.Builder(url).setTransformation(
                    ImageUtilsIf.Transformation.RoundedCorners(
                        topRight = 8, topLeft = 8, bottomRight = 8, bottomLeft = 8
                    )
                ).build()
            )
        }
    }

    override fun hideLastPlayedCasinoGameLogo() {
        storyLastPlayedCasinoGameLayoutBinding?.storyLogo?.hide()
    }

    override fun showStoryTexts(promoText: String, description: String) {
        // The base texts are set first, then the same strings are parsed in legacy HTML mode into
        // this layout's own text views.
        super.showStoryTexts(promoText, description)
        storyLastPlayedCasinoGameLayoutBinding?.storyPromoText?.text =
            HtmlCompat.fromHtml(promoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        storyLastPlayedCasinoGameLayoutBinding?.storyDescription?.text =
            HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        /**
         * Copies position, stories, vertical, group and listener onto the new fragment before it
         * is attached.
         */
        fun newInstance(
            position: Int, story: StoryGroup, listener: StoryListener, list: List<Story>, vertical: String
        ): LastPlayedCasinoGameFragment {
            val fragment = LastPlayedCasinoGameFragment()
            fragment.position = position
            fragment.stories = list
            fragment.vertical = vertical
            fragment.storyUser = story
            fragment.storyListener = listener
            return fragment
        }
    }
}
