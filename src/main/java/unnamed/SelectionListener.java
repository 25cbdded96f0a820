/*
 * Callbacks for enter, leave, select and deselect events, each given two ints.
 */
package unnamed;

public interface SelectionListener {
    void onEnter(int i, int i2, float f, boolean z);

    void onLeave(int i, int i2, float f, boolean z);

    void onSelected(int i, int i2);

    void onDeselected(int i, int i2);
}
