package unnamed;

import java.util.List;

/**
 * <p>Holds the detected bits together with the lists of points found with them.</p>
 */
public final class DetectorResult {

  /**
   * The list is stored and returned as given, so the caller and any reader share it.
   */
  private final com.google.zxing.common.b bits;
  private final List<com.google.zxing.l[]> points;
  public DetectorResult(com.google.zxing.common.b bits, List<com.google.zxing.l[]> points) {
    this.bits = bits;
    this.points = points;
  }
  public com.google.zxing.common.b getBits() {
    return bits;
  }
  public List<com.google.zxing.l[]> getPoints() {
    return points;
  }
}
