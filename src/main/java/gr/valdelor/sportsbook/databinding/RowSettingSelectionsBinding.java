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
 * A view binding class for the row_setting_selections.xml layout file.
 */
public final class RowSettingSelectionsBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExplanationHolder;

  /**
   * This is set from the root cast, not from a lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * The constructor is private; only bind creates instances, after confirming that all four
   * looked-up children exist.
   */
  private RowSettingSelectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExplanationHolder, @NonNull LinearLayout llIncidentContainer,
      @NonNull TextView tvExplanation, @NonNull TextView tvLanguage,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.llExplanationHolder = llExplanationHolder;
    this.llIncidentContainer = llIncidentContainer;
    this.tvExplanation = tvExplanation;
    this.tvLanguage = tvLanguage;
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
  public static RowSettingSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RowSettingSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return this row's root instead of parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.row_setting_selections, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new RowSettingSelectionsBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new RowSettingSelectionsBinding instance bound to the specified view.
   */
  @NonNull
  public static RowSettingSelectionsBinding bind(@NonNull View rootView) {
    // Before each lookup, id holds that lookup's ID, so the error names the view that was not
    // found.
    int id;
    missingId: {
      // This lookup precedes the root cast, so a missing ll_explanation_holder is reported before
      // a wrong root type would be detected.
      id = R.id.ll_explanation_holder;
      LinearLayout llExplanationHolder = ViewBindings.findChildViewById(rootView, id);
      if (llExplanationHolder == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new RowSettingSelectionsBinding((LinearLayout) rootView, llExplanationHolder,
          llIncidentContainer, tvExplanation, tvLanguage, tvSettingTitle);
    }
    // Only the first missing ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
