package unnamed;

/**
 * ToastUtils2 under the name one screen uses.
 */
public class ToastUtils extends ToastUtils2 {
}
