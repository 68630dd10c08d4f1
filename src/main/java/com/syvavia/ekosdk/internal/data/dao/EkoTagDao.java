/*
 * Replaces the stored tag rows of tagged objects: for each object, the old rows are deleted by
 * owner id, then the caller's creator builds one row per current tag name and these are inserted
 * in one batch. The list form repeats this for each object.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.TaggedEkoObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * The tag rows of one kind of object. [update] replaces an object's stored tags with its current
 * ones.
 */
public abstract class EkoTagDao<TAG> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(List<TAG> tags);

    abstract void deleteByOwnerId(String ownerId);

    public static <E extends EkoObject & TaggedEkoObject, TAG> void update(E entity, EkoTagDao<TAG> dao,
                                                                          BiFunction<String, String, TAG> creator) {
        // Deleting first is what drops tags the entity no longer has; an entity with no tags ends
        // with no rows.
        dao.deleteByOwnerId(entity.getId());
        List<TAG> tags = new ArrayList<>();
        for (String tagName : entity.getTags()) {
            // The creator receives the owner id first and the tag name second.
            tags.add(creator.apply(entity.getId(), tagName));
        }
        // Skips the insert call when there are no tags.
        if (!tags.isEmpty()) {
            dao.insert(tags);
        }
    }

    /**
     * An empty list does nothing.
     */
    public static <E extends EkoObject & TaggedEkoObject, TAG> void update(List<? extends E> entities, EkoTagDao<TAG> dao,
                                                                          BiFunction<String, String, TAG> creator) {
        for (E entity : entities) {
            update(entity, dao, creator);
        }
    }
}
