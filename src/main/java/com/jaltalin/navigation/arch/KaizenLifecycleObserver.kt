package com.jaltalin.navigation.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that a CommonBaseFragment also tells when it is shown or hidden.
 */
interface KaizenLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}

    fun onVisibilityStateChanged(source: LifecycleOwner, event: VisibilityEvent)
}
