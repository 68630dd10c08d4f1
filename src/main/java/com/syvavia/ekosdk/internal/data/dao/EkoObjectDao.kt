/*
 * Shared Room write logic for cached SDK objects. Subclasses supply the generated insert, update
 * and delete queries. save() merges a fresh list into the table: ids that getByIdsNow does not
 * return are inserted, and stored ids whose fresh timestamp is not older are updated.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

import com.syvavia.ekosdk.EkoObject

import org.apache.commons.lang3.NotImplementedException

import timber.log.Timber

abstract class EkoObjectDao<EntityType : EkoObject> {
    companion object {
        private val TAG = EkoObjectDao::class.java.name
    }

    /**
     * The default throws, so only subclasses that override it can be asked for a single row by id.
     */
    open fun getByIdNow(id: String): EntityType? {
        throw NotImplementedException("%s not implemented getByIdNow() yet.".format(this.javaClass.name))
    }

    /**
     * The default finds nothing, so for subclasses that keep it save() treats every object as new
     * and writes all of them through the REPLACE insert.
     */
    open fun getByIdsNow(ids: List<String>): List<EntityType> {
        return emptyList()
    }

    @Transaction
    open fun insert(`object`: EntityType) {
        insertImpl(`object`)
    }

    @Deprecated("Internal use only, use 'save' instead")
    @Transaction
    open fun insert(objects: List<EntityType>) {
        insertImpl(objects)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImpl(`object`: EntityType)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImpl(objects: List<EntityType>)

    @Transaction
    open fun update(`object`: EntityType) {
        updateImpl(`object`)
    }

    /**
     * Each object goes through the single-object update, so every row is written in its own
     * transaction rather than one for the whole list.
     */
    open fun update(objects: List<EntityType>) {
        for (obj in objects) {
            update(obj)
        }
    }

    @Update
    abstract fun updateImpl(`object`: EntityType)

    @Delete
    abstract fun delete(`object`: EntityType)

    @Delete
    abstract fun delete(objects: List<EntityType>)

    abstract fun deleteAll()

    /*
     * Save everything in [freshList] into database
     * All objects on database that does not exist in [freshList] is untouched
     */
    fun save(freshList: List<EntityType>) {
        val freshIds = freshList.map { it.getId() }
        val cachedList = getByIdsNow(freshIds)
        val cachedMap = cachedList.associateBy { it.getId() }
        val newObjects: MutableList<EntityType> = mutableListOf()
        val changedObjects: MutableList<EntityType> = mutableListOf()

        for (objectFromNetwork in freshList) {
            val id = objectFromNetwork.getId()
            val cachedObject = cachedMap[id]
            // Checks key presence rather than a null cachedObject. A duplicate id that is missing
            // from the cache is added twice, and the later copy wins under REPLACE.
            if (!cachedMap.containsKey(id)) {
                // new object
                Timber.tag(TAG).i("new object: id: %s objectFromNetwork: %s", id, objectFromNetwork.toString())
                newObjects.add(objectFromNetwork)
                continue
            }
            val networkUpdated = objectFromNetwork.getUpdatedAt()
            val cachedUpdated = cachedObject?.getUpdatedAt()
            // Equal timestamps also count as changed, so a refetch with the same updatedAt is
            // rewritten. An object with no fresh updatedAt is never updated.
            if (networkUpdated != null && (networkUpdated.isAfter(cachedUpdated) || (networkUpdated.isEqual(cachedUpdated)))) {
                // object changed
                Timber.tag(TAG).i("object changed: id: %s changedObject: %s", id, objectFromNetwork.toString())
                changedObjects.add(objectFromNetwork)
            }
            // object not changed
        }

        if (newObjects.isNotEmpty()) {
            insert(newObjects)
        }
        if (changedObjects.isNotEmpty()) {
            update(changedObjects)
        }
    }
}
