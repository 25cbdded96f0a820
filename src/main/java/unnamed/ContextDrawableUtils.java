/*
 * Loads a drawable resource through AppCompatResources, which can also inflate vector drawables on
 * older platform versions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class ContextDrawableUtils {

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
