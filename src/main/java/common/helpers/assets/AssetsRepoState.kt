/*
 * Outcome of an assets fetch: still loading, loaded with data, or failed with an exception.
 */
package common.helpers.assets

import common.models.AssetsDto

sealed class AssetsRepoState<out T> {
    data class Loading(val msg: String = "") : AssetsRepoState<Nothing>()
    data class Success(val data: AssetsDto?) : AssetsRepoState<AssetsDto>()
    data class Error(val exception: Exception) : AssetsRepoState<Nothing>()
}
