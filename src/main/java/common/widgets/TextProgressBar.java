/*
 * A ProgressBar holding a Paint that both constructors set to opaque black.
 */
package common.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar
{
    /**
     * Created when the field is initialised, so it already exists when either constructor body
     * sets its colour.
     */
    private Paint textPaint = new Paint();

    public TextProgressBar(Context context)
    {
        super(context);
        textPaint.setColor(0xFF000000);
    }

    public TextProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        textPaint.setColor(0xFF000000);
    }
}
