/*
 * Callback the adapters use to hand a tapped view and its item to their owner.
 */
package app.adapter;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, T t);
}
