/*
 * Carries the fields of a social provider request under the shown JSON names. Each public getter
 * returns an empty string in place of null, so readers never see null.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialProviderRequestDto(
    @SerializedName("Provider")
    private val _provider: String?,

    @SerializedName("Reason")
    private val _reason: String?,

    @SerializedName("RedirectUrl")
    private val _redirectUrl: String?,

    @SerializedName("Method")
    private val _method: String?,

    @SerializedName("NativePlatform")
    private val _nativePlatform: String?,

    @SerializedName("DeepLinkPath")
    private val _path: String?
) {
    val provider get() = _provider.orEmpty()
    val reason get() = _reason.orEmpty()
    val redirectUrl get() = _redirectUrl.orEmpty()
    val method get() = _method.orEmpty()
    val nativePlatform get() = _nativePlatform.orEmpty()
    /**
     * The JSON key DeepLinkPath is exposed under the name path.
     */
    val path get() = _path.orEmpty()
}
