/*
 * Item animator that behaves as DefaultItemAnimator, except that change animations are switched on
 * or off once, in the constructor.
 */
package gr.valdelor.sportsbook.animations;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class RecyclerViewAnimator extends DefaultItemAnimator {


    boolean mAnimateChanges;

    public RecyclerViewAnimator(boolean animateChanges) {
        this.mAnimateChanges = animateChanges;
        setSupportsChangeAnimations(animateChanges);
    }
}
