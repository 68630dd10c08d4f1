package casino.presenters

import casino.enums.CasinoCategoryLabel
import casino.models.PromotionalShortcutDto
import casino.viewModels.NavigationShortcut

internal object PromotionalRedirectMapper : (PromotionalShortcutDto) -> NavigationShortcut.NavigationShortcutLocalRedirection {
    override fun invoke(it: PromotionalShortcutDto): NavigationShortcut.NavigationShortcutLocalRedirection {
        return NavigationShortcut.NavigationShortcutLocalRedirection(
            _title = it.title,
            _id = it.id,
            _imageResourceId = CasinoProviderViewModel.PromotionalShortcuts.fromInt(it.id)!!.resourceId,
            _actionMetadataId = it.actionMetadataId,
            _categoryLabel = CasinoCategoryLabel.fromInt(it.label),
        )
    }
}
