package me.goldze.mvvmhabit;

/**
 * The module's mapper under the short name the app-level mapper lists.
 */
public class a extends DataBinderMapperImpl {
}
