package wow.birthdaysong.birthdayvideomaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FolderAdapter;
import app.adapter.FolderImageAdapter;
import app.adapter.ImageSelectionAdapter;
import app.adapter.ItemClickListener;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;

/**
 * Picks the images for the video: the folders, the chosen folder's images and the images picked so
 * far. The adapters keep the choices in GlobalClass; this screen only refreshes the list that shows
 * what a tap changed. Done goes on to arranging, or back to the preview that opened it.
 */
public class ImageSelection_Activity extends AppCompatActivity {
    // True when Preview_Activity opened this screen to add images: remove then stops at 3 images.
    public boolean isFromPreview = false;
    public FolderAdapter folderAdapter;
    public FolderImageAdapter folderImageAdapter;
    public ImageSelectionAdapter selectionAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_selection);
        this.isFromPreview = getIntent().getBooleanExtra("isFromPreview", false);
        // The folder adapter comes first: it selects the first folder, which the image grid reads.
        this.folderAdapter = new FolderAdapter(this);
        this.folderImageAdapter = new FolderImageAdapter(this);
        this.selectionAdapter = new ImageSelectionAdapter(this);
        // A folder tap has already stored the new folder, so the grid only has to be rebuilt.
        this.folderAdapter.setOnItemClickListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object item) {
                folderImageAdapter.notifyDataSetChanged();
            }
        });
        // A pick adds an image to the chosen strip.
        this.folderImageAdapter.setOnItemClickListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object item) {
                selectionAdapter.notifyDataSetChanged();
            }
        });
        // A remove lowers that image's pick count in the grid.
        this.selectionAdapter.setOnItemClickListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object item) {
                folderImageAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView folders = findViewById(R.id.rvFolders);
        folders.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        folders.setAdapter(this.folderAdapter);
        RecyclerView images = findViewById(R.id.rvImages);
        images.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        images.setAdapter(this.folderImageAdapter);
        RecyclerView selected = findViewById(R.id.rvSelected);
        selected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selected.setAdapter(this.selectionAdapter);
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    public void done() {
        if (GlobalClass.getInstance().getSelectedImages().size() < 3) {
            Toast.makeText(this, "Select at least 3 images.", Toast.LENGTH_SHORT).show();
        } else if (this.isFromPreview) {
            // The preview opened this screen for a result and reads the changed selection itself.
            setResult(RESULT_OK);
            finish();
        } else {
            startActivity(new Intent(this, ImageEditActivity.class));
        }
    }
}
