/*
 * Loads team logos, jersey colours and knockout trophy icons into ImageViews, using asset data
 * that AssetsRepo looks up by league and team ids. Each public load call launches a coroutine in
 * the current scope on the IO dispatcher and asks the repository for the asset DTO. Every change
 * to a view happens on the main dispatcher. A lambda passed to the repository sets the placeholder
 * whenever the repository runs it. A null DTO leaves the placeholder showing and ends the load;
 * otherwise the DTO's path template becomes an ImageUtilsInput that ImageUtilsIf loads into the
 * view.
 */
package gr.valdelor.sportsbook.helpers

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.fullstory.FS
import common.helpers.H
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsRepo.Companion.getPathTemplateWithExtension
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.models.LeagueAssetsOuterDto
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsImageUtils @Inject constructor(
    private val imageUtils: ImageUtilsIf,
    private val dispatcherProvider: DispatcherProvider,
    private val assetsRepo: AssetsRepo
) {

    /**
     * The SupervisorJob stops one failed load from cancelling the other loads started in this
     * scope, and each launch supplies its own dispatcher.
     */
    private var scope = CoroutineScope(SupervisorJob())

    /**
     * Loads launched after this call run in the given scope, so cancelling that scope cancels
     * them; jobs that have already started stay in the previous scope.
     */
    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun loadTrophyIconKnockouts(leagueId: String, imageView: ImageView, @DrawableRes placeholder: Int? = null) = scope.launch(dispatcherProvider.ioDispatcher) {
        fetchTrophyIconKnockouts(leagueId, imageView, placeholder)
    }

    fun loadTeamLogo(teamId: String, leagueId: String, imageView: ImageView, @DrawableRes placeholder: Int? = null) = scope.launch(dispatcherProvider.ioDispatcher) {
        fetchTeamLogo(teamId, leagueId, imageView, placeholder, false)
    }

    fun loadTeamLargeLogo(teamId: String, leagueId: String, imageView: ImageView, @DrawableRes placeholder: Int? = null) = scope.launch(dispatcherProvider.ioDispatcher) {
        fetchTeamLogo(teamId, leagueId, imageView, placeholder, true)
    }

    /**
     * A null leagueId returns without touching any view. If the league has no team assets, every
     * view in the list is hidden. Otherwise each view is shown and its logo is fetched in turn, so
     * each fetch waits for the one before it.
     */
    fun loadTeamLogosIfAvailable(teamFlagData: List<TeamFlagData>, leagueId: String?, useLargeImage: Boolean = false) = scope.launch(dispatcherProvider.ioDispatcher) {
        leagueId ?: return@launch
        if (!areTeamLogosAvailableFor(leagueId)) {
            withContext(dispatcherProvider.mainDispatcher) {
                teamFlagData.forEach { data ->
                    data.imageView.hide()
                }
            }
            return@launch
        }

        teamFlagData.forEach { data ->
            withContext(dispatcherProvider.mainDispatcher) {
                data.imageView.show()
            }
            fetchTeamLogo(data.id, leagueId, data.imageView, data.placeholder, useLargeImage)
        }
    }

    /**
     * Any null along the chain counts as unavailable, as does an empty team-asset collection: no
     * assets, no entry for the league, or no team assets all give false.
     */
    private suspend fun areTeamLogosAvailableFor(leagueId: String): Boolean {
        val teamAssets = assetsRepo.getAssets()?.getLeagues()?.get(leagueId)?.getTeamAssets()
        return !(teamAssets == null || teamAssets.isEmpty())
    }

    /**
     * The DTO's jersey hex colour tints the view and the stroke view is shown. If no DTO is found,
     * the view is tinted with placeholderColor, which defaults to white, and the stroke view is
     * hidden.
     */
    fun loadJerseyColor(teamId: String, leagueId: String, imageView: ImageView, strokeImageView: ImageView?, placeholderColor: Int = Color.WHITE) = scope.launch(dispatcherProvider.ioDispatcher) {

        val teamAssetsDto = assetsRepo.getTeamAssets(teamId, leagueId) {
            withContext(dispatcherProvider.mainDispatcher) {
                imageView.setColorFilter(placeholderColor)
            }
        }
        withContext(dispatcherProvider.mainDispatcher) {
            teamAssetsDto?.let { teamAssetsDto ->
                imageView.setColorFilter(H.getColor(teamAssetsDto.getJerseyColor().hex))
                strokeImageView?.show()
            } ?: run {
                imageView.setColorFilter(placeholderColor)
                strokeImageView?.hide()
            }
        }
    }

    private suspend fun fetchTeamLogo(teamId: String, leagueId: String, imageView: ImageView, @DrawableRes placeholder: Int? = null, useLargeImage: Boolean) {
        val teamAssetsDto = assetsRepo.getTeamAssets(teamId, leagueId) {
            withContext(dispatcherProvider.mainDispatcher) {
                placeholder?.let { placeholder -> FS.Resources_setImageResource(imageView, placeholder) }
            }
        }

        // The placeholder is set again here because the repository's lambda may not have run. With
        // a null placeholder the view is left as it was.
        if (teamAssetsDto == null) {
            withContext(dispatcherProvider.mainDispatcher) {
                placeholder?.let { placeholder -> FS.Resources_setImageResource(imageView, placeholder) }
            }
            return
        }

        // useLargeImage picks the large-logo template instead of the standard one, and the chosen
        // template goes through getPathTemplateWithExtension before it becomes the image source.
        val teamAssetsDtoPathTemplate = getPathTemplateWithExtension(if (useLargeImage) teamAssetsDto.geTeamLargeLogoImagePathTemplate() else teamAssetsDto.getTeamLogoImagePathTemplate())

        val logoImageUtilsInput = ImageUtilsInput.Builder(teamAssetsDtoPathTemplate)
            .setPlaceholderResourceId(placeholder)
            .build()

        // loadImage receives the view, so it is called on the main dispatcher.
        withContext(dispatcherProvider.mainDispatcher) {
            imageUtils.loadImage(imageView.context, imageView, logoImageUtilsInput)
        }
    }

    /**
     * Follows the same steps as fetchTeamLogo, but the DTO comes from the league assets and the
     * image source is the trophy template.
     */
    private suspend fun fetchTrophyIconKnockouts(leagueId: String, imageView: ImageView, @DrawableRes placeholder: Int? = null) {
        val trophyAssetsDto: LeagueAssetsOuterDto? = assetsRepo.getLeagueAssets(leagueId) {
            withContext(dispatcherProvider.mainDispatcher) {
                placeholder?.let { placeholder -> FS.Resources_setImageResource(imageView, placeholder) }
            }
        }

        if (trophyAssetsDto == null) {
            withContext(dispatcherProvider.mainDispatcher) {
                placeholder?.let { placeholder -> FS.Resources_setImageResource(imageView, placeholder) }
            }
            return
        }

        val trophyAssetsDtoPathTemplate = getPathTemplateWithExtension(trophyAssetsDto.getTrophyTemplateUrl())

        val trophyImageUtilsInput = ImageUtilsInput.Builder(trophyAssetsDtoPathTemplate)
            .setPlaceholderResourceId(placeholder)
            .build()

        withContext(dispatcherProvider.mainDispatcher) {
            imageUtils.loadImage(imageView.context, imageView, trophyImageUtilsInput)
        }
    }

}
