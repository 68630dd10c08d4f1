/*
 * Room access to the file table, whose by-id lookups from EkoObjectDao forward to annotated
 * queries here.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.EkoFileEntity;

import java.util.List;

/**
 * Uploaded and downloaded files (avatars, message and post attachments), keyed by file id.
 */
@Dao
public abstract class EkoFileDao extends EkoObjectDao<EkoFileEntity> {

    /**
     * Returns null when no row has this id.
     */
    @Override
    public EkoFileEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    /**
     * LIMIT 1 keeps the lookup to one row.
     */
    @Query("SELECT * from file where fileId = :fileId LIMIT 1")
    abstract EkoFileEntity getByIdNowImpl(String fileId);

    /**
     * Ids with no stored row are simply missing from the result.
     */
    @Override
    public List<EkoFileEntity> getByIdsNow(List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    /**
     * Room binds one placeholder per id; rows come back in table order, not list order, and a
     * repeated id yields its row once.
     */
    @Query("SELECT * from file where fileId IN (:fileIds)")
    abstract List<EkoFileEntity> getByIdsNowImpl(List<String> fileIds);

    /**
     * Clears every stored file row in one transaction.
     */
    @Query("DELETE from file")
    public abstract void deleteAll();
}
