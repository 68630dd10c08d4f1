/*
 * Gives typed access to a layout whose root LinearLayout contains a RecyclerView. The inflate
 * overloads create the view tree and pass it to bind, which looks up the RecyclerView by id under
 * the root. A missing RecyclerView ends in a NullPointerException carrying the id's resource name,
 * so a returned binding never holds null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class HotTabRowSpecialBetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final RecyclerView rvSpecialBets;

  private HotTabRowSpecialBetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout promoContainer, @NonNull RecyclerView rvSpecialBets) {
    this.rootView = rootView;
    this.promoContainer = promoContainer;
    this.rvSpecialBets = rvSpecialBets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTabRowSpecialBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTabRowSpecialBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view. When asked, the view is
    // attached here instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hot_tab_row_special_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTabRowSpecialBetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout promoContainer = (LinearLayout) rootView;

      id = R.id.rv_special_bets;
      // findChildViewById searches the views below the root, so an id set only on the root itself
      // would not be found.
      RecyclerView rvSpecialBets = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialBets == null) {
        break missingId;
      }

      return new HotTabRowSpecialBetsBinding((LinearLayout) rootView, promoContainer, rvSpecialBets
          );
    }
    // This point is reached only through the break. getResourceName turns the numeric id into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
