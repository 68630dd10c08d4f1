package common.image_processing

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Handler
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import common.helpers.H
import common.helpers.crashlytics.CrashlyticsEngineImpl

import javax.inject.Inject
import javax.inject.Singleton

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * An image loader which can load local and remote images.
 */
@Singleton
class ImageUtils @Inject constructor(private val mainThreadHandler: Handler) : ImageUtilsIf {

    companion object {
        private const val GIF_EXTENSION = ".gif"
        private const val JSON_EXTENSION = ".json"
        private const val SVG_EXTENSION = ".svg"
        /**
         * This -1 is also the "no resource" value for local resource ids in loadLocalImage.
         */
        const val UKNOWN_TRANSFORMATION = -1
    }




    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        val input = ImageUtilsInput.Builder(url).build()
        loadRemoteImage(context, url, imageView, input)
    }

    override fun loadImage(url: String?, imageView: ImageView?) {
        val input = ImageUtilsInput.Builder(url).build()
        // The context comes from the view, so a null view also gives a null context, and
        // loadRemoteImage returns without loading.
        loadRemoteImage(imageView?.context, url, imageView, input)
    }

    override fun loadImage(context: Context?, imageView: ImageView?, imageUtilsInput: ImageUtilsInput) {
        // Remote inputs load from imageUrl. Otherwise localResourceId and maskId are used, and the
        // mask only applies on this local path.
        if (imageUtilsInput.isRemoteImage()) {
            loadRemoteImage(context, imageUtilsInput.imageUrl, imageView, imageUtilsInput)
        } else {
            val localImageId = imageUtilsInput.localResourceId
            loadLocalImage(context, localImageId, imageView, imageUtilsInput)
        }
    }

    override fun loadImage(context: Context?, imageResourceId: Int?, imageView: ImageView?) {
        // default input
        val input = ImageUtilsInput.Builder(imageResourceId).build()
        loadLocalImage(context, imageResourceId, imageView, input)
    }

    override fun preloadImageUrls(context : Context?, url : String?, requestOptions : RequestOptions?) {
        // A null context or an empty url preloads nothing. Without options, the preload uses
        // Glide's defaults, so a later load with different options may not hit this cache entry.
        if(context != null && !url.isNullOrEmpty()) {
            if(requestOptions == null) {
                Glide.with(context).load(url).preload()
            } else {
                Glide.with(context).load(url).apply(requestOptions).preload()
            }
        }
    }

    /**
     * Get a drawable from a local image resource and apply given transformations to it
     * using glide.
     *
     * @param context context
     * @param imageResourceId the resource id of the local image
     * @param imageUtilsInput the input containing usages
     */
    private fun loadLocalImage(context: Context?, imageResourceId: Int?, imageView: ImageView?, imageUtilsInput : ImageUtilsInput) {
        // guard against invalid input
        val resourceId = imageResourceId
        // A resource id of -1 is treated like a missing id, and nothing is loaded.
        if(context == null || resourceId == null || resourceId == UKNOWN_TRANSFORMATION || imageView == null )
            return

        // guard against disposed/destroyed activities/fragments
        if(!isValidGlideContext(context)) {
            return
        }

        val requestBuilder = Glide.with(context).load(resourceId).let {
            it.applyTransformation(context, imageUtilsInput.transformation, imageUtilsInput.maskId)
        }

        // execute glide call
        requestBuilder.into(imageView)
    }


    /**
     * Get an image from a remote image resource and apply given transformations to it
     * using glide.
     *
     * @param context
     * @param imageUrl    the url of the remote image
     * @param imageUtilsInput the input containing usages
     */
    internal fun loadRemoteImage(context: Context?, imageUrl: String?, imageView: ImageView?, imageUtilsInput : ImageUtilsInput) {
        // guard against invalid input
        if (imageUrl == null || imageUrl.isEmpty() || imageView == null || context == null) {
            return
        }

        // guard against disposed/destroyed activities/fragments
        if(!isValidGlideContext(context)) {
            return
        }

        // determine type
        when {
            // The suffix match is exact and case-sensitive, so "a.SVG" or "a.svg?v=2" falls
            // through to the plain loader. Only one branch runs, and anything not matched is
            // treated as PNG/JPG.
            imageUrl.endsWith(SVG_EXTENSION) -> loadRemoteSVGImage(context, imageUrl, imageView, imageUtilsInput)
            imageUrl.endsWith(GIF_EXTENSION) -> loadRemoteGifImage(context, imageUrl, imageView, imageUtilsInput)
            imageUrl.endsWith(JSON_EXTENSION) -> loadRemoteLottieImage(context, imageUrl, imageView, imageUtilsInput)
            else -> loadRemotePlainImage(context, imageUrl, imageView, imageUtilsInput)
        }
    }

    /**
     * loads a remote SVG image.
     *
     * @param context
     * @param imageUrl    the url of the remote image
     * @param imageUtilsInput the input containing usages + limitations
     */
    private fun loadRemoteSVGImage(context: Context, imageUrl: String, imageView: ImageView, imageUtilsInput: ImageUtilsInput) {
        // sanity check
        if(imageUrl.endsWith(SVG_EXTENSION).not()) {
            return
        }

        // grab uri
        val uri = Uri.parse(imageUrl)
        val requestBuilderImageFuture = Glide.with(context).`as`(PictureDrawable::class.java).let {
            it.keepOriginalSize(imageUtilsInput.keepOriginalSize)
                .applyTransformation(context, imageUtilsInput.transformation, isSvg = true)
        }
        // listener() replaces any listeners set before it and addListener() appends, so
        // SvgSoftwareLayerSetter has to be set first or the fallback listener would be dropped.
        requestBuilderImageFuture .transition(DrawableTransitionOptions.withCrossFade()).listener(SvgSoftwareLayerSetter()).addListener(SvgRequestErrorFallBack(imageUtilsInput.fallbackUrl) { fallBackImageUrl ->
            H.Log("Error", "Failed to load SVG image (" + imageUtilsInput.imageUrl + "). Resorting to fallback image.")
            imageUtilsInput.swapToFallBackImageUrl()
            // The reload is posted to the handler instead of started inside onLoadFailed, so the
            // new request only begins after the failed request's listener callback has returned.
            mainThreadHandler.post {
                // The fallback goes through loadRemoteImage again, so its own suffix picks the
                // loader and the context and view are checked again.
                loadRemoteImage(context, fallBackImageUrl, imageView, imageUtilsInput)
            }
        }).load(uri).into(imageView)
    }

    /**
     * loads a given remote gif url
     *
     * @param context
     * @param imageUrl    the url of the remote image
     * @param imageView   the image view the image would be set to
     * @param imageUtilsInput the input containing usages + limitations
     */
    private fun loadRemoteGifImage(context: Context, imageUrl: String, imageView: ImageView, imageUtilsInput: ImageUtilsInput) {
        // sanity check
        if(imageUrl.endsWith(GIF_EXTENSION).not()) {
            return
        }

        val builder = Glide.with(context).load(imageUrl).let {
            it.keepOriginalSize(imageUtilsInput.keepOriginalSize)
                .applyTransformation(context, imageUtilsInput.transformation)
        }

        // execute glide call
        builder.into(imageView)
    }

    /**
     * loads a remote lottie image
     *
     * @param context
     * @param imageUrl
     * @param imageView
     * @param imageUtilsInput
     */
    private fun loadRemoteLottieImage(context: Context, imageUrl: String, imageView: ImageView, imageUtilsInput: ImageUtilsInput) {
        // sanity check
        if(imageUrl.endsWith(JSON_EXTENSION).not()) {
            return
        }

        // special case handling for lottie proper
        if (imageView is LottieAnimationView) {
            // The listener is set before the URL so that failures while fetching are logged and
            // recorded instead of thrown.
            imageView.setFailureListener { error ->
                H.Log("Error", "Lottie animation failed: $error")
                CrashlyticsEngineImpl.recordException(error)
            }
            // This path loads the animation without Glide, so transformation and keepOriginalSize
            // are ignored. It loops until stopped.
            imageView.setAnimationFromUrl(imageUrl)
            imageView.repeatCount = LottieDrawable.INFINITE
            imageView.playAnimation()
        } else {
            // load the lottie drawable through glide
            val builder = Glide.with(context).`as`(LottieDrawable::class.java).load(imageUrl).let {
                it.keepOriginalSize(imageUtilsInput.keepOriginalSize)
                    .applyTransformation(context, imageUtilsInput.transformation)
            }

            // execute glide call
            builder.into(imageView)
        }
    }

    /**
     * load a remote image which is PNG, JPG, etc.
     *
     * @param context
     * @param imageUrl
     * @param imageView
     * @param imageUtilsInput
     */
    private fun loadRemotePlainImage(context: Context, imageUrl: String, imageView: ImageView, imageUtilsInput: ImageUtilsInput) {
        // check for placeholder
        if (imageUtilsInput.placeholderResourceId != -1) {
            loadRemotePlainImageWithPlaceHolder(context, imageUrl, imageView, imageUtilsInput)
        } else {
            loadRemotePlainImageNoPlaceHolder(context, imageUrl, imageView, imageUtilsInput)
        }
    }






    /**
     * Load remote image without a place holder
     *
     * @param context    used by Glide library
     * @param imageUrl   remote image url to fetch
     * @param imageUtilsInput transformations and usages to apply
     */
    private fun loadRemotePlainImageNoPlaceHolder(context: Context, imageUrl: String, imageView: ImageView, imageUtilsInput: ImageUtilsInput) {
        // fetch the image
        Glide.with(context).load(imageUrl).let {
            it.keepOriginalSize(imageUtilsInput.keepOriginalSize)
                .applyTransformation(context, imageUtilsInput.transformation)
        }.let {
            applyTransition(it, imageUtilsInput.transition)
        }.into(imageView)
    }

    /**
     * Load remote image with a place holder
     *
     * @param context    used by Glide library
     * @param imageUrl   remote image url to fetch
     * @param imageUtilsInput transformations and usages to apply
     */
    private fun loadRemotePlainImageWithPlaceHolder(context: Context, imageUrl: String, imageView: ImageView, imageUtilsInput: ImageUtilsInput) {
        // define request builder with placeholder
        val builder = Glide.with(context).load(imageUrl).placeholder(imageUtilsInput.placeholderResourceId).let {
            // Unlike the other remote loaders, this builder does not go through keepOriginalSize.
            it.applyTransformation(context, imageUtilsInput.transformation)
        }.let {
            applyTransition(it, imageUtilsInput.transition)
        }

        // execute glide call
        builder.into(imageView)
    }






    private fun <T> RequestBuilder<T>.applyTransformation(context: Context, transformation: ImageUtilsIf.Transformation, maskId: Int = -1, isSvg: Boolean = false) : RequestBuilder<T> {
        var currentBuilder: RequestBuilder<T> = this
        when (transformation) {
            // translate the Transformation object
            is ImageUtilsIf.Transformation.CenterCrop    -> currentBuilder = currentBuilder.centerCrop()
            is ImageUtilsIf.Transformation.FitCenter     -> currentBuilder = currentBuilder.fitCenter()
            is ImageUtilsIf.Transformation.CenterInside  -> currentBuilder = currentBuilder.centerInside()
            is ImageUtilsIf.Transformation.TopRightCrop  -> currentBuilder = currentBuilder.transform(TopRightCropTransformation(context, transformation.xPercentage, transformation.yPercentage))
            is ImageUtilsIf.Transformation.CircleCrop    -> currentBuilder = currentBuilder.circleCrop()
            is ImageUtilsIf.Transformation.RoundedCorners -> currentBuilder = currentBuilder.transform(CenterCrop(), GranularRoundedCorners(
                H.getPx(
                    transformation.topLeft
                ).toFloat(), H.getPx(transformation.topRight).toFloat(), H.getPx(transformation.bottomRight).toFloat(), H.getPx(transformation.bottomLeft).toFloat()
            )
            )
            is ImageUtilsIf.Transformation.Mask -> currentBuilder = currentBuilder.transform(MaskTransformation(context, maskId))
            is ImageUtilsIf.Transformation.Blur -> currentBuilder = currentBuilder.apply(RequestOptions.bitmapTransform(
                BlurTransformation(transformation.radius, transformation.sampling)))
            else                                         -> {
                // Transformations not listed above leave the builder unchanged. Only SVG requests
                // get center crop by default.
                if(isSvg) {
                    // by default, use center crop as transformation for SVG
                    currentBuilder = currentBuilder.centerCrop()
                }
            }
        }

        // done
        return currentBuilder
    }

    private fun applyTransition(requestBuilder: RequestBuilder<Drawable>, transition: ImageUtilsIf.Transition) : RequestBuilder<Drawable> {
        var currentBuilder = requestBuilder
        // Only CROSS_FADE changes the request. Every other value returns the builder as it came
        // in.
        when (transition) {
            // translate the Transition object
            ImageUtilsIf.Transition.CROSS_FADE -> currentBuilder = currentBuilder.transition(DrawableTransitionOptions.withCrossFade())
            else                               -> {
                // default no animation
            }
        }

        // done
        return currentBuilder
    }

    /**
     * tests if the given context is valid for the glide requests.
     *
     * Activities which are destroyed or finishing are not considered valid.
     *
     * @param context the context used to start the glide request
     *
     * @return true if one can safely start a glide request with the given context, false otherwise.
     */
    private fun isValidGlideContext(context: Context) : Boolean {
        if (context is Activity) {
            // Glide.with() throws for a destroyed activity, so such loads are skipped quietly. A
            // context that is not an Activity is always accepted.
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }

        return true
    }

    /**
     * apply keep original size
     *
     * @receiver the [RequestBuilder]
     * @param keepOriginalSize whether to keep the original size or not.
     */
    private fun <T> RequestBuilder<T>.keepOriginalSize(keepOriginalSize: Boolean): RequestBuilder<T>
        = this.let { builder ->
        if(keepOriginalSize) {
            // SIZE_ORIGINAL decodes at the source's full pixel size instead of the view's size, so
            // a large remote image costs its full memory.
            builder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        } else {
            this
        }
    }

    /**
     * A request listener which will execute given action on a glide SVG request fail.
     * The action receives the fallback image url.
     *
     * @param fallbackImageUrl the default image url to load if the current request has failed.
     * @param onLoadFailedCallback the action to dispatch if the current request failed.
     */
    private class SvgRequestErrorFallBack(
        private val fallbackImageUrl: String, private val onLoadFailedCallback: (String) -> Unit)
        : RequestListener<PictureDrawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
            // if that fallback is sane, execute the callback with the default image url
            fallbackImageUrl.let {
                // An SVG fallback is refused because loadRemoteImage would send it back through
                // this same loader, and a failing SVG fallback would then retry forever. An empty
                // fallback means no retry, and the error only reaches the target.
                if(it.isNotEmpty() && !it.endsWith(SVG_EXTENSION)) {
                    onLoadFailedCallback.invoke(it)
                }
            }

            // return false, as this indicates glide to also propagate the error to the target
            return false
        }

        /**
         * Returning false leaves Glide to deliver the resource to the target as usual.
         */
        override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
