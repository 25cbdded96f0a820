package unnamed;

/**
 * Supplies the items of a com.contrarywind.view.WheelView. The wheel shows
 * String.valueOf(getItem(index)) for each index from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);

    /**
     * Returns the index of the given item, or -1 when it is not in the adapter.
     */
    int indexOf(Object o);
}
