package unnamed;

import android.os.Bundle;

/**
 * Base class for objects that are written to and read from a {@link Bundle}
 * as a type and a string payload.
 */
public abstract class BundleSerializable {

    /**
     * The payload stored in the bundle.
     */
    public String payload;


    abstract boolean isReady();

    /**
     * Writes this object's type and {@link #payload} into the given {@link Bundle}.
     */
    public void toBundle(Bundle bundle)
    {
        // The type goes in first, but fromBundle never reads it back, so whoever reads the bundle
        // must check the type before handing it to an instance.
        bundle.putInt(BundleKeys.TYPE_KEY, this.getType());
        bundle.putString(BundleKeys.PAYLOAD_KEY, this.payload);
    }


    /**
     * Reads the {@link #payload} of this object from the given {@link Bundle}.
     */
    public void fromBundle(Bundle bundle)
    {
        // Bundle.getString returns null when the key is missing, so payload ends up null rather
        // than keeping its old value.
        this.payload = bundle.getString(BundleKeys.PAYLOAD_KEY);
    }

    /**
     * Returns the type that is written to the bundle together with the payload.
     */
    public abstract int getType();

}
