/*
 * Game entry whose image is either a local Drawable or a remote URL. hasLocalImage records which
 * secondary constructor built it, and null names or URLs become empty strings.
 */
package common.helperModels

import android.graphics.drawable.Drawable

data class OtherGame constructor(
    var name: String,
    val icon: Drawable?,
    val color: Int,
    val id: Int,
    var shouldShowTutorial: Boolean,
    val imageUrl: String,
    val hasLocalImage: Boolean
) {
    /**
     * Local-image form: imageUrl is empty and hasLocalImage is true.
     */
    @JvmOverloads
    constructor(
        name: String?,
        icon: Drawable?,
        color: Int,
        id: Int,
        shouldShowTutorial: Boolean
    ) : this(name ?: "", icon, color, id, shouldShowTutorial, "", true)
    /**
     * Remote form: icon is null and hasLocalImage is false.
     */
    @JvmOverloads
    constructor(
        name: String?,
        color: Int,
        id: Int,
        shouldShowTutorial: Boolean,
        imageUrl: String?
    ) : this(name ?: "", null, color, id, shouldShowTutorial, imageUrl ?: "", false)
}
