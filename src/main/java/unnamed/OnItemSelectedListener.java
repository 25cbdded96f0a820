package unnamed;

/**
 * Told the index a com.contrarywind.view.WheelView settled on after the user scrolled it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
