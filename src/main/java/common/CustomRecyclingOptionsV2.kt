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
 *
 * This class is the second iteration of this and it migrates from index base setup to data-index hybrid approach
 */
class CustomRecyclingOptionsV2<T>(builder: Builder<T>) {
    /**
     * Options are read from the builder once here, so changing the builder afterwards does not
     * affect an instance that is already built.
     */
    private val resourceId: Int = builder.resourceId
    private val isOptimized = builder.isOptimized
    private val bufferLimit = builder.bufferLimit
    private val postCreateCallBack: (((Int, View) -> Unit))? = builder.postCreateCallBack
    private val onBindCallBack: (((T?, Int, View) -> Unit))? = builder.onBindCallBack
    private val onInflationCallBack: ((position: Int) -> View)? = builder.viewInflationCallBack
    private val staticElementsNumber = builder.numOfStaticElementsInViewGroup

    /**
     * This is where the magic begins
     * WARNING! Data List has to represent the final data list that needs to be displayed.
     * Do not just send the newly added number of views/items.
     *
     * @param viewGroup is the ViewGroup that holds all the children that we want to hide/show
     * @param dataList data holder that holds from 0 to N number of items
     */
    fun onBind(viewGroup: ViewGroup, dataList: List<T?>) {
        // numOfItems equals the list size, so every bound index is a valid dataList index. An
        // empty list removes every child.
        val numOfItems = dataList.size
        addRemoveViews(viewGroup, numOfItems)

        // Each shown view gets the item at its own position. Null items are passed through
        // unchanged.
        updateMechanism(viewGroup, numOfItems) { index, view ->
            onBindCallBack?.invoke(dataList[index], index, view)
        }
    }

    /**
     * This is where the magic begins
     * WARNING! @numOfItems has to represent the final number of views to display.
     * Do not just send the newly added number of views/items.
     *
     * @param viewGroup is the ViewGroup that holds all the children that we want to hide/show
     * @param data single data item that is not part of dataList and will be applied
     */
    fun onBind(viewGroup: ViewGroup, data: T?, numOfItems: Int) {
        addRemoveViews(viewGroup, numOfItems)

        // Every shown view is bound with the same data item, and only the index differs.
        updateMechanism(viewGroup, numOfItems) { index, view ->
            //Somehow this index 0 must exclude the staticElementsNumber
            onBindCallBack?.invoke(data, index, view)
        }
    }

    /**
     * Check whether we need to add or remove views from the ViewGroup based on the counters
     *
     * @param viewGroup ViewGroup that holds the views that we want to recycle
     * @param numOfItems number of items the ViewGroup should finally have
     */
    private fun addRemoveViews(viewGroup: ViewGroup, numOfItems: Int) {
        // Negative when more children are needed and positive when there are too many. With 2
        // children and 5 items this is -3, so three views are inflated. With 5 children and 2
        // items it is 3, so three are removed.
        val viewsThatShouldBeAdded = viewGroup.childCount - numOfItems

        when {
            viewsThatShouldBeAdded < 0 -> addMechanism(viewGroup, viewsThatShouldBeAdded)
            viewsThatShouldBeAdded > 0 -> removeMechanism(viewGroup, viewsThatShouldBeAdded, numOfItems)
        }
    }

    /**
     * Inflates new views, performs a callback and add those views to the current ViewGroup
     *
     * @param viewsThatShouldBeAdded number of new views to add to the current ViewGroup
     * @param viewGroup current ViewGroup that holds all the views
     */
    private fun addMechanism(viewGroup: ViewGroup, viewsThatShouldBeAdded: Int) {
        // Positions start at 0 on every call, so they are not child indices. With 2 existing
        // children and 3 to add, the callbacks get 0, 1 and 2 while the views land at indices 2, 3
        // and 4.
        for (newViewPosition in 0 until Math.abs(viewsThatShouldBeAdded)) {
            // A configured inflation callback takes precedence over resourceId. attachToRoot false
            // gives the view layout params from viewGroup without adding it, so addView below
            // attaches it exactly once.
            val inflatedView =
                onInflationCallBack?.invoke(newViewPosition)
                    ?: LayoutInflater.from(viewGroup.context).inflate(resourceId, viewGroup, false)

            // Runs before addView, so the callback sees the view before it is attached to
            // viewGroup.
            postCreateCallBack?.invoke(newViewPosition, inflatedView)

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
            viewGroup.removeViews(0, Math.max(0, redundantViews - (bufferLimit - numOfItems)))
        else
            viewGroup.removeViews(0, redundantViews)
    }

    /**
     * When all views are added to the ViewGroup, it's time to show/hide them based on the @numOfItems
     *
     * @param viewGroup current ViewGroup that holds all the views
     * @param numOfItems number of items you want to show finally
     */
    private fun updateMechanism(viewGroup: ViewGroup, numOfItems: Int, onBindCallBack: ((position: Int, view: View) -> Unit)) {
        // The onBindCallBack parameter shadows the property of the same name. Here it is the
        // per-call lambda from onBind, which decides which data each view receives.
        repeat(viewGroup.childCount) { index ->
            val view = viewGroup.getChildAt(index)
            if (index < numOfItems) {
                view.show()
                onBindCallBack(index, view)
            } else {
                // Children beyond numOfItems are hidden rather than removed, so they stay in
                // viewGroup for later binds.
                view.disappear()
            }
        }
    }

    class Builder<T> {
        /**
         * Optimisation settings
         */
        var isOptimized = false
            private set
        var bufferLimit = 0
        var numOfStaticElementsInViewGroup = 0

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
        var onBindCallBack: (((T?, Int, View) -> Unit))? = null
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
        fun setOptimized(bufferLimit: Int): Builder<T> {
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
        fun setPostCreateCallback(postCreateCallBack: (((Int, View) -> Unit))?): Builder<T> {
            this.postCreateCallBack = postCreateCallBack
            return this
        }

        /**
         * Assign a callback to apply your data to your view
         *
         * @param onBindCallBack Functions with the data, an integer that represents the index and the view
         */
        fun setOnBindCallback(onBindCallBack: (((T?, Int, View) -> Unit))?): Builder<T> {
            this.onBindCallBack = onBindCallBack
            return this
        }

        /**
         * Builds the options
         *
         * @return a CustomRecyclingOptionsV2 configured as defined by the builder
         */
        fun build() = CustomRecyclingOptionsV2(this)
    }
}
