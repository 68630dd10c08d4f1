package common.helpers.extensions

/**
 * Returns true if this collection contains the same elements as [collection].
 * Returns null if [collection] is null.
 */
fun <T> Collection<T>.sameContentWith(collection: Collection<T>?): Boolean? =
    if (collection != null)
        /**
         * containsAll ignores repeat counts, so [a, a, b] compared with [a, b, b] gives true: the
         * sizes match and every element is present.
         */
        size == collection.size && containsAll(collection) else null

/**
 * Returns true if there are at least two elements in this collection that are different by [selector] function.
 */
fun <T, K> Collection<T>.hasAtLeastTwo(selector: (T) -> K): Boolean {
    val set = hashSetOf<K>()
    for (item in this) {
        val key = selector(item)
        if (key in set) continue
        // A new key while the set already holds one means two distinct keys, so the scan stops
        // early.
        if (set.size > 0) return true
        set.add(key)
    }
    return false
}

fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? =
    indexOfFirst(predicate).takeIf { it != -1 }
