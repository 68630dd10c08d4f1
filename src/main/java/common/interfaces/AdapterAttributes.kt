package common.interfaces

// we have different interfaces (Adapter Attributes) for Adapter methods we want to insure are there and the contract is respected
// basically a simplified contract for the Adapters we can't get referance to :
// eg. when we only get a base RecyclerView.Adapter that we have no idea what it could be
// cast it and check with the interface if its ScreenWidthAwareAdapter and if so update the new screen width

interface AdapterAttributes {

    /**
     * Adapters implement this so code holding only a base adapter can cast it and pass in the new
     * screen width.
     */
    fun interface ScreenWidthAwareAdapter {
        fun onScreenWidthChanged(newScreenWidth: Int)
    }

    fun interface ThemeAwareAdapter{
        fun onThemeChanged(isDark: Boolean)
    }

}
