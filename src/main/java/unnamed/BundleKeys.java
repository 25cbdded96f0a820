package unnamed;

/**
 * Bundle keys under which a {@link BundleSerializable} stores its type and payload.
 */
public final class BundleKeys {
    public static final String TYPE_KEY = "_bundle_serializable_type";
    public static final String PAYLOAD_KEY = "_bundle_serializable_payload";

    private BundleKeys() {
    }
}
