package unnamed;

/**
 * GlideEngines under the name some view models use.
 */
public class ImageEngine extends GlideEngines {
}
