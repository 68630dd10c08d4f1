/*
 * A button that is always measured as a square, with the side taken from the width constraint.
 */
package common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class SquareButton extends AppCompatButton
{
    public int getSquareWidth()
    {
        return squareWidth;
    }

    private int squareWidth = 0;

    public SquareButton(Context context)
    {
        super(context);
    }

    public SquareButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // getDefaultSize returns the spec size for EXACTLY or AT_MOST and the suggested minimum
        // width for UNSPECIFIED. An exact width of 120 px gives a 120 by 120 button whatever the
        // height spec says.
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        squareWidth = width;
        setMeasuredDimension(squareWidth, squareWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // Height follows width to keep the button square.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
