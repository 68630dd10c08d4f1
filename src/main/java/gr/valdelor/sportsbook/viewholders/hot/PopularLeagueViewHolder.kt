/*
 * Binds one popular league card: background, name or logo, sport icon, country flag and sponsor,
 * each styled from the model's theme. A tap on the card goes to the supplied callback. bind sets
 * the click handler last on every call, so the callback receives the model from the most recent
 * bind.
 */
package gr.valdelor.sportsbook.viewholders.hot

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import arch.adapters.BaseViewHolder
import com.elvivik.socialcloud.uikit.common.common.setSafeOnClickListener
import com.fullstory.FS
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.RowPopularLeagueBinding
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueUIModel

class PopularLeagueViewHolder(
    private val binding: RowPopularLeagueBinding,
    private val imageUtils: ImageUtilsIf,
    private val onPopularLeagueClicked: (PopularLeagueUIModel) -> Unit
) : BaseViewHolder<PopularLeagueUIModel>(binding.root) {

    override fun bind(model: PopularLeagueUIModel) {
        bindBackground(binding, model)
        bindLeagueName(binding, model)
        bindSport(binding, model)
        bindFlag(binding, model)
        bindSponsor(binding, model)
        binding.root.setSafeOnClickListener { onPopularLeagueClicked(model) }
    }

    private fun bindBackground(binding: RowPopularLeagueBinding, model: PopularLeagueUIModel) {
        FS.Resources_setImageResource(binding.ivBackground, model.theme.background)
    }

    private fun bindLeagueName(binding: RowPopularLeagueBinding, model: PopularLeagueUIModel) {
        binding.tvLeagueName.text = model.leagueName
        binding.tvLeagueName.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                model.theme.textColorLeagueTheme.textColor
            )
        )
        binding.tvLeagueName.visibility = model.theme.titleVisibility
        // The logo image is set only when the theme has one. Without a logo, the view keeps its
        // previous image, and only the theme's visibility applies.
        model.theme.logo?.let { FS.Resources_setImageResource(binding.ivLeagueName, it) }
        binding.ivLeagueName.visibility = model.theme.logoVisibility
    }

    private fun bindSport(binding: RowPopularLeagueBinding, model: PopularLeagueUIModel) {
        FS.Resources_setImageResource(binding.ivSportIcon, model.sportIcon)
        // Reset on every bind so a reused row starts with the icon unselected.
        binding.ivSportIcon.isSelected = false
        binding.ivSportIconOutline.setColorFilter(
            ContextCompat.getColor(
                binding.ivSportIconOutline.context,
                model.theme.primaryColor
            )
        )
    }

    private fun bindFlag(binding: RowPopularLeagueBinding, model: PopularLeagueUIModel) {
        binding.ivCountryFlag.apply {
            // The theme gives the padding in pixels, and it is applied equally on all four sides
            // of the flag.
            val padding = model.theme.getPaddingPx(resources)
            setPadding(padding, padding, padding, padding)
        }

        FS.Resources_setImageResource(binding.ivCountryFlagOutline, model.theme.flagOutline)
        // The flag comes from a URL through the injected image loader with a circle crop, while
        // its outline above is a local resource.
        imageUtils.loadImage(
            binding.ivCountryFlag.context,
            binding.ivCountryFlag,
            ImageUtilsInput.Builder(model.regionFlagUrl)
                .setTransformation(ImageUtilsIf.Transformation.CircleCrop).build()
        )
    }

    private fun bindSponsor(binding: RowPopularLeagueBinding, model: PopularLeagueUIModel) {
        // The container is tinted with the theme's primary color, the same color as the sport icon
        // outline. Its visibility comes from the model rather than the theme.
        binding.sponsorContainer.apply {
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    model.theme.primaryColor
                )
            )
            visibility = model.sponsorVisibility
        }
        FS.Resources_setImageResource(binding.ivSponsor, model.theme.sponsorImage)
    }
}
