/*
 * Binds the fragment_casino_game_providers layout, whose root is a ConstraintLayout, to five typed
 * fields: a header row, its skeleton placeholder, the providers RecyclerView and two header texts.
 * inflate creates the tree and passes it to bind. bind looks up each view in order and builds the
 * object only when every one is present; otherwise it throws, naming the first absent ID. The
 * skeleton is an included layout, so its field is a nested binding built by that layout's own bind
 * rather than a raw view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentCasinoGameProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Nested binding for the included skeleton layout; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CasinoCategoryHeaderSkeletonBinding llHeaderSkeleton;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final TextView tvHeaderDescription;

  @NonNull
  public final TextView tvHeaderTitle;

  private FragmentCasinoGameProvidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull CasinoCategoryHeaderSkeletonBinding llHeaderSkeleton,
      @NonNull RecyclerView rvProviders, @NonNull TextView tvHeaderDescription,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llHeaderSkeleton = llHeaderSkeleton;
    this.rvProviders = rvProviders;
    this.tvHeaderDescription = tvHeaderDescription;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoGameProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoGameProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching; the attach, if any, is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_casino_game_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoGameProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_header_skeleton;
      // Looked up as a plain View because only the included layout's root is needed at this level;
      // its typed children are resolved by the nested bind call.
      View llHeaderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSkeleton == null) {
        break missingId;
      }
      // This call runs before the later lookups. So if a view inside the skeleton is missing, the
      // nested bind throws its own error, even when rv_providers or the header texts are missing
      // too.
      CasinoCategoryHeaderSkeletonBinding binding_llHeaderSkeleton = CasinoCategoryHeaderSkeletonBinding.bind(llHeaderSkeleton);

      id = R.id.rv_providers;
      RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvProviders == null) {
        break missingId;
      }

      id = R.id.tv_header_description;
      TextView tvHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDescription == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // once all lookups have passed.
      return new FragmentCasinoGameProvidersBinding((ConstraintLayout) rootView, llHeader,
          binding_llHeaderSkeleton, rvProviders, tvHeaderDescription, tvHeaderTitle);
    }
    // id still holds the ID of the step that broke out, for example R.id.tv_header_title when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
