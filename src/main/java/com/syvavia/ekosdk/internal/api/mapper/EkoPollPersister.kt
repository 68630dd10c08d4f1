/*
 * Writes a batch of poll DTOs to the user database, mapping them to entities and saving them
 * through the poll DAO inside one transaction.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoPollDto
import com.syvavia.ekosdk.internal.data.UserDatabase

class EkoPollPersister : EkoObjectPersister() {
    companion object {
        fun persist(dtoList: List<EkoPollDto>) {
            val db = UserDatabase.get()

            db.runInTransaction {
                persistChanges(dtoList, EkoPollMapper(), db.pollDao())
            }
        }
    }
}
