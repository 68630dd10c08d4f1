/*
 * Binds a settings row with a clickable frame, its label text and an explanation text to typed
 * references, exposing the root LinearLayout as the incident container. Inflation hands the root
 * to bind, which looks up three children in order and casts the root between the first and second
 * lookups. bind throws a NullPointerException naming the first absent id, so a returned instance
 * always has every reference set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowSettingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind only assigns a view whose class is ClickableFrameLayout or a subclass; any
   * other view with this id throws ClassCastException.
   */
  @NonNull
  public final ClickableFrameLayout btnEnableSetting;

  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final AppCompatTextView tvButtonText;

  /**
   * Typed as plain TextView, unlike tvButtonText, so it accepts either a TextView or an
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvExplanation;

  private RowSettingButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableFrameLayout btnEnableSetting,
      @NonNull LinearLayout llIncidentContainer, @NonNull AppCompatTextView tvButtonText,
      @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.btnEnableSetting = btnEnableSetting;
    this.llIncidentContainer = llIncidentContainer;
    this.tvButtonText = tvButtonText;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returns detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the flag is honoured by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_setting_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingButtonBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_enable_setting;
      ClickableFrameLayout btnEnableSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableSetting == null) {
        break missingId;
      }

      // Cast placed after the frame lookup, so a missing btn_enable_setting is reported before a
      // wrong root type.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      id = R.id.tv_button_text;
      AppCompatTextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; the root fills both the root and
      // llIncidentContainer slots.
      return new RowSettingButtonBinding((LinearLayout) rootView, btnEnableSetting,
          llIncidentContainer, tvButtonText, tvExplanation);
    }
    // If tv_button_text is absent, the message names it and tv_explanation is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
