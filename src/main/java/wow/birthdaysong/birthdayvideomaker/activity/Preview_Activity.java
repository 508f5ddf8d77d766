package wow.birthdaysong.birthdayvideomaker.activity;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder with the members that the first commit calls; issue 6 writes it.
public class Preview_Activity extends AppCompatActivity {
    public static long loadingSeconds = 0;
    public SeekBar seekBar;
    public View loadingLayer;
    public int frame = -1;

    public void reloadPreview() {
    }

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }
}
