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
 * A view binding class for the row_setting_radios.xml layout file.
 */
public final class RowSettingRadiosBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view under a second name, not a separate child.
   */
  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final LinearLayout llRadiosHolder;

  @NonNull
  public final TextView tvInfoTitle;

  private RowSettingRadiosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIncidentContainer, @NonNull LinearLayout llRadiosHolder,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.llIncidentContainer = llIncidentContainer;
    this.llRadiosHolder = llRadiosHolder;
    this.tvInfoTitle = tvInfoTitle;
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
  public static RowSettingRadiosBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RowSettingRadiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root, which bind expects; the optional attach
    // happens separately below.
    View root = inflater.inflate(R.layout.row_setting_radios, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new RowSettingRadiosBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new RowSettingRadiosBinding instance bound to the specified view.
   */
  @NonNull
  public static RowSettingRadiosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      // Lookup order decides which ID the error reports when more than one view is missing.
      id = R.id.ll_radios_holder;
      LinearLayout llRadiosHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRadiosHolder == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new RowSettingRadiosBinding((LinearLayout) rootView, llIncidentContainer,
          llRadiosHolder, tvInfoTitle);
    }
    // getResourceName converts the stored numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
