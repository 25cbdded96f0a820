package unnamed;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class MathUtils {

  private MathUtils() {
  }

  /**
   * Rounds its argument to the nearest int, where x.5 rounds up to x+1. Semantics of this
   * shortcut differ slightly from {@link Math#round(float)} in that half rounds down for
   * negative values. -2.5 rounds to -3, not -2.
   *
   * @param d real value to round
   * @return nearest {@code int}
   */
  public static int round(float d) {
    // The cast truncates toward zero, so adding ±0.5 first rounds halves away from zero: 2.5 gives
    // 3.0 and then 3, and -2.4 gives -2.9 and then -2.
    return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
  }

  public static float distance(float aX, float aY, float bX, float bY) {
    float xDiff = aX - bX;
    float yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  public static float distance(int aX, int aY, int bX, int bY) {
    int xDiff = aX - bX;
    int yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  /**
   * @param array values to sum
   * @return sum of values in array
   */
  public static int sum(int[] array) {
    // An empty array gives 0, and a total beyond int range wraps around.
    int count = 0;
    for (int a : array) {
      count += a;
    }
    return count;
  }
}
