package wow.birthdaysong.birthdayvideomaker.activity;

import androidx.appcompat.app.AppCompatActivity;

// PLACEHOLDER (issue 4)
public class ImageSelection_Activity extends AppCompatActivity {
    public boolean isFromPreview = false;
}
