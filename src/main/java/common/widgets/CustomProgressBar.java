/*
 * A ProgressBar that turns off clicking and clears any touch listener when created. It also
 * exposes a hook to rerun its size-dependent layout.
 */
package common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar {
    public CustomProgressBar(Context context) {
        super(context);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void updateThumb() {
        // Passing the current size with zero old dimensions makes the bar recompute its drawable
        // bounds as if it had just been resized.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    private void init(){
        setClickable(false);
        setOnTouchListener(null);
    }
}
