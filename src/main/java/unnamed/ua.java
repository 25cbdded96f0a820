package unnamed;

/**
 * RouterManager under the short name two screens use.
 */
public class ua extends RouterManager {
}
