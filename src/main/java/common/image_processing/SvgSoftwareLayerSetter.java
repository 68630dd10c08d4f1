/*
 * Glide request listener for PictureDrawable loads that sets the target ImageView's layer type by
 * outcome: a software layer once the drawable is ready, and no layer on failure, where it also
 * logs and passes the exception to H.
 */
package common.image_processing;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import common.helpers.H;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // The cast assumes the request targets an ImageView; any other Target type throws
        // ClassCastException here.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(ImageView.LAYER_TYPE_NONE, null);

        H.Log("Error", "Failed to load SVG image");
        H.handleEx(e);

        // Returning false leaves Glide to apply its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
