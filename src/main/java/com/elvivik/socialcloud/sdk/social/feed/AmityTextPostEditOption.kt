/*
 * Entry point for editing an existing post by id: each method opens the matching editor's builder
 * for that post, already given the new text or the new list of videos, images or files, and leaves
 * the rest to that builder.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.social.AmityTextPostEditor
import com.syvavia.ekosdk.feed.edit.AmityFilePostEditor
import com.syvavia.ekosdk.feed.edit.AmityImagePostEditor
import com.syvavia.ekosdk.feed.edit.AmityVideoPostEditor

class AmityTextPostEditOption constructor(private val postId: String) {

    /**
     * A null text is passed on unchanged to the editor builder.
     */
    fun text(text: String?): AmityTextPostEditor.Builder {
        return AmityTextPostEditor.Builder(postId)
            .text(text)
    }

    fun attachments(videos: List<AmityVideo>): AmityVideoPostEditor.Builder {
        return AmityVideoPostEditor.Builder(postId)
            .attachments(videos)
    }

    fun attachments(images: List<AmityImage>): AmityImagePostEditor.Builder {
        return AmityImagePostEditor.Builder(postId)
            .attachments(images)
    }

    fun attachments(files: List<AmityFile>): AmityFilePostEditor.Builder {
        return AmityFilePostEditor.Builder(postId)
            .attachments(files)
    }
}
