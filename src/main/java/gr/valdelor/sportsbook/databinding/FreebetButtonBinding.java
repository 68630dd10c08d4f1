/*
 * Binds the freebet_button layout: a CardView root holding a ClickableFrameLayout and a TextView
 * for the freebet name. inflate creates the tree and passes it to bind. bind checks btn_freebet
 * and then tv_freebet_name, and throws with the first missing id or returns a binding with both
 * references set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class FreebetButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ClickableFrameLayout, so the view with id btn_freebet must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ClickableFrameLayout btnFreebet;

  @NonNull
  public final TextView tvFreebetName;

  private FreebetButtonBinding(@NonNull CardView rootView,
      @NonNull ClickableFrameLayout btnFreebet, @NonNull TextView tvFreebetName) {
    this.rootView = rootView;
    this.btnFreebet = btnFreebet;
    this.tvFreebetName = tvFreebetName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreebetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreebetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters, and addView attaches
    // afterwards. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.freebet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreebetButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. If btn_freebet
    // is absent, tv_freebet_name is never looked up.
    missingId: {
      id = R.id.btn_freebet;
      ClickableFrameLayout btnFreebet = ViewBindings.findChildViewById(rootView, id);
      if (btnFreebet == null) {
        break missingId;
      }

      id = R.id.tv_freebet_name;
      TextView tvFreebetName = ViewBindings.findChildViewById(rootView, id);
      if (tvFreebetName == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new FreebetButtonBinding((CardView) rootView, btnFreebet, tvFreebetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the full resource name of the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
