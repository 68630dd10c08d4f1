/*
 * Immutable game entry with a private primary constructor, so each instance comes from one of the
 * two forms below, and that form fixes hasLocalImage.
 */
package common.helperModels

import android.graphics.drawable.Drawable

data class SpecialGame private constructor(
        val id: Int,
        val name: String,
        val icon: Drawable?,
        val imageUrl: String,
        val hasLocalImage: Boolean
) {
    /**
     * Local drawable form, with an empty imageUrl.
     */
    @JvmOverloads
    constructor(id: Int,
                name: String?,
                icon: Drawable?) : this(id, name ?: "", icon, "", true)

    /**
     * Remote form with no icon; a null URL becomes empty.
     */
    @JvmOverloads
    constructor(id: Int,
                name: String?,
                imageUrl: String?) : this(id, name ?: "", null, imageUrl ?: "", false)
}
