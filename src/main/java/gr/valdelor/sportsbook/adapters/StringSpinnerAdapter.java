package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import gr.valdelor.sportsbook.R;

import java.util.List;

/**
 * Display the custom Spinner item according to the colours and gravity that are passed as parameters. A value of -1 leaves the layout's own value in place.
 */

public class StringSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    Context mContext;
    List<String> mData;
    private int mViewColor;
    private int mDropDownColor;
    private int mGravity;
    /**
     * Cleared each time a drop-down row is bound or the flag is read, and set only by a touch-down
     * on such a row, so it stays false for selections made without touching the open list.
     */
    boolean isUserInteracting = false;

    public boolean isUserInteracting() {
        boolean interacting = isUserInteracting;
        isUserInteracting = false;
        return interacting;
    }

    /**
     * This constructor leaves mData null, so getCount is 0 until setData. Colours and gravity are
     * set to -1, so the layout's values are kept.
     */
    public StringSpinnerAdapter(Context context) {
        mContext = context;
        mViewColor = -1;
        mDropDownColor = -1;
        mGravity = -1;
    }

    public StringSpinnerAdapter(Context context, List<String> strings) {
        mContext = context;
        mData = strings;
        // -1 means keep the colour or gravity from the inflated layout.
        mViewColor = -1;
        mDropDownColor = -1;
        mGravity = -1;
    }

    public StringSpinnerAdapter(Context context, List<String> strings, int viewColor, int dropDownColor, int gravity) {
        mContext = context;
        mData = strings;
        mViewColor = viewColor;
        mDropDownColor = dropDownColor;
        mGravity = gravity;
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public String getItem(int position) {
        // With no data, or a position past the end, this returns null instead of throwing.
        return mData != null && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep earlier styling; colour and gravity are only applied when not -1.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text1);
        textView.setText(mData.get(position));
        if (mViewColor != -1) {
            textView.setTextColor(mViewColor);
        }
        if (mGravity != -1) {
            textView.setGravity(mGravity);
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_dropdown_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text1);
        textView.setText(mData.get(position));
        if (mDropDownColor != -1) {
            textView.setTextColor(mDropDownColor);
        }
        if (mGravity != -1) {
            textView.setGravity(mGravity);
        }
            // Reset on every bind, so opening the drop-down clears a flag left from an earlier
            // touch.
            isUserInteracting = false;
            convertView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        isUserInteracting = true;
                    }
                    // Returning false leaves the event unconsumed, so the row's normal selection
                    // still happens.
                    return false;
                }
            });

        return convertView;
    }

}
