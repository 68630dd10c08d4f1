// Stand-in for androidx room-rxjava2's EmptyResultSetException (not served): what a Room Single query reports when its query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
