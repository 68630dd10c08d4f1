/*
 * Binds a settings row layout to typed references: a TextView that acts as the setting control, an
 * explanation text, and the root LinearLayout exposed as the incident container. bind resolves the
 * two children around a cast of the root and throws on the first missing id, so callers never
 * receive a partial binding.
 */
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

public final class RowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass carrying btn_setting is accepted.
   */
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final TextView tvExplanation;

  private RowSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSetting,
      @NonNull LinearLayout llIncidentContainer, @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.llIncidentContainer = llIncidentContainer;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_setting, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The cast runs after the button lookup, so a missing btn_setting is reported before a wrong
      // root type would be.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as llIncidentContainer.
      return new RowSettingBinding((LinearLayout) rootView, btnSetting, llIncidentContainer,
          tvExplanation);
    }
    // The message names btn_setting or tv_explanation, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
