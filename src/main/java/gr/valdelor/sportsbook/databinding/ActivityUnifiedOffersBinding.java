/*
 * Gives typed access to the views of the activity_unified_offers layout. inflate builds the view
 * tree and hands it to bind, which looks up five required children by id and wraps the toolbar
 * view in its own nested binding before storing everything in final fields. If any child is
 * missing, bind throws a NullPointerException naming that id, so a binding that is returned never
 * holds a null field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ActivityUnifiedOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final FrameLayout flPersistentFragmentHolder;

  @NonNull
  public final ConstraintLayout inclLimits;

  @NonNull
  public final FrameLayout stackedFragmentsContainer;

  /**
   * Holds the nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final IncGenericToolbarBinding toolbar;

  private ActivityUnifiedOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragmentHolder, @NonNull FrameLayout flPersistentFragmentHolder,
      @NonNull ConstraintLayout inclLimits, @NonNull FrameLayout stackedFragmentsContainer,
      @NonNull IncGenericToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flFragmentHolder = flFragmentHolder;
    this.flPersistentFragmentHolder = flPersistentFragmentHolder;
    this.inclLimits = inclLimits;
    this.stackedFragmentsContainer = stackedFragmentsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnifiedOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnifiedOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView instead,
    // so attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_unified_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnifiedOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block id still holds the
    // first id that was not found in this order; if fl_fragment_holder exists but
    // fl_persistent_fragment_holder does not, the message names fl_persistent_fragment_holder.
    missingId: {
      id = R.id.fl_fragment_holder;
      FrameLayout flFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentHolder == null) {
        break missingId;
      }

      id = R.id.fl_persistent_fragment_holder;
      FrameLayout flPersistentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPersistentFragmentHolder == null) {
        break missingId;
      }

      id = R.id.incl_limits;
      ConstraintLayout inclLimits = ViewBindings.findChildViewById(rootView, id);
      if (inclLimits == null) {
        break missingId;
      }

      id = R.id.stackedFragmentsContainer;
      FrameLayout stackedFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stackedFragmentsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped here because the field holds the nested binding.
      IncGenericToolbarBinding binding_toolbar = IncGenericToolbarBinding.bind(toolbar);

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout gives a ClassCastException, not the missing-id error.
      return new ActivityUnifiedOffersBinding((ConstraintLayout) rootView, flFragmentHolder,
          flPersistentFragmentHolder, inclLimits, stackedFragmentsContainer, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the int id left by the failed step into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
