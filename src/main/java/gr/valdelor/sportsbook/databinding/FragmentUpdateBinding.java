/*
 * Binds fragment_update, whose RelativeLayout root holds a skip button, a card, a scroll view and
 * three text views. Callers get an instance either by inflating the layout, which then runs bind
 * on the new root, or by calling bind on a root they already have. bind resolves the six children
 * in a fixed order and stops at the first missing one, turning its numeric ID into a resource name
 * for the thrown message. Otherwise it builds a holder whose public final fields stay fixed for
 * the life of the instance.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CardView cvUpdateRequiredBtn;

  @NonNull
  public final ScrollView svNewText;

  @NonNull
  public final TextView tvUpdateMessage;

  /**
   * tvUpdateRequiredBtn and cvUpdateRequiredBtn are separate views under separate IDs, and bind
   * needs both to be present.
   */
  @NonNull
  public final TextView tvUpdateRequiredBtn;

  @NonNull
  public final TextView tvUpdateTitle;

  private FragmentUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSkip,
      @NonNull CardView cvUpdateRequiredBtn, @NonNull ScrollView svNewText,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateRequiredBtn,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.cvUpdateRequiredBtn = cvUpdateRequiredBtn;
    this.svNewText = svNewText;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateRequiredBtn = tvUpdateRequiredBtn;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, because inflating with attach set
    // to true would return the parent instead. Here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup. That is how the code after the block
      // knows which view to report.
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cv_update_required_btn;
      CardView cvUpdateRequiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdateRequiredBtn == null) {
        break missingId;
      }

      id = R.id.sv_new_text;
      ScrollView svNewText = ViewBindings.findChildViewById(rootView, id);
      if (svNewText == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_required_btn;
      TextView tvUpdateRequiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateRequiredBtn == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // All six lookups passed. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new FragmentUpdateBinding((RelativeLayout) rootView, btnSkip, cvUpdateRequiredBtn,
          svNewText, tvUpdateMessage, tvUpdateRequiredBtn, tvUpdateTitle);
    }
    // Only reached through a break, when id still holds the ID of the first view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
