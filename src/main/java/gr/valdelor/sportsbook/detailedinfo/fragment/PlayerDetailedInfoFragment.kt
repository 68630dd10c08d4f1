/*
 * Builds the header of a player's detail screen on top of the shared detail-info fragment. The
 * header is made non-clickable and its participant switch is hidden. Whenever a primary image
 * arrives, the fragment draws either a tinted jersey or a loaded picture, then shows the shirt
 * number. The injected view model is reassigned in onCreate from ViewModelProvider with the
 * inherited factory. Each header method does nothing while binding is null.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import common.helpers.CommonUtils
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel
import gr.valdelor.sportsbook.helpers.JerseysHelper
import javax.inject.Inject

class PlayerDetailedInfoFragment : DetailedInfoFragment(SCREEN_TITLE) {

    @Inject
    override lateinit var detailedInfoViewModel: PlayerDetailedInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigning here makes the view model come from the fragment's ViewModelProvider store,
        // with the inherited factory, instead of from the injected instance.
        detailedInfoViewModel = ViewModelProvider(
            this, detailedInfoViewModelFactory
        ).get(PlayerDetailedInfoViewModel::class.java)
    }

    /**
     * Returns null when binding is null and Unit otherwise; the trailing Unit makes run yield Unit
     * rather than the result of hide().
     */
    override fun setTopHeaderInfo(): Unit? = binding?.run {
        mainHeader.clTopHeaderHolder.apply {
            isClickable = false
            isFocusable = false
        }
        mainHeader.imgSwitchParticipant.hide()
        Unit
    }

    override fun setPrimaryImage(image: DetailedInfoImage?) {
        if (binding != null) {
            setupJerseyImage(image)
            setJerseyNumber(image?.number)
        }
    }

    private fun setupJerseyImage(image: DetailedInfoImage?) = binding?.apply {
        image?.let {
            // The 48 dp size is converted to pixels and applied to both the stroke and body views,
            // so the two layers overlap at the same size.
            val jerseySizePx = CommonUtils.getPx(JERSEY_IMAGE_SIZE_IN_DP)
            mainHeader.run {
                ivTeamplayerStroke.layoutParams.width = jerseySizePx
                ivTeamplayerStroke.layoutParams.height = jerseySizePx
                ivTeamplayerBg.layoutParams.width = jerseySizePx
                ivTeamplayerBg.layoutParams.height = jerseySizePx
                (llTeamImgHolder.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                    setMargins(CommonUtils.getPx(JERSEY_IMAGE_END_PADDING_IN_DP), 0, 0, 0)
                }

                when {
                    // No image url: draw a tinted jersey instead
                    it.url.isEmpty() -> {
                        // The outline is shown only when the image carries its own color; a
                        // placeholder-colored jersey is drawn without a stroke.
                        if (it.color != null) {
                            ivTeamplayerStroke.show()
                            ivTeamplayerStroke.setImageResource(JerseysHelper.FOOT.jerseyStroke)
                        } else {
                            ivTeamplayerStroke.hide()
                        }
                        val color = it.color ?: CommonUtils.getColor(it.placeHolderColorResource)
                        ivTeamplayerBg.show()
                        ivTeamplayerBg.setImageResource(JerseysHelper.FOOT.jerseyBody)
                        ivTeamplayerBg.setColorFilter(color)
                    }
                    else -> {
                        // The stroke is hidden so that only the loaded picture shows in the
                        // background view, with the placeholder resource used while loading.
                        ivTeamplayerStroke.hide()
                        val imageUtilsInput =
                            ImageUtilsInput.Builder(it.url).setPlaceholderResourceId(it.placeHolder).build()
                        imageUtils.loadImage(context, ivTeamplayerBg, imageUtilsInput)
                    }
                }
            }
        }
    }

    private fun setJerseyNumber(jerseyNumber: String?): Unit? = binding?.run {
        // orEmpty turns null into "", so a null number and an empty number both hide the label;
        // "10" shows 10.
        when (jerseyNumber.orEmpty()) {
            "" -> mainHeader.tvNumber.hide()
            else -> {
                mainHeader.tvNumber.show()
                mainHeader.tvNumber.text = jerseyNumber
            }
        }
        Unit
    }

    companion object {
        private const val SCREEN_TITLE = "PlayerDetailedInfoFragment"
        private const val JERSEY_IMAGE_SIZE_IN_DP = 48
        private const val JERSEY_IMAGE_END_PADDING_IN_DP = 4

        fun newInstance(
            marketsUrl: String,
            playerId: String,
            sportId: String
        ): PlayerDetailedInfoFragment {
            val fragment = PlayerDetailedInfoFragment()
            // The ids are stored under these string keys, so any code reading the arguments must
            // use the same keys.
            val args = Bundle().apply {
                putString("participant_id", playerId)
                putString("markets_url", marketsUrl)
                putString("sport_id", sportId)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
