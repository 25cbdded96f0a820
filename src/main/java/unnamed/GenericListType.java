/*
 * Describes List<T> at runtime as raw type List with one type argument and no owner, so Gson can
 * build typed lists. For example, new GenericListType<>(String.class) lets Gson read ["a","b"] as
 * a two-element List<String>.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;T&gt; for a given T, for Gson.
 */
public class GenericListType<T> implements ParameterizedType {
    private final Class<T> elementType;

    public GenericListType(Class<T> elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
