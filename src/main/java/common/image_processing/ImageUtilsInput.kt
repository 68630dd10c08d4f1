/*
 * Holds the settings for one image load: a Builder fixes them, and the loader can then adjust them
 * in place. The Builder's constructor decides whether the source is a remote URL or a local
 * resource. Its other calls only add options, and build copies every builder field into the new
 * ImageUtilsInput. After that, setImageUrl and setLocalResourceId change the source type along
 * with the value, and swapToFallBackImageUrl lets a caller retry a remote load with the fallback
 * address. Null inputs never stay null: strings become empty and ids become -1.
 */
package common.image_processing

import androidx.annotation.DrawableRes
import common.image_processing.ImageUtilsIf.Transformation
import common.image_processing.ImageUtilsIf.Transition

class ImageUtilsInput(builder: Builder) {

    /**
     * Unlike the fields below, these three keep public setters, so a caller can change the source,
     * transformation or transition after build without using the setter methods.
     */
    var imageSource: ImageSourceType = builder.imageSource
    var transformation: ImageUtilsIf.Transformation = builder.transformation
    var transition = builder.transition
    var imageUrl: String = builder.imageUrl
        private set
    var fallbackUrl: String = builder.fallbackUrl
        private set
    var localResourceId: Int = builder.localResourceId
        private set

    var maskId: Int = builder.localMaskId
        private set
    var keepOriginalSize: Boolean = builder.keepOriginalSize
        private set
    var placeholderResourceId: Int = builder.placeholderResourceId
        private set

    fun setImageUrl(imageUrl: String?): ImageUtilsInput {
        this.imageUrl = imageUrl ?: ""
        imageSource = ImageSourceType.REMOTE
        return this
    }

    fun setLocalResourceId(localResourceId: Int?): ImageUtilsInput {
        this.localResourceId = localResourceId ?: -1
        imageSource = ImageSourceType.LOCAL
        return this
    }

    fun setFallbackImageUrl(fallbackUrl: String?): ImageUtilsInput {
        this.fallbackUrl = fallbackUrl ?: ""
        return this
    }

    /**
     * Moves the fallback into imageUrl and clears it, so a second call leaves imageUrl empty. The
     * source becomes REMOTE even if the load was local. Example: url a with fallback b gives url b
     * with an empty fallback.
     */
    fun swapToFallBackImageUrl() {
        imageUrl = fallbackUrl
        fallbackUrl = ""
        imageSource = ImageSourceType.REMOTE
    }

    fun isRemoteImage(): Boolean = imageSource == ImageSourceType.REMOTE

    enum class ImageSourceType { REMOTE, LOCAL }

    class Builder {
        var imageUrl: String = ""
            private set

        var localResourceId: Int = -1
            private set

        /**
         * This is the only builder field without a private setter; the constructors set it through
         * the private helpers.
         */
        var imageSource: ImageSourceType = ImageSourceType.REMOTE

        var localMaskId: Int = -1
            private set

        var transformation: ImageUtilsIf.Transformation = Transformation.Default
            private set

        var transition: Transition = Transition.DEFAULT
            private set

        var fallbackUrl: String = ""
            private set

        var keepOriginalSize: Boolean = false
            private set

        var placeholderResourceId: Int = -1
            private set

        /**
         * Each constructor fixes the source kind, so one Builder describes either a URL or a
         * resource id, never both.
         */
        constructor(remoteImageUrl: String?) {
            setImageUrl(remoteImageUrl)
        }

        constructor(localResourceId: Int?) {
            setLocalResourceId(localResourceId)
        }

        private fun setImageUrl(imageUrl: String?): Builder {
            this.imageUrl = imageUrl ?: ""
            return this.also { imageSource = ImageSourceType.REMOTE }
        }

        private fun setLocalResourceId(localResourceId: Int?): Builder {
            this.localResourceId = localResourceId ?: -1
            return this.also { imageSource = ImageSourceType.LOCAL }
        }

        fun setLocalMaskId(maskId: Int?): Builder {
            localMaskId = maskId ?: -1; return this
        }

        fun setTransformation(transformation: ImageUtilsIf.Transformation?): Builder {
            this.transformation = transformation ?: Transformation.Default; return this
        }

        fun setTransition(transition: Transition): Builder {
            this.transition = transition; return this
        }

        fun setFallbackImageUrl(fallbackUrl: String?): Builder {
            this.fallbackUrl = fallbackUrl ?: ""; return this
        }

        fun keepOriginalSize(keepOriginalSize: Boolean): Builder {
            this.keepOriginalSize = keepOriginalSize
            return this
        }

        fun setPlaceholderResourceId(@DrawableRes resourceId: Int?): Builder {
            placeholderResourceId = resourceId ?: -1; return this
        }

        fun build(): ImageUtilsInput {
            return ImageUtilsInput(this)
        }
    }
}
