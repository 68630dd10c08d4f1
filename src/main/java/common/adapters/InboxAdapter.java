/*
 * Shows inbox messages in a RecyclerView. setMessages replaces the list and refreshes every row,
 * onCreateViewHolder inflates row_message, and onBindViewHolder passes the message at a position
 * to its holder, which stores it and renders it. A tap forwards the bound message's id to the
 * listener set through setInboxActionListener, and with no listener set a tap does nothing.
 */
package common.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.helpers.H;
import common.models.MessageDto;

import gr.valdelor.sportsbook.R;

import java.util.ArrayList;

public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private InboxActionListener mListener;
    /**
     * Starts empty, so the count is 0 before setMessages. setMessages keeps the caller's list
     * reference rather than a copy.
     */
    private ArrayList<MessageDto> mMessages = new ArrayList<>();

    public interface InboxActionListener {
        void navigateToMessage(int messageID);
    }

    private class MessageViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private View badgeView;
        private TextView timeView;

        /**
         * The holder keeps its bound message so that the click handler reads whichever message the
         * recycled row shows now.
         */
        private MessageDto mMessage;

        public MessageViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_message);
            badgeView = itemView.findViewById(R.id.v_badge);
            timeView = itemView.findViewById(R.id.tv_time);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) return;

                    // Sends the id of the message last bound to this holder, not the adapter
                    // position.
                    mListener.navigateToMessage(mMessage.getMessageID());
                }
            });
        }

        public void bind(MessageDto msg) {
            mMessage = msg;
            titleView.setText(mMessage.getMessageTitle());
            // Derives the style from the current typeface: unread messages are bold and read ones
            // are normal. The style is set on every bind because rows are recycled.
            titleView.setTypeface(Typeface.create(titleView.getTypeface(), mMessage.isRead() ? Typeface.NORMAL : Typeface.BOLD));
            // Every bind sets this same badge background, whatever the message's read state.
            badgeView.setBackground(H.getDrawable(R.drawable.bg_badge_read_message));
        }
    }

    public void setInboxActionListener(InboxActionListener l) {
        mListener = l;
    }

    public void setMessages(ArrayList<MessageDto> messages) {
        mMessages = messages;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MessageViewHolder)holder).bind(mMessages.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check lets setMessages(null) show an empty list instead of throwing.
        return mMessages != null ? mMessages.size() : 0;
    }

}
