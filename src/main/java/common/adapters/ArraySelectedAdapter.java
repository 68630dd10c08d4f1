/*
 * Renders a list in which exactly one row, chosen by position, is highlighted. ArrayAdapter builds
 * each row from the given layout and item, then getView restyles that row's text by comparing its
 * position with the stored selected position. That position is set once in the constructor, and
 * this class offers no way to change it afterwards.
 */
package common.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.helpers.H;
import common.helpers.TextUtils;

import gr.valdelor.sportsbook.R;

import java.util.List;

public class ArraySelectedAdapter<T> extends ArrayAdapter<T> {
    private int mSelectedPosition;

    public ArraySelectedAdapter(Context context, int resource, List<T> objects, int selectedPosition) {
        super(context, resource, objects);
        mSelectedPosition = selectedPosition;
    }

    public int getmSelectedPosition() {
        return mSelectedPosition;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // The layout passed as resource must contain a TextView with the app's own id text1.
        // Without it this lookup returns null, and the styling calls below throw.
        TextView textView = v.findViewById(R.id.text1);

        // Both branches set color and typeface because convertView may be a recycled row last
        // styled the other way. A selected position of -1 or one past the end highlights no row.
        if ((position == mSelectedPosition)) {
            textView.setTextColor(H.getColor(R.color.primaryTintColor));
            TextUtils.setTypeFace(textView, TextUtils.CustomTypeFace.DEFAULT_BOLD);
        }else{
            textView.setTextColor(H.getColor(R.color.darkTextColor));
            TextUtils.setTypeFace(textView, TextUtils.CustomTypeFace.DEFAULT_NORMAL);
            // Only unselected rows have compound drawables and their padding cleared.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setCompoundDrawablePadding(0);
        }
        return v;
    }
}
