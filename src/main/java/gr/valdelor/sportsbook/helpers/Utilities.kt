/*
 * Deletes the app's cache directory and its contents, returning true only when every deletion
 * succeeded.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context

class Utilities {
    companion object File {
        /**
         * Deletes the cache folder recursively.
         */
        fun deleteCache(context: Context): Boolean {
            return context.cacheDir.deleteRecursively()
        }
    }
}
