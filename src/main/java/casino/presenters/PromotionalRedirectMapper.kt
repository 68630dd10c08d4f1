package casino.presenters

import casino.enums.CasinoCategoryLabel
import casino.models.PromotionalShortcutDto
import casino.viewModels.NavigationShortcut

private object PromotionalRedirectMapper : (PromotionalShortcutDto) -> NavigationShortcut.NavigationShortcutLocalRedirection {
    override fun invoke(it: PromotionalShortcutDto): NavigationShortcut.NavigationShortcutLocalRedirection {
        return NavigationShortcut.NavigationShortcutLocalRedirection(
            title = it.title,
            id = it.id,
            resId = CasinoProviderViewModel.PromotionalShortcuts.fromInt(it.id)!!.resourceId,
            targetId = it.actionMetadataId,
            label = CasinoCategoryLabel.fromInt(it.label),
        )
    }
}
