/*
 * Picks image sources: a loader builder from either a URL or a fallback resource, and the
 * preferred resolution of a hot-tab image.
 */
package gr.valdelor.sportsbook.helpers

import common.image_processing.ImageUtilsInput

import gr.valdelor.sportsbook.models.hottab.HotTabImageDto

class ImageLoaderHelper {
    companion object {
        /**
         * A null or empty URL uses the fallback drawable id.
         */
        fun getCorrectImageBuilder(imageUrl: String?, fallbackImage: Int): ImageUtilsInput.Builder =
                if (imageUrl.isNullOrEmpty()) {
                    ImageUtilsInput.Builder(fallbackImage)
                } else {
                    ImageUtilsInput.Builder(imageUrl)
                }

        /**
         * Prefers x3, then x2. A null image, or one with both missing, gives null.
         */
        fun getCorrectImage(image: HotTabImageDto?) = if (image != null) { image.x3 ?: image.x2 } else { null }
    }
}
