/*
 * Gives typed access to the calendar_reward_keys_info_dialog_layout views: a FrameLayout root, a
 * RecyclerView and a title TextView. Either inflate overload builds the tree and passes it to
 * bind, which looks up both children by ID and only then calls the private constructor, so every
 * public field is non-null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarRewardKeysInfoDialogLayoutBinding implements ViewBinding {
  /**
   * Declared as FrameLayout so getRoot returns that type; the cast in bind throws
   * ClassCastException if the layout root is another class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView keyRewardsRV;

  @NonNull
  public final TextView title;

  private CalendarRewardKeysInfoDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView keyRewardsRV, @NonNull TextView title) {
    this.rootView = rootView;
    this.keyRewardsRV = keyRewardsRV;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarRewardKeysInfoDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarRewardKeysInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_reward_keys_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarRewardKeysInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.keyRewardsRV;
      RecyclerView keyRewardsRV = ViewBindings.findChildViewById(rootView, id);
      if (keyRewardsRV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CalendarRewardKeysInfoDialogLayoutBinding((FrameLayout) rootView, keyRewardsRV,
          title);
    }
    // id holds the ID that failed, so a layout missing both children reports keyRewardsRV, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
