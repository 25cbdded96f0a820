/*
 * Binding for the payment dialog. The constructor maps the layout's views once through
 * mapBindings, then exposes the close button and the two payment rows as final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvirio.nft.common.R;

/**
 * Binding of dialog_pay: the close button and the two payment rows; the layout has no variables.
 * PayDialog and the common mapper both name this one class.
 */
public class DialogPayBinding extends PlainLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array; the ids take slots 1 to 3, and no id
     * uses slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.first_pay_view, 2);
        sViewsWithIds.put(R.id.second_pay_view, 3);
    }

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final LinearLayout firstPayView;

    @NonNull
    public final LinearLayout secondPayView;

    public DialogPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one past the highest slot, 3, so each mapped view has a place in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast relies on the element type in the layout; a changed type would throw
        // ClassCastException when the dialog creates its binding.
        this.closeView = (ImageView) bindings[1];
        this.firstPayView = (LinearLayout) bindings[2];
        this.secondPayView = (LinearLayout) bindings[3];
    }

}
