package common.animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Animates contact rows coming and going, but redraws a changed row (a new badge count, say) in
 * place instead of cross-fading it.
 */
class ContactItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
