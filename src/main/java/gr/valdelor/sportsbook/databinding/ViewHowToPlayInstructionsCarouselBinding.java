/*
 * Holds typed references to the ViewPager2, the indicator LinearLayout and the title TextView of
 * the view_how_to_play_instructions_carousel layout. inflate attaches the layout to the given
 * parent and binds that parent. bind requires all three ids and throws on the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import gr.valdelor.sportsbook.R;

public final class ViewHowToPlayInstructionsCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout pagerIndicatorsContainer;

  @NonNull
  public final TextView tvSliderTitle;

  private ViewHowToPlayInstructionsCarouselBinding(@NonNull View rootView,
      @NonNull ViewPager2 pager, @NonNull LinearLayout pagerIndicatorsContainer,
      @NonNull TextView tvSliderTitle) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerIndicatorsContainer = pagerIndicatorsContainer;
    this.tvSliderTitle = tvSliderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowToPlayInstructionsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so parent already contains the
    // layout's views when bind searches it.
    inflater.inflate(R.layout.view_how_to_play_instructions_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHowToPlayInstructionsCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      // The pager is looked up first; if it is missing, neither of the later ids is checked and
      // the error names pager.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorsContainer;
      LinearLayout pagerIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorsContainer == null) {
        break missingId;
      }

      id = R.id.tvSliderTitle;
      TextView tvSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitle == null) {
        break missingId;
      }

      return new ViewHowToPlayInstructionsCarouselBinding(rootView, pager,
          pagerIndicatorsContainer, tvSliderTitle);
    }
    // Resolving the name needs the Resources of rootView, so the message shows the id's entry
    // name, such as id/tvSliderTitle, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
