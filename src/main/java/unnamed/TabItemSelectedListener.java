package unnamed;

/**
 * Bottom tab listener for me.majiajie.pagerbottomtabstrip.NavigationController.
 */
public interface TabItemSelectedListener {

    /**
     * A different tab was selected; old is the index that was selected before.
     */
    void onSelected(int index, int old);

    /**
     * The tab that was already selected was clicked again.
     */
    void onRepeat(int index);
}
