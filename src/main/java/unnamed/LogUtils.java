package unnamed;

/**
 * Logger under the name BarcodeAnalyzer uses.
 */
public class LogUtils extends Logger {
}
