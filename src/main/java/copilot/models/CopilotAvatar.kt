/*
 * Describes each selectable chat avatar as a bundle of Android resource ids (display strings, an
 * animated model drawable, a still image and a raw background) together with its preset question
 * list and a persona key string. It also holds the fixed catalogue of three avatars. Every field
 * is a val, so an avatar never changes after it is built.
 */
package copilot.models

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import gr.valdelor.sportsbook.R

@Stable
data class CopilotAvatar(
    @StringRes val name: Int,
    @StringRes val shortName: Int,
    @DrawableRes val model: Int,
    @StringRes val quote: Int,
    @RawRes val background: Int,
    @DrawableRes val image: Int,
    val questions: List<AvatarPreset>,
    val persona: String,
    @StringRes val introText: Int
) {
    companion object {
        /**
         * Built once when the companion is initialized, with the order fixed at index 0, 1 and 2
         * as written. Each entry pairs its own string, drawable and raw resources with the
         * matching AvatarPreset list and a persona string that differs from the other two entries.
         */
        val avatars = listOf(
            CopilotAvatar(
                name = R.string.copilot___chat_man_name,
                shortName = R.string.copilot___chat_man_name_short,
                model = R.drawable.anim_manavatar,
                quote = R.string.copilot___chat_man_quote,
                background = R.raw.bg_man,
                image = R.drawable.img_ai_man,
                questions = AvatarPreset.manPresets,
                persona = "rick",
                introText = R.string.copilot___chat_man_intro
            ),
            CopilotAvatar(
                name = R.string.copilot___chat_woman_name,
                shortName = R.string.copilot___chat_woman_name_short,
                model = R.drawable.anim_womanavatar,
                quote = R.string.copilot___chat_woman_quote,
                background = R.raw.bg_woman,
                image = R.drawable.img_ai_woman,
                questions = AvatarPreset.womanPresets,
                persona = "emma",
                introText = R.string.copilot___chat_woman_intro
            ),
            CopilotAvatar(
                name = R.string.copilot___chat_manglasses_name,
                shortName = R.string.copilot___chat_manglasses_name_short,
                model = R.drawable.anim_manglassesavatar,
                quote = R.string.copilot___chat_manglasses_quote,
                background = R.raw.bg_man_glasses,
                image = R.drawable.img_ai_man_glasses,
                questions = AvatarPreset.manGlassesPresets,
                persona = "professor",
                introText = R.string.copilot___chat_manglasses_intro
            )
        )
    }
}
