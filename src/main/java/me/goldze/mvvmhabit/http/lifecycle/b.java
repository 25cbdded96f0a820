package me.goldze.mvvmhabit.http.lifecycle;

/**
 * ResponseObserver under the short name the screens observe with.
 */
public abstract class b<T> extends ResponseObserver<T> {
}
