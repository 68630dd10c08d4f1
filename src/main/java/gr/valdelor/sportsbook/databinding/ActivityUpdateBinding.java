/*
 * Binds the activity_update layout. inflate creates the views, and bind resolves six required
 * children by id plus the root itself, then keeps them all in final fields. The ids are checked
 * one at a time, and the first one that cannot be found ends bind with a NullPointerException
 * naming it, so a returned binding never holds a null view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvUpdateRequiredBtn;

  @NonNull
  public final ConstraintLayout inclLimits;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNoUpdate;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateRequiredBtn;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvUpdateRequiredBtn, @NonNull ConstraintLayout inclLimits,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvNoUpdate, @NonNull TextView tvUpdateMessage,
      @NonNull TextView tvUpdateRequiredBtn) {
    this.rootView = rootView;
    this.cvUpdateRequiredBtn = cvUpdateRequiredBtn;
    this.inclLimits = inclLimits;
    this.mainContent = mainContent;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNoUpdate = tvNoUpdate;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateRequiredBtn = tvUpdateRequiredBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view; if
    // cv_update_required_btn is found but incl_limits is not, the error reports incl_limits and no
    // later id is checked.
    missingId: {
      id = R.id.cv_update_required_btn;
      CardView cvUpdateRequiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdateRequiredBtn == null) {
        break missingId;
      }

      id = R.id.incl_limits;
      ConstraintLayout inclLimits = ViewBindings.findChildViewById(rootView, id);
      if (inclLimits == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException after cv_update_required_btn and incl_limits are found but before
      // tv_current_version is checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tv_current_version;
      // findChildViewById takes its result type from this assignment, so a view of another type at
      // this id throws ClassCastException rather than returning null.
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_no_update;
      TextView tvNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpdate == null) {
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

      // mainContent and the root passed first are the same view, given twice.
      return new ActivityUpdateBinding((CoordinatorLayout) rootView, cvUpdateRequiredBtn,
          inclLimits, mainContent, tvCurrentVersion, tvNoUpdate, tvUpdateMessage,
          tvUpdateRequiredBtn);
    }
    // id still holds the value set by the step that broke out, and it becomes the resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
