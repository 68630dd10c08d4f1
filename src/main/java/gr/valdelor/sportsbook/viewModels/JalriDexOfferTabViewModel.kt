/*
 * Exposes the name of an optional configuration, or an empty string while none is set.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.sportsbook.JalriDexConfigDto

class JalriDexOfferTabViewModel {

    var jalriDexConfiguration: JalriDexConfigDto? = null

    val name: String
        get() = jalriDexConfiguration?.name ?: ""
}
