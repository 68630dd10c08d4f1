/*
 * Optional display settings for a notification: every field has a default, so
 * NotificationSettings() with no arguments is valid and sets nothing.
 */
package io.melsator.sdk.model.sdksettings

import com.melsator.interactive.common.ImagePosition
import com.melsator.interactive.common.QuestionImages

data class NotificationSettings(
    val image: String? = null,
    val indicatorColor: Int? = null,
    val imagePosition: ImagePosition = ImagePosition.IMAGE_POSITION_UNSET,
    val imageMode: QuestionImages = QuestionImages.QUESTION_IMAGES_UNSET
)
