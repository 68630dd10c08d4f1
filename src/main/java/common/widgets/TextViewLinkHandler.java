/*
 * A movement method that hands taps on URLSpans to a subclass through onLinkClick and passes every
 * other touch action to LinkMovementMethod.
 */
package common.widgets;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class TextViewLinkHandler extends LinkMovementMethod
{
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP)
        {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates: a tap at x 50 with 10 px of left
            // padding and 5 px of horizontal scroll lands at layout x 45.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            // Every ACTION_UP is consumed even when no link was hit, and only the first span at
            // the offset is reported.
            if (link.length != 0)
            {
                String url = link[0].getURL();
                onLinkClick(url);
            }
            return true;
        }
        else
        {
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    public abstract void onLinkClick(String url);
}
