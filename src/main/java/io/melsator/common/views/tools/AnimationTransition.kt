package io.melsator.common.views.tools

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

/** Animates the layout changes that block makes to the children of this layout. */
fun ConstraintLayout.setAnimationTransition(duration: Long = 250L, block: () -> Unit) {
    TransitionManager.beginDelayedTransition(this, ChangeBounds().apply { this.duration = duration })
    block()
}
