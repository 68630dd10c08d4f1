/*
 * Gives typed access to a row layout whose root is itself a single TextView. Either inflate
 * overload builds the view from the layout resource and passes it to bind. bind casts the root and
 * stores the same object in both rootView and tvDescriptor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowLiveEventAdvancedScoreboardDescriptorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final TextView tvDescriptor;

  private RowLiveEventAdvancedScoreboardDescriptorBinding(@NonNull TextView rootView,
      @NonNull TextView tvDescriptor) {
    this.rootView = rootView;
    this.tvDescriptor = tvDescriptor;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveEventAdvancedScoreboardDescriptorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveEventAdvancedScoreboardDescriptorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from it. The inflater
    // never attaches the view itself, so if attachToParent is true with a null parent, addView
    // fails.
    View root = inflater.inflate(R.layout.row_live_event_advanced_scoreboard_descriptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveEventAdvancedScoreboardDescriptorBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null argument fails at once with the parameter name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView tvDescriptor = (TextView) rootView;

    return new RowLiveEventAdvancedScoreboardDescriptorBinding((TextView) rootView, tvDescriptor);
  }
}
