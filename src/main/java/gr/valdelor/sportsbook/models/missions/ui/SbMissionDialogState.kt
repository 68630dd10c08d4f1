package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.StringRes

/**
 * Represents how to display the pop up image
 *
 * @property id the id of the dialog's item
 * @property titleResId resource for the title
 * @property name the name to be displayed
 * @property progressText to be displayed with the progress bar
 * @property progress how to display the progress bar
 * @property progressVisible whether the progress is displayed
 * @property warningText a warning text
 */
data class SbMissionDialogState(
    val id: Int = 0,
    @StringRes val titleResId: Int? = null,
    val name: String = "",
    val progressText: String = "",
    val progress: OfferProgress = OfferProgress(),
    val progressVisible: Boolean = false,
    val warningText: String = ""
)
