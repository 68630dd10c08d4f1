package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/** A community the server lists as trending, in the order the rows were created. */
@Entity(tableName = "trending_community", primaryKeys = ["communityId"])
class TrendingCommunityEntity : EkoObject() {
    var communityId: String = ""

    override fun getId(): String = communityId
}
