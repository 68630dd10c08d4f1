package arch.navigation_actions.utils.panel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A panel to open after navigating, with the id that the link's drawer gave.
 */
@Parcelize
data class PanelData(val panel: PanelType, val id: Int? = null) : Parcelable
