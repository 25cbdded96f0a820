package unnamed;

/**
 * The operation password dialog of the collections list's transfer.
 */
public class PasswordDialog extends PasswordDialog2 {
}
