package wow.birthdaysong.birthdayvideomaker.activity;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

// Placeholder with the members that the first commit calls; issue 5 writes it.
public class ImageEditorActivity extends AppCompatActivity {
    public static ArrayList<Bitmap> previewBitmaps = new ArrayList<>();
}
