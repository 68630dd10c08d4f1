/*
 * Signals a rejected public name as an unchecked exception, turning its Type into readable text
 * later through Android string resources.
 */
package io.melsator.sdk.model.auth

import android.content.Context
import io.melsator.sdk.R

public class UpdateUserException(
    private val type: Type,
) : RuntimeException() {

    /**
     * A separate overload that takes a Context, so the inherited message stays null; the
     * exhaustive when forces every new Type to be mapped.
     */
    public fun getMessage(context: Context): String =
        when (type) {
            Type.PUBLIC_NAME_ALPHANUMERIC_REQUIRED -> context.getString(R.string.slr_only_alphanumeric_name_error)
            Type.PUBLIC_NAME_IS_NOT_AVAILABLE -> context.getString(R.string.slr_name_is_not_allowed)
            Type.PUBLIC_NAME_HAS_BEEN_TAKEN -> context.getString(R.string.slr_name_has_been_taken)
        }

    public enum class Type {
        PUBLIC_NAME_ALPHANUMERIC_REQUIRED,
        PUBLIC_NAME_IS_NOT_AVAILABLE,
        PUBLIC_NAME_HAS_BEEN_TAKEN,
    }
}
