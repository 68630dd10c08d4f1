/*
 * Binds a sheet layout that is inflated straight into a container supplied by the caller, so the
 * binding's root is that container rather than a view of its own. inflate adds the layout's views
 * to parent and then hands parent to bind. bind looks up the content FrameLayout and view4 beneath
 * it, and throws a NullPointerException naming the first id it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TournamentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flSheetContent;

  @NonNull
  public final View view4;

  private TournamentBottomSheetBinding(@NonNull View rootView, @NonNull FrameLayout flSheetContent,
      @NonNull View view4) {
    this.rootView = rootView;
    this.flSheetContent = flSheetContent;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached to it and it becomes the root;
    // there is no detached variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.tournament_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static TournamentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves the missing view's id in
    // it for the error message below.
    missingId: {
      id = R.id.fl_sheet_content;
      FrameLayout flSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (flSheetContent == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new TournamentBottomSheetBinding(rootView, flSheetContent, view4);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
