/*
 * Copies each feed entry's feed type onto every content setting it holds, changing the DTO in
 * place; map returns nothing, so callers read the updated DTO.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.ContentCheckDto
import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import com.syvavia.ekosdk.internal.api.dto.ContentSettingDto

interface AmityContentCheckListMapper : EkoObjectMapper<ContentCheckListDto, Any> {
    companion object {
        val MAPPER: AmityContentCheckListMapper = object : AmityContentCheckListMapper {
            override fun map(dto: ContentCheckListDto) {
                // Applied for the side effect of stamping each setting with its feed type
                dto.feedSettings.map { feedSetting -> applyFeedTypeToContentSettings(feedSetting) }
            }
        }

        /**
         * Returns the same setting objects it was given, each now carrying the entry's feed type;
         * an empty settings list is left unchanged.
         */
        private fun applyFeedTypeToContentSettings(contentCheckDto: ContentCheckDto): List<ContentSettingDto> {
            return contentCheckDto.contentSettings
                .map { dto -> dto.apply { feedType = contentCheckDto.feedType } }
        }
    }
}
