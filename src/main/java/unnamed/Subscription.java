/*
 * Contract for requesting n more items, or cancelling further delivery.
 */
package unnamed;

public interface Subscription {
    void request(long n);

    void cancel();
}
