/*
 * Sets up a reaction query: toMap stores the reference type's value, the reference id and the
 * reaction name, with a null name stored as empty. getFilterQuery matches reaction rows for that
 * reference.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType

internal class ReactionKeyCreator(
    val referenceType: ReactionReferenceType,
    val referenceId: String,
    val reactionName: String?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "referenceId" to referenceId,
            "reactionName" to reactionName.orEmpty(),
            "referenceType" to referenceType.value
        )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(referenceType, referenceId, reactionName)
    }

    private fun getConditionStatement(referenceType: ReactionReferenceType, referenceId: String, reactionName: String?): String {
        // A null or empty reactionName adds no name check, so every reaction on the reference
        // matches; otherwise only reactions with exactly that name match.
        return "reaction.referenceType = '${escapeSql(referenceType.value)}' and reaction.referenceId = '${escapeSql(referenceId)}'" +
            if (!reactionName.isNullOrEmpty()) {
                " and reaction.reactionName = '${escapeSql(reactionName)}'"
            } else ""
    }

    private fun escapeSql(value: String): String = value.replace("'", "''")
}
