/*
 * Callback receiving an offset-changed flag and an at-top-of-list flag.
 */
package unnamed;

public interface CoordinatorUpdateListener {
    public void onCoordinatorUpdate(boolean offsetChange, boolean atTopOfList);
}
