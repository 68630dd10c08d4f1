/*
 * Binds the hub header app bar layout's child views to typed fields so that callers can reach them
 * without repeated lookups. inflate adds the layout's views directly into a parent that the caller
 * supplies. It then runs bind on that parent, which is stored as the root. bind searches for seven
 * child IDs in a fixed order and throws on the first one it cannot find, so an instance exists
 * only when every view is present.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class HubHeaderAppBarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, not a view that this class
   * creates; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View appBarSeparator;

  @NonNull
  public final FrameLayout fragmentHubSearchBar;

  @NonNull
  public final FrameLayout imThemeMode;

  /**
   * Stored as the ViewStub itself. Inflating a stub replaces it in the hierarchy, but this final
   * field keeps pointing at the stub after that.
   */
  @NonNull
  public final ViewStub searchBoxStub;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGreetUser;

  @NonNull
  public final View viewSpace;

  private HubHeaderAppBarBinding(@NonNull View rootView, @NonNull View appBarSeparator,
      @NonNull FrameLayout fragmentHubSearchBar, @NonNull FrameLayout imThemeMode,
      @NonNull ViewStub searchBoxStub, @NonNull TextView tvDescription,
      @NonNull TextView tvGreetUser, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.appBarSeparator = appBarSeparator;
    this.fragmentHubSearchBar = fragmentHubSearchBar;
    this.imThemeMode = imThemeMode;
    this.searchBoxStub = searchBoxStub;
    this.tvDescription = tvDescription;
    this.tvGreetUser = tvGreetUser;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached form exists for this layout, because its views always go into the given parent. A
   * null parent fails at once with a NullPointerException whose message is "parent".
   */
  @NonNull
  public static HubHeaderAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // bind is run on parent and the return value is not kept.
    inflater.inflate(R.layout.hub_header_app_bar, parent);
    return bind(parent);
  }

  /**
   * Each lookup searches beneath rootView, and all seven views must be found before the
   * constructor runs. For example, if the first four are found but tv_description is absent, id
   * becomes R.id.tv_description, the remaining lookups are skipped, and the exception message ends
   * with that ID's resource name.
   */
  @NonNull
  public static HubHeaderAppBarBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      View appBarSeparator = ViewBindings.findChildViewById(rootView, R.id.app_bar_separator);
      if (appBarSeparator == null) {
        id = R.id.app_bar_separator;
        break missingId;
      }
      FrameLayout fragmentHubSearchBar = ViewBindings.findChildViewById(rootView, R.id.fragment_hub_search_bar);
      if (fragmentHubSearchBar == null) {
        id = R.id.fragment_hub_search_bar;
        break missingId;
      }
      FrameLayout imThemeMode = ViewBindings.findChildViewById(rootView, R.id.im_theme_mode);
      if (imThemeMode == null) {
        id = R.id.im_theme_mode;
        break missingId;
      }
      ViewStub searchBoxStub = ViewBindings.findChildViewById(rootView, R.id.search_box_stub);
      if (searchBoxStub == null) {
        id = R.id.search_box_stub;
        break missingId;
      }
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }
      TextView tvGreetUser = ViewBindings.findChildViewById(rootView, R.id.tv_greet_user);
      if (tvGreetUser == null) {
        id = R.id.tv_greet_user;
        break missingId;
      }
      View viewSpace = ViewBindings.findChildViewById(rootView, R.id.view_space);
      if (viewSpace == null) {
        id = R.id.view_space;
        break missingId;
      }
      return new HubHeaderAppBarBinding(rootView, appBarSeparator, fragmentHubSearchBar, imThemeMode,
          searchBoxStub, tvDescription, tvGreetUser, viewSpace);
    }
    // Converts the numeric ID into its resource name for a readable message. getResourceName
    // throws its own NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
