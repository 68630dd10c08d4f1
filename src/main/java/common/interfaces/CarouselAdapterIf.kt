/*
 * Replaces a carousel adapter's items with a new list and takes a callback.
 */
package common.interfaces

interface CarouselAdapterIf<in T> {
    fun updateList(carouselItems: List<T>, callback: () -> Unit)
}
