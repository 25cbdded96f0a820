package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data of a state a screen shows, such as whether I follow a user.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
}
