// Stand-in for androidx.recyclerview's RecyclerView: a LinearLayout that creates and binds a holder
// for every position of its adapter as its children, and binds them again when the adapter notifies.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public ArrayList<ViewHolder> holders = new ArrayList<>();
    public ItemTouchHelper touchHelper;
    public int dragPosition = -1;
    public int pressPosition = -1;
    public float pressX;
    public float pressY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    public void rebuild() {
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holders.add(holder);
            addView(holder.itemView);
            bind(i);
        }
    }

    @SuppressWarnings("unchecked")
    public void bind(int position) {
        ViewHolder holder = holders.get(position);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    public int childAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    // As the library's ItemTouchHelper: a press that stays for the long-press time on an item starts
    // its drag when the callback allows dragging; from then on the list keeps the touch (its parent
    // may no longer intercept it) and moving onto another item asks the callback to move it there.
    // Until then the touch goes to the items as usual, and moving past the touch slop (a swipe that
    // a scrolling parent takes) or letting go ends the wait.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchHelper == null) {
            return super.dispatchTouchEvent(event);
        }
        int action = event.getActionMasked();
        int target = childAt(event.getX(), event.getY());
        if (dragPosition < 0) {
            super.dispatchTouchEvent(event);
            if (action == MotionEvent.ACTION_DOWN) {
                pressPosition = target;
                pressX = event.getX();
                pressY = event.getY();
                postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
            } else if (action != MotionEvent.ACTION_MOVE
                    || Math.hypot(event.getX() - pressX, event.getY() - pressY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                removeCallbacks(startDrag);
            }
        } else if (action == MotionEvent.ACTION_MOVE && target >= 0 && target != dragPosition) {
            if (touchHelper.callback.onMove(this, holders.get(dragPosition), holders.get(target))) {
                dragPosition = target;
            }
        } else if (action != MotionEvent.ACTION_MOVE) {
            dragPosition = -1;
        }
        return true;
    }

    public final Runnable startDrag = new Runnable() {
        @Override
        public void run() {
            if (pressPosition < 0 || (touchHelper.callback.getMovementFlags(RecyclerView.this, holders.get(pressPosition)) >> 16) == 0) {
                return;
            }
            dragPosition = pressPosition;
            getParent().requestDisallowInterceptTouchEvent(true);
            // The item's own touch ends here, so no click follows the drag.
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            RecyclerView.super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
    };

    public static class LayoutManager {
        public int orientation = LinearLayoutManager.VERTICAL;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.bind(position);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
