package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the row_setting_switch.xml layout file.
 */
public final class RowSettingSwitchBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEnableSetting;

  /**
   * This is the root itself, obtained by a cast rather than by ID.
   */
  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final SwitchCompat switchSetting;

  @NonNull
  public final TextView tvExplanation;

  /**
   * Only bind calls this constructor, after checking each looked-up view for null.
   */
  private RowSettingSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEnableSetting, @NonNull LinearLayout llIncidentContainer,
      @NonNull SwitchCompat switchSetting, @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.btnEnableSetting = btnEnableSetting;
    this.llIncidentContainer = llIncidentContainer;
    this.switchSetting = switchSetting;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * Calls {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent = false}.
   *
   * @param inflater The inflater used to inflate the resource.
   * @return A new view hierarchy.
   */
  @NonNull
  public static RowSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The inflater used to inflate the resource.
   * @param parent   Optional view to be the parent of the generated hierarchy or else simply an
   *     object that provides a set of LayoutParams values for root of the returned
   *     hierarchy
   * @param attachToParent Whether the hierarchy should be attached to the parent.
   *     If False, {@code parent} is only used to create the correct subclass of LayoutParams for
   *     the root view in the XML.
   * @return A new view hierarchy.
   */
  @NonNull
  public static RowSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root for bind; parent still shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.row_setting_switch, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new RowSettingSwitchBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new RowSettingSwitchBinding instance bound to the specified view.
   */
  @NonNull
  public static RowSettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing button is reported even if the root
      // type is also wrong.
      id = R.id.btn_enable_setting;
      AppCompatButton btnEnableSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableSetting == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      id = R.id.switch_setting;
      // If a view with this ID exists but is not a SwitchCompat, the assignment throws
      // ClassCastException instead of reaching the null check.
      SwitchCompat switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      return new RowSettingSwitchBinding((LinearLayout) rootView, btnEnableSetting,
          llIncidentContainer, switchSetting, tvExplanation);
    }
    // Reached only through a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
