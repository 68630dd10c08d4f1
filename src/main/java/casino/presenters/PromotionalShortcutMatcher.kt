/*
 * True when the shortcut's id equals the value of some PromotionalShortcuts entry, so unknown ids
 * give false.
 */
package casino.presenters

import casino.models.PromotionalShortcutDto

private object PromotionalShortcutMatcher : (PromotionalShortcutDto) -> Boolean {
    override fun invoke(promotionalShortcut: PromotionalShortcutDto): Boolean {
        return CasinoProviderViewModel.PromotionalShortcuts.values().any { it.value == promotionalShortcut.id }
    }
}
