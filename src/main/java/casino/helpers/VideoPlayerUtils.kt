/*
 * Estimates how many videos can be decoded at once by summing maxSupportedInstances over
 * hardware-accelerated decoders for three video MIME types.
 */
package casino.helpers

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.MimeTypes

import common.helpers.H

object VideoPlayerUtils {

    private const val NUM_OF_CODECS_TO_USE_WHEN_THERE_ARE_NO_HARDWARE_ACCELERATED_CODECS = 1

    fun availableCodecsNum(): Int {
        val codecNum = listOf(MimeTypes.VIDEO_MP4, MimeTypes.VIDEO_H264, MimeTypes.VIDEO_MP4V)
                .asSequence()
                .map { MediaCodecUtil.getDecoderInfos(it, false, false) }
                .flatten()
                .filter { it.hardwareAccelerated }
                .map { it.maxSupportedInstances }
                .reduceOrNull { acc, i -> acc + i }
                ?: NUM_OF_CODECS_TO_USE_WHEN_THERE_ARE_NO_HARDWARE_ACCELERATED_CODECS

        H.Log("Debug", "Number of available codecs: $codecNum")
        return codecNum
    }
}
