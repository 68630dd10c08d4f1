/*
 * Gives code that holds an activity access to that activity's dependency-injection subcomponent.
 */
package common.interfaces

import common.di.subcomponents.ActivitySubcomponent

interface DiActivityComponent {
    val activityDiComponent: ActivitySubcomponent
}
