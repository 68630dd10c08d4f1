package common.controllers.bonus

/**
 * Factory class to produce [ServiceControllerIf]
 */
interface ServiceControllerFactoryIf {
    /**
     * The caller chooses T, typically through inference at the call site.
     */
    fun <T> getController(): ServiceControllerIf<T>
}
