// Stand-in for co.amity.rxremotemediator.AmityPagingId (not served): one row of amity_paging_id, an entity id listed at a position by one query (hash of its parameters, nonce of its kind).
package co.amity.rxremotemediator

import androidx.room.Entity

/**
 * Table: CREATE TABLE IF NOT EXISTS `amity_paging_id` (`hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL,
 * `id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `id`))
 */
@Entity(tableName = "amity_paging_id", primaryKeys = ["hash", "nonce", "id"])
class AmityPagingId(
    var hash: Int,
    var nonce: Int,
    var id: String,
    var position: Int
)
