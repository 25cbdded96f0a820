package unnamed;

/**
 * DensityUtils under the name some screens use.
 */
public class DensityUtils2 extends DensityUtils {
}
