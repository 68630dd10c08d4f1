/*
 * Exposes the layout ids of the stacked, full-screen and persistent fragment frames.
 */
package com.jaltalin.navigation

import androidx.annotation.IdRes

interface StackedFragmentWrapper {
    @get:IdRes
    val stackedFragmentFrameId: Int

    @get:IdRes
    val fullScreenFragmentFrameId: Int

    @get:IdRes
    val persistentFragmentFrameId: Int
}
