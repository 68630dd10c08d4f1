/*
 * A FrameLayout that flips its selected state on each click, draws the theme's
 * selectableItemBackground as its foreground, and reports each flip to an optional listener.
 */
package common.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.fullstory.FS;

public class SelectableFrameLayout extends FrameLayout
{
    OnSelectedStateChangedListener     mOnSelectedStateChanged;

    public void setOnSelectedStateChanged(OnSelectedStateChangedListener onSelectedStateChanged)
    {
        mOnSelectedStateChanged = onSelectedStateChanged;
    }

    public SelectableFrameLayout(Context context)
    {
        super(context);
        init();
    }

    public SelectableFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public SelectableFrameLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public SelectableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void toggleSelected()
    {
        // The listener receives the new state, read back after setSelected. Calling setSelected
        // directly changes the state without notifying it.
        setSelected(!isSelected());
        if (mOnSelectedStateChanged != null)
            mOnSelectedStateChanged.selectedStateChanged(isSelected());
    }

    private void init()
    {
        setClickable(true);
        // setOnClickListener keeps one listener, so a caller that sets its own click listener
        // later removes the toggle behaviour.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleSelected();
            }
        });

        // Only one attribute is requested, so index 0 is selectableItemBackground; the array is
        // recycled once the drawable has been read.
        TypedArray a=getContext().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
        Drawable foreground = getTypedArrayDrawable(a, 0);
        a.recycle();
        setForeground(foreground);
    }

    // Routes drawable lookups through FullStory when the source is a Context or Resources.
    public static Drawable getTypedArrayDrawable(TypedArray a, int i){
        if((Object) a instanceof Context){return FS.Resources_getDrawable((Context) (Object) a, i);}
        if((Object) a instanceof Resources){return FS.Resources_getDrawable((Resources) (Object) a, i);}
        // A TypedArray argument is read here at index i.
        return a.getDrawable(i);
    }
    public interface OnSelectedStateChangedListener
    {
        public void selectedStateChanged(boolean selected);
    }

}
