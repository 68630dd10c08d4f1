/*
 * Converts a content-check DTO into an AmityContentCheck, keeping one FeedType for each feed
 * setting whose feed type is recognised and whose content-setting list is non-empty. map delegates
 * to mapper, which walks the feed settings. Each FeedType is built by taking the first TEXT entry
 * and the first VIDEO entry from its list and turning each into its typed Content through
 * getContentSettings. Unrecognised feed or content types are dropped instead of being mapped.
 */
package com.syvavia.ekosdk.internal.mapper

import com.syvavia.ekosdk.AmityContentCheck
import com.syvavia.ekosdk.AmityContentFeedType
import com.syvavia.ekosdk.AmityContentType
import com.syvavia.ekosdk.AmityVideoResolution
import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import com.syvavia.ekosdk.internal.api.dto.ContentSettingDto

class AmityContentSettingModelMapper {

    private fun mapper(checkList: ContentCheckListDto): AmityContentCheck {
        // mapNotNull drops any feed setting whose feed type enumOf does not recognise, or whose
        // content list is empty, so the result can hold fewer feeds than the DTO.
        val feedSettings: List<AmityContentCheck.FeedType> = checkList.feedSettings.mapNotNull {
            val feedType = AmityContentFeedType.enumOf(it.feedType)
            val feedTypeContentSettings = if (feedType != null) {
                getFeedTypeContentSettings(feedType, it.contentSettings)
            } else {
                null
            }
            if (feedType != null && feedTypeContentSettings != null) {
                feedTypeContentSettings
            } else {
                null
            }
        }
        return AmityContentCheck(feedSettings)
    }

    fun map(entity: ContentCheckListDto): AmityContentCheck = mapper(entity)

    private fun getFeedTypeContentSettings(
            feedType: AmityContentFeedType,
            list: List<ContentSettingDto>
    ): AmityContentCheck.FeedType? {
        // An empty list gives null, which removes the whole feed from the check. A non-empty list
        // holding neither text nor video still yields a FeedType with both fields null.
        return if (list.isNotEmpty()) {
            val text = getTextContentSettings(list)
            val video = getVideoContentSettings(list)
            AmityContentCheck.FeedType(feedType, text, video)
        } else {
            null
        }
    }

    private fun getTextContentSettings(list: List<ContentSettingDto>): AmityContentCheck.FeedType.Content.TEXT? {
        // Only the first entry whose contentType equals the text apiKey is used, and later
        // duplicates are ignored. The safe cast turns a null or non-TEXT result into null.
        return list.firstOrNull { it.contentType == AmityContentType.TEXT.apiKey }?.let {
            getContentSettings(it)
        } as? AmityContentCheck.FeedType.Content.TEXT
    }

    private fun getVideoContentSettings(list: List<ContentSettingDto>): AmityContentCheck.FeedType.Content.VIDEO? {
        return list.firstOrNull { it.contentType == AmityContentType.VIDEO.apiKey }?.let {
            getContentSettings(it)
        } as? AmityContentCheck.FeedType.Content.VIDEO
    }

    private fun getContentSettings(
            dto: ContentSettingDto,
    ): AmityContentCheck.FeedType.Content? {
        return when (AmityContentType.enumOf(dto.contentType)) {
            AmityContentType.TEXT -> AmityContentCheck.FeedType.Content.TEXT(dto.allowed)
            // Both resolutions come from the optional transcodeConfig. When it is absent, enumOf
            // is given null for min and max.
            AmityContentType.VIDEO -> AmityContentCheck.FeedType.Content.VIDEO(
                dto.allowed,
                AmityVideoResolution.enumOf(dto.transcodeConfig?.minResolution),
                AmityVideoResolution.enumOf(dto.transcodeConfig?.maxResolution),
                dto.minDurationSeconds,
                dto.maxDurationSeconds,
            )
            else -> null
        }
    }
}
