/*
 * Grants read access on the URI, builds a send intent with the document's type and stream, then
 * starts it through a chooser.
 */
package common.viewmodels

import android.content.Intent
import android.net.Uri
import common.helpers.H
import common.helpers.myaccount.MyAccountJSONObject.DocumentInfo

internal fun shareVideoIntent(viewModel: MyAccountViewModel, uri: Uri, it: DocumentInfo) {
    H.getContext()?.grantUriPermission("android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val intent = viewModel.intentHelper.createIntent(Intent.ACTION_SEND)
    intent.type = it.type
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    viewModel.startActivity(
        viewModel.intentHelper.createChooser(
            intent,
            checkNotNull(it.name)
        )
    )
}
