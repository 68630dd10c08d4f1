package common.helpers

import common.interfaces.UpdateFacilitatorIf
import common.models.CommonSbCasinoConfiguration

abstract class BaseUpdateFacilitator(val localConfiguration: LocalConfiguration) : UpdateFacilitatorIf {

    /**
     * Null when there is neither an in-memory nor a persisted configuration.
     */
    protected val serverConfiguration: CommonSbCasinoConfiguration?
    get() = localConfiguration.serverConfiguration

    /**
     * 0 when the configuration, build info or value is missing.
     */
    protected val minimumMandatoryVersion: Int
    get() = serverConfiguration?.buildInfo?.minimumMandatory ?: 0
}
