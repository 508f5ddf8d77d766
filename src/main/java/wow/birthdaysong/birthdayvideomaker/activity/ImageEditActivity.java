package wow.birthdaysong.birthdayvideomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectedImageAdapter;
import wow.birthdaysong.birthdayvideomaker.R;

/**
 * Arranges the chosen images: remove, reorder by a long press and dragging one image onto another,
 * and edit one (SelectedImageAdapter opens the editor); Next goes on to the preview.
 */
public class ImageEditActivity extends AppCompatActivity {
    // When set, every image shows its edit button.
    public static boolean isEditEnabled = true;
    public RecyclerView imageList;
    public SelectedImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        imageList = findViewById(R.id.rvSelectedImages);
        // Three spans, orientation 1 (vertical), not reversed.
        imageList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new SelectedImageAdapter(this);
        imageList.setAdapter(adapter);
        // A long press picks an image up; it can be dragged in the grid's four directions, not swiped.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(imageList);
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ImageEditActivity.this, Preview_Activity.class));
            }
        });
    }

    // The editor has put the edited image into the selection: show it.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            adapter.notifyDataSetChanged();
        }
    }
}
