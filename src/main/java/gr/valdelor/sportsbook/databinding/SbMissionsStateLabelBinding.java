/*
 * Gives typed access to a state label made of a background image, an icon and a text view. inflate
 * puts the sb_missions_state_label content directly into the caller's parent and binds that
 * parent, so the parent becomes the root. bind looks up the three views by id in order. It throws,
 * naming the first id it cannot find, so a returned binding always has all three views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionsStateLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView labelIcon;

  @NonNull
  public final TextView labelText;

  private SbMissionsStateLabelBinding(@NonNull View rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView labelIcon,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.background = background;
    this.labelIcon = labelIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsStateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it. bind then searches parent, since
    // the inflater creates no separate root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the content to parent and returns
    // parent, so the result is not kept.
    inflater.inflate(R.layout.sb_missions_state_label, parent);
    return bind(parent);
  }

  @NonNull
  public static SbMissionsStateLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A break therefore leaves id naming the missing view,
    // checked in the order background, labelIcon, labelText.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.labelIcon;
      AppCompatImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new SbMissionsStateLabelBinding(rootView, background, labelIcon, labelText);
    }
    // Turns the id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
