/*
 * A FrameLayout that makes itself clickable and draws the theme's selectableItemBackground as its
 * foreground. This gives touch feedback over its children without touching any background set on
 * the view. Every constructor calls the same init after its super call.
 */
package common.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

public class ClickableFrameLayout extends android.widget.FrameLayout {
    public ClickableFrameLayout(Context context) {
        super(context);
        init();
    }

    public ClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public ClickableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ClickableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        setClickable(true);
        // A one-element attribute array lets obtainStyledAttributes resolve the value against the
        // current theme, so index 0 below refers to this single entry.
        int[] attrs = new int[] { android.R.attr.selectableItemBackground };
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        Drawable backgroundDrawable = typedArray.getDrawable(0);
        // Recycling returns the TypedArray to its pool, and the drawable already read stays usable
        // afterwards.
        typedArray.recycle();
        setForeground(backgroundDrawable);
    }
}
