package com.syvavia.ekosdk

/**
 * A stored object that belongs to community categories.
 */
interface CategoryEkoObject {
    fun getCategoryIds(): EkoCategoryIds
}
