package gr.valdelor.sportsbook.viewholders.bets

/**
 * Function used for getting the streams image button selected state
 */
internal class StreamImageSelected(
    private val viewFields: BaseBetsHolder.ViewFields
) : () -> Boolean {

    /**
     * Returns whether or not the streams
     * image button in view is selected
     */
    override fun invoke() = viewFields.streamImageButton?.isSelected == true

}
