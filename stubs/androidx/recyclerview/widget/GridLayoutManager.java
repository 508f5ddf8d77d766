// Stand-in for androidx.recyclerview's GridLayoutManager: the RecyclerView stand-in lays the items
// out in one line along the orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
