/*
 * Abstract View supplier whose package-private constructor limits subclasses to this package.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    ViewProvider(){

    }
    public abstract View view();
}
