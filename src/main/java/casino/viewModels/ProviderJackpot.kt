/*
 * Holds a provider jackpot for display, built from its transfer object by wrapping the provider
 * and each game in view-model types.
 */
package casino.viewModels

import casino.models.ProviderJackpotDto

data class ProviderJackpot(
    val totalAmount: Double,
    val backgroundImage: String,
    val logo: String,
    val provider: GameProvider,
    val games: List<CasinoGameViewModel> = emptyList()
) {
    /**
     * Keeps the games in the same order as the DTO's list.
     */
    constructor(providerJackpotDto: ProviderJackpotDto):this(
        providerJackpotDto.totalAmount,
        providerJackpotDto.backgroundImage,
        providerJackpotDto.logo,
        GameProvider(providerJackpotDto.provider),
        providerJackpotDto.games.map{ CasinoGameViewModel(it) },
    )
}
