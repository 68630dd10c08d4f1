package com.syvavia.ekosdk.internal.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import co.amity.rxremotemediator.AmityQueryTokenDao;
import co.amity.rxremotemediator.AmityQueryTokenDao_Impl;
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.FeedDao;
import com.syvavia.ekosdk.internal.data.dao.FeedDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PostDao;
import com.syvavia.ekosdk.internal.data.dao.PostDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserDao;
import com.syvavia.ekosdk.internal.data.dao.UserDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  private volatile UserDao _userDao;

  private volatile AmityUserPagingDao _amityUserPagingDao;

  private volatile EkoChannelDao _ekoChannelDao;

  private volatile EkoChannelMembershipDao _ekoChannelMembershipDao;

  private volatile EkoChannelTagDao _ekoChannelTagDao;

  private volatile EkoChannelExtraDao _ekoChannelExtraDao;

  private volatile ChannelMembershipPagingDao _channelMembershipPagingDao;

  private volatile EkoMessageDao _ekoMessageDao;

  private volatile EkoMessageTagDao _ekoMessageTagDao;

  private volatile EkoMessageFlagDao _ekoMessageFlagDao;

  private volatile EkoUserFlagDao _ekoUserFlagDao;

  private volatile EkoFileDao _ekoFileDao;

  private volatile PostDao _postDao;

  private volatile EkoPostFlagDao _ekoPostFlagDao;

  private volatile EkoCommentDao _ekoCommentDao;

  private volatile EkoCommentFlagDao _ekoCommentFlagDao;

  private volatile AmityCommentPagingDao _amityCommentPagingDao;

  private volatile EkoCommunityDao _ekoCommunityDao;

  private volatile EkoCommunityMembershipDao _ekoCommunityMembershipDao;

  private volatile EkoCommunityCategoryDao _ekoCommunityCategoryDao;

  private volatile AmityCommunityPagingDao _amityCommunityPagingDao;

  private volatile EkoFollowDao _ekoFollowDao;

  private volatile EkoFollowCountDao _ekoFollowCountDao;

  private volatile AmityFollowPagingDao _amityFollowPagingDao;

  private volatile EkoReactionDao _ekoReactionDao;

  private volatile AmityReactionPagingDao _amityReactionPagingDao;

  private volatile EkoStreamDao _ekoStreamDao;

  private volatile EkoStreamSessionDao _ekoStreamSessionDao;

  private volatile AmityQueryTokenDao _amityQueryTokenDao;

  private volatile ChatSettingsDao _chatSettingsDao;

  private volatile PollDao _pollDao;

  private volatile FeedDao _feedDao;

  private volatile GlobalPostDao _globalPostDao;

  private volatile AmityUserPostPagingDao _amityUserPostPagingDao;

  private volatile AmityCommunityPostPagingDao _amityCommunityPostPagingDao;

  private volatile AmityGlobalFeedPagingDao _amityGlobalFeedPagingDao;

  private volatile AmityGlobalFeedV5PagingDao _amityGlobalFeedV5PagingDao;

  private volatile UserQueryTokenDao _userQueryTokenDao;

  private volatile UserFeedQueryTokenDao _userFeedQueryTokenDao;

  private volatile GlobalFeedQueryTokenDao _globalFeedQueryTokenDao;

  private volatile CommunityFeedQueryTokenDao _communityFeedQueryTokenDao;

  private volatile FollowerQueryTokenDao _followerQueryTokenDao;

  private volatile FollowingQueryTokenDao _followingQueryTokenDao;

  private volatile EkoMessageQueryTokenDao _ekoMessageQueryTokenDao;

  private volatile EkoChannelMembershipQueryTokenDao _ekoChannelMembershipQueryTokenDao;

  private volatile EkoCommunityMembershipPagingDao _ekoCommunityMembershipPagingDao;

  private volatile CommunityMemberQueryTokenDao _communityMemberQueryTokenDao;

  private volatile EkoCommunityWithCategoryDao _ekoCommunityWithCategoryDao;

  private volatile EkoCommunityRoleDao _ekoCommunityRoleDao;

  private volatile EkoCommunityPermissionDao _ekoCommunityPermissionDao;

  private volatile EkoChannelRoleDao _ekoChannelRoleDao;

  private volatile EkoChannelPermissionDao _ekoChannelPermissionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `displayName` TEXT, `roles` TEXT, `permissions` TEXT, `flagCount` INTEGER NOT NULL, `metadata` TEXT, `avatarFileId` TEXT, `avatarCustomUrl` TEXT, `description` TEXT, `isGlobalBan` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channelId` TEXT NOT NULL, `channelType` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatarFileId` TEXT, `metadata` TEXT, `tags` TEXT NOT NULL, `memberCount` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `isRateLimited` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `lastActivity` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_channelId` ON `channel` (`channelId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership` (`readToSegment` INTEGER NOT NULL, `lastMentionedSegment` INTEGER NOT NULL, `membership` TEXT NOT NULL, `isMuted` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `roles` TEXT NOT NULL, `permissions` TEXT NOT NULL, `id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `parentId` TEXT, `fileId` TEXT, `channelSegment` INTEGER NOT NULL, `childrenNumber` INTEGER NOT NULL, `editedAt` TEXT, `isDeleted` INTEGER NOT NULL, `readByCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `tags` TEXT NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `type` TEXT NOT NULL, `data` TEXT, `metadata` TEXT, `mentionees` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`messageId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId` ON `message` (`channelId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_syncState` ON `message` (`syncState`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId_createdAt` ON `message` (`channelId`, `createdAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId_channelSegment` ON `message` (`channelId`, `channelSegment`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`fileId` TEXT NOT NULL, `type` TEXT, `filePath` TEXT, `fileUrl` TEXT, `attributes` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`fileId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_fileId` ON `file` (`fileId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`postId` TEXT NOT NULL, `path` TEXT NOT NULL, `postedUserId` TEXT NOT NULL, `sharedUserId` TEXT, `parentPostId` TEXT, `metadata` TEXT, `data` TEXT, `sharedCount` INTEGER NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `editedAt` TEXT, `isDeleted` INTEGER NOT NULL, `targetType` TEXT NOT NULL, `targetId` TEXT NOT NULL, `postDataType` TEXT NOT NULL, `childPostIds` TEXT NOT NULL, `feedType` TEXT NOT NULL, `mentionees` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `global_post` (`postId` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`feedId` TEXT NOT NULL, `feedType` TEXT, `targetId` TEXT, `targetType` TEXT, `postCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`feedId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`pollId` TEXT NOT NULL, `userId` TEXT NOT NULL, `question` TEXT NOT NULL, `answers` TEXT NOT NULL, `answerType` TEXT NOT NULL, `status` TEXT NOT NULL, `closedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isVoted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`pollId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`communityId` TEXT NOT NULL, `channelId` TEXT, `description` TEXT, `path` TEXT NOT NULL, `userId` TEXT, `displayName` TEXT, `avatarFileId` TEXT, `isOfficial` INTEGER, `isPublic` INTEGER, `onlyAdminCanPost` INTEGER, `tags` TEXT NOT NULL, `metadata` TEXT, `postsCount` INTEGER, `membersCount` INTEGER, `isJoined` INTEGER, `categoryIds` TEXT NOT NULL, `isDeleted` INTEGER, `mid` TEXT NOT NULL, `editedAt` TEXT, `needApprovalOnPostCreation` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_membership` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `channelId` TEXT, `metadata` TEXT, `communityMembership` TEXT, `isBanned` INTEGER, `roles` TEXT, `permissions` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_category` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarFileId` TEXT, `metadata` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_community_category_categoryId` ON `community_category` (`categoryId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream` (`streamId` TEXT NOT NULL, `isReconnecting` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `metadata` TEXT, `watcherData` TEXT, `broadcasterData` TEXT, `recordings` TEXT, `thumbnailFileId` TEXT, `userId` TEXT, `status` TEXT, `resolution` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`streamId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stream_session` (`sessionId` TEXT NOT NULL, `streamId` TEXT, `title` TEXT, `watchSeconds` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `resolution` TEXT, `syncState` TEXT NOT NULL, `syncedAt` TEXT, `retryCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`sessionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_query_token` (`keyword` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`keyword`, `sortBy`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_feed_query_token` (`userId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `postTypes` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`userId`, `sortBy`, `isDeleted`, `postTypes`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `global_feed_query_token` (`isDeleted` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`isDeleted`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `amity_query_token` (`next` TEXT, `previous` TEXT, `queryType` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, PRIMARY KEY(`queryType`, `hash`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `amity_paging_id` (`hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_tag` (`channelId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `tagName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_tag` (`messageId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`messageId`, `tagName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_extra` (`channelId` TEXT NOT NULL, `localReadToSegment` INTEGER NOT NULL, `localLastMentionedSegment` INTEGER NOT NULL, `readStatus` TEXT NOT NULL, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_flag` (`messageId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`messageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_flag` (`userId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership_query_token` (`channelId` TEXT NOT NULL, `roles` TEXT NOT NULL, `filter` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `roles`, `filter`, `sortBy`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow` (`id` TEXT NOT NULL, `sourceUserId` TEXT NOT NULL, `targetUserId` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `follow_count` (`userId` TEXT NOT NULL, `followerCount` INTEGER, `followingCount` INTEGER, `pendingCount` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `follower_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `following_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`commentId` TEXT NOT NULL, `referenceType` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `userId` TEXT NOT NULL, `parentId` TEXT, `rootId` TEXT, `path` TEXT, `dataType` TEXT NOT NULL, `data` TEXT, `metadata` TEXT, `childrenNumber` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `editedAt` TEXT, `syncState` TEXT NOT NULL, `mentionees` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`commentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_flag` (`commentId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`commentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_flag` (`postId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_settings` (`settingId` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isMentionChannelEnabled` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`settingId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_feed_query_token` (`communityId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `feedType` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `sortBy`, `isDeleted`, `feedType`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_query_token` (`channelId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `isFilterByParentId` INTEGER NOT NULL, `includingTags` TEXT NOT NULL, `excludingTags` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `stackFromEnd` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `parentId`, `isFilterByParentId`, `includingTags`, `excludingTags`, `isDeleted`, `stackFromEnd`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_member_query_token` (`communityId` TEXT NOT NULL, `roles` TEXT NOT NULL, `memberships` TEXT NOT NULL, `sortOption` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `roles`, `memberships`, `sortOption`, `pageNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`communityId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`communityId`, `categoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_role` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `roleName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community_permission` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permission` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `permission`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_role` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `roleName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_permission` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permission` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `permission`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trending_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reaction` (`reactionId` TEXT NOT NULL, `referenceType` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `reactionName` TEXT NOT NULL, `userId` TEXT NOT NULL, `userDisplayName` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`referenceId`, `referenceType`, `userId`, `reactionName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd60c203bb210aef1c35fde765fc2b08e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `channel`");
        db.execSQL("DROP TABLE IF EXISTS `channel_membership`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `file`");
        db.execSQL("DROP TABLE IF EXISTS `post`");
        db.execSQL("DROP TABLE IF EXISTS `global_post`");
        db.execSQL("DROP TABLE IF EXISTS `feed`");
        db.execSQL("DROP TABLE IF EXISTS `poll`");
        db.execSQL("DROP TABLE IF EXISTS `community`");
        db.execSQL("DROP TABLE IF EXISTS `community_membership`");
        db.execSQL("DROP TABLE IF EXISTS `community_category`");
        db.execSQL("DROP TABLE IF EXISTS `stream`");
        db.execSQL("DROP TABLE IF EXISTS `stream_session`");
        db.execSQL("DROP TABLE IF EXISTS `user_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `user_feed_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `global_feed_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `amity_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `amity_paging_id`");
        db.execSQL("DROP TABLE IF EXISTS `channel_tag`");
        db.execSQL("DROP TABLE IF EXISTS `message_tag`");
        db.execSQL("DROP TABLE IF EXISTS `channel_extra`");
        db.execSQL("DROP TABLE IF EXISTS `message_flag`");
        db.execSQL("DROP TABLE IF EXISTS `user_flag`");
        db.execSQL("DROP TABLE IF EXISTS `channel_membership_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `user_follow`");
        db.execSQL("DROP TABLE IF EXISTS `follow_count`");
        db.execSQL("DROP TABLE IF EXISTS `follower_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `following_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `comment`");
        db.execSQL("DROP TABLE IF EXISTS `comment_flag`");
        db.execSQL("DROP TABLE IF EXISTS `post_flag`");
        db.execSQL("DROP TABLE IF EXISTS `chat_settings`");
        db.execSQL("DROP TABLE IF EXISTS `community_feed_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `message_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `community_member_query_token`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `community_role`");
        db.execSQL("DROP TABLE IF EXISTS `community_permission`");
        db.execSQL("DROP TABLE IF EXISTS `channel_role`");
        db.execSQL("DROP TABLE IF EXISTS `channel_permission`");
        db.execSQL("DROP TABLE IF EXISTS `recommended_community`");
        db.execSQL("DROP TABLE IF EXISTS `trending_community`");
        db.execSQL("DROP TABLE IF EXISTS `reaction`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarCustomUrl", new TableInfo.Column("avatarCustomUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isGlobalBan", new TableInfo.Column("isGlobalBan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.syvavia.ekosdk.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(14);
        _columnsChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelType", new TableInfo.Column("channelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isRateLimited", new TableInfo.Column("isRateLimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(1);
        _indicesChannel.add(new TableInfo.Index("index_channel_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(db, "channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "channel(com.syvavia.ekosdk.internal.EkoChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelMembership = new HashMap<String, TableInfo.Column>(12);
        _columnsChannelMembership.put("readToSegment", new TableInfo.Column("readToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("lastMentionedSegment", new TableInfo.Column("lastMentionedSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("membership", new TableInfo.Column("membership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMembership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMembership = new TableInfo("channel_membership", _columnsChannelMembership, _foreignKeysChannelMembership, _indicesChannelMembership);
        final TableInfo _existingChannelMembership = TableInfo.read(db, "channel_membership");
        if (!_infoChannelMembership.equals(_existingChannelMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_membership(com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity).\n"
                  + " Expected:\n" + _infoChannelMembership + "\n"
                  + " Found:\n" + _existingChannelMembership);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("channelSegment", new TableInfo.Column("channelSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("childrenNumber", new TableInfo.Column("childrenNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("readByCount", new TableInfo.Column("readByCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(4);
        _indicesMessage.add(new TableInfo.Index("index_message_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_syncState", false, Arrays.asList("syncState"), Arrays.asList("ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_channelId_createdAt", false, Arrays.asList("channelId", "createdAt"), Arrays.asList("ASC", "ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_channelId_channelSegment", false, Arrays.asList("channelId", "channelSegment"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.syvavia.ekosdk.internal.EkoMessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(7);
        _columnsFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(1);
        _indicesFile.add(new TableInfo.Index("index_file_fileId", false, Arrays.asList("fileId"), Arrays.asList("ASC")));
        final TableInfo _infoFile = new TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(db, "file");
        if (!_infoFile.equals(_existingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "file(com.syvavia.ekosdk.internal.EkoFileEntity).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(22);
        _columnsPost.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postedUserId", new TableInfo.Column("postedUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("sharedUserId", new TableInfo.Column("sharedUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("parentPostId", new TableInfo.Column("parentPostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("sharedCount", new TableInfo.Column("sharedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("targetType", new TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postDataType", new TableInfo.Column("postDataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("childPostIds", new TableInfo.Column("childPostIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(db, "post");
        if (!_infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "post(com.syvavia.ekosdk.internal.PostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        final HashMap<String, TableInfo.Column> _columnsGlobalPost = new HashMap<String, TableInfo.Column>(5);
        _columnsGlobalPost.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalPost = new TableInfo("global_post", _columnsGlobalPost, _foreignKeysGlobalPost, _indicesGlobalPost);
        final TableInfo _existingGlobalPost = TableInfo.read(db, "global_post");
        if (!_infoGlobalPost.equals(_existingGlobalPost)) {
          return new RoomOpenHelper.ValidationResult(false, "global_post(com.syvavia.ekosdk.internal.entity.GlobalPostEntity).\n"
                  + " Expected:\n" + _infoGlobalPost + "\n"
                  + " Found:\n" + _existingGlobalPost);
        }
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(7);
        _columnsFeed.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("postCount", new TableInfo.Column("postCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(db, "feed");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.syvavia.ekosdk.internal.entity.FeedEntity).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(11);
        _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("answerType", new TableInfo.Column("answerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("closedAt", new TableInfo.Column("closedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("isVoted", new TableInfo.Column("isVoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoll = new TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final TableInfo _existingPoll = TableInfo.read(db, "poll");
        if (!_infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "poll(com.syvavia.ekosdk.internal.entity.PollEntity).\n"
                  + " Expected:\n" + _infoPoll + "\n"
                  + " Found:\n" + _existingPoll);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(22);
        _columnsCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isOfficial", new TableInfo.Column("isOfficial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("onlyAdminCanPost", new TableInfo.Column("onlyAdminCanPost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("postsCount", new TableInfo.Column("postsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("membersCount", new TableInfo.Column("membersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isJoined", new TableInfo.Column("isJoined", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("needApprovalOnPostCreation", new TableInfo.Column("needApprovalOnPostCreation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunity = new TableInfo("community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        final TableInfo _existingCommunity = TableInfo.read(db, "community");
        if (!_infoCommunity.equals(_existingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "community(com.syvavia.ekosdk.internal.entity.CommunityEntity).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityMembership = new HashMap<String, TableInfo.Column>(11);
        _columnsCommunityMembership.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("communityMembership", new TableInfo.Column("communityMembership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityMembership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityMembership = new TableInfo("community_membership", _columnsCommunityMembership, _foreignKeysCommunityMembership, _indicesCommunityMembership);
        final TableInfo _existingCommunityMembership = TableInfo.read(db, "community_membership");
        if (!_infoCommunityMembership.equals(_existingCommunityMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "community_membership(com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity).\n"
                  + " Expected:\n" + _infoCommunityMembership + "\n"
                  + " Found:\n" + _existingCommunityMembership);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsCommunityCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityCategory = new HashSet<TableInfo.Index>(1);
        _indicesCommunityCategory.add(new TableInfo.Index("index_community_category_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoCommunityCategory = new TableInfo("community_category", _columnsCommunityCategory, _foreignKeysCommunityCategory, _indicesCommunityCategory);
        final TableInfo _existingCommunityCategory = TableInfo.read(db, "community_category");
        if (!_infoCommunityCategory.equals(_existingCommunityCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "community_category(com.syvavia.ekosdk.community.category.CommunityCategoryEntity).\n"
                  + " Expected:\n" + _infoCommunityCategory + "\n"
                  + " Found:\n" + _existingCommunityCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsStream = new HashMap<String, TableInfo.Column>(15);
        _columnsStream.put("streamId", new TableInfo.Column("streamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("isReconnecting", new TableInfo.Column("isReconnecting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("watcherData", new TableInfo.Column("watcherData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("broadcasterData", new TableInfo.Column("broadcasterData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("recordings", new TableInfo.Column("recordings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("thumbnailFileId", new TableInfo.Column("thumbnailFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStream = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStream = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStream = new TableInfo("stream", _columnsStream, _foreignKeysStream, _indicesStream);
        final TableInfo _existingStream = TableInfo.read(db, "stream");
        if (!_infoStream.equals(_existingStream)) {
          return new RoomOpenHelper.ValidationResult(false, "stream(com.syvavia.ekosdk.internal.entity.EkoStreamEntity).\n"
                  + " Expected:\n" + _infoStream + "\n"
                  + " Found:\n" + _existingStream);
        }
        final HashMap<String, TableInfo.Column> _columnsStreamSession = new HashMap<String, TableInfo.Column>(12);
        _columnsStreamSession.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("watchSeconds", new TableInfo.Column("watchSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("syncedAt", new TableInfo.Column("syncedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreamSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreamSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreamSession = new TableInfo("stream_session", _columnsStreamSession, _foreignKeysStreamSession, _indicesStreamSession);
        final TableInfo _existingStreamSession = TableInfo.read(db, "stream_session");
        if (!_infoStreamSession.equals(_existingStreamSession)) {
          return new RoomOpenHelper.ValidationResult(false, "stream_session(com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity).\n"
                  + " Expected:\n" + _infoStreamSession + "\n"
                  + " Found:\n" + _existingStreamSession);
        }
        final HashMap<String, TableInfo.Column> _columnsUserQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsUserQueryToken.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserQueryToken = new TableInfo("user_query_token", _columnsUserQueryToken, _foreignKeysUserQueryToken, _indicesUserQueryToken);
        final TableInfo _existingUserQueryToken = TableInfo.read(db, "user_query_token");
        if (!_infoUserQueryToken.equals(_existingUserQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "user_query_token(com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity).\n"
                  + " Expected:\n" + _infoUserQueryToken + "\n"
                  + " Found:\n" + _existingUserQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsUserFeedQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsUserFeedQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("postTypes", new TableInfo.Column("postTypes", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFeedQueryToken = new TableInfo("user_feed_query_token", _columnsUserFeedQueryToken, _foreignKeysUserFeedQueryToken, _indicesUserFeedQueryToken);
        final TableInfo _existingUserFeedQueryToken = TableInfo.read(db, "user_feed_query_token");
        if (!_infoUserFeedQueryToken.equals(_existingUserFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "user_feed_query_token(com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoUserFeedQueryToken + "\n"
                  + " Found:\n" + _existingUserFeedQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsGlobalFeedQueryToken = new HashMap<String, TableInfo.Column>(6);
        _columnsGlobalFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalFeedQueryToken = new TableInfo("global_feed_query_token", _columnsGlobalFeedQueryToken, _foreignKeysGlobalFeedQueryToken, _indicesGlobalFeedQueryToken);
        final TableInfo _existingGlobalFeedQueryToken = TableInfo.read(db, "global_feed_query_token");
        if (!_infoGlobalFeedQueryToken.equals(_existingGlobalFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "global_feed_query_token(com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoGlobalFeedQueryToken + "\n"
                  + " Found:\n" + _existingGlobalFeedQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsAmityQueryToken = new HashMap<String, TableInfo.Column>(5);
        _columnsAmityQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("queryType", new TableInfo.Column("queryType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("hash", new TableInfo.Column("hash", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmityQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmityQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmityQueryToken = new TableInfo("amity_query_token", _columnsAmityQueryToken, _foreignKeysAmityQueryToken, _indicesAmityQueryToken);
        final TableInfo _existingAmityQueryToken = TableInfo.read(db, "amity_query_token");
        if (!_infoAmityQueryToken.equals(_existingAmityQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "amity_query_token(co.amity.rxremotemediator.AmityQueryToken).\n"
                  + " Expected:\n" + _infoAmityQueryToken + "\n"
                  + " Found:\n" + _existingAmityQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsAmityPagingId = new HashMap<String, TableInfo.Column>(4);
        _columnsAmityPagingId.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityPagingId.put("nonce", new TableInfo.Column("nonce", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityPagingId.put("id", new TableInfo.Column("id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityPagingId.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmityPagingId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmityPagingId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmityPagingId = new TableInfo("amity_paging_id", _columnsAmityPagingId, _foreignKeysAmityPagingId, _indicesAmityPagingId);
        final TableInfo _existingAmityPagingId = TableInfo.read(db, "amity_paging_id");
        if (!_infoAmityPagingId.equals(_existingAmityPagingId)) {
          return new RoomOpenHelper.ValidationResult(false, "amity_paging_id(co.amity.rxremotemediator.AmityPagingId).\n"
                  + " Expected:\n" + _infoAmityPagingId + "\n"
                  + " Found:\n" + _existingAmityPagingId);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelTag = new HashMap<String, TableInfo.Column>(2);
        _columnsChannelTag.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelTag.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelTag = new TableInfo("channel_tag", _columnsChannelTag, _foreignKeysChannelTag, _indicesChannelTag);
        final TableInfo _existingChannelTag = TableInfo.read(db, "channel_tag");
        if (!_infoChannelTag.equals(_existingChannelTag)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_tag(com.syvavia.ekosdk.internal.data.model.EkoChannelTag).\n"
                  + " Expected:\n" + _infoChannelTag + "\n"
                  + " Found:\n" + _existingChannelTag);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageTag = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageTag.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTag.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageTag = new TableInfo("message_tag", _columnsMessageTag, _foreignKeysMessageTag, _indicesMessageTag);
        final TableInfo _existingMessageTag = TableInfo.read(db, "message_tag");
        if (!_infoMessageTag.equals(_existingMessageTag)) {
          return new RoomOpenHelper.ValidationResult(false, "message_tag(com.syvavia.ekosdk.internal.data.model.EkoMessageTag).\n"
                  + " Expected:\n" + _infoMessageTag + "\n"
                  + " Found:\n" + _existingMessageTag);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelExtra = new HashMap<String, TableInfo.Column>(4);
        _columnsChannelExtra.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("localReadToSegment", new TableInfo.Column("localReadToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("localLastMentionedSegment", new TableInfo.Column("localLastMentionedSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("readStatus", new TableInfo.Column("readStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelExtra = new TableInfo("channel_extra", _columnsChannelExtra, _foreignKeysChannelExtra, _indicesChannelExtra);
        final TableInfo _existingChannelExtra = TableInfo.read(db, "channel_extra");
        if (!_infoChannelExtra.equals(_existingChannelExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_extra(com.syvavia.ekosdk.EkoChannelExtra).\n"
                  + " Expected:\n" + _infoChannelExtra + "\n"
                  + " Found:\n" + _existingChannelExtra);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageFlag.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageFlag = new TableInfo("message_flag", _columnsMessageFlag, _foreignKeysMessageFlag, _indicesMessageFlag);
        final TableInfo _existingMessageFlag = TableInfo.read(db, "message_flag");
        if (!_infoMessageFlag.equals(_existingMessageFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "message_flag(com.syvavia.ekosdk.internal.data.model.EkoMessageFlag).\n"
                  + " Expected:\n" + _infoMessageFlag + "\n"
                  + " Found:\n" + _existingMessageFlag);
        }
        final HashMap<String, TableInfo.Column> _columnsUserFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsUserFlag.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFlag = new TableInfo("user_flag", _columnsUserFlag, _foreignKeysUserFlag, _indicesUserFlag);
        final TableInfo _existingUserFlag = TableInfo.read(db, "user_flag");
        if (!_infoUserFlag.equals(_existingUserFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "user_flag(com.syvavia.ekosdk.internal.data.model.EkoUserFlag).\n"
                  + " Expected:\n" + _infoUserFlag + "\n"
                  + " Found:\n" + _existingUserFlag);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelMembershipQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsChannelMembershipQueryToken.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("roles", new TableInfo.Column("roles", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMembershipQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMembershipQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMembershipQueryToken = new TableInfo("channel_membership_query_token", _columnsChannelMembershipQueryToken, _foreignKeysChannelMembershipQueryToken, _indicesChannelMembershipQueryToken);
        final TableInfo _existingChannelMembershipQueryToken = TableInfo.read(db, "channel_membership_query_token");
        if (!_infoChannelMembershipQueryToken.equals(_existingChannelMembershipQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_membership_query_token(com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken).\n"
                  + " Expected:\n" + _infoChannelMembershipQueryToken + "\n"
                  + " Found:\n" + _existingChannelMembershipQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsUserFollow = new HashMap<String, TableInfo.Column>(6);
        _columnsUserFollow.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("sourceUserId", new TableInfo.Column("sourceUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("targetUserId", new TableInfo.Column("targetUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollow = new TableInfo("user_follow", _columnsUserFollow, _foreignKeysUserFollow, _indicesUserFollow);
        final TableInfo _existingUserFollow = TableInfo.read(db, "user_follow");
        if (!_infoUserFollow.equals(_existingUserFollow)) {
          return new RoomOpenHelper.ValidationResult(false, "user_follow(com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity).\n"
                  + " Expected:\n" + _infoUserFollow + "\n"
                  + " Found:\n" + _existingUserFollow);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowCount = new HashMap<String, TableInfo.Column>(6);
        _columnsFollowCount.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowCount.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowCount.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowCount.put("pendingCount", new TableInfo.Column("pendingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowCount.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowCount.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowCount = new TableInfo("follow_count", _columnsFollowCount, _foreignKeysFollowCount, _indicesFollowCount);
        final TableInfo _existingFollowCount = TableInfo.read(db, "follow_count");
        if (!_infoFollowCount.equals(_existingFollowCount)) {
          return new RoomOpenHelper.ValidationResult(false, "follow_count(com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity).\n"
                  + " Expected:\n" + _infoFollowCount + "\n"
                  + " Found:\n" + _existingFollowCount);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowerQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsFollowerQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowerQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowerQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowerQueryToken = new TableInfo("follower_query_token", _columnsFollowerQueryToken, _foreignKeysFollowerQueryToken, _indicesFollowerQueryToken);
        final TableInfo _existingFollowerQueryToken = TableInfo.read(db, "follower_query_token");
        if (!_infoFollowerQueryToken.equals(_existingFollowerQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "follower_query_token(com.syvavia.ekosdk.internal.data.model.FollowerQueryToken).\n"
                  + " Expected:\n" + _infoFollowerQueryToken + "\n"
                  + " Found:\n" + _existingFollowerQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowingQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsFollowingQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowingQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowingQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowingQueryToken = new TableInfo("following_query_token", _columnsFollowingQueryToken, _foreignKeysFollowingQueryToken, _indicesFollowingQueryToken);
        final TableInfo _existingFollowingQueryToken = TableInfo.read(db, "following_query_token");
        if (!_infoFollowingQueryToken.equals(_existingFollowingQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "following_query_token(com.syvavia.ekosdk.internal.data.model.FollowingQueryToken).\n"
                  + " Expected:\n" + _infoFollowingQueryToken + "\n"
                  + " Found:\n" + _existingFollowingQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(20);
        _columnsComment.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("referenceType", new TableInfo.Column("referenceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("rootId", new TableInfo.Column("rootId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("childrenNumber", new TableInfo.Column("childrenNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(db, "comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.syvavia.ekosdk.internal.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        final HashMap<String, TableInfo.Column> _columnsCommentFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsCommentFlag.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentFlag = new TableInfo("comment_flag", _columnsCommentFlag, _foreignKeysCommentFlag, _indicesCommentFlag);
        final TableInfo _existingCommentFlag = TableInfo.read(db, "comment_flag");
        if (!_infoCommentFlag.equals(_existingCommentFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_flag(com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity).\n"
                  + " Expected:\n" + _infoCommentFlag + "\n"
                  + " Found:\n" + _existingCommentFlag);
        }
        final HashMap<String, TableInfo.Column> _columnsPostFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsPostFlag.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostFlag = new TableInfo("post_flag", _columnsPostFlag, _foreignKeysPostFlag, _indicesPostFlag);
        final TableInfo _existingPostFlag = TableInfo.read(db, "post_flag");
        if (!_infoPostFlag.equals(_existingPostFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "post_flag(com.syvavia.ekosdk.internal.data.model.EkoPostFlag).\n"
                  + " Expected:\n" + _infoPostFlag + "\n"
                  + " Found:\n" + _existingPostFlag);
        }
        final HashMap<String, TableInfo.Column> _columnsChatSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsChatSettings.put("settingId", new TableInfo.Column("settingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("isMentionChannelEnabled", new TableInfo.Column("isMentionChannelEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSettings = new TableInfo("chat_settings", _columnsChatSettings, _foreignKeysChatSettings, _indicesChatSettings);
        final TableInfo _existingChatSettings = TableInfo.read(db, "chat_settings");
        if (!_infoChatSettings.equals(_existingChatSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_settings(com.syvavia.ekosdk.internal.ChatSettingsEntity).\n"
                  + " Expected:\n" + _infoChatSettings + "\n"
                  + " Found:\n" + _existingChatSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityFeedQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsCommunityFeedQueryToken.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityFeedQueryToken = new TableInfo("community_feed_query_token", _columnsCommunityFeedQueryToken, _foreignKeysCommunityFeedQueryToken, _indicesCommunityFeedQueryToken);
        final TableInfo _existingCommunityFeedQueryToken = TableInfo.read(db, "community_feed_query_token");
        if (!_infoCommunityFeedQueryToken.equals(_existingCommunityFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "community_feed_query_token(com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoCommunityFeedQueryToken + "\n"
                  + " Found:\n" + _existingCommunityFeedQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageQueryToken = new HashMap<String, TableInfo.Column>(12);
        _columnsMessageQueryToken.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("isFilterByParentId", new TableInfo.Column("isFilterByParentId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("includingTags", new TableInfo.Column("includingTags", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("excludingTags", new TableInfo.Column("excludingTags", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("stackFromEnd", new TableInfo.Column("stackFromEnd", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageQueryToken = new TableInfo("message_query_token", _columnsMessageQueryToken, _foreignKeysMessageQueryToken, _indicesMessageQueryToken);
        final TableInfo _existingMessageQueryToken = TableInfo.read(db, "message_query_token");
        if (!_infoMessageQueryToken.equals(_existingMessageQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "message_query_token(com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken).\n"
                  + " Expected:\n" + _infoMessageQueryToken + "\n"
                  + " Found:\n" + _existingMessageQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityMemberQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsCommunityMemberQueryToken.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("roles", new TableInfo.Column("roles", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("memberships", new TableInfo.Column("memberships", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("sortOption", new TableInfo.Column("sortOption", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityMemberQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityMemberQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityMemberQueryToken = new TableInfo("community_member_query_token", _columnsCommunityMemberQueryToken, _foreignKeysCommunityMemberQueryToken, _indicesCommunityMemberQueryToken);
        final TableInfo _existingCommunityMemberQueryToken = TableInfo.read(db, "community_member_query_token");
        if (!_infoCommunityMemberQueryToken.equals(_existingCommunityMemberQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "community_member_query_token(com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity).\n"
                  + " Expected:\n" + _infoCommunityMemberQueryToken + "\n"
                  + " Found:\n" + _existingCommunityMemberQueryToken);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityRole = new HashMap<String, TableInfo.Column>(3);
        _columnsCommunityRole.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityRole.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityRole.put("roleName", new TableInfo.Column("roleName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityRole = new TableInfo("community_role", _columnsCommunityRole, _foreignKeysCommunityRole, _indicesCommunityRole);
        final TableInfo _existingCommunityRole = TableInfo.read(db, "community_role");
        if (!_infoCommunityRole.equals(_existingCommunityRole)) {
          return new RoomOpenHelper.ValidationResult(false, "community_role(com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity).\n"
                  + " Expected:\n" + _infoCommunityRole + "\n"
                  + " Found:\n" + _existingCommunityRole);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityPermission = new HashMap<String, TableInfo.Column>(3);
        _columnsCommunityPermission.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityPermission.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityPermission.put("permission", new TableInfo.Column("permission", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityPermission = new TableInfo("community_permission", _columnsCommunityPermission, _foreignKeysCommunityPermission, _indicesCommunityPermission);
        final TableInfo _existingCommunityPermission = TableInfo.read(db, "community_permission");
        if (!_infoCommunityPermission.equals(_existingCommunityPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "community_permission(com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity).\n"
                  + " Expected:\n" + _infoCommunityPermission + "\n"
                  + " Found:\n" + _existingCommunityPermission);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelRole = new HashMap<String, TableInfo.Column>(3);
        _columnsChannelRole.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelRole.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelRole.put("roleName", new TableInfo.Column("roleName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelRole = new TableInfo("channel_role", _columnsChannelRole, _foreignKeysChannelRole, _indicesChannelRole);
        final TableInfo _existingChannelRole = TableInfo.read(db, "channel_role");
        if (!_infoChannelRole.equals(_existingChannelRole)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_role(com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity).\n"
                  + " Expected:\n" + _infoChannelRole + "\n"
                  + " Found:\n" + _existingChannelRole);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelPermission = new HashMap<String, TableInfo.Column>(3);
        _columnsChannelPermission.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPermission.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPermission.put("permission", new TableInfo.Column("permission", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPermission = new TableInfo("channel_permission", _columnsChannelPermission, _foreignKeysChannelPermission, _indicesChannelPermission);
        final TableInfo _existingChannelPermission = TableInfo.read(db, "channel_permission");
        if (!_infoChannelPermission.equals(_existingChannelPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_permission(com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity).\n"
                  + " Expected:\n" + _infoChannelPermission + "\n"
                  + " Found:\n" + _existingChannelPermission);
        }
        final HashMap<String, TableInfo.Column> _columnsRecommendedCommunity = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendedCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendedCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendedCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendedCommunity = new TableInfo("recommended_community", _columnsRecommendedCommunity, _foreignKeysRecommendedCommunity, _indicesRecommendedCommunity);
        final TableInfo _existingRecommendedCommunity = TableInfo.read(db, "recommended_community");
        if (!_infoRecommendedCommunity.equals(_existingRecommendedCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "recommended_community(com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity).\n"
                  + " Expected:\n" + _infoRecommendedCommunity + "\n"
                  + " Found:\n" + _existingRecommendedCommunity);
        }
        final HashMap<String, TableInfo.Column> _columnsTrendingCommunity = new HashMap<String, TableInfo.Column>(3);
        _columnsTrendingCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendingCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendingCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendingCommunity = new TableInfo("trending_community", _columnsTrendingCommunity, _foreignKeysTrendingCommunity, _indicesTrendingCommunity);
        final TableInfo _existingTrendingCommunity = TableInfo.read(db, "trending_community");
        if (!_infoTrendingCommunity.equals(_existingTrendingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "trending_community(com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity).\n"
                  + " Expected:\n" + _infoTrendingCommunity + "\n"
                  + " Found:\n" + _existingTrendingCommunity);
        }
        final HashMap<String, TableInfo.Column> _columnsReaction = new HashMap<String, TableInfo.Column>(8);
        _columnsReaction.put("reactionId", new TableInfo.Column("reactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("referenceType", new TableInfo.Column("referenceType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("reactionName", new TableInfo.Column("reactionName", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaction = new TableInfo("reaction", _columnsReaction, _foreignKeysReaction, _indicesReaction);
        final TableInfo _existingReaction = TableInfo.read(db, "reaction");
        if (!_infoReaction.equals(_existingReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "reaction(com.syvavia.ekosdk.internal.data.model.EkoReactionEntity).\n"
                  + " Expected:\n" + _infoReaction + "\n"
                  + " Found:\n" + _existingReaction);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d60c203bb210aef1c35fde765fc2b08e", "f239efef6e7f9849b7be29afd0384d20");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","channel","channel_membership","message","file","post","global_post","feed","poll","community","community_membership","community_category","stream","stream_session","user_query_token","user_feed_query_token","global_feed_query_token","amity_query_token","amity_paging_id","channel_tag","message_tag","channel_extra","message_flag","user_flag","channel_membership_query_token","user_follow","follow_count","follower_query_token","following_query_token","comment","comment_flag","post_flag","chat_settings","community_feed_query_token","message_query_token","community_member_query_token","category","community_role","community_permission","channel_role","channel_permission","recommended_community","trending_community","reaction");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `channel_membership`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `file`");
      _db.execSQL("DELETE FROM `post`");
      _db.execSQL("DELETE FROM `global_post`");
      _db.execSQL("DELETE FROM `feed`");
      _db.execSQL("DELETE FROM `poll`");
      _db.execSQL("DELETE FROM `community`");
      _db.execSQL("DELETE FROM `community_membership`");
      _db.execSQL("DELETE FROM `community_category`");
      _db.execSQL("DELETE FROM `stream`");
      _db.execSQL("DELETE FROM `stream_session`");
      _db.execSQL("DELETE FROM `user_query_token`");
      _db.execSQL("DELETE FROM `user_feed_query_token`");
      _db.execSQL("DELETE FROM `global_feed_query_token`");
      _db.execSQL("DELETE FROM `amity_query_token`");
      _db.execSQL("DELETE FROM `amity_paging_id`");
      _db.execSQL("DELETE FROM `channel_tag`");
      _db.execSQL("DELETE FROM `message_tag`");
      _db.execSQL("DELETE FROM `channel_extra`");
      _db.execSQL("DELETE FROM `message_flag`");
      _db.execSQL("DELETE FROM `user_flag`");
      _db.execSQL("DELETE FROM `channel_membership_query_token`");
      _db.execSQL("DELETE FROM `user_follow`");
      _db.execSQL("DELETE FROM `follow_count`");
      _db.execSQL("DELETE FROM `follower_query_token`");
      _db.execSQL("DELETE FROM `following_query_token`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `comment_flag`");
      _db.execSQL("DELETE FROM `post_flag`");
      _db.execSQL("DELETE FROM `chat_settings`");
      _db.execSQL("DELETE FROM `community_feed_query_token`");
      _db.execSQL("DELETE FROM `message_query_token`");
      _db.execSQL("DELETE FROM `community_member_query_token`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `community_role`");
      _db.execSQL("DELETE FROM `community_permission`");
      _db.execSQL("DELETE FROM `channel_role`");
      _db.execSQL("DELETE FROM `channel_permission`");
      _db.execSQL("DELETE FROM `recommended_community`");
      _db.execSQL("DELETE FROM `trending_community`");
      _db.execSQL("DELETE FROM `reaction`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityUserPagingDao.class, AmityUserPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelDao.class, EkoChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipDao.class, EkoChannelMembershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelTagDao.class, EkoChannelTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelExtraDao.class, EkoChannelExtraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelMembershipPagingDao.class, ChannelMembershipPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageDao.class, EkoMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageTagDao.class, EkoMessageTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageFlagDao.class, EkoMessageFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoUserFlagDao.class, EkoUserFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFileDao.class, EkoFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoPostFlagDao.class, EkoPostFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommentDao.class, EkoCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommentFlagDao.class, EkoCommentFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityCommentPagingDao.class, AmityCommentPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityDao.class, EkoCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityMembershipDao.class, EkoCommunityMembershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityCategoryDao.class, EkoCommunityCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityCommunityPagingDao.class, AmityCommunityPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFollowDao.class, EkoFollowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFollowCountDao.class, EkoFollowCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityFollowPagingDao.class, AmityFollowPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoReactionDao.class, EkoReactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityReactionPagingDao.class, AmityReactionPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoStreamDao.class, EkoStreamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoStreamSessionDao.class, EkoStreamSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityQueryTokenDao.class, AmityQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatSettingsDao.class, ChatSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PollDao.class, PollDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedDao.class, FeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalPostDao.class, GlobalPostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityUserPostPagingDao.class, AmityUserPostPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityCommunityPostPagingDao.class, AmityCommunityPostPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityGlobalFeedPagingDao.class, AmityGlobalFeedPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityGlobalFeedV5PagingDao.class, AmityGlobalFeedV5PagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserQueryTokenDao.class, UserQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFeedQueryTokenDao.class, UserFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalFeedQueryTokenDao.class, GlobalFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityFeedQueryTokenDao.class, CommunityFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowerQueryTokenDao.class, FollowerQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingQueryTokenDao.class, FollowingQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageQueryTokenDao.class, EkoMessageQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipQueryTokenDao.class, EkoChannelMembershipQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityMembershipPagingDao.class, EkoCommunityMembershipPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityMemberQueryTokenDao.class, CommunityMemberQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityWithCategoryDao.class, EkoCommunityWithCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityRoleDao.class, EkoCommunityRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityPermissionDao.class, EkoCommunityPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelRoleDao.class, EkoChannelRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelPermissionDao.class, EkoChannelPermissionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AmityUserPagingDao userPagingDao() {
    if (_amityUserPagingDao != null) {
      return _amityUserPagingDao;
    } else {
      synchronized(this) {
        if(_amityUserPagingDao == null) {
          _amityUserPagingDao = new AmityUserPagingDao_Impl(this);
        }
        return _amityUserPagingDao;
      }
    }
  }

  @Override
  public EkoChannelDao channelDao() {
    if (_ekoChannelDao != null) {
      return _ekoChannelDao;
    } else {
      synchronized(this) {
        if(_ekoChannelDao == null) {
          _ekoChannelDao = new EkoChannelDao_Impl(this);
        }
        return _ekoChannelDao;
      }
    }
  }

  @Override
  public EkoChannelMembershipDao channelMembershipDao() {
    if (_ekoChannelMembershipDao != null) {
      return _ekoChannelMembershipDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipDao == null) {
          _ekoChannelMembershipDao = new EkoChannelMembershipDao_Impl(this);
        }
        return _ekoChannelMembershipDao;
      }
    }
  }

  @Override
  public EkoChannelTagDao channelTagDao() {
    if (_ekoChannelTagDao != null) {
      return _ekoChannelTagDao;
    } else {
      synchronized(this) {
        if(_ekoChannelTagDao == null) {
          _ekoChannelTagDao = new EkoChannelTagDao_Impl(this);
        }
        return _ekoChannelTagDao;
      }
    }
  }

  @Override
  public EkoChannelExtraDao channelExtraDao() {
    if (_ekoChannelExtraDao != null) {
      return _ekoChannelExtraDao;
    } else {
      synchronized(this) {
        if(_ekoChannelExtraDao == null) {
          _ekoChannelExtraDao = new EkoChannelExtraDao_Impl(this);
        }
        return _ekoChannelExtraDao;
      }
    }
  }

  @Override
  public ChannelMembershipPagingDao channelMembershipPagingDao() {
    if (_channelMembershipPagingDao != null) {
      return _channelMembershipPagingDao;
    } else {
      synchronized(this) {
        if(_channelMembershipPagingDao == null) {
          _channelMembershipPagingDao = new ChannelMembershipPagingDao_Impl(this);
        }
        return _channelMembershipPagingDao;
      }
    }
  }

  @Override
  public EkoMessageDao messageDao() {
    if (_ekoMessageDao != null) {
      return _ekoMessageDao;
    } else {
      synchronized(this) {
        if(_ekoMessageDao == null) {
          _ekoMessageDao = new EkoMessageDao_Impl(this);
        }
        return _ekoMessageDao;
      }
    }
  }

  @Override
  public EkoMessageTagDao messageTagDao() {
    if (_ekoMessageTagDao != null) {
      return _ekoMessageTagDao;
    } else {
      synchronized(this) {
        if(_ekoMessageTagDao == null) {
          _ekoMessageTagDao = new EkoMessageTagDao_Impl(this);
        }
        return _ekoMessageTagDao;
      }
    }
  }

  @Override
  public EkoMessageFlagDao messageFlagDao() {
    if (_ekoMessageFlagDao != null) {
      return _ekoMessageFlagDao;
    } else {
      synchronized(this) {
        if(_ekoMessageFlagDao == null) {
          _ekoMessageFlagDao = new EkoMessageFlagDao_Impl(this);
        }
        return _ekoMessageFlagDao;
      }
    }
  }

  @Override
  public EkoUserFlagDao userFlagDao() {
    if (_ekoUserFlagDao != null) {
      return _ekoUserFlagDao;
    } else {
      synchronized(this) {
        if(_ekoUserFlagDao == null) {
          _ekoUserFlagDao = new EkoUserFlagDao_Impl(this);
        }
        return _ekoUserFlagDao;
      }
    }
  }

  @Override
  public EkoFileDao fileDao() {
    if (_ekoFileDao != null) {
      return _ekoFileDao;
    } else {
      synchronized(this) {
        if(_ekoFileDao == null) {
          _ekoFileDao = new EkoFileDao_Impl(this);
        }
        return _ekoFileDao;
      }
    }
  }

  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public EkoPostFlagDao postFlagDao() {
    if (_ekoPostFlagDao != null) {
      return _ekoPostFlagDao;
    } else {
      synchronized(this) {
        if(_ekoPostFlagDao == null) {
          _ekoPostFlagDao = new EkoPostFlagDao_Impl(this);
        }
        return _ekoPostFlagDao;
      }
    }
  }

  @Override
  public EkoCommentDao commentDao() {
    if (_ekoCommentDao != null) {
      return _ekoCommentDao;
    } else {
      synchronized(this) {
        if(_ekoCommentDao == null) {
          _ekoCommentDao = new EkoCommentDao_Impl(this);
        }
        return _ekoCommentDao;
      }
    }
  }

  @Override
  public EkoCommentFlagDao commentFlagDao() {
    if (_ekoCommentFlagDao != null) {
      return _ekoCommentFlagDao;
    } else {
      synchronized(this) {
        if(_ekoCommentFlagDao == null) {
          _ekoCommentFlagDao = new EkoCommentFlagDao_Impl(this);
        }
        return _ekoCommentFlagDao;
      }
    }
  }

  @Override
  public AmityCommentPagingDao commentPagingDao() {
    if (_amityCommentPagingDao != null) {
      return _amityCommentPagingDao;
    } else {
      synchronized(this) {
        if(_amityCommentPagingDao == null) {
          _amityCommentPagingDao = new AmityCommentPagingDao_Impl(this);
        }
        return _amityCommentPagingDao;
      }
    }
  }

  @Override
  public EkoCommunityDao communityDao() {
    if (_ekoCommunityDao != null) {
      return _ekoCommunityDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityDao == null) {
          _ekoCommunityDao = new EkoCommunityDao_Impl(this);
        }
        return _ekoCommunityDao;
      }
    }
  }

  @Override
  public EkoCommunityMembershipDao communityMembershipDao() {
    if (_ekoCommunityMembershipDao != null) {
      return _ekoCommunityMembershipDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityMembershipDao == null) {
          _ekoCommunityMembershipDao = new EkoCommunityMembershipDao_Impl(this);
        }
        return _ekoCommunityMembershipDao;
      }
    }
  }

  @Override
  public EkoCommunityCategoryDao communityCategoryDao() {
    if (_ekoCommunityCategoryDao != null) {
      return _ekoCommunityCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityCategoryDao == null) {
          _ekoCommunityCategoryDao = new EkoCommunityCategoryDao_Impl(this);
        }
        return _ekoCommunityCategoryDao;
      }
    }
  }

  @Override
  public AmityCommunityPagingDao communityPagingDao() {
    if (_amityCommunityPagingDao != null) {
      return _amityCommunityPagingDao;
    } else {
      synchronized(this) {
        if(_amityCommunityPagingDao == null) {
          _amityCommunityPagingDao = new AmityCommunityPagingDao_Impl(this);
        }
        return _amityCommunityPagingDao;
      }
    }
  }

  @Override
  public EkoFollowDao followDao() {
    if (_ekoFollowDao != null) {
      return _ekoFollowDao;
    } else {
      synchronized(this) {
        if(_ekoFollowDao == null) {
          _ekoFollowDao = new EkoFollowDao_Impl(this);
        }
        return _ekoFollowDao;
      }
    }
  }

  @Override
  public EkoFollowCountDao followCountDao() {
    if (_ekoFollowCountDao != null) {
      return _ekoFollowCountDao;
    } else {
      synchronized(this) {
        if(_ekoFollowCountDao == null) {
          _ekoFollowCountDao = new EkoFollowCountDao_Impl(this);
        }
        return _ekoFollowCountDao;
      }
    }
  }

  @Override
  public AmityFollowPagingDao followingPagingDao() {
    if (_amityFollowPagingDao != null) {
      return _amityFollowPagingDao;
    } else {
      synchronized(this) {
        if(_amityFollowPagingDao == null) {
          _amityFollowPagingDao = new AmityFollowPagingDao_Impl(this);
        }
        return _amityFollowPagingDao;
      }
    }
  }

  @Override
  public EkoReactionDao reactionDao() {
    if (_ekoReactionDao != null) {
      return _ekoReactionDao;
    } else {
      synchronized(this) {
        if(_ekoReactionDao == null) {
          _ekoReactionDao = new EkoReactionDao_Impl(this);
        }
        return _ekoReactionDao;
      }
    }
  }

  @Override
  public AmityReactionPagingDao reactionPagingDao() {
    if (_amityReactionPagingDao != null) {
      return _amityReactionPagingDao;
    } else {
      synchronized(this) {
        if(_amityReactionPagingDao == null) {
          _amityReactionPagingDao = new AmityReactionPagingDao_Impl(this);
        }
        return _amityReactionPagingDao;
      }
    }
  }

  @Override
  public EkoStreamDao streamDao() {
    if (_ekoStreamDao != null) {
      return _ekoStreamDao;
    } else {
      synchronized(this) {
        if(_ekoStreamDao == null) {
          _ekoStreamDao = new EkoStreamDao_Impl(this);
        }
        return _ekoStreamDao;
      }
    }
  }

  @Override
  public EkoStreamSessionDao streamSessionDao() {
    if (_ekoStreamSessionDao != null) {
      return _ekoStreamSessionDao;
    } else {
      synchronized(this) {
        if(_ekoStreamSessionDao == null) {
          _ekoStreamSessionDao = new EkoStreamSessionDao_Impl(this);
        }
        return _ekoStreamSessionDao;
      }
    }
  }

  @Override
  public AmityQueryTokenDao queryTokenDao() {
    if (_amityQueryTokenDao != null) {
      return _amityQueryTokenDao;
    } else {
      synchronized(this) {
        if(_amityQueryTokenDao == null) {
          _amityQueryTokenDao = new AmityQueryTokenDao_Impl(this);
        }
        return _amityQueryTokenDao;
      }
    }
  }

  @Override
  public ChatSettingsDao chatSettingsDao$sportsbook() {
    if (_chatSettingsDao != null) {
      return _chatSettingsDao;
    } else {
      synchronized(this) {
        if(_chatSettingsDao == null) {
          _chatSettingsDao = new ChatSettingsDao_Impl(this);
        }
        return _chatSettingsDao;
      }
    }
  }

  @Override
  public PollDao pollDao$sportsbook() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }

  @Override
  public FeedDao feedDao$sportsbook() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  @Override
  public GlobalPostDao globalPostDao$sportsbook() {
    if (_globalPostDao != null) {
      return _globalPostDao;
    } else {
      synchronized(this) {
        if(_globalPostDao == null) {
          _globalPostDao = new GlobalPostDao_Impl(this);
        }
        return _globalPostDao;
      }
    }
  }

  @Override
  public AmityUserPostPagingDao userPostPagingDao$sportsbook() {
    if (_amityUserPostPagingDao != null) {
      return _amityUserPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityUserPostPagingDao == null) {
          _amityUserPostPagingDao = new AmityUserPostPagingDao_Impl(this);
        }
        return _amityUserPostPagingDao;
      }
    }
  }

  @Override
  public AmityCommunityPostPagingDao communityPostPagingDao$sportsbook() {
    if (_amityCommunityPostPagingDao != null) {
      return _amityCommunityPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityCommunityPostPagingDao == null) {
          _amityCommunityPostPagingDao = new AmityCommunityPostPagingDao_Impl(this);
        }
        return _amityCommunityPostPagingDao;
      }
    }
  }

  @Override
  public AmityGlobalFeedPagingDao globalFeedPagingDao$sportsbook() {
    if (_amityGlobalFeedPagingDao != null) {
      return _amityGlobalFeedPagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedPagingDao == null) {
          _amityGlobalFeedPagingDao = new AmityGlobalFeedPagingDao_Impl(this);
        }
        return _amityGlobalFeedPagingDao;
      }
    }
  }

  @Override
  public AmityGlobalFeedV5PagingDao globalFeedV5PagingDao$sportsbook() {
    if (_amityGlobalFeedV5PagingDao != null) {
      return _amityGlobalFeedV5PagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedV5PagingDao == null) {
          _amityGlobalFeedV5PagingDao = new AmityGlobalFeedV5PagingDao_Impl(this);
        }
        return _amityGlobalFeedV5PagingDao;
      }
    }
  }

  @Override
  public UserQueryTokenDao userQueryTokenDao$sportsbook() {
    if (_userQueryTokenDao != null) {
      return _userQueryTokenDao;
    } else {
      synchronized(this) {
        if(_userQueryTokenDao == null) {
          _userQueryTokenDao = new UserQueryTokenDao_Impl(this);
        }
        return _userQueryTokenDao;
      }
    }
  }

  @Override
  public UserFeedQueryTokenDao userFeedQueryTokenDao$sportsbook() {
    if (_userFeedQueryTokenDao != null) {
      return _userFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_userFeedQueryTokenDao == null) {
          _userFeedQueryTokenDao = new UserFeedQueryTokenDao_Impl(this);
        }
        return _userFeedQueryTokenDao;
      }
    }
  }

  @Override
  public GlobalFeedQueryTokenDao globalFeedQueryTokenDao$sportsbook() {
    if (_globalFeedQueryTokenDao != null) {
      return _globalFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_globalFeedQueryTokenDao == null) {
          _globalFeedQueryTokenDao = new GlobalFeedQueryTokenDao_Impl(this);
        }
        return _globalFeedQueryTokenDao;
      }
    }
  }

  @Override
  public CommunityFeedQueryTokenDao communityFeedQueryTokenDao$sportsbook() {
    if (_communityFeedQueryTokenDao != null) {
      return _communityFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_communityFeedQueryTokenDao == null) {
          _communityFeedQueryTokenDao = new CommunityFeedQueryTokenDao_Impl(this);
        }
        return _communityFeedQueryTokenDao;
      }
    }
  }

  @Override
  public FollowerQueryTokenDao followerQueryTokenDao$sportsbook() {
    if (_followerQueryTokenDao != null) {
      return _followerQueryTokenDao;
    } else {
      synchronized(this) {
        if(_followerQueryTokenDao == null) {
          _followerQueryTokenDao = new FollowerQueryTokenDao_Impl(this);
        }
        return _followerQueryTokenDao;
      }
    }
  }

  @Override
  public FollowingQueryTokenDao followingQueryTokenDao$sportsbook() {
    if (_followingQueryTokenDao != null) {
      return _followingQueryTokenDao;
    } else {
      synchronized(this) {
        if(_followingQueryTokenDao == null) {
          _followingQueryTokenDao = new FollowingQueryTokenDao_Impl(this);
        }
        return _followingQueryTokenDao;
      }
    }
  }

  @Override
  public EkoMessageQueryTokenDao messageQueryTokenDao$sportsbook() {
    if (_ekoMessageQueryTokenDao != null) {
      return _ekoMessageQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoMessageQueryTokenDao == null) {
          _ekoMessageQueryTokenDao = new EkoMessageQueryTokenDao_Impl(this);
        }
        return _ekoMessageQueryTokenDao;
      }
    }
  }

  @Override
  public EkoChannelMembershipQueryTokenDao channelMembershipQueryTokenDao$sportsbook() {
    if (_ekoChannelMembershipQueryTokenDao != null) {
      return _ekoChannelMembershipQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipQueryTokenDao == null) {
          _ekoChannelMembershipQueryTokenDao = new EkoChannelMembershipQueryTokenDao_Impl(this);
        }
        return _ekoChannelMembershipQueryTokenDao;
      }
    }
  }

  @Override
  public EkoCommunityMembershipPagingDao communityMembershipPagingDao$sportsbook() {
    if (_ekoCommunityMembershipPagingDao != null) {
      return _ekoCommunityMembershipPagingDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityMembershipPagingDao == null) {
          _ekoCommunityMembershipPagingDao = new EkoCommunityMembershipPagingDao_Impl(this);
        }
        return _ekoCommunityMembershipPagingDao;
      }
    }
  }

  @Override
  public CommunityMemberQueryTokenDao communityMemberQueryTokenDao$sportsbook() {
    if (_communityMemberQueryTokenDao != null) {
      return _communityMemberQueryTokenDao;
    } else {
      synchronized(this) {
        if(_communityMemberQueryTokenDao == null) {
          _communityMemberQueryTokenDao = new CommunityMemberQueryTokenDao_Impl(this);
        }
        return _communityMemberQueryTokenDao;
      }
    }
  }

  @Override
  public EkoCommunityWithCategoryDao communityWithCategoryDao() {
    if (_ekoCommunityWithCategoryDao != null) {
      return _ekoCommunityWithCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityWithCategoryDao == null) {
          _ekoCommunityWithCategoryDao = new EkoCommunityWithCategoryDao_Impl(this);
        }
        return _ekoCommunityWithCategoryDao;
      }
    }
  }

  @Override
  public EkoCommunityRoleDao communityRoleDao() {
    if (_ekoCommunityRoleDao != null) {
      return _ekoCommunityRoleDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityRoleDao == null) {
          _ekoCommunityRoleDao = new EkoCommunityRoleDao_Impl(this);
        }
        return _ekoCommunityRoleDao;
      }
    }
  }

  @Override
  public EkoCommunityPermissionDao communityPermissionDao() {
    if (_ekoCommunityPermissionDao != null) {
      return _ekoCommunityPermissionDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityPermissionDao == null) {
          _ekoCommunityPermissionDao = new EkoCommunityPermissionDao_Impl(this);
        }
        return _ekoCommunityPermissionDao;
      }
    }
  }

  @Override
  public EkoChannelRoleDao channelRoleDao() {
    if (_ekoChannelRoleDao != null) {
      return _ekoChannelRoleDao;
    } else {
      synchronized(this) {
        if(_ekoChannelRoleDao == null) {
          _ekoChannelRoleDao = new EkoChannelRoleDao_Impl(this);
        }
        return _ekoChannelRoleDao;
      }
    }
  }

  @Override
  public EkoChannelPermissionDao channelPermissionDao() {
    if (_ekoChannelPermissionDao != null) {
      return _ekoChannelPermissionDao;
    } else {
      synchronized(this) {
        if(_ekoChannelPermissionDao == null) {
          _ekoChannelPermissionDao = new EkoChannelPermissionDao_Impl(this);
        }
        return _ekoChannelPermissionDao;
      }
    }
  }
}
