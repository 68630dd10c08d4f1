package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import common.helpers.extensions.disappear
import common.helpers.extensions.show

/**
 * This class exists to determine how a ViewGroup will recycle its child views.
 * Some people only need to hide/show views while others want to update those views.
 * Why not to box everything together and just redraw/inflate?
 *
 * The point of recycling is to optimise performance.
 */
@Deprecated(
    message = "There is a new version of this class that uses Generics and has a better mechanism when binding",
    replaceWith = ReplaceWith("CustomRecyclingOptionsV2")
)
/**
 * Options are read from the builder once here, so changing the builder afterwards does not affect
 * an instance that is already built.
 */
class CustomRecyclingOptions(builder: Builder) {
    private val resourceId: Int = builder.resourceId
    private val isOptimized = builder.isOptimized
    private val bufferLimit = builder.bufferLimit
    private val postCreateCallBack: (((Int, View) -> Unit))? = builder.postCreateCallBack
    private val onBindCallBack: (((Int, View) -> Unit))? = builder.onBindCallBack
    private val onInflationCallBack: ((position: Int) -> View)? = builder.viewInflationCallBack

    /**
     * This is where the magic begins
     * WARNING! @numOfItems has to represent the final number of views to display.
     * Do not just send the newly added number of views/items.
     *
     * @param viewGroup is the ViewGroup that holds all the children that we want to hide/show
     * @numOfItems number of child views to have in the end
     */
    fun onBind(viewGroup: ViewGroup, numOfItems: Int) {
        // A negative count leaves the ViewGroup untouched. Zero is allowed and removes every
        // child.
        if (numOfItems < 0) return

        // Negative when more children are needed and positive when there are too many. With 2
        // children and numOfItems 5 this is -3, so three views are inflated. With 5 children and
        // numOfItems 2 it is 3, so three are removed.
        val viewsThatShouldBeAdded = viewGroup.childCount - numOfItems

        when {
            viewsThatShouldBeAdded < 0 -> addMechanism(viewGroup, viewsThatShouldBeAdded)
            viewsThatShouldBeAdded > 0 -> removeMechanism(viewGroup, viewsThatShouldBeAdded, numOfItems)
        }

        // Runs even when the count already matches, so reused views are always rebound for their
        // current position.
        updateMechanism(viewGroup, numOfItems)
    }

    /**
     * Inflates new views, performs a callback and add those views to the current ViewGroup
     *
     * @param viewsThatShouldBeAdded number of new views to add to the current ViewGroup
     * @param viewGroup current ViewGroup that holds all the views
     */
    private fun addMechanism(viewGroup: ViewGroup, viewsThatShouldBeAdded: Int) {
        // Callbacks get 0-based positions counted within this batch, not the child index. With 2
        // existing children and 3 to add, they get 0, 1 and 2 while the views land at indices 2, 3
        // and 4.
        for (newViewPosition in 1..Math.abs(viewsThatShouldBeAdded)) {
            // A configured inflation callback takes precedence over resourceId. Inflating with
            // attachToRoot false gives the view layout params from viewGroup without adding it, so
            // it is added only once below.
            val inflatedView =
                onInflationCallBack?.invoke(newViewPosition - 1)
                    ?: LayoutInflater.from(viewGroup.context).inflate(resourceId, viewGroup, false)

            // Runs before addView, so the callback sees the view before it is attached to
            // viewGroup.
            postCreateCallBack?.invoke(newViewPosition - 1, inflatedView)

            viewGroup.addView(inflatedView)
        }
    }

    /**
     * This mechanism handles the removing part.
     * There is one case when a different number of views will be removed from the ViewGroup and that is in the case
     * where an optimisation buffer is defined.
     *
     * @param viewGroup
     * @param redundantViews number of redundant views, based on the @numOfItems that represent how many items you want to show and the number of inflated views
     * @param numOfItems number of items you want to show finally
     */
    private fun removeMechanism(viewGroup: ViewGroup, redundantViews: Int, numOfItems: Int) {
        // Views are removed from index 0 onwards, so the survivors are the last children, and they
        // are rebound by position afterwards.
        if (isOptimized && bufferLimit > 0 && numOfItems < bufferLimit)
            viewGroup.removeViews(0, redundantViews - Math.min(redundantViews, bufferLimit - numOfItems))
        else
            viewGroup.removeViews(0, redundantViews)
    }

    /**
     * When all views are added to the ViewGroup, it's time to show/hide them based on the @numOfItems
     *
     * @param viewGroup current ViewGroup that holds all the views
     * @param numOfItems number of items you want to show finally
     */
    private fun updateMechanism(viewGroup: ViewGroup, numOfItems: Int) {
        // Binding follows child order, so the callback index is the child index in viewGroup.
        repeat(viewGroup.childCount) { index ->
            val view = viewGroup.getChildAt(index)
            if (index < numOfItems) {
                view.show()
                onBindCallBack?.invoke(index, view)
            } else {
                // Children beyond numOfItems are hidden rather than removed, so they stay in
                // viewGroup for later binds.
                view.disappear()
            }
        }
    }

    class Builder {
        /**
         * Optimisation settings
         */
        var isOptimized = false
            private set
        var bufferLimit = 0

        /**
         * Inflation starts either using a callback or by inflating a specific layout
         */
        var resourceId: Int = 0
            private set
        var viewInflationCallBack: ((position: Int) -> View)? = null
            private set

        /**
         * Callback to be executed right after inflation of the new views
         */
        var postCreateCallBack: (((Int, View) -> Unit))? = null
            private set

        /**
         * Callback that will apply the given information to the view. This is the binder of the function
         */
        var onBindCallBack: (((Int, View) -> Unit))? = null
            private set

        /**
         * Initialise the builder to inflate a view using a specific layout resource
         *
         * @param resourceId This is the ID of the layout resource. e.g. R.layout.my_fab_icon
         */
        constructor(@LayoutRes resourceId: Int) {
            // Each constructor sets one inflation source and leaves the other at its default.
            // resourceId stays 0 when a callback is given.
            this.resourceId = resourceId
        }

        /**
         * Initialise the builder to inflate a view using a call back
         *
         * @param viewInflationCallBack that provides inside a number that represents the index of the view to be created
         */
        constructor(viewInflationCallBack: ((position: Int) -> View)) {
            this.viewInflationCallBack = viewInflationCallBack
        }

        /**
         * Sets the buffer limit used for the optimisation of this ViewGroup.
         *
         * @param bufferLimit The number from where an optimisation takes place
         */
        fun setOptimized(bufferLimit: Int): Builder {
            // Negative limits are clamped to 0, so -3 becomes 0.
            this.bufferLimit = Math.max(0, bufferLimit)
            this.isOptimized = true

            return this
        }

        /**
         * Assign a callback to be performed after inflation
         *
         * @param postCreateCallBack Functions with integer that represents the index and the new view
         */
        fun setPostCreateCallback(postCreateCallBack: (((Int, View) -> Unit))?): Builder {
            this.postCreateCallBack = postCreateCallBack
            return this
        }

        /**
         * Assign a callback to apply your data to your view
         *
         * @param onBindCallBack Functions with integer that represents the index and the new view
         */
        fun setOnBindCallback(onBindCallBack: (((Int, View) -> Unit))?): Builder {
            this.onBindCallBack = onBindCallBack
            return this
        }

        /**
         * Builds the options
         *
         * @return a CustomRecyclingOptions configured as defined by the builder
         */
        fun build() = CustomRecyclingOptions(this)
    }
}
