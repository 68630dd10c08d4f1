/*
 * Holds a titled provider list, turning a null title or list into empty values; the secondary
 * constructor wraps each DTO in a GameProvider.
 */
package casino.viewModels

import casino.models.GameProvidersDto

data class GameProviders(
        private val _title: String? = "",
        private val _providers: List<GameProvider>? = emptyList()
) {
    val title = _title ?: ""
    val providers = _providers ?: emptyList()

    constructor(gameProvidersDto: GameProvidersDto) : this(
            gameProvidersDto.title,
            gameProvidersDto.providers.map { GameProvider(it) }
    )

}
