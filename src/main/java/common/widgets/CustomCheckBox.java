/*
 * A checkbox that swaps in the bg_round_checkbox button drawable and pads itself by
 * generic_padding_xlarge on all four sides. When attached, it also gives itself a left margin of
 * that size unless a nonzero one is already set.
 */
package common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import gr.valdelor.sportsbook.R;

public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        init(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        setButtonDrawable(R.drawable.bg_round_checkbox);

        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.generic_padding_xlarge);
        this.setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent must supply MarginLayoutParams for this cast to succeed.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // A zero margin counts as unset, so a margin written explicitly as 0 is also replaced.
        if (layoutParams.leftMargin == 0) {
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.generic_padding_xlarge);
            // Reassigning the params requests a new layout pass, and changing the field alone
            // would not.
            setLayoutParams(layoutParams);
        }
    }
}
