/*
 * Parcelable thumbnail data that a list differ compares by item and by content.
 */
package stories.data

import android.os.Parcelable

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LastPlayedGameThumbnail(val profileIcon: String, val image: String, val title: String) :
    DiffUtilModel, Parcelable {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        // Data-class equality: profileIcon, image and title must all match.
        return if (obj is LastPlayedGameThumbnail) obj == this else false
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        // Any two thumbnails count as the same item, whatever their fields.
        return obj is LastPlayedGameThumbnail
    }
}
