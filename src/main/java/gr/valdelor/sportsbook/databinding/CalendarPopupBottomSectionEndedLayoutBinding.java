/*
 * Binds the ended-state bottom section of the calendar popup: two info TextViews and an icon under
 * a LinearLayout root. inflate builds the tree and hands the root to bind. bind resolves the three
 * children in order and throws on the first absent one, so a returned binding never has an unset
 * field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarPopupBottomSectionEndedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final AppCompatImageView innerIcon;

  private CalendarPopupBottomSectionEndedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoText1, @NonNull TextView infoText2,
      @NonNull AppCompatImageView innerIcon) {
    this.rootView = rootView;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.innerIcon = innerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupBottomSectionEndedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupBottomSectionEndedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided separately from inflation, so the parent only lends layout parameters.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_popup_bottom_section_ended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupBottomSectionEndedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When a lookup fails, id is the one just tried, so a missing innerIcon with both texts
    // present is reported as innerIcon.
    missingId: {
      id = R.id.infoText1;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText2;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.innerIcon;
      AppCompatImageView innerIcon = ViewBindings.findChildViewById(rootView, id);
      if (innerIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException before
      // any binding is returned.
      return new CalendarPopupBottomSectionEndedLayoutBinding((LinearLayout) rootView, infoText1,
          infoText2, innerIcon);
    }
    // getResourceName converts the leftover id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
