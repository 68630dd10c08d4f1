package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

/** A community the server lists as recommended, in the order the rows were created. */
@Entity(tableName = "recommended_community", primaryKeys = ["communityId"])
class RecommendedCommunityEntity : EkoObject() {
    var communityId: String = ""

    override fun getId(): String = communityId
}
