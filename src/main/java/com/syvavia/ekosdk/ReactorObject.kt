package com.syvavia.ekosdk

import org.joda.time.DateTime

/**
 * A model that a query stream emits live: [uniqueId] tells its copies apart and [updatedAt] says
 * which copy is newer.
 */
interface ReactorObject {
    fun updatedAt(): DateTime?
    fun uniqueId(): String
}
