/*
 * Plain value holder pairing a name with a key string.
 */
package common.models

data class UnifiedOffersTabItem(
    val name: String,
    val key: String,
)
