/*
 * Caps the width and height a LinearLayout is offered during measurement at limits read from the
 * BoundedView attributes, leaving everything else to LinearLayout.
 */
package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import gr.valdelor.sportsbook.R;

/**
 * A limited linear layout, that does not overflow the given width or height limit, in pixels.
 */
public class BoundedLinearLayout extends LinearLayout {

	private final int mBoundedWidth;
	private final int mBoundedHeight;

	public BoundedLinearLayout(Context context) {
		super(context);
		// Zero means no limit in onMeasure.
		mBoundedWidth = 0;
		mBoundedHeight = 0;
	}

	public BoundedLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoundedView);
		// BoundedView attribute indices: 1 is the width limit, 0 the height limit
		mBoundedWidth = a.getDimensionPixelSize(1, 0);
		mBoundedHeight = a.getDimensionPixelSize(0, 0);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

		// Only a positive limit smaller than the offered size replaces it, and the parent's mode
		// is kept. For example, a limit of 300 turns AT_MOST 500 into AT_MOST 300, while AT_MOST
		// 200 is left as is.
		if (mBoundedWidth > 0 && mBoundedWidth < widthSize) {
			int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(mBoundedWidth, widthMode);
		}

		int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

		if (mBoundedHeight > 0 && mBoundedHeight < heightSize) {
			int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mBoundedHeight, heightMode);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
