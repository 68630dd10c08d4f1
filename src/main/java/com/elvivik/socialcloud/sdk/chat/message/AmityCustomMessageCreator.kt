package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

/**
 * Builds a new custom message for the specified channel.
 *
 * **Parameters (\* = required)**
 *
 * * \****channelId**: The target channel ID
 * * **tags**: Metadata tags
 * * **data**: The custom message in JSON object format. E.g., {"score1": 2, "score2": 1}
 *
 *
 *
 * **Sample 1:**
 * To create an custom message
 *
 * ```
 * val data = JsonObject()
 * data.addProperty("score1", 10)
 *
 * AmityCustomMessageCreator.Builder()
 *     .channelId(channelId)
 *     .data(data)
 *     .build()
 *     .send()
 *     .subscribe()
 * ```
 */
class AmityCustomMessageCreator private constructor(
   channelId: String?,
   tags: AmityTags?,
   parentId: String?,
   private val customData: JsonObject?
) : AmityMessageCreator(channelId, tags, parentId) {

   /**
    * A missing data object is sent as an empty JSON object, never as null.
    */
   override fun getData(): JsonObject {
      return customData ?: JsonObject()
   }

   override fun getDataType(): AmityMessage.DataType {
      return AmityMessage.DataType.CUSTOM
   }

   /**
    * Every field is optional here. A null channelId is passed on to AmityMessageCreator unchanged.
    */
   class Builder {
      private var channelId: String? = null
      private var tags: AmityTags? = null
      private var parentId: String? = null
      private var data: JsonObject? = null

      fun channelId(channelId: String?): Builder {
         this.channelId = channelId
         return this
      }

      fun tags(tags: AmityTags?): Builder {
         this.tags = tags
         return this
      }

      fun parentId(parentId: String?): Builder {
         this.parentId = parentId
         return this
      }

      fun data(data: JsonObject?): Builder {
         this.data = data
         return this
      }

      /**
       * The constructor is private, so this is the only way to create the message creator.
       */
      fun build(): AmityCustomMessageCreator {
         return AmityCustomMessageCreator(channelId, tags, parentId, data)
      }
   }
}
