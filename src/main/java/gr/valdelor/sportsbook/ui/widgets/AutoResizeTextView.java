package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import common.helpers.H;

import gr.valdelor.sportsbook.R;

/**
 * Text view that auto adjusts text size to fit within the view. If the text
 * still does not fit, an ellipsis is inserted in the middle of the text.
 */
public class AutoResizeTextView extends TextView {

  private static final String mEllipsis = "...";

  /**
   * Computed once when the class loads and shared by every instance as the default lower bound.
   */
  public static final float MIN_TEXT_SIZE = H.getDimension( R.dimen.text_size_xxxs );

  // Interface for resize notifications
  public interface OnTextResizeListener {
    /**
     * Both sizes are in px, as read from the paint.
     */
    public void onTextResize(TextView textView, float oldSize, float newSize);
  }

  // Registered resize listener
  private OnTextResizeListener mTextResizeListener;

  // Flag for text and/or size changes to force a resize
  private boolean mNeedsResize = false;

  // Temporary upper bounds on the starting text size
  private float mMaxTextSize = 0;

  // Lower bounds for text size
  private float mMinTextSize = MIN_TEXT_SIZE;

  // Text view line spacing multiplier
  private float mSpacingMult = 1.0f;

  // Text view additional line spacing
  private float mSpacingAdd = 0.0f;

  // Add ellipsis to text that overflows
  private boolean mAddEllipsis = true;

  // Text size that is set from code. This acts as a starting point for resizing
  private float mTextSize = getTextSize();

  // Default constructor override
  public AutoResizeTextView(Context context) {
    this(context, null);
  }

  // Default constructor when inflating from XML file
  public AutoResizeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * When text changes, set the force resize flag to true and reset the text
   * size.
   */
  @Override
  protected void onTextChanged(final CharSequence text, final int start,
      final int before, final int after) {
    mNeedsResize = true;
    // Restores the starting size, so a shorter new text can grow back instead of keeping the size
    // shrunk for the previous text.
    resetTextSize();
  }

  /**
   * If the text view size changed, set the force resize flag to true
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Only a real change sets the flag; the next onLayout does the resize.
    if (w != oldw || h != oldh)
      mNeedsResize = true;
  }

  @Override
  public void setTextSize(float size)
  {
    super.setTextSize( size );
    // getTextSize() returns px, so the stored starting size is in px whatever unit the caller
    // used.
    mTextSize = getTextSize();
  }
  

  //Re register the text size if it is modified on the run time
  @Override
  public void setTextSize(int unit, float size)
  {
    super.setTextSize(unit, size);
    mTextSize = getTextSize();
  }

  /**
   * Override the set line spacing to update our internal reference values
   */
  @Override
  public void setLineSpacing(float add, float mult) {
    super.setLineSpacing(add, mult);
    // Cached because both StaticLayouts built during resizing read these fields.
    mSpacingMult = mult;
    mSpacingAdd = add;
  }

  /**
   * Reset the text to the original size
   */
  public void resetTextSize() {
    // Skipped while no size is recorded. mMaxTextSize is also reset, so the next resize starts
    // from the full size.
    if(mTextSize > 0)
    {
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
      mMaxTextSize = mTextSize;
    }
  }

  /**
   * Resize the text size with default width and height
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right,
      int bottom) {
    if( changed || mNeedsResize )
    {
      // The limits exclude compound padding. For example, 200 px wide with 10 px on each side
      // leaves 180 px for text.
      final int widthLimit = ( right - left ) - getCompoundPaddingLeft() - getCompoundPaddingRight();
      final int heightLimit = ( bottom - top ) - getCompoundPaddingBottom() - getCompoundPaddingTop();
      resizeText( widthLimit, heightLimit );
    }

    super.onLayout( changed, left, top, right, bottom );
  }

  /**
   * Resize the text size with specified width and height
   */
  public void resizeText(final int width, final int height) {
    CharSequence text = getText();

    // Do not resize if the view does not have dimensions or there is no text or if mTextSize has not been initialized
    if(text == null || text.length() == 0 || height <= 0 || width <= 0 || mTextSize == 0)
	  {
      return;
	  }

    CharSequence transformedText = text;
    final TransformationMethod method = getTransformationMethod();

    if (method != null) {
      // Measures the text as it is displayed, with the transformation applied.
      transformedText = method.getTransformation(text, this);
    }

    // Get the text view's paint object
    TextPaint textPaint = getPaint();

    // Store the current text size
    float oldTextSize = textPaint.getTextSize();

    // If there is a max text size set, use the lesser of that and the default text size
    float newTextSize = mMaxTextSize > 0 ? Math.min(mTextSize, mMaxTextSize) : mTextSize;

    // Get the required text height
    int newTextHeight = getTextHeight(transformedText, textPaint, width, newTextSize );

    // Until we either fit within our text view or we had reached our min text size, incrementally try smaller sizes
    while ((newTextHeight > height) && 
        (newTextSize > mMinTextSize) ) {
      // Shrinks in 2 px steps, clamped at the minimum. For example, from 30 px with a 12 px
      // minimum it tries 28, 26 ... 12, at most 9 more measurements.
      newTextSize = Math.max(newTextSize - 2, mMinTextSize);
      newTextHeight = getTextHeight(transformedText, textPaint, width, newTextSize);
    }

    // If the text still does not fit the height, insert an ellipsis
    if (mAddEllipsis && getMaxLines() > 1 && (newTextHeight > height) )
    {
      // Draw using a static layout
      StaticLayout layout = new StaticLayout(transformedText, new TextPaint(
          textPaint), width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd,
          false);

      if( layout.getLineCount() > 0 )
      {
        // The line at the bottom edge minus one is the last line fully above it. Below zero means
        // not even one line fits, so the text is cleared.
        int elipsisLine = layout.getLineForVertical(height) - 1;

        if( elipsisLine >= 0 )
        {

          // Split points: i at one third, j at two thirds, k and l around the middle. For example,
          // length 30 gives i 9, j 19, k 14 and l 15.
          int i;

          // guess where to split the text
          i = Math.max( ( transformedText.length() / 3 ) - 1, 0 );

          int j = Math.max( ( transformedText.length() * 2 / 3 ) - 1, i );

          int k = ( transformedText.length() / 2 ) - 1;
          int l = ( transformedText.length() / 2 );

          // measure the ellipsis, the leading, trailing and middle parts of the text
          float width0 = textPaint.measureText( "..." );
          float width1 = textPaint.measureText( transformedText.subSequence( 0, i ).toString() );
          float width3 = textPaint.measureText( transformedText.subSequence( j, transformedText.length() ).toString() );
          float widthMiddle = textPaint.measureText( transformedText.subSequence( i, j ).toString() );

          // Moves the first split left until the leading part fits the width.
          while( width < width1 )
          {
            i--;

            width1 = textPaint.measureText( transformedText.subSequence( 0, i + 1 ).toString() );
          }
          // Moves the last split right until the trailing part fits the width.
          while( width < width3 )
          {
            j++;

            width3 = textPaint.measureText( transformedText.subSequence( j, transformedText.length() ).toString() );
          }

          // move in as much as there are space
          try
          {
            while( width < ( width0 + widthMiddle ) )
            {
              k--;

              widthMiddle = textPaint.measureText( 
                transformedText.subSequence( i, k + 1 ).toString() ) + textPaint.measureText( transformedText.subSequence( l + 1, j ).toString() );

              l++;
            }
          }
          catch( IndexOutOfBoundsException e )
          {
            // If trimming runs past either end of the text, keep one character on each side of the
            // ellipsis.
            k = i + 1;
            l = j - 1;
          }

          try
          {
            // Builds three lines: the leading part, the middle with the ellipsis, and the trailing
            // part.
            StringBuilder sb = new StringBuilder();

            sb.append( transformedText.subSequence( 0, i ) );

            sb.append( '\n' );
            sb.append( transformedText.subSequence( i, k ) );
            sb.append( mEllipsis );
            sb.append( transformedText.subSequence( l, j ) );
            sb.append( '\n' );
            sb.append( transformedText.subSequence( j, transformedText.length() ) );

            // setText re-enters onTextChanged, which resets the size; the setTextSize below then
            // reapplies the computed size.
            setText( sb.toString() );
          } catch( Exception e )
          {
            H.handleEx( e );

            // Used when any split index is out of range: an ellipsis plus the second half of the
            // text. For example, 30 characters keep the last 15.
            setText( mEllipsis + transformedText.subSequence( ( transformedText.length() ) / 2, transformedText.length() ) );
          }
        }
        else
        {
          setText( "" );
        }
      }
    }

    // Force default line spacing and invalidate the layout as a side effect
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
    setLineSpacing(mSpacingAdd, mSpacingMult);

    // Notify the listener if registered
    if (mTextResizeListener != null) {
      mTextResizeListener.onTextResize(this, oldTextSize, newTextSize);
    }

    // Reset force resize flag
    mNeedsResize = false;
  }

  // Set the text size of the text paint object and use a static layout to render text off screen before measuring
  private int getTextHeight(CharSequence source, TextPaint tpaint, int width, float textSize) {
    // Update the text paint object
    TextPaint tPaint = new TextPaint(tpaint);				
    // Works on a copy, so measuring never changes the size of the view's own paint.
    tPaint.setTextSize(textSize);
    // Draw using a static layout
    StaticLayout znewLayout = new StaticLayout(source, tPaint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);

    // The height covers all wrapped lines at this size with the cached spacing; the caller
    // compares it with the available height.
    return znewLayout.getHeight();
  }
}
