package events;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that view models post their loading, error and result states to (postValue from any
 * thread).
 */
public class StateEvent<T> extends MutableLiveData<T> {
}
