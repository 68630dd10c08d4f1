package common.helpers

/**
 * Each getter falls back when the server configuration or its section is absent: disabled, null
 * URL, zero retries, zero retry time.
 */
object LocalConfigurationExtensions {
    fun LocalConfiguration.isStaticContentApiEnabled() = serverConfiguration?.staticContentApi?.isEnabled ?: false

    fun LocalConfiguration.getStaticContentApiUrl() = serverConfiguration?.staticContentApi?.url

    fun LocalConfiguration.getStaticContentApiRetries() = serverConfiguration?.staticContentApi?.retries ?: 0

    fun LocalConfiguration.getStaticContentApiRetryTime() = serverConfiguration?.staticContentApi?.retryTime ?: 0L

    fun LocalConfiguration.getFirstBetBuilderConfig() = serverConfiguration?.betBuilderBoosterConfigs?.firstOrNull()
}
