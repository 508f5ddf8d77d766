// Stand-in for androidx.recyclerview's LinearLayoutManager: only carries the orientation
// (0 horizontal, 1 vertical) that the RecyclerView stand-in lays its children out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
