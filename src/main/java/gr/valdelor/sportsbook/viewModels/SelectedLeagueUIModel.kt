/*
 * Maps a SelectedLeagueDto onto a league row model. On first use, the model derives a
 * circle-cropped region flag image request and a visibility value for the sponsored marker.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.SelectedLeagueDto

data class SelectedLeagueUIModel(
    val id: String,
    val name: String,
    val latinName: String,
    var selected: Boolean,
    private val regionFlag: String,
    val region: String,
    val latinRegion: String,
    val isSponsored: Boolean
) {

    companion object {
        /**
         * The DTO getters are passed by position, so their order must match the constructor
         * parameters. regionFlag stays private and is read only through regionFlagBuilder.
         */
        fun getModelFromDto(dto: SelectedLeagueDto) = with(dto) {
            SelectedLeagueUIModel(
                getId(),
                getName(),
                getLatinName(),
                getSelected(),
                getRegionFlag(),
                getRegion(),
                getLatinRegion(),
                isSponsored()
            )
        }
    }

    /**
     * Built once per instance. An empty regionFlag falls back to the default flag drawable;
     * otherwise the string is given to the builder. As a body property, it is not part of equals
     * or copy.
     */
    val regionFlagBuilder by lazy {
        val flagImageUtilsBuilder: ImageUtilsInput.Builder =
            if (regionFlag.isEmpty()) ImageUtilsInput.Builder(R.drawable.ic_flag_default)
            else ImageUtilsInput.Builder(regionFlag)

        flagImageUtilsBuilder.setTransformation(ImageUtilsIf.Transformation.CircleCrop)
        flagImageUtilsBuilder
    }

    /**
     * Uses INVISIBLE rather than GONE, so the marker still takes up layout space on rows that are
     * not sponsored.
     */
    val sponsoredVisibility by lazy { if (this.isSponsored) View.VISIBLE else View.INVISIBLE }
}
