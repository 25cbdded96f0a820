package unnamed;

/**
 * StateLiveData under the name some view models use.
 */
public class LiveEvent<T> extends StateLiveData<T> {
}
