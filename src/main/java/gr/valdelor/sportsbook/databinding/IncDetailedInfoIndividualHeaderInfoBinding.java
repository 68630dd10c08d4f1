/*
 * Binds a label TextView and a value TextView from a layout that is inflated directly into a
 * parent the caller supplies. Because the views are added to that parent, bind runs on the parent
 * and stores it as the root. bind throws with the resource name of the first of the two texts it
 * cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncDetailedInfoIndividualHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInfoValue;

  private IncDetailedInfoIndividualHeaderInfoBinding(@NonNull View rootView,
      @NonNull TextView tvInfoLabel, @NonNull TextView tvInfoValue) {
    this.rootView = rootView;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null and receives the views; this class offers no way to create a detached
   * instance.
   */
  @NonNull
  public static IncDetailedInfoIndividualHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent here, so the return value is not needed.
    inflater.inflate(R.layout.inc_detailed_info_individual_header_info, parent);
    return bind(parent);
  }

  @NonNull
  public static IncDetailedInfoIndividualHeaderInfoBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      // The search runs under the parent, so any view beneath it with this ID can match, including
      // views that were there before this layout was inflated.
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, R.id.tv_info_label);
      if (tvInfoLabel == null) {
        id = R.id.tv_info_label;
        break missingId;
      }
      TextView tvInfoValue = ViewBindings.findChildViewById(rootView, R.id.tv_info_value);
      if (tvInfoValue == null) {
        id = R.id.tv_info_value;
        break missingId;
      }
      return new IncDetailedInfoIndividualHeaderInfoBinding(rootView, tvInfoLabel, tvInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
