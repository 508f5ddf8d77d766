package wow.birthdaysong.birthdayvideomaker.activity;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder with the members that the first commit calls; issue 5 writes it.
public class ImageEditActivity extends AppCompatActivity {
    public static boolean isEditEnabled = true;
}
