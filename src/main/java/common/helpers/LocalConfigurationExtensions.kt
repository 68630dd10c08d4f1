/*
 * Extension readers that pull static-content API and bet-builder settings out of a
 * LocalConfiguration's server configuration, falling back to false, 0 or 0L (or null for the URL
 * and config) when any link in the chain is null.
 */
package common.helpers

object LocalConfigurationExtensions {
    fun LocalConfiguration.isStaticContentApiEnabled() = serverConfiguration?.staticContentApi?.isEnabled() ?: false

    fun LocalConfiguration.getStaticContentApiUrl() = serverConfiguration?.staticContentApi?.getUrl()

    fun LocalConfiguration.getStaticContentApiRetries() = serverConfiguration?.staticContentApi?.getRetries() ?: 0

    fun LocalConfiguration.getStaticContentApiRetryTime() = serverConfiguration?.staticContentApi?.getRetryTime() ?: 0L

    fun LocalConfiguration.getFirstBetBuilderConfig() = serverConfiguration?.betBuilderBoosterConfigs?.firstOrNull()
}
