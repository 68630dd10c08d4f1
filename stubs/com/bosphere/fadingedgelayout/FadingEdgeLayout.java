// Stand-in for the fadingedgelayout library's FadingEdgeLayout (not served): a FrameLayout that fades its content out toward the chosen edges.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** top, left, bottom, right */
    private final boolean[] edges = new boolean[4];
    private final int[] sizes = new int[4];

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fel_ XML attributes in attrs are not read here, so edges stay off and sizes stay
        // zero until setFadeEdges and setFadeSizes are called; the library takes both edges and
        // sizes from those attributes.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        edges[0] = top;
        edges[1] = left;
        edges[2] = bottom;
        edges[3] = right;
        invalidate();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        sizes[0] = top;
        sizes[1] = left;
        sizes[2] = bottom;
        sizes[3] = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        boolean any = false;
        for (int i = 0; i < 4; i++) {
            any |= edges[i] && sizes[i] > 0;
        }
        if (!any || width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        if (edges[0] && sizes[0] > 0) {
            fade(canvas, 0, 0, width, Math.min(sizes[0], height), 0, 0, 0, Math.min(sizes[0], height));
        }
        if (edges[1] && sizes[1] > 0) {
            fade(canvas, 0, 0, Math.min(sizes[1], width), height, 0, 0, Math.min(sizes[1], width), 0);
        }
        if (edges[2] && sizes[2] > 0) {
            int top = Math.max(0, height - sizes[2]);
            fade(canvas, 0, top, width, height, 0, height, 0, top);
        }
        if (edges[3] && sizes[3] > 0) {
            int left = Math.max(0, width - sizes[3]);
            fade(canvas, left, 0, width, height, width, 0, left, 0);
        }
        canvas.restoreToCount(layer);
    }

    /** Masks the rectangle from transparent at (x0, y0) to opaque at (x1, y1). */
    private void fade(Canvas canvas, int left, int top, int right, int bottom, int x0, int y0, int x1, int y1) {
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
