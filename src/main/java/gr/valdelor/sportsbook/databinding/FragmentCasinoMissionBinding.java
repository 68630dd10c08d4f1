/*
 * Binds the fragment_casino_mission layout, a ConstraintLayout root, to four fields. Two of them,
 * the loader and the opt-in button, are nested bindings for included layouts rather than plain
 * views. bind resolves the four IDs in order, building each nested binding as soon as its include
 * root is found. It constructs this object only when every step succeeds; otherwise it throws,
 * naming the first missing ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentCasinoMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, loader is a nested binding for the skeleton layout, not a View; call
   * getRoot() on it to reach the view itself.
   */
  @NonNull
  public final CasinoMissionSkeletonBinding loader;

  @NonNull
  public final RecyclerView offersRecycler;

  /**
   * Nested binding for the included opt-in button layout, whose inner views are exposed only
   * through it.
   */
  @NonNull
  public final IncludeUnifiedOffersOptinButtonBinding optInButton;

  @NonNull
  public final LinearLayout optInContainer;

  private FragmentCasinoMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CasinoMissionSkeletonBinding loader, @NonNull RecyclerView offersRecycler,
      @NonNull IncludeUnifiedOffersOptinButtonBinding optInButton,
      @NonNull LinearLayout optInContainer) {
    this.rootView = rootView;
    this.loader = loader;
    this.offersRecycler = offersRecycler;
    this.optInButton = optInButton;
    this.optInContainer = optInContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_casino_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs right after the loader root is found. A view missing inside the
      // skeleton therefore makes it throw before offersRecycler is even checked.
      CasinoMissionSkeletonBinding binding_loader = CasinoMissionSkeletonBinding.bind(loader);

      id = R.id.offersRecycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      id = R.id.optInButton;
      // Looked up as a plain View because it is the root of an include; its typed children are
      // resolved by the nested bind on the next line.
      View optInButton = ViewBindings.findChildViewById(rootView, id);
      if (optInButton == null) {
        break missingId;
      }
      // A fault inside the opt-in button layout surfaces as that binding's exception, before
      // optInContainer is checked.
      IncludeUnifiedOffersOptinButtonBinding binding_optInButton = IncludeUnifiedOffersOptinButtonBinding.bind(optInButton);

      id = R.id.optInContainer;
      LinearLayout optInContainer = ViewBindings.findChildViewById(rootView, id);
      if (optInContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so a root of any other type throws
      // ClassCastException here.
      return new FragmentCasinoMissionBinding((ConstraintLayout) rootView, binding_loader,
          offersRecycler, binding_optInButton, optInContainer);
    }
    // id is whatever the failing step last set; with only optInContainer absent, the message names
    // R.id.optInContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
