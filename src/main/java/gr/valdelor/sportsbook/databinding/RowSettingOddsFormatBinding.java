package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the row_setting_odds_format.xml layout file.
 */
public final class RowSettingOddsFormatBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This aliases the root LinearLayout, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final TextView tvOddsFormat;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * The constructor is only called from bind, after every required child has been found.
   */
  private RowSettingOddsFormatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIncidentContainer, @NonNull TextView tvOddsFormat,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.llIncidentContainer = llIncidentContainer;
    this.tvOddsFormat = tvOddsFormat;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * Calls {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent = false}.
   *
   * @param inflater The inflater used to inflate the resource.
   * @return A new view hierarchy.
   */
  @NonNull
  public static RowSettingOddsFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The inflater used to inflate the resource.
   * @param parent   Optional view to be the parent of the generated hierarchy or else simply an
   *     object that provides a set of LayoutParams values for root of the returned
   *     hierarchy
   * @param attachToParent Whether the hierarchy should be attached to the parent.
   *     If False, {@code parent} is only used to create the correct subclass of LayoutParams for
   *     the root view in the XML.
   * @return A new view hierarchy.
   */
  @NonNull
  public static RowSettingOddsFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; inflating with attach set to false keeps the returned
    // view as this row's root for bind.
    View root = inflater.inflate(R.layout.row_setting_odds_format, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new RowSettingOddsFormatBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new RowSettingOddsFormatBinding instance bound to the specified view.
   */
  @NonNull
  public static RowSettingOddsFormatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a mismatched root type throws ClassCastException before any
      // child is searched.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      // Each lookup overwrites id before searching, so a null result leaves id naming the absent
      // view.
      id = R.id.tv_odds_format;
      TextView tvOddsFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsFormat == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new RowSettingOddsFormatBinding((LinearLayout) rootView, llIncidentContainer,
          tvOddsFormat, tvSettingTitle);
    }
    // A missing tv_odds_format is reported even when tv_setting_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
