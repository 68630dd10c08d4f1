/*
 * Binds the row_balance_messages layout, whose LinearLayout root doubles as the inbox holder. The
 * root contains a messages RecyclerView, a TextView under tv_messages_more, and a LinearLayout
 * under tv__no_messages_more. bind checks those three children in that order and throws naming the
 * first missing one; the inflate overloads create the root and pass it to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBalanceMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInboxHolder;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvMessagesMore;

  @NonNull
  public final LinearLayout tvNoMessagesMore;

  private RowBalanceMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInboxHolder, @NonNull RecyclerView rvMessages,
      @NonNull TextView tvMessagesMore, @NonNull LinearLayout tvNoMessagesMore) {
    this.rootView = rootView;
    this.llInboxHolder = llInboxHolder;
    this.rvMessages = rvMessages;
    this.tvMessagesMore = tvMessagesMore;
    this.tvNoMessagesMore = tvNoMessagesMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBalanceMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBalanceMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_balance_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBalanceMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root layout itself is the inbox holder.
      LinearLayout llInboxHolder = (LinearLayout) rootView;

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tv_messages_more;
      TextView tvMessagesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesMore == null) {
        break missingId;
      }

      id = R.id.tv__no_messages_more;
      // The view with this id must be a LinearLayout, or the assignment throws a
      // ClassCastException rather than reaching the missing-view path.
      LinearLayout tvNoMessagesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessagesMore == null) {
        break missingId;
      }

      // rootView and llInboxHolder are the same object, so getRoot() and llInboxHolder return one
      // view; this second cast cannot fail once the earlier one succeeded.
      return new RowBalanceMessagesBinding((LinearLayout) rootView, llInboxHolder, rvMessages,
          tvMessagesMore, tvNoMessagesMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
