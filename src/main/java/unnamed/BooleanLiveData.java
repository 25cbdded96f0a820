package unnamed;

/**
 * LiveEvent under the name some view models use.
 */
public class BooleanLiveData<T> extends LiveEvent<T> {
}
