package wow.birthdaysong.birthdayvideomaker.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.GalleryAdapter;
import app.adapter.StickerAdapter;
import app.editor.ImageEditorLauncher;
import app.model.ImageData;
import app.util.BitmapUtils;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;

/**
 * Edits one chosen image: a tapped sticker is drawn onto it, and Save puts the edited picture
 * into the slot GlobalClass.editImageIndex of the selection. Below it, previews of the chosen
 * images.
 */
public class ImageEditorActivity extends AppCompatActivity {
    // Scaled previews of the chosen images, at most the 12 cells of GalleryAdapter. Made anew each
    // time the editor opens.
    public static ArrayList<Bitmap> previewBitmaps = new ArrayList<>();
    public static final int PREVIEW_SIZE = 96;
    public ArrayList<Integer> stickerIds = new ArrayList<>(Arrays.asList(R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4));
    public ImageView picture;
    // A mutable copy of the image, since the stickers are drawn into it.
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(ImageEditorLauncher.EXTRA_PATH)).copy(Bitmap.Config.ARGB_8888, true);
        picture = findViewById(R.id.ivEditImage);
        picture.setImageBitmap(bitmap);

        GridView stickers = (GridView) findViewById(R.id.gvStickers);
        stickers.setAdapter(new StickerAdapter(this, stickerIds));
        stickers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawSticker(stickerIds.get(position));
            }
        });

        previewBitmaps.clear();
        for (ImageData image : GlobalClass.getInstance().getSelectedImages()) {
            if (previewBitmaps.size() == 12) {
                break;
            }
            previewBitmaps.add(BitmapUtils.scaleBitmap(BitmapFactory.decodeFile(image.imagePath), PREVIEW_SIZE, PREVIEW_SIZE));
        }
        RecyclerView gallery = findViewById(R.id.rvGallery);
        // Two spans, orientation 0 (horizontal), not reversed.
        gallery.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        gallery.setAdapter(new GalleryAdapter(this));

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    // Draws the sticker in the middle of the picture, half as wide as the picture's shorter side.
    public void drawSticker(int stickerId) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        new Canvas(bitmap).drawBitmap(BitmapFactory.decodeResource(getResources(), stickerId), null, new Rect(left, top, left + size, top + size), null);
        picture.invalidate();
    }

    // The app's own folder is left out of the image folders, so the edited file shows only in its slot.
    public void save() {
        File file = new File(AppPaths.baseDir, "edited_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        ImageData edited = new ImageData();
        edited.folderName = AppPaths.baseDir.getName();
        edited.imagePath = file.getAbsolutePath();
        // The image it was made from is no longer picked in that slot.
        GlobalClass.getInstance().getSelectedImages().set(GlobalClass.editImageIndex, edited).selectedCount--;
        edited.selectedCount++;
        setResult(RESULT_OK);
        finish();
    }
}
