package me.goldze.mvvmhabit.base;

/**
 * Base of the models that view models talk to; a model holds no state of its own here.
 */
public class BaseModel {
}
