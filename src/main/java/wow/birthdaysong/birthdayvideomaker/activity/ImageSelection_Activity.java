package wow.birthdaysong.birthdayvideomaker.activity;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder with the members that the first commit calls; issue 4 writes it.
public class ImageSelection_Activity extends AppCompatActivity {
    public boolean isFromPreview = false;
}
