package casino.interfaces

/**
 * Defines the contract for in-game entry components that include nested navigation.
 */
interface InGameEntryWithNestedNavigation {
    /**
     * Navigates back within the nested navigation stack of the implementing component.
     *
     * If the component can navigate to a previous nested screen, this method triggers
     * the navigation action and returns `true`.
     * 
     * If the component cannot navigate back within the nested stack (e.g., it’s already at the root),
     * this method returns `false` and defers handling to parent components.
     * 
     * @param triggerAction Specifies the type of back action that initiates this call, such as a
     * header back button press or a hardware back button press.
     * @return `true` if the component handles the back navigation internally; `false` if navigation
     * should be passed on to the parent.
     */
    fun goBackInNestedNavigation(triggerAction : InGameEntryNestedBackTriggerAction?) : Boolean
}
