/*
 * Each property re-reads the server configuration on every access, so values track the current
 * configuration rather than a cached copy. When copilot settings are absent, URLs become empty
 * strings and both flags are false; feedback counts as enabled only when its URL is non-empty.
 */
package copilot.data.helpers

import common.helpers.LocalConfiguration
import javax.inject.Inject

class CopilotUrlProviderImpl @Inject constructor(private val configurator: LocalConfiguration) : CopilotUrlProvider {

    override val url: String
        get() {
            val settings = configurator.getServerConfiguration().copilotSettings
            return settings?.serviceUrl.orEmpty()
        }

    override val feedbackUrl: String
        get() {
            val settings = configurator.getServerConfiguration().copilotSettings
            return settings?.feedbackUrl.orEmpty()
        }

    override val feedBackEnabled: Boolean
        get() {
            val settings = configurator.getServerConfiguration().copilotSettings
            return !settings?.feedbackUrl.isNullOrEmpty()
        }

    override val copilotEnabled: Boolean
        get() = configurator.getServerConfiguration().copilotSettings?.enabled ?: false
}
