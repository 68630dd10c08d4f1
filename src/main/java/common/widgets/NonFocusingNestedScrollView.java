/*
 * A NestedScrollView that keeps focus away from its children and whose touch scrolling can be
 * switched off with setScrollingEnabled.
 */
package common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

public class NonFocusingNestedScrollView extends NestedScrollView {

    private boolean scrollable = true;

    public NonFocusingNestedScrollView(Context context) {
        super(context);
    }

    public NonFocusingNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonFocusingNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ArrayList<View> getFocusables(int direction) {
        // Returning an empty list means focus searches find nothing focusable inside this view.
        return new ArrayList<>();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, both touch methods return false: the view neither intercepts
        // touches meant for its children nor consumes touches itself.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    public void setScrollingEnabled(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Report focus as handled without passing it to any descendant.
        return true;
    }

}
