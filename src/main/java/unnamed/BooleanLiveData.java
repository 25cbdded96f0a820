package unnamed;

/**
 * StateLiveData under the name some view models use.
 */
public class BooleanLiveData<T> extends StateLiveData<T> {
}
