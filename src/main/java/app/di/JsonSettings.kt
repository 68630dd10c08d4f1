package app.di

import kotlinx.serialization.json.JsonBuilder

/**
 * The Json settings of the SDK's network layer, the same as the UI SDK's json: unknown keys are
 * skipped, bad enum or null values fall back to defaults, polymorphic types read "type".
 */
object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.prettyPrint = false
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.allowSpecialFloatingPointValues = false
        builder.coerceInputValues = true
        builder.encodeDefaults = true
        builder.allowStructuredMapKeys = true
        builder.classDiscriminator = "type"
    }
}
