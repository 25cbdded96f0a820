package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data for a view state that a screen observes (such as whether a button is enabled).
 */
public class LiveEvent<T> extends MutableLiveData<T> {
}
