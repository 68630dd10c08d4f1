/*
 * Pairs each thumbnail size with the attribute set used by normal holders and the one used by
 * enhanced holders.
 */
package stories.utils

enum class ThumbnailSize(val normalAttributes: ThumbnailAttributes, val enhancedAttributes: ThumbnailAttributes) {
    X_SMALL(ThumbnailAttributes.X_SMALL_ATTRIBUTES, ThumbnailAttributes.X_SMALL_ENHANCED_ATTRIBUTES),
    SMALL(ThumbnailAttributes.SMALL_ATTRIBUTES, ThumbnailAttributes.SMALL_ENHANCED_ATTRIBUTES)
}
