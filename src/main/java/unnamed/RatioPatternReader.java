/*
 * Abstract ZXing OneDReader base that owns scratch arrays for subclasses and offers static helpers
 * for them. counts holds eight widths, and the odd and even arrays hold four values each, as do
 * the two ratio arrays and bestCounts. The getters hand out these same arrays, so subclasses fill
 * and reuse them across calls. The helpers nudge counts toward a target by error, check a
 * four-value set, and pick the first pattern in a table that matches.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class RatioPatternReader extends OneDReader {
  /**
   * Created once per reader and handed out by the getters below without copying.
   */
  private final int[] oddCounts;
  private final int[] counts;
  private final float[] oddRatios;
  private final float[] ratios;
  private final int[] evenCounts;
  private final int[] bestCounts;

  protected RatioPatternReader() {
    this.oddCounts = new int[4];
    this.counts = new int[8];
    this.oddRatios = new float[4];
    this.ratios = new float[4];
    // Half the length of counts, so 4.
    this.evenCounts = new int[this.counts.length / 2];
    this.bestCounts = new int[this.counts.length / 2];
  }

  // Decrements the value whose error is the smallest.
  protected static void decrementMin(int[] values, float[] errors) {
    // Strict comparisons mean the lowest index wins a tie.
    int index = 0;
    float min = errors[0];
    for (int i = 1; i < values.length; i++) {
      if (errors[i] < min) {
        min = errors[i];
        index = i;
      }
    }
    values[index]--;
  }

  // Increments the value whose error is the largest.
  protected static void incrementMax(int[] values, float[] errors) {
    // As in decrementMin, the first index with the largest error wins a tie.
    int index = 0;
    float max = errors[0];
    for (int i = 1; i < values.length; i++) {
      if (errors[i] > max) {
        max = errors[i];
        index = i;
      }
    }
    values[index]++;
  }

  protected static boolean isValidRatio(int[] values) {
    int firstPair = values[0] + values[1];
    // The share of the first pair in the sum of all four values. For example, {3, 3, 1, 1} gives 6
    // / 8 = 0.75, which is below the range, so the result is false. If all four values are 0, 0f /
    // 0 gives NaN, both comparisons fail and the result is false.
    float ratio = (float) firstPair / (values[2] + firstPair + values[3]);
    if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
      int min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      for (int value : values) {
        if (value > max) {
          max = value;
        }
        if (value < min) {
          min = value;
        }
      }
      // The largest value must be less than ten times the smallest, so any 0 makes this fail.
      if (max < min * 10) {
        return true;
      }
    }
    return false;
  }

  protected static int findBestMatch(int[] counters, int[][] patterns) throws NotFoundException {
    for (int i = 0; i < patterns.length; i++) {
      // Returns the first pattern below the variance limit, even if a later pattern would match
      // better.
      if (OneDReader.patternMatchVariance(counters, patterns[i], 0.45F) < 0.2F) {
        return i;
      }
    }
    // Thrown when no pattern passes.
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Returns the array itself, so writes made by the caller change the reader's state.
   */
  protected final int[] getBestCounts() {
    return this.bestCounts;
  }

  protected final int[] getCounts() {
    return this.counts;
  }

  protected final int[] getEvenCounts() {
    return this.evenCounts;
  }

  protected final int[] getOddCounts() {
    return this.oddCounts;
  }

  protected final float[] getOddRatios() {
    return this.oddRatios;
  }

  protected final float[] getRatios() {
    return this.ratios;
  }
}
