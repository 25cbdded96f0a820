package unnamed;

/**
 * DisposableManager under the name some view models use.
 */
public class SubscriptionRegistry extends DisposableManager {
}
