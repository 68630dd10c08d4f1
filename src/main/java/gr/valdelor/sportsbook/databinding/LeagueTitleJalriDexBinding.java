/*
 * Binds the special-competition league title layout, whose title area is an included layout
 * wrapped in its own IncSpecialTitleBinding rather than exposed as plain views. inflate inflates
 * R.layout.league_title_special_competition detached and hands the root to bind. bind checks the
 * title holder, binds it through IncSpecialTitleBinding, then checks the FrameLayout holder. A
 * child absent from the layout stops bind with a NullPointerException that names its id.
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

public final class LeagueTitleJalriDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeagueTitleHolder;

  /**
   * A nested binding, so callers reach the title's own views through llTitleHolder rather than
   * through fields of this class.
   */
  @NonNull
  public final IncSpecialTitleBinding llTitleHolder;

  @NonNull
  public final FrameLayout rlLeagueTitleHolder;

  private LeagueTitleJalriDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeagueTitleHolder, @NonNull IncSpecialTitleBinding llTitleHolder,
      @NonNull FrameLayout rlLeagueTitleHolder) {
    this.rootView = rootView;
    this.clLeagueTitleHolder = clLeagueTitleHolder;
    this.llTitleHolder = llTitleHolder;
    this.rlLeagueTitleHolder = rlLeagueTitleHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueTitleJalriDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueTitleJalriDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.league_title_special_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueTitleJalriDexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      ConstraintLayout clLeagueTitleHolder = (ConstraintLayout) rootView;

      id = R.id.ll_title_holder;
      // Looked up as a plain View because only its presence is checked here; its type and children
      // are left to IncSpecialTitleBinding.bind.
      View llTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHolder == null) {
        break missingId;
      }
      // Runs before rl_league_title_holder is looked up, so the nested binding is built even when
      // that later lookup fails.
      IncSpecialTitleBinding binding_llTitleHolder = IncSpecialTitleBinding.bind(llTitleHolder);

      id = R.id.rl_league_title_holder;
      FrameLayout rlLeagueTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlLeagueTitleHolder == null) {
        break missingId;
      }

      return new LeagueTitleJalriDexBinding((ConstraintLayout) rootView,
          clLeagueTitleHolder, binding_llTitleHolder, rlLeagueTitleHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
