package unnamed;

import java.util.List;

/**
 * <p>Holds the detected bits together with the lists of points found with them.</p>
 */
public final class DetectorResult {

  /**
   * The list is stored and returned as given, so the caller and any reader share it.
   */
  private final com.google.zxing.common.BitMatrix bits;
  private final List<com.google.zxing.ResultPoint[]> points;
  public DetectorResult(com.google.zxing.common.BitMatrix bits, List<com.google.zxing.ResultPoint[]> points) {
    this.bits = bits;
    this.points = points;
  }
  public com.google.zxing.common.BitMatrix getBits() {
    return bits;
  }
  public List<com.google.zxing.ResultPoint[]> getPoints() {
    return points;
  }
}
