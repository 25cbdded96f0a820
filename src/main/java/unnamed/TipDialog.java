package unnamed;

/**
 * The dialog the collections list shows once a transfer went through.
 */
public class TipDialog extends TransferSuccessDialog {
}
