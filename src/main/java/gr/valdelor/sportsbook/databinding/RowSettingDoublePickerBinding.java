package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the row_setting_double_picker.xml layout file.
 */
public final class RowSettingDoublePickerBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself rather than a looked-up child, so it holds the same
   * ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llIncidentContainer;

  @NonNull
  public final LinearLayout llStagingExtras;

  @NonNull
  public final TextView tvCustomBranch;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvTerritory;

  @NonNull
  public final TextView tvUrlType;

  private RowSettingDoublePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llIncidentContainer, @NonNull LinearLayout llStagingExtras,
      @NonNull TextView tvCustomBranch, @NonNull TextView tvSettingTitle,
      @NonNull TextView tvTerritory, @NonNull TextView tvUrlType) {
    this.rootView = rootView;
    this.llIncidentContainer = llIncidentContainer;
    this.llStagingExtras = llStagingExtras;
    this.tvCustomBranch = tvCustomBranch;
    this.tvSettingTitle = tvSettingTitle;
    this.tvTerritory = tvTerritory;
    this.tvUrlType = tvUrlType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static RowSettingDoublePickerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RowSettingDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root; with true it
    // would return parent, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.row_setting_double_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new RowSettingDoublePickerBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new RowSettingDoublePickerBinding instance bound to the specified view.
   */
  @NonNull
  public static RowSettingDoublePickerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that could not be found.
    int id;
    missingId: {
      // The root is cast without a lookup, so a root of another type fails here with
      // ClassCastException before any ID check.
      ConstraintLayout llIncidentContainer = (ConstraintLayout) rootView;

      // The lookups run in this order, so when several views are missing only the first one's ID
      // is reported.
      id = R.id.ll_staging_extras;
      LinearLayout llStagingExtras = ViewBindings.findChildViewById(rootView, id);
      if (llStagingExtras == null) {
        break missingId;
      }

      id = R.id.tv_custom_branch;
      TextView tvCustomBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomBranch == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_territory;
      TextView tvTerritory = ViewBindings.findChildViewById(rootView, id);
      if (tvTerritory == null) {
        break missingId;
      }

      id = R.id.tv_url_type;
      TextView tvUrlType = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlType == null) {
        break missingId;
      }

      return new RowSettingDoublePickerBinding((ConstraintLayout) rootView, llIncidentContainer,
          llStagingExtras, tvCustomBranch, tvSettingTitle, tvTerritory, tvUrlType);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
