/*
 * Base list view holder; subclasses put one item of type DATA into itemView through onBind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<DATA> extends RecyclerView.ViewHolder {
  public BindableViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public abstract void onBind(DATA data);
}
