/*
 * Binds the chat_scoreboard layout, whose root is a ConstraintLayout. inflate builds the tree and
 * hands the root to bind. bind checks seven children by id, reuses the root as llScoreholder, and
 * returns a holder whose fields are final. A tree lacking any of the seven ids makes bind throw
 * instead of returning.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ChatScoreboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageButton ibField;

  @NonNull
  public final ImageButton ibStream;

  @NonNull
  public final ConstraintLayout llScoreholder;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvExtraTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ChatScoreboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventName,
      @NonNull ImageButton ibField, @NonNull ImageButton ibStream,
      @NonNull ConstraintLayout llScoreholder, @NonNull View separator,
      @NonNull TextView tvExtraTime, @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.eventName = eventName;
    this.ibField = ibField;
    this.ibStream = ibStream;
    this.llScoreholder = llScoreholder;
    this.separator = separator;
    this.tvExtraTime = tvExtraTime;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards matters because inflate returns the parent when
    // it attaches. That would hand bind the wrong root.
    View root = inflater.inflate(R.layout.chat_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScoreboardBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked, in order from event_name to tv_time. The first one not found ends the
    // block with id set to it.
    missingId: {
      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.ib_field;
      ImageButton ibField = ViewBindings.findChildViewById(rootView, id);
      if (ibField == null) {
        break missingId;
      }

      id = R.id.ib_stream;
      ImageButton ibStream = ViewBindings.findChildViewById(rootView, id);
      if (ibStream == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing event_name, ib_field or ib_stream is therefore
      // reported before the root type is checked.
      ConstraintLayout llScoreholder = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_extra_time;
      TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatScoreboardBinding((ConstraintLayout) rootView, eventName, ibField, ibStream,
          llScoreholder, separator, tvExtraTime, tvScore, tvTime);
    }
    // For example, a tree lacking both tv_extra_time and tv_time breaks at tv_extra_time, the
    // fifth lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
