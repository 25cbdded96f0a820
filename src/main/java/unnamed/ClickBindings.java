package unnamed;

/**
 * ViewAdapter under the name some bindings call it by.
 */
public class ClickBindings extends ViewAdapter {
}
