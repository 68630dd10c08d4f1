// Stand-in for co.amity.rxremotemediator.AmityQueryToken (not served): a fetched page of one query, its entity ids in order and the server's next/previous page tokens; stored per page in amity_query_token.
package co.amity.rxremotemediator

import androidx.room.Entity
import androidx.room.Ignore

/**
 * Table: CREATE TABLE IF NOT EXISTS `amity_query_token` (`queryType` INTEGER NOT NULL, `hash` INTEGER NOT NULL,
 * `pageNumber` INTEGER NOT NULL, `next` TEXT, `previous` TEXT, PRIMARY KEY(`queryType`, `hash`, `pageNumber`))
 */
@Entity(tableName = "amity_query_token", primaryKeys = ["queryType", "hash", "pageNumber"])
open class AmityQueryToken(
    @Ignore val queryParameters: Map<String, Any>,
    @Ignore val ids: List<String>,
    val next: String?,
    val previous: String?
) {
    /** The form Room reads a stored page back in: the tokens only, without the query and its ids. */
    constructor(next: String?, previous: String?) : this(emptyMap(), emptyList(), next, previous)

    var queryType: Int = 0
    var hash: Int = 0
    var pageNumber: Int = 0
}
