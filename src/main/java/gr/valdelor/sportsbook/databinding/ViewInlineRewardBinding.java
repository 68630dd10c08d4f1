/*
 * Holds typed references to the icon image and the two text views of the view_inline_reward
 * layout. inflate attaches the layout to the given parent and binds that parent. bind requires all
 * three ids and throws for the first missing one.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ViewInlineRewardBinding implements ViewBinding {
  /**
   * The view bind searched under; with inflate this is the caller's parent rather than a layout
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClassification;

  private ViewInlineRewardBinding(@NonNull View rootView, @NonNull ImageView ivRewardIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvClassification) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvAmount = tvAmount;
    this.tvClassification = tvClassification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInlineRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Refuses a null parent before inflating, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_inline_reward, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInlineRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClassification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      // Reached only when the three lookups all returned views.
      return new ViewInlineRewardBinding(rootView, ivRewardIcon, tvAmount, tvClassification);
    }
    // Example: with ivRewardIcon and tvAmount present but tvClassification absent, the message
    // reads Missing required view with ID: followed by a name ending in id/tvClassification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
