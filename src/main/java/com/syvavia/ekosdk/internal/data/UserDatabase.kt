/*
 * Defines the Room database that caches chat and social data on the device. The @Database entity
 * list fixes the set of tables. The @TypeConverters list lets fields that are not plain columns be
 * stored as single values. Each abstract accessor hands out the DAO for one group of those tables.
 * The companion object keeps one process-wide instance: init has to run before any get, and get
 * throws instead of opening the database lazily. Every DAO taken from one instance shares its
 * connection and invalidation tracking, so a write through one DAO reaches observers of the same
 * table through another.
 */
package com.syvavia.ekosdk.internal.data

import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken
import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity
import com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao
import com.syvavia.ekosdk.internal.data.dao.FeedDao
import com.syvavia.ekosdk.internal.data.dao.AmityUserPagingDao
import com.syvavia.ekosdk.EkoChannelExtra
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao
import com.syvavia.ekosdk.internal.data.model.EkoChannelTag
import com.syvavia.ekosdk.internal.data.model.EkoMessageTag
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import co.amity.rxremotemediator.AmityPagingId
import co.amity.rxremotemediator.AmityQueryToken
import co.amity.rxremotemediator.AmityQueryTokenDao

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipPagingDao
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao
import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity
import com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity
import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.PollDao
import com.syvavia.ekosdk.internal.data.dao.PostDao
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.UserDao
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity
import com.syvavia.ekosdk.internal.entity.FeedEntity
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity
import com.syvavia.ekosdk.internal.entity.PollEntity
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter
import com.syvavia.ekosdk.internal.data.converter.AmityChannelTypesConverter
import com.syvavia.ekosdk.internal.data.converter.AmityReactionMapTypeConverter
import com.syvavia.ekosdk.internal.data.converter.AmityTagsTypeConverter
import com.syvavia.ekosdk.internal.data.converter.EkoChannelMembershipQueryFilterTypeConverter
import com.syvavia.ekosdk.internal.data.converter.EkoFlagTypeConverter
import com.syvavia.ekosdk.internal.data.converter.EkoLocalFlagTypeConverter
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter
import com.syvavia.ekosdk.internal.data.converter.PollAnswersConverter
import com.syvavia.ekosdk.internal.data.converter.StringListConverter

/**
 * The signed-in user's data (channels, messages, posts, comments, communities, follows, streams
 * and their page tokens). AmityCoreSDKInitializer opens it once with [init]; the DAOs and data
 * stores read it through [get]. Logging out clears it (EkoAccountDao.clearAllUserData).
 */
@Database(
    entities = [
        UserEntity::class, EkoChannelEntity::class, ChannelMembershipEntity::class, EkoMessageEntity::class,
        EkoFileEntity::class, PostEntity::class, GlobalPostEntity::class, FeedEntity::class, PollEntity::class,
        CommunityEntity::class, CommunityMembershipEntity::class, CommunityCategoryEntity::class,
        EkoStreamEntity::class, EkoStreamSessionEntity::class, UserQueryTokenEntity::class,
        UserFeedQueryTokenEntity::class, GlobalFeedQueryTokenEntity::class, AmityQueryToken::class,
        AmityPagingId::class, EkoChannelTag::class, EkoMessageTag::class, EkoChannelExtra::class, EkoMessageFlag::class, EkoUserFlag::class, EkoChannelMembershipQueryToken::class,
        EkoUserFollowStatusEntity::class, EkoFollowCountEntity::class, FollowerQueryToken::class, FollowingQueryToken::class,
        CommentEntity::class, EkoCommentFlagEntity::class, EkoPostFlag::class, ChatSettingsEntity::class,
        CommunityFeedQueryTokenEntity::class, EkoMessageQueryToken::class, CommunityMemberQueryTokenEntity::class,
        EkoCategoryEntity::class, CommunityMembershipRoleEntity::class, CommunityMembershipPermissionEntity::class,
        ChannelMembershipRoleEntity::class, ChannelMembershipPermissionEntity::class,
        RecommendedCommunityEntity::class, TrendingCommunityEntity::class, EkoReactionEntity::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * These converters are registered at database level, so they apply to every entity and DAO. This
 * is how fields such as tags, roles, permissions, mentionees, reaction maps, poll answers and
 * timestamps end up in the single TEXT columns that the schema declares. Room refuses to build the
 * database if any entity field has no matching converter. Removing one here therefore breaks every
 * table that stores that type.
 */
@TypeConverters(
    DateTimeTypeConverter::class, StringListConverter::class, JsonObjectTypeConverter::class, AmityTagsTypeConverter::class,
    AmityReactionMapTypeConverter::class, EkoFlagTypeConverter::class, EkoLocalFlagTypeConverter::class,
    EkoRolesTypeConverter::class, EkoPermissionsTypeConverter::class, EkoChannelMembershipQueryFilterTypeConverter::class,
    AmityChannelTypesConverter::class, MentioneesConverter::class, PollAnswersConverter::class
)
/**
 * The schema is at version 1 with exportSchema off, and the builder adds no migrations. On open,
 * Room compares the stored identity hash with the current schema. If an entity changes while the
 * version stays the same, opening an existing file fails. If the version is raised, a migration or
 * a destructive fallback has to be added, or opening fails.
 */
abstract class UserDatabase : RoomDatabase() {

    // Each accessor returns the same DAO object on every call for this database instance. Callers
    // may keep the DAO they get, or call again freely; either way no new DAO is made after the
    // first call.
    abstract fun userDao(): UserDao
    abstract fun userPagingDao(): AmityUserPagingDao
    abstract fun channelDao(): EkoChannelDao
    abstract fun channelMembershipDao(): EkoChannelMembershipDao
    abstract fun channelTagDao(): EkoChannelTagDao
    abstract fun channelExtraDao(): EkoChannelExtraDao
    abstract fun channelMembershipPagingDao(): ChannelMembershipPagingDao
    abstract fun messageDao(): EkoMessageDao
    abstract fun messageTagDao(): EkoMessageTagDao
    abstract fun messageFlagDao(): EkoMessageFlagDao
    abstract fun userFlagDao(): EkoUserFlagDao
    abstract fun fileDao(): EkoFileDao
    abstract fun postDao(): PostDao
    abstract fun postFlagDao(): EkoPostFlagDao
    abstract fun commentDao(): EkoCommentDao
    abstract fun commentFlagDao(): EkoCommentFlagDao
    abstract fun commentPagingDao(): AmityCommentPagingDao
    abstract fun communityDao(): EkoCommunityDao
    abstract fun communityMembershipDao(): EkoCommunityMembershipDao
    abstract fun communityCategoryDao(): EkoCommunityCategoryDao
    abstract fun communityPagingDao(): AmityCommunityPagingDao
    abstract fun followDao(): EkoFollowDao
    abstract fun followCountDao(): EkoFollowCountDao
    abstract fun followingPagingDao(): AmityFollowPagingDao
    abstract fun reactionDao(): EkoReactionDao
    abstract fun reactionPagingDao(): AmityReactionPagingDao
    abstract fun streamDao(): EkoStreamDao
    abstract fun streamSessionDao(): EkoStreamSessionDao
    // This DAO comes from the remote-mediator library and works on the amity_query_token and
    // amity_paging_id tables. A query token row is keyed by (queryType, hash, pageNumber). A
    // paging id row is keyed by (hash, nonce, id), with a position column that keeps the order
    // inside a page.
    abstract fun queryTokenDao(): AmityQueryTokenDao

    // These accessors are internal, so only code in this module can reach them. The rest work the
    // same way as the public accessors above.
    internal abstract fun chatSettingsDao(): ChatSettingsDao
    internal abstract fun pollDao(): PollDao
    internal abstract fun feedDao(): FeedDao
    internal abstract fun globalPostDao(): GlobalPostDao
    internal abstract fun userPostPagingDao(): AmityUserPostPagingDao
    internal abstract fun communityPostPagingDao(): AmityCommunityPostPagingDao
    internal abstract fun globalFeedPagingDao(): AmityGlobalFeedPagingDao
    internal abstract fun globalFeedV5PagingDao(): AmityGlobalFeedV5PagingDao
    // Each query-token table is keyed by its query's filter columns plus pageNumber. For example,
    // user_query_token uses (keyword, sortBy, pageNumber), so the same keyword under two sort
    // orders keeps two separate chains of pages, each with its own previous and next tokens.
    internal abstract fun userQueryTokenDao(): UserQueryTokenDao
    internal abstract fun userFeedQueryTokenDao(): UserFeedQueryTokenDao
    internal abstract fun globalFeedQueryTokenDao(): GlobalFeedQueryTokenDao
    internal abstract fun communityFeedQueryTokenDao(): CommunityFeedQueryTokenDao
    internal abstract fun followerQueryTokenDao(): FollowerQueryTokenDao
    internal abstract fun followingQueryTokenDao(): FollowingQueryTokenDao
    internal abstract fun messageQueryTokenDao(): EkoMessageQueryTokenDao
    internal abstract fun channelMembershipQueryTokenDao(): EkoChannelMembershipQueryTokenDao
    internal abstract fun communityMembershipPagingDao(): EkoCommunityMembershipPagingDao
    internal abstract fun communityMemberQueryTokenDao(): CommunityMemberQueryTokenDao
    // The role and permission tables hold one row per (communityId or channelId, userId, roleName
    // or permission). A member with three roles therefore has three rows in these tables.
    abstract fun communityWithCategoryDao(): EkoCommunityWithCategoryDao
    abstract fun communityRoleDao(): EkoCommunityRoleDao
    abstract fun communityPermissionDao(): EkoCommunityPermissionDao
    abstract fun channelRoleDao(): EkoChannelRoleDao
    abstract fun channelPermissionDao(): EkoChannelPermissionDao

    // Holds the single shared instance. init and get are @JvmStatic so Java callers can use
    // UserDatabase.init(context) without going through Companion. get throws IllegalStateException
    // if called before init.
    companion object {

        /**
         * Room opens or creates a file with this name in the app's database directory. If the name
         * changes, a new empty file opens and the old data stays behind in the old one.
         */
        private const val DATABASE_NAME = "user.db"

        @Volatile
        private var instance: UserDatabase? = null

        /**
         * Opens the database once; later calls keep the instance already open.
         */
        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            // Any call after the first does nothing, even with a different Context, because the
            // instance is already set. Since init is @Synchronized, two threads racing here still
            // build only one database.
            if (instance == null) {
                // The application context is used so that the process-wide instance never keeps an
                // Activity or other short-lived context alive. build() only sets up the database;
                // the file is opened and checked the first time a DAO needs a connection.
                instance = Room.databaseBuilder(context.applicationContext, UserDatabase::class.java, DATABASE_NAME)
                    .build()
            }
        }

        /**
         * The open database; [init] must have run first.
         */
        @JvmStatic
        fun get(): UserDatabase = instance ?: throw IllegalStateException("UserDatabase is not initialized")
    }
}
