package wow.birthdaysong.birthdayvideomaker.activity;

import androidx.appcompat.app.AppCompatActivity;

// PLACEHOLDER (issue 5)
public class ImageEditActivity extends AppCompatActivity {
    public static boolean isEditEnabled = true;
}
