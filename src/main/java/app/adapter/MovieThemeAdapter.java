/*
 * Lists frame drawables for the preview screen, with a first entry that means no frame. The chosen
 * frame is held by Preview_Activity through getFrame and setFrame; this adapter mirrors it in the
 * checkboxes and, when it changes, writes the chosen drawable as a PNG to AppPaths.frameFile at
 * the video's width and height. Rows are bound straight from themeResIds, so that array's order is
 * the order shown.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.FileOutputStream;

import app.util.BitmapUtils;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.activity.Preview_Activity;

public class MovieThemeAdapter extends RecyclerView.Adapter<MovieThemeAdapter.MovieThemeViewHolder> {
    public Preview_Activity activity;
    public LayoutInflater inflater;
    public static GlobalClass globalState;
    /**
     * Position of the row last chosen through this adapter, used to rebind that row's checkbox on
     * the next change; it starts at 0.
     */
    public int selectedTheme = 0;

    public class MovieThemeViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public CheckBox selectBox;
        public ImageView thumbnail;
        public TextView nameLabel;
        public View rootView;

        public MovieThemeViewHolder(View v) {
            super(v);
            this.selectBox = v.findViewById(R.id.cbSelect);
            this.thumbnail = v.findViewById(R.id.ivThumb);
            this.nameLabel = v.findViewById(R.id.tvThemeName);
            this.clickArea = v.findViewById(R.id.clickableView);
            this.rootView = v;
        }
    }

    /**
     * Index 0 holds -1 rather than a resource id; the click handler writes no frame file for it.
     */
    public int[] themeResIds = {-1, R.drawable.f_1, R.drawable.f_2, R.drawable.f_3, R.drawable.f_4, R.drawable.f_5,
            R.drawable.f_6, R.drawable.f_7, R.drawable.f_8, R.drawable.f_9, R.drawable.f_10, R.drawable.f_11,
            R.drawable.f_12, R.drawable.f_13, R.drawable.f_14, R.drawable.f_15, R.drawable.f_16, R.drawable.f_17,
            R.drawable.f_18, R.drawable.f_19, R.drawable.f_20, R.drawable.f_21};

    public MovieThemeAdapter(Preview_Activity activity) {
        this.activity = activity;
        globalState = GlobalClass.getInstance();
        this.inflater = LayoutInflater.from(activity);
    }


    @Override
    public MovieThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieThemeViewHolder(this.inflater.inflate(R.layout.movie_theme_items, parent, false));
    }

    @Override
    public int getItemCount() {
        return themeResIds.length;
    }

    public int getThemeRes(int index) {
        return themeResIds[index];
    }

    @Override
    public void onBindViewHolder(final MovieThemeViewHolder holder, final int position) {
        final int themeRes = getThemeRes(position);
        holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(globalState).load(themeRes).into(holder.thumbnail);
        // Checked by comparing resource ids with the activity's current frame, so row 0 is checked
        // while the frame is -1.
        holder.selectBox.setChecked(themeRes == this.activity.getFrame());
        holder.clickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Tapping the row that is already chosen does nothing.
                if (themeRes != MovieThemeAdapter.this.activity.getFrame()) {
                    MovieThemeAdapter.this.activity.setFrame(themeRes);
                    // The old and new rows are both rebound so one checkbox clears and the other
                    // sets, and only then is selectedTheme moved to the new row.
                    MovieThemeAdapter.this.notifyItemChanged(selectedTheme);
                    MovieThemeAdapter.this.notifyItemChanged(position);
                    MovieThemeAdapter.this.selectedTheme = position;
                    // The old frame file is removed first. If decoding or writing fails, or no
                    // frame is chosen, no frame file is left behind.
                    AppPaths.deleteFile(AppPaths.frameFile);
                    if (themeRes != -1) {
                        try {

                            Bitmap mpBitmap = BitmapFactory.decodeResource(MovieThemeAdapter.this.activity.getResources(), themeRes);

                            // Sized through BitmapUtils.scaleBitmap to GlobalClass.videoWidth by
                            // videoHeight so the file matches the video's dimensions.
                            Bitmap scaledBitmap = BitmapUtils.scaleBitmap(mpBitmap, GlobalClass.videoWidth, GlobalClass.videoHeight);

                            FileOutputStream out = new FileOutputStream(AppPaths.frameFile);
                            try {
                                // PNG is lossless and keeps transparency; the quality value of 100
                                // is ignored for this format.
                                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                            } finally {
                                // The finally block closes the stream even when compress or flush
                                // throws; the exception then reaches the catch below.
                                out.close();
                            }
                            // Frees the scaled bitmap's pixels at once, since it is no longer
                            // needed after the write.
                            scaledBitmap.recycle();

                            System.gc();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }
}
