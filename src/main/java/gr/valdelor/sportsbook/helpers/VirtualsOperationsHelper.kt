package gr.valdelor.sportsbook.helpers

class VirtualsOperationsHelper {

    companion object {

        /** Returns the second space-separated word of the selection, or an empty string. */
        fun getCleanAnalyticsSelection(selection: String): String {
            // Example: "Over 2.5" gives "2.5", while a one-word selection gives "".
            return selection.split(" ").getOrNull(1) ?: ""
        }
    }

}
