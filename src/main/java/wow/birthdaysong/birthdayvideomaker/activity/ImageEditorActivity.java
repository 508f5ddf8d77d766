package wow.birthdaysong.birthdayvideomaker.activity;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

// PLACEHOLDER (issue 5)
public class ImageEditorActivity extends AppCompatActivity {
    public static ArrayList<Bitmap> previewBitmaps = new ArrayList<>();
}
