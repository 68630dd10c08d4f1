/*
 * Binds the six child views of the reward layout to final, typed fields. inflate places the
 * layout's views into the given parent and then calls bind with that parent, making it the root.
 * bind requires every one of the six views and throws on the first it cannot find, so a returned
 * binding never holds a null field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ViewRewardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and by then each argument has passed a null check.
   */
  private ViewRewardBinding(@NonNull View rootView, @NonNull AppCompatImageView ivInfoIcon,
      @NonNull ImageView ivRewardIcon, @NonNull LinearLayout llContent, @NonNull TextView tvAmount,
      @NonNull TextView tvClassification, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivInfoIcon = ivInfoIcon;
    this.ivRewardIcon = ivRewardIcon;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvClassification = tvClassification;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, which the annotation does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent means the inflated views are attached to it, so bind must search parent
    // for them.
    inflater.inflate(R.layout.view_reward, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRewardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw. id records which lookup was
    // last attempted.
    missingId: {
      id = R.id.ivInfoIcon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewRewardBinding(rootView, ivInfoIcon, ivRewardIcon, llContent, tvAmount,
          tvClassification, tvType);
    }
    // Example: with tvClassification absent, four lookups succeed, the fifth breaks out, and the
    // message carries tvClassification's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
