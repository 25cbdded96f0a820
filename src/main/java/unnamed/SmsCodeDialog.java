package unnamed;

/**
 * The transfer's recipient dialog of the collections list: the recipient's phone, as PresentDialog.
 */
public class SmsCodeDialog extends PresentDialog {
}
