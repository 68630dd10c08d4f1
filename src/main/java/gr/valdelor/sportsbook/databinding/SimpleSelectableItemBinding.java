package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SimpleSelectableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSimpleItemContainer;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final TextView tvItemTime;

  private SimpleSelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSimpleItemContainer, @NonNull TextView tvItemText,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.clSimpleItemContainer = clSimpleItemContainer;
    this.tvItemText = tvItemText;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.simple_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSelectableItemBinding bind(@NonNull View rootView) {
    // The root doubles as the container, so a root of any other type fails with ClassCastException
    // before any child lookup.
    ConstraintLayout clSimpleItemContainer = (ConstraintLayout) rootView;
    int id;
    // Each failed lookup breaks to the error path with id still holding the ID that failed; if
    // tv_item_text is found but tv_item_time is not, the message names tv_item_time.
    missingId: {
      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new SimpleSelectableItemBinding((ConstraintLayout) rootView, clSimpleItemContainer,
          tvItemText, tvItemTime);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
