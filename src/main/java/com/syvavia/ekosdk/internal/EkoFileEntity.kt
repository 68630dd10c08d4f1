/*
 * Defines the Room row for the "file" table, keyed by fileId and holding the file's type, local
 * path, remote URL and JSON attributes. Equality, hashing and string output first defer to
 * EkoObject and then add these fields.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId

@Entity(
    tableName = "file",
    indices = [Index("fileId")]
)
class EkoFileEntity : EkoObject() {
    @PrimaryKey
    var fileId: String = ObjectId.get().toHexString()

    var type: String? = null
    var filePath: String? = null
    var fileUrl: String? = null
    var attributes: JsonObject? = null

    override fun getId(): String = fileId

    override fun equals(obj: Any?): Boolean {
        // Fields are compared only after super.equals accepts the object, and the cast relies on
        // that check.
        if (super.equals(obj)) {
            val o = obj as EkoFileEntity
            return Objects.equal(fileId, o.fileId) &&
                    Objects.equal(type, o.type) &&
                    Objects.equal(filePath, o.filePath) &&
                    Objects.equal(fileUrl, o.fileUrl) &&
                    Objects.equal(attributes, o.attributes)
        }
        return false
    }

    /**
     * filePath is left out of the hash, while equal files still agree on every hashed field. Files
     * that differ only in path therefore share a hash.
     */
    override fun hashCode(): Int = Objects.hashCode(super.hashCode(), fileId, type, fileUrl, attributes)

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("fileId", fileId)
            .add("type", type)
            .add("filePath", filePath)
            .add("fileUrl", fileUrl)
            .add("attributes", attributes)
        return super.internalToString(toStringHelper)
    }
}
