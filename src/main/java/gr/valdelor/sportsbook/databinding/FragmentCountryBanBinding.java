/*
 * Exposes the title and body text views of the country ban screen in
 * R.layout.fragment_country_ban, whose root is a ScrollView. bind resolves the body text first and
 * then the title, throwing NullPointerException with the resource name of whichever is missing
 * first, and wraps the root only when both exist.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentCountryBanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvCountryBanText;

  @NonNull
  public final TextView tvCountryBanTitle;

  private FragmentCountryBanBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvCountryBanText, @NonNull TextView tvCountryBanTitle) {
    this.rootView = rootView;
    this.tvCountryBanText = tvCountryBanText;
    this.tvCountryBanTitle = tvCountryBanTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater only borrows its layout parameters; the view is attached by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentCountryBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_country_ban_text;
      TextView tvCountryBanText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryBanText == null) {
        break missingId;
      }

      id = R.id.tv_country_ban_title;
      TextView tvCountryBanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryBanTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs after both lookups, so a missing text view is reported ahead of a
      // wrong root type.
      return new FragmentCountryBanBinding((ScrollView) rootView, tvCountryBanText,
          tvCountryBanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
