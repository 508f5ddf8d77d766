/*
 * Lists every ThemeType value and switches the shared GlobalClass theme when a different one is
 * tapped. A switch calls AppPaths.prepareTheme for the outgoing theme on a background thread,
 * clears globalState.videoImages, stores the new theme, reloads the preview, and starts
 * Maker_ImageCreatorService with the new theme name. When the preview's seek bar shows loading
 * unfinished, the same switch runs after a delay while the activity's loading layer is shown.
 */
package app.adapter;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.theme.ThemeType;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.activity.Preview_Activity;
import wow.birthdaysong.birthdayvideomaker.service.Maker_ImageCreatorService;

public class ThemeListAdapter extends RecyclerView.Adapter<ThemeListAdapter.ThemeViewHolder> {


    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public CheckBox selectBox;
        public ImageView thumbnail;
        public TextView nameLabel;
        public View rootView;

        public ThemeViewHolder(View v) {
            super(v);
            this.selectBox = v.findViewById(R.id.cbSelect);
            this.thumbnail = v.findViewById(R.id.ivThumb);
            this.nameLabel = v.findViewById(R.id.tvThemeName);
            this.clickArea = v.findViewById(R.id.clickableView);
            this.rootView = v;
        }
    }

    public Preview_Activity activity;
    public LayoutInflater inflater;
    public static GlobalClass globalState = GlobalClass.getInstance();
    /**
     * Built from the enum's values, so rows follow the declaration order of ThemeType.
     */
    public ArrayList<ThemeType> themes = new ArrayList<>(Arrays.asList(ThemeType.values()));

    public ThemeListAdapter(Preview_Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(this.inflater.inflate(R.layout.movie_theme_items, parent, false));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(final ThemeViewHolder holder, final int position) {
        ThemeType theme = themes.get(position);
        Glide.with(globalState).load(theme.getThumbnail()).into(holder.thumbnail);
        // The enum's toString is the label shown here and also the name passed to setCurrentTheme
        // and to the service.
        holder.nameLabel.setText(theme.toString());
        holder.selectBox.setChecked(theme == globalState.selectedTheme);
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the theme that is already selected does nothing.
                if (themes.get(position) != globalState.selectedTheme) {
                    // Secondary progress at the seek bar's maximum is treated as loading finished,
                    // so the switch happens at once.
                    if (activity.seekBar.getMax() == activity.seekBar.getSecondaryProgress()) {
                        // Called before selectedTheme changes, so it receives the outgoing theme's
                        // name.
                        preloadTheme(globalState.selectedTheme.toString());
                        globalState.videoImages.clear();
                        globalState.selectedTheme = themes.get(position);
                        globalState.setCurrentTheme(globalState.selectedTheme.toString());
                        activity.reloadPreview();
                        ThemeListAdapter.this.notifyDataSetChanged();
                        Intent intent = new Intent(globalState, Maker_ImageCreatorService.class);
                        // The service learns the theme through the "selected_theme" extra, read
                        // back via getCurrentTheme after it was just set.
                        intent.putExtra("selected_theme", globalState.getCurrentTheme());
                        globalState.startService(intent);
                        return;
                    }
                    // still loading: show the loading layer and switch the theme after a delay
                    long milli = TimeUnit.SECONDS.toMillis(Preview_Activity.loadingSeconds) + 2000L;
                    Log.e("loadtimed", "" + milli);
                    activity.loadingLayer.setVisibility(View.VISIBLE);
                    // A Handler made without a Looper uses the current thread's one; since this
                    // runs inside a click, the Runnable later runs on the UI thread and may touch
                    // views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // selectedTheme is read when the delay ends, so the outgoing theme is
                            // whatever is selected at that moment.
                            preloadTheme(globalState.selectedTheme.toString());
                            globalState.videoImages.clear();
                            globalState.selectedTheme = themes.get(position);
                            globalState.setCurrentTheme(globalState.selectedTheme.toString());
                            activity.reloadPreview();
                            ThemeListAdapter.this.notifyDataSetChanged();
                            Intent intent = new Intent(globalState, Maker_ImageCreatorService.class);
                            intent.putExtra("selected_theme", globalState.getCurrentTheme());
                            globalState.startService(intent);
                            // The loading layer is hidden only after the switch and the service
                            // start have been done.
                            activity.loadingLayer.setVisibility(View.GONE);
                        }
                    }, milli);
                }
            }
        });
    }

    /**
     * Starts a new thread per call and returns at once; nothing waits for it, so prepareTheme may
     * still be running when the service starts.
     */
    public void preloadTheme(final String theme) {
        new Thread() {
            @Override
            public void run() {
                AppPaths.prepareTheme(theme);
            }
        }.start();
    }
}
