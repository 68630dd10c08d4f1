/*
 * Works out an item width from the screen width, either as a fraction of it or as a fixed value,
 * depending on which constructor was used.
 */
package gr.valdelor.sportsbook.adapters

class CustomWidthRecyclerViewItemHelper {

    private var screenWidth: Int = 0
    private var widthDp: Int = 0
    private var widthPercent: Double = 0.0

    fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth;
    }

    constructor(widthDp: Int) {
        // -1 marks the unused mode, so calculateWidth takes the fixed value.
        widthPercent = -1.0
        this.widthDp = widthDp
    }
    constructor(widthPercent: Double) {
        widthDp = -1
        this.widthPercent = widthPercent;
    }

    /**
     * Returns screenWidth unchanged when it is unset (0) or for a single item. For example, 1080
     * with 0.8 gives 864.
     */
    fun calculateWidth(isDataSetLargerThanOne: Boolean): Int {
        var width = screenWidth
        if (screenWidth > 0 && isDataSetLargerThanOne) {
            width = if (widthPercent > -1) {
                val percent = widthPercent

                (screenWidth * percent).toInt()
            } else {
                widthDp
            }
        }
        return width
    }
}
