package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the row_setting_header.xml layout file.
 */
public final class RowSettingHeaderBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvSettingHeaderTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked are not null.
   */
  private RowSettingHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull TextView tvSettingHeaderTitle) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvSettingHeaderTitle = tvSettingHeaderTitle;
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
  public static RowSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RowSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies LayoutParams; the row is attached below so that bind receives the
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.row_setting_header, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new RowSettingHeaderBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new RowSettingHeaderBinding instance bound to the specified view.
   */
  @NonNull
  public static RowSettingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so the exception below names whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_header_title;
      TextView tvSettingHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingHeaderTitle == null) {
        break missingId;
      }

      // The root type is checked only at this cast, after both lookups, so a root other than a
      // LinearLayout throws ClassCastException here.
      return new RowSettingHeaderBinding((LinearLayout) rootView, ivSetting, tvSettingHeaderTitle);
    }
    // This point is reached only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
