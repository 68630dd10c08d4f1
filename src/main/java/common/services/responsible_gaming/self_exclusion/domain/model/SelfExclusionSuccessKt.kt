/*
 * Maps a SelfExclusionUpdateDto to SelfExclusionSuccess, copying its texts, flag and url, and
 * tagging the result with the caller's product.
 */
@file:JvmName("SelfExclusionSuccessKt")

package common.services.responsible_gaming.self_exclusion.domain.model

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto

fun SelfExclusionUpdateDto.toSelfExclusionSuccess(
    product: SelfExclusionContract.Product,
    ) = SelfExclusionSuccess(
    isExcluded = isExcluded,
    title = title,
    message = message,
    placeholder = placeholder,
    url = url,
    product = product,
)
