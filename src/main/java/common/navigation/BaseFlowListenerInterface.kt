/*
 * Single callback told which fragment became the visible one on a flow's stack.
 */
package common.navigation

import com.jaltalin.navigation.CommonBaseFragment

interface BaseFlowListenerInterface {

    fun onVisibleStackedFragmentChanged(fragment: CommonBaseFragment)
}
