/*
 * View holder for the header row of the multibet suggestions. It shows how many events there are
 * and offers a refresh button. The constructor wires the button to the adapter listener once, and
 * bindEvent formats the count text each time the row is bound.
 */
package gr.valdelor.sportsbook.viewholders.betmentor;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.MultibetAdapter;

public class HeaderSuggestion extends RecyclerView.ViewHolder {

    private final TextView eventsCount;
    private final ImageButton refresh;

    public HeaderSuggestion(View itemRow, MultibetAdapter.MultibetAdapterListener multibetAdapterListener) {
        super(itemRow);

        eventsCount = itemRow.findViewById(R.id.tv_events_count);
        refresh = itemRow.findViewById(R.id.ib_refresh);

        // A null listener is tolerated, so tapping refresh then does nothing.
        refresh.setOnClickListener(v -> {
            if (multibetAdapterListener != null)
                multibetAdapterListener.refreshChoices();
        });
    }

    public void bindEvent(int size) {

        // A positive size is shown as its number and zero or a negative size as "-", so 3 gives
        // "3" and 0 gives "-".
        String eventsCount = String.format(H.getString(R.string.multibet___events_count), size > 0? String.valueOf(size) : "-");
        SpannableString spanText = new SpannableString(eventsCount);
        // The normal-weight span runs from just after the first ':' to the end. If there is no
        // ':', indexOf returns -1, so the span starts at 0 and covers the whole text.
        spanText.setSpan(new StyleSpan(Typeface.NORMAL),eventsCount.indexOf(':') + 1, eventsCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.eventsCount.setText(spanText);
    }
}
