// Stand-in for androidx.recyclerview's ItemTouchHelper: once attached, dragging an item of the
// RecyclerView stand-in onto another calls the callback's onMove.
package androidx.recyclerview.widget;

public class ItemTouchHelper {
    public final Callback callback;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.touchHelper = this;
    }

    public abstract static class Callback {
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
    }
}
