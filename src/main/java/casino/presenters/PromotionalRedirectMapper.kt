/*
 * Turns a promotional shortcut DTO into a local-redirection navigation shortcut, resolving its
 * image from the id and its category label from the label.
 */
package casino.presenters

import casino.enums.CasinoCategoryLabel
import casino.models.PromotionalShortcutDto
import casino.viewModels.NavigationShortcut

internal object PromotionalRedirectMapper : (PromotionalShortcutDto) -> NavigationShortcut.NavigationShortcutLocalRedirection {
    override fun invoke(promotionalShortcut: PromotionalShortcutDto): NavigationShortcut.NavigationShortcutLocalRedirection {
        return NavigationShortcut.NavigationShortcutLocalRedirection(
            _title = promotionalShortcut.title,
            _id = promotionalShortcut.id,
            _imageResourceId = CasinoProviderViewModel.PromotionalShortcuts.fromInt(promotionalShortcut.id)!!.resourceId,
            _actionMetadataId = promotionalShortcut.actionMetadataId,
            _categoryLabel = CasinoCategoryLabel.fromInt(promotionalShortcut.label),
        )
    }
}
