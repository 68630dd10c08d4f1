package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.TermsAndConditionsDto
import common.models.UnifiedOfferCasinoGamesHolderDto
import common.models.UnifiedOfferDurationDto
import common.models.UnifiedOfferSimilarOffersHolderDto
import common.models.UnifiedOfferTranslations

/**
 * _betAdType and _image are plain constructor parameters rather than properties, so they reach the
 * base class only through init.
 */
class BetAdUnifiedOfferDto(
    _betAdType: Int? = -1,
    _image: String? = "",
    @SerializedName("i") private val _offerId: String? = "", // Offer identifier
    @SerializedName("l") private val _isCasinoLive: Boolean? = false,
    @SerializedName("t") private val _title: String? = "", // Offer title
    @SerializedName("st") private val _subTitle: String? = "", // Offer subtitle
    @SerializedName("rl") private val _requiresLogin: Boolean? = false, // Whether the offer requires a logged in user
    @SerializedName("a") private val _actions: List<UnifiedOfferActionDto>? = listOf(), // Actions of the offer
    @SerializedName("fb") private val _howToPlay: String? = "", // Text of the `How To Play` section
    @SerializedName("er") private val _extraRules: String? = "", // Text of the `Extra Rules` section
    @SerializedName("ptg") private val _gamesHolder: UnifiedOfferCasinoGamesHolderDto? = null, // Casino games linked to the offer
    @SerializedName("tc") private val _termsConditions: TermsAndConditionsDto? = null, // Terms and conditions
    @SerializedName("so") private val _similarOffersHolder: UnifiedOfferSimilarOffersHolderDto? = null, // Similar offers
    @SerializedName("hg") private val _hideGradient: Boolean? = false, // Whether to hide the gradient
    @SerializedName("tr") private val _offerTranslations: UnifiedOfferTranslations? = null, // Object with the translations for a specific offer
    @SerializedName("in") private val _offerDuration: UnifiedOfferDurationDto? = null, // Object with the duration of the offer
    @SerializedName("error") private val _errorMessage: String? = "", // Error message
    @SerializedName("notAllowedRedirectionUrl") private val _notAllowedRedirectionUrl: String? = "",
    @SerializedName("redirectUrl") private val _redirectUrl: String? = "" // Redirection url
) : BetAdDto() {

    init {
        // The type is copied only when the given value is not null and not -1.
        if (_betAdType != null && _betAdType != -1) {
            setBetAdType(_betAdType)
        }

        // A null or empty image leaves the base image URL as it was.
        if (_image != null && _image.length > 0) {
            setImageURL(_image)
        }
    }

    val offerId get() = _offerId ?: ""
    val isCasinoLive get() = _isCasinoLive ?: false
    val title get() = _title ?: ""
    val subTitle get() = _subTitle ?: ""
    val requiresLogin get() = _requiresLogin ?: false
    val actions get() = _actions ?: listOf()
    val howToPlay get() = _howToPlay ?: ""
    val extraRules get() = _extraRules ?: ""
    // Missing nested objects become empty instances, so callers need no null checks.
    val gamesHolder get() = _gamesHolder ?: UnifiedOfferCasinoGamesHolderDto("", listOf())
    val termsConditions get() = _termsConditions ?: TermsAndConditionsDto()
    val similarOffersHolder get() = _similarOffersHolder ?: UnifiedOfferSimilarOffersHolderDto("", listOf())
    val hideGradient get() = _hideGradient ?: false
    val offerTranslations get() = _offerTranslations ?: UnifiedOfferTranslations("")
    val offerDuration get() = _offerDuration ?: UnifiedOfferDurationDto("")
    val errorMessage get() = _errorMessage ?: ""
    val redirectUrl get() = _redirectUrl ?: ""

    // Falls back to an empty string when the base getter returns null.
    override fun getImageURL(): String {
        return super.getImageURL() ?: ""
    }

    override fun getBetAdType(): Int {
        return super.getBetAdType()
    }

    // Passes this instance to the base overload.
    override fun initModelMap() {
        initModelMap(this)
    }
}
