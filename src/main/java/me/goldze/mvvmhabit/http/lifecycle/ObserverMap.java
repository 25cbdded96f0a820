package me.goldze.mvvmhabit.http.lifecycle;

import androidx.arch.core.internal.SafeIterableMap;

/**
 * The observer map of MutableResponseLiveData: SafeIterableMap, which may change while iterated.
 */
class ObserverMap<K, V> extends SafeIterableMap<K, V> {
}
