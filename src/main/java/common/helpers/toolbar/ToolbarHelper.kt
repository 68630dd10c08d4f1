/*
 * Reads the server configuration held by LocalConfiguration to decide toolbar features. Each check
 * compares with == true, so a missing server configuration or header config counts as disabled.
 */
package common.helpers.toolbar

import common.enums.toolbar.ToolbarType
import common.helpers.LocalConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToolbarHelper @Inject constructor(
    private val localConfiguration: LocalConfiguration,
) {
    /**
     * The class is a singleton, so every injector of it shares this flag.
     */
    var hasUpdate: Boolean = false

    fun getToolbarType(): ToolbarType =
        if (isUnifiedHeaderEnabled()) ToolbarType.UNIFIED else ToolbarType.NATIVE

    fun shouldShowSearch(): Boolean =
        localConfiguration.serverConfiguration?.unifiedHeaderConfig?.showSearch == true

    fun shouldShowOffers(): Boolean =
        localConfiguration.serverConfiguration?.isUnifiedOffersEnabled == true

    fun isUnifiedHeaderEnabled(): Boolean =
        localConfiguration.serverConfiguration?.unifiedHeaderConfig?.enabled == true
}
