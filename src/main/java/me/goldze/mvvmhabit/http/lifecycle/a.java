package me.goldze.mvvmhabit.http.lifecycle;

/**
 * MutableResponseLiveData under the short name the repositories return.
 */
public class a<T> extends MutableResponseLiveData<T> {
}
