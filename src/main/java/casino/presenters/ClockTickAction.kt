/*
 * Relays each tick it receives to the view model's onClockTick.
 */
package casino.presenters

private class ClockTickAction(
    private val viewModel: CasinoProviderViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.onClockTick()
    }
}
