/*
 * Lists support contact options, each row showing text, an icon and an optional badge count.
 * setChannels copies the given items into an internal list and refreshes, and a tap reports the
 * option's own pos id, not its row index, to the listener. notifyLiveChatBadgeChanged finds the
 * option whose pos is 3, updates its badge and redraws every row. getChannels hands out the
 * internal list itself, so a caller's edits change adapter state without any notify.
 */
package common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;

import common.views.ContactOptionViewModel;

import gr.valdelor.sportsbook.R;

import java.util.ArrayList;
import java.util.List;

public class SupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SupportActionListener {
        void fireSupportAction(int pos);
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {

        private TextView contactText;
        private ImageView contactImage;
        private TextView badgeNumber;

        ContactViewHolder(View itemView) {
            super(itemView);

            contactText = itemView.findViewById(R.id.tv_contact);
            contactImage = itemView.findViewById(R.id.iv_contact);
            badgeNumber = itemView.findViewById(R.id.tv_badge_number);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener == null)
                        return;

                    // getAdapterPosition returns -1 (NO_POSITION) while a holder is detached or
                    // pending layout, and this guard drops such taps.
                    if(getAdapterPosition() >= 0) {
                        // Example: with rows whose pos values are 1 and 3, tapping the second row
                        // fires 3.
                        mListener.fireSupportAction(mChannels.get(getAdapterPosition()).getPos());
                    }
                }
            });
        }

        private void bind(ContactOptionViewModel viewModel) {
            contactText.setText(viewModel.getText());
            FS.Resources_setImageResource(contactImage, viewModel.getImgResource());

            // Only a positive count shows the badge. Zero or negative hides it with GONE, so it
            // takes no space, and both branches run because rows are recycled.
            if(viewModel.getBadgeNumber() > 0) {
                badgeNumber.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the count into text; passing a bare int to setText
                // would be read as a string resource id.
                badgeNumber.setText(viewModel.getBadgeNumber()+"");
            } else {
                badgeNumber.setVisibility(View.GONE);
            }
        }
    }

    private SupportActionListener mListener;
    private ArrayList<ContactOptionViewModel> mChannels = new ArrayList<>();

    /**
     * Passing 0 hides the badge on the next bind. If no option has pos 3, nothing changes and no
     * refresh happens.
     */
    public void notifyLiveChatBadgeChanged(int unreadMessages) {
        int index = indexOfLiveChatItem();
        if (index >= 0) {
            mChannels.get(index).setBadgeNumber(unreadMessages);
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that returns the row index of the first item with pos 3, or -1 when there is
     * none.
     */
    private int indexOfLiveChatItem() {
        int index = 0;
        for(ContactOptionViewModel item : mChannels) {
            // 3 is the position id of the live chat option
            if (item.getPos() == 3) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void setSupportActionListener(SupportActionListener l) {
        mListener = l;
    }

    /**
     * Copying with addAll means later changes to the caller's list do not reach the adapter. A
     * null argument makes addAll throw.
     */
    public void setChannels(List<ContactOptionViewModel> items) {
        if(!mChannels.isEmpty())
            mChannels.clear();
        mChannels.addAll(items);
        notifyDataSetChanged();
    }

    public List<ContactOptionViewModel> getChannels() {
        return mChannels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContactViewHolder)holder).bind(mChannels.get(position));
    }

    @Override
    public int getItemCount() {
        return mChannels != null ? mChannels.size() : 0;
    }
}
