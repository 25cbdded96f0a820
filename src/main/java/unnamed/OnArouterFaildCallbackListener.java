package unnamed;

/**
 * Told when a component or service can't be found.
 */
public interface OnArouterFaildCallbackListener {
    void onFaild(String name, Throwable error);
}
