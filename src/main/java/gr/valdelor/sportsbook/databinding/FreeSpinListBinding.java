/*
 * Binds the free_spin_list layout: a CardView root with a close ImageButton, a RecyclerView and a
 * title TextView. bind looks up btn_list_close, rv_free_spins and tv_list_title in order; the
 * first one absent stops the search and is named in the thrown exception. FreeSpinHolderBinding
 * calls this bind on its included child, so these checks also run whenever that holder is bound.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FreeSpinListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnListClose;

  @NonNull
  public final RecyclerView rvFreeSpins;

  @NonNull
  public final TextView tvListTitle;

  private FreeSpinListBinding(@NonNull CardView rootView, @NonNull ImageButton btnListClose,
      @NonNull RecyclerView rvFreeSpins, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.btnListClose = btnListClose;
    this.rvFreeSpins = rvFreeSpins;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeSpinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeSpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.free_spin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeSpinListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is set before each search, so a break carries the missing view's id. With rv_free_spins
    // absent, btn_list_close is found, id becomes R.id.rv_free_spins, and tv_list_title is never
    // checked.
    missingId: {
      id = R.id.btn_list_close;
      ImageButton btnListClose = ViewBindings.findChildViewById(rootView, id);
      if (btnListClose == null) {
        break missingId;
      }

      id = R.id.rv_free_spins;
      RecyclerView rvFreeSpins = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeSpins == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root. When the binding comes from FreeSpinHolderBinding, this
      // means the child with id free_spin_list must be a CardView.
      return new FreeSpinListBinding((CardView) rootView, btnListClose, rvFreeSpins, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
