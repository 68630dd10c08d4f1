package com.syvavia.rxlifecycle.extension

/**
 * The lifecycle events of a view: attached to and detached from its window.
 */
enum class ViewEvent {
    ATTACH,
    DETACH
}
