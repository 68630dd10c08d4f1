/*
 * Holds the orientation and resolution a broadcaster uses. It is built through Builder, which
 * defaults to portrait and HD_720P.
 */
package com.elvivik.socialcloud.sdk.video

import android.content.res.Configuration
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution

class AmityStreamBroadcasterConfiguration private constructor(
        var orientation: Int,
        var resolution: AmityBroadcastResolution
) {
    class Builder {

        /**
         * An Android Configuration orientation constant; setOrientation accepts any Int without
         * checking it.
         */
        private var orientation = Configuration.ORIENTATION_PORTRAIT

        private var resolution: AmityBroadcastResolution = AmityBroadcastResolution.HD_720P

        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        fun setResolution(resolution: AmityBroadcastResolution): Builder {
            this.resolution = resolution
            return this
        }

        fun build(): AmityStreamBroadcasterConfiguration {
            return AmityStreamBroadcasterConfiguration(orientation, resolution)
        }

    }

    companion object {

        /**
         * Has the same values as Builder().build() with nothing set, provided as a ready-made
         * instance.
         */
        val DEFAULT = AmityStreamBroadcasterConfiguration(
            orientation = Configuration.ORIENTATION_PORTRAIT,
            resolution = AmityBroadcastResolution.HD_720P
        )

    }
}
