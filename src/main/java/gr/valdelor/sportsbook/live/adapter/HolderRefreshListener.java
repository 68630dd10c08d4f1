/*
 * Callback that asks for a holder to be redrawn from the given object.
 */
package gr.valdelor.sportsbook.live.adapter;

public interface HolderRefreshListener<T> {
    void refreshHolder(T obj);
}
