/*
 * Feeds a Spinner with past jackpot entries, showing each entry's title, short date and formatted
 * total amount in both the closed view and the drop-down rows. setData copies the given list and
 * notifies observers, and every getter indexes into that copy. Drop-down rows also track touches
 * in isUserInteracting, so code holding the adapter can tell whether a row was touched since the
 * last drop-down bind.
 */
package gr.valdelor.sportsbook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.DateFormatHelper;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.models.JackPotBettingDto;

import java.util.ArrayList;

public class JackpotHistorySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    Context mContext;
    ArrayList<JackPotBettingDto> mData;
    DateFormatHelper dateFormatHelper;
    /**
     * Cleared whenever a drop-down row is bound and set to true by a touch-down on one. It is
     * package-visible so other code can read it.
     */
    boolean isUserInteracting = false;

    public JackpotHistorySpinnerAdapter(Context context, ArrayList<JackPotBettingDto> dataArray, DateFormatHelper dateFormatHelper) {
        mContext = context;
        this.dateFormatHelper = dateFormatHelper;
        setData(dataArray);
    }

    public int setData(ArrayList<JackPotBettingDto> dataArray) {
        // A null list is ignored and returns 0, keeping any earlier data. If the constructor
        // receives null, mData stays null and getCount reports 0.
        if (dataArray == null) {
            return 0;
        }
        // Copies the caller's list, so later changes to it don't reach the spinner until setData
        // runs again.
        mData = new ArrayList<>();
        mData.addAll(dataArray);
        notifyDataSetChanged();
        return mData.size();
    }

    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    public JackPotBettingDto getItem(int i) {
        // The index must be below getCount, because it goes straight into the list with no bounds
        // or null check.
        return mData.get(i);
    }

    public long getItemId(int i) {
        return mData.get(i).getId();
    }

    public View getView(int i, View view, ViewGroup viewGroup){
        // A recycled view is reused when one is offered; only a null view is inflated. All three
        // fields are rewritten on each call, so no stale text stays behind.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_spinner_item_jackpot_history, viewGroup, false);
        }

        TextView jackpotTitleTextView = (TextView) view.findViewById(R.id.tv_event_title);
        TextView jackpotDateTextView = (TextView) view.findViewById(R.id.tv_datetime);
        TextView jackpotTotalAmountTextView = (TextView) view.findViewById(R.id.tv_total_amount);

        jackpotTitleTextView.setText(mData.get(i).getEventTitle());
        jackpotDateTextView.setText(dateFormatHelper.getShortDate(mData.get(i).getActiveUntilInMillis()));
        jackpotTotalAmountTextView.setText(ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(mData.get(i).getTotalAmount()));

        return view;
    }

    public View getDropDownView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_spinner_item_jackpot_history_dropdown, viewGroup, false);
        }

        // When the drop-down container has focus, the row gives up its own focus.
        if (viewGroup.isFocused()) {
            view.clearFocus();
        }

        TextView jackpotTitleTextView = (TextView) view.findViewById(R.id.tv_event_title);
        TextView jackpotDateTextView = (TextView) view.findViewById(R.id.tv_datetime);
        TextView jackpotTotalAmountTextView = (TextView) view.findViewById(R.id.tv_total_amount);

        jackpotTitleTextView.setText(mData.get(i).getEventTitle());
        jackpotDateTextView.setText(dateFormatHelper.getShortDate(mData.get(i).getActiveUntilInMillis()));
        jackpotTotalAmountTextView.setText(ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(mData.get(i).getTotalAmount()));

        // Each drop-down bind clears the flag, so it reflects only touches made after the most
        // recent row was bound.
        isUserInteracting = false;

        // A new listener replaces any earlier one on a reused view. Returning false leaves the
        // touch unconsumed, so normal row selection still runs after the flag is set.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if(action == MotionEvent.ACTION_DOWN){
                    isUserInteracting = true;
                }
                return false;
            }
        });

        return view;
    }


}
