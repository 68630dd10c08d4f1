/*
 * Shows range titles as tappable cards and tracks a highlighted one through each ListItem's
 * isSelected flag. setRanges rebuilds the items and marks the one at selectedPosition. A tap
 * clears every highlight, then marks the tapped item and reports its position to the listener. The
 * inner view holder reads the adapter's mRanges directly and remembers the position it last bound.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import common.helpers.H;

import gr.valdelor.sportsbook.R;

import java.util.ArrayList;

public class MultibetRangesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnMultibetRangeAdapterListener mOnOffersAdapterListener;
    private final ArrayList<ListItem> mRanges = new ArrayList<>();

    public void setOnMultibetRangeAdapterListener(OnMultibetRangeAdapterListener listener) {
        this.mOnOffersAdapterListener = listener;
    }

    /**
     * Clears every item's flag and redraws all rows, so old highlights go away even if nothing is
     * marked afterwards.
     */
    private void clearSelected() {
        for (ListItem selected : mRanges) {
            if (selected.isSelected) {
                selected.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multibet_range, parent, false);
        return new MultibetRange(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MultibetRange) holder).bindEvent(position);
    }

    @Override
    public int getItemCount() {
        return mRanges != null ? mRanges.size() : 0;
    }

    /**
     * ranges must be non-null. A selectedPosition outside the list, for example -1, leaves every
     * card unhighlighted.
     */
    public void setRanges(ArrayList<String> ranges, int selectedPosition) {
        mRanges.clear();
        for (int i = 0; i < ranges.size(); i++) {
            ListItem item = new ListItem();
            item.setTitle(ranges.get(i));
            item.setSelected(i == selectedPosition);
            mRanges.add(item);
        }
        notifyDataSetChanged();
    }

    class MultibetRange extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatTextView range;
        private CardView holder;
        private int mPosition;

        MultibetRange(View itemView) {
            super(itemView);
            range = itemView.findViewById(R.id.tv_range);
            holder = itemView.findViewById(R.id.cl_range_holder);
            holder.setOnClickListener(this);
        }

        /**
         * Skips binding when the list is empty or the title is empty. Otherwise the card is
         * primaryTintColor when selected and g500 when not, and the position is kept for onClick.
         */
        void bindEvent(int position) {
            if (!H.hasObjects(mRanges)) return;
            String rangeName = mRanges.get(position).getTitle();
            if (!H.hasString(rangeName)) return;
            range.setText(rangeName);
            ((CardView) itemView).setCardBackgroundColor(H.getColor(mRanges.get(position).isSelected ? R.color.primaryTintColor : R.color.g500));
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // With no listener, a tap only clears the highlight and marks nothing.
            clearSelected();
            if (mOnOffersAdapterListener != null) {
                // The tapped item is marked only after the clear, so it ends up as the one
                // selected item.
                mRanges.get(mPosition).setSelected(true);
                mOnOffersAdapterListener.rangeSelected(mPosition);
            }
        }
    }

    class ListItem {
        String title;
        boolean isSelected;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    public interface OnMultibetRangeAdapterListener {
        void rangeSelected(int position);
    }
}
