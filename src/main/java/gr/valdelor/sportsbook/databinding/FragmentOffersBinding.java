/*
 * Binds a layout whose root is a FrameLayout holding a FrameLayout, a RecyclerView and a loader
 * view that is wrapped by LoadingFullBinding. Both inflate overloads end in bind. bind checks the
 * required ids in order, builds the nested binding from the loader view and returns one object
 * exposing all of them, or throws naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  /**
   * The same object as the root view; bind takes it by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView recyclerViewOffers;

  private FragmentOffersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHolder,
      @NonNull FrameLayout flParent, @NonNull LoadingFullBinding loader,
      @NonNull RecyclerView recyclerViewOffers) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.flParent = flParent;
    this.loader = loader;
    this.recyclerViewOffers = recyclerViewOffers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken by cast instead. If
      // the root is not a FrameLayout, this throws a ClassCastException before any later lookup
      // runs.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Any exception from LoadingFullBinding.bind leaves this method directly and skips the
      // missing-id message below. That can happen before recycler_view_offers is even checked.
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.recycler_view_offers;
      RecyclerView recyclerViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOffers == null) {
        break missingId;
      }

      return new FragmentOffersBinding((FrameLayout) rootView, flHolder, flParent, binding_loader,
          recyclerViewOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
