/*
 * Represents a parcelable navigation shortcut as one of two variants: a category carrying a slug
 * and image URL, or a local redirection carrying integer ids. Each variant stores nullable
 * constructor fields and exposes non-null getters that substitute the defaults, so callers never
 * receive null.
 */
package casino.viewModels

import android.os.Parcelable

import casino.enums.CasinoCategoryLabel

import kotlinx.parcelize.Parcelize

sealed class NavigationShortcut : Parcelable {
    abstract val title: String
    abstract val categoryLabel: CasinoCategoryLabel

    @Parcelize
    class NavigationShortcutCategory(
        private val _title: String? = "",
        private val _slug: String? = "",
        private val _imageUrl: String? = "",
        private val _categoryLabel: CasinoCategoryLabel? = CasinoCategoryLabel.NO_LABEL
    ) : NavigationShortcut() {
        /**
         * Copies title, slug, iconUrl and label from a CasinoCategory; any null among them is
         * absorbed by the getters below.
         */
        constructor(category: CasinoCategory) : this(
            category.title,
            category.slug,
            category.iconUrl,
            category.label
        )

        /**
         * A null slug reads as an empty string, the same as the default.
         */
        val slug: String
            get() = _slug ?: ""

        val imageUrl: String
            get() = _imageUrl ?: ""

        override val title: String
            get() = _title ?: ""

        /**
         * A null label falls back to NO_LABEL.
         */
        override val categoryLabel: CasinoCategoryLabel
            get() = _categoryLabel ?: CasinoCategoryLabel.NO_LABEL
    }
    
    @Parcelize
    class NavigationShortcutLocalRedirection(
        private val _title: String? = "",
        private val _id: Int? = -1,
        private val _imageResourceId: Int? = -1,
        private val _actionMetadataId: Int? = -1,
        private val _categoryLabel: CasinoCategoryLabel? = CasinoCategoryLabel.NO_LABEL
    ) : NavigationShortcut() {
        /**
         * A null id reads as -1, matching the default, so callers check for -1 rather than null;
         * the two ids below behave the same way.
         */
        val id: Int
            get() = _id ?: -1
        val imageResourceId: Int
            get() = _imageResourceId ?: -1
        val actionMetadataId: Int
            get() = _actionMetadataId ?: -1
        override val title: String
            get() = _title ?: ""
        override val categoryLabel: CasinoCategoryLabel
            get() = _categoryLabel ?: CasinoCategoryLabel.NO_LABEL
    }
}
