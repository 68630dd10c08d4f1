package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class EkoAccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(EkoAccount account);

    @Update
    public abstract void update(EkoAccount account);

    @Query("SELECT * from account where isActive = 1 LIMIT 1")
    public abstract Flowable<EkoAccount> getCurrentAccountFlowable();

    @Query("SELECT * from account where isActive = 1 LIMIT 1")
    public abstract Single<EkoAccount> getCurrentAccountSingle();

    /**
     * Emits an empty list while no account is active, so watchers also see a pause or logout.
     */
    @Query("SELECT * from account where isActive = 1 LIMIT 1")
    public abstract Flowable<List<EkoAccount>> getCurrentAccountListFlowable();

    @Query("SELECT * from account where userId = :userId LIMIT 1")
    public abstract Flowable<EkoAccount> getByIdFlowable(String userId);

    @Query("SELECT * from account where userId = :userId LIMIT 1")
    public abstract Maybe<EkoAccount> getByIdMaybe(String userId);

    @Query("SELECT * from account where userId = :userId LIMIT 1")
    abstract EkoAccount getByIdNow(String userId);

    /**
     * No account stays active, so the connections wait for the next activation.
     */
    @Query("UPDATE account set isActive = 0")
    public abstract void pauseAllAccount();

    /**
     * The same user signs in again: the account stops being active until it is activated anew.
     */
    @Query("UPDATE account set isActive = 0 where userId = :userId")
    public abstract void deactivateAccount(String userId);

    /**
     * Another user signs in: every other account loses its tokens and is no longer active.
     */
    @Query("UPDATE account set isActive = 0, accessToken = null, refreshToken = null where userId != :userId")
    public abstract void logoutAccount(String userId);

    @Query("DELETE from account where userId = :userId")
    abstract void deleteById(String userId);

    /**
     * Makes the account of userId the active one, creating it (with a new device id) on the first
     * sign-in.
     */
    @Transaction
    public EkoAccount activateAccount(String userId) {
        EkoAccount account = getByIdNow(userId);
        if (account == null) {
            account = EkoAccount.create(userId);
        }
        account.setActive(true);
        insert(account);
        EkoAccountCache.getMyUserId().set(userId);
        return account;
    }

    /**
     * Signs the account of userId out (its tokens go, so the connections made with them close) and
     * drops everything stored for the signed-in user.
     */
    public void clearAllUserData(String userId) {
        EkoAccount account = getByIdNow(userId);
        if (account != null) {
            account.setAccessToken(null);
            account.setRefreshToken(null);
            account.setActive(false);
            update(account);
        }
        EkoAccountCache.getMyUserId().compareAndSet(userId, null);
        UserDatabase.get().clearAllTables();
    }
}
