/*
 * Binds eeep_layout, a LinearLayout root holding a text view, an inner LinearLayout, a FlowLayout
 * footer and a regulatory section with its own image and text. The root is exposed both through
 * getRoot() and as eeepHolder. inflate inflates detached, attaches to the parent only when asked
 * and then calls bind, which looks up the six children in a fixed order; the first one not found
 * stops the lookup and is named in a NullPointerException. Children of an unexpected type fail
 * with a ClassCastException instead.
 */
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
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

public final class EeepLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsTV;

  @NonNull
  public final LinearLayout eeepHolder;

  @NonNull
  public final LinearLayout eeepLL;

  /**
   * The app's own FlowLayout widget, exposed as is; this class adds no children to it.
   */
  @NonNull
  public final FlowLayout flowFooter;

  /**
   * Holds regulatorySectionImv and regulatorySectionTv as separate fields, each looked up from the
   * root, not from this section.
   */
  @NonNull
  public final LinearLayout regulatorySection;

  @NonNull
  public final ImageView regulatorySectionImv;

  @NonNull
  public final TextView regulatorySectionTv;

  private EeepLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsTV,
      @NonNull LinearLayout eeepHolder, @NonNull LinearLayout eeepLL,
      @NonNull FlowLayout flowFooter, @NonNull LinearLayout regulatorySection,
      @NonNull ImageView regulatorySectionImv, @NonNull TextView regulatorySectionTv) {
    this.rootView = rootView;
    this.aboutUsTV = aboutUsTV;
    this.eeepHolder = eeepHolder;
    this.eeepLL = eeepLL;
    this.flowFooter = flowFooter;
    this.regulatorySection = regulatorySection;
    this.regulatorySectionImv = regulatorySectionImv;
    this.regulatorySectionTv = regulatorySectionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EeepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EeepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters.
    View root = inflater.inflate(R.layout.eeep_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EeepLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // aboutUsTV is checked first, so its id is reported if several views are missing.
      id = R.id.aboutUsTV;
      TextView aboutUsTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTV == null) {
        break missingId;
      }

      // The root itself, with no lookup; a non-LinearLayout root fails here with a
      // ClassCastException.
      LinearLayout eeepHolder = (LinearLayout) rootView;

      id = R.id.eeepLL;
      LinearLayout eeepLL = ViewBindings.findChildViewById(rootView, id);
      if (eeepLL == null) {
        break missingId;
      }

      id = R.id.flow_footer;
      // The found view is returned as FlowLayout; a different view type under flow_footer fails
      // with a ClassCastException.
      FlowLayout flowFooter = ViewBindings.findChildViewById(rootView, id);
      if (flowFooter == null) {
        break missingId;
      }

      id = R.id.regulatory_section;
      LinearLayout regulatorySection = ViewBindings.findChildViewById(rootView, id);
      if (regulatorySection == null) {
        break missingId;
      }

      id = R.id.regulatory_section_imv;
      ImageView regulatorySectionImv = ViewBindings.findChildViewById(rootView, id);
      if (regulatorySectionImv == null) {
        break missingId;
      }

      id = R.id.regulatory_section_tv;
      TextView regulatorySectionTv = ViewBindings.findChildViewById(rootView, id);
      if (regulatorySectionTv == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view.
      return new EeepLayoutBinding((LinearLayout) rootView, aboutUsTV, eeepHolder, eeepLL,
          flowFooter, regulatorySection, regulatorySectionImv, regulatorySectionTv);
    }
    // id still holds the failed lookup's id, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
