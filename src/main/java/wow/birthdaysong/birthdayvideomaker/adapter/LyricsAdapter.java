/*
 * Shows each song name as one plain text row, in the platform's one-line list item layout.
 */
package wow.birthdaysong.birthdayvideomaker.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The song names, one row each.
 */
public class LyricsAdapter extends ArrayAdapter<String> {
    public LyricsAdapter(Context context, ArrayList<String> songNames) {
        super(context, android.R.layout.simple_list_item_1, songNames);
    }
}
