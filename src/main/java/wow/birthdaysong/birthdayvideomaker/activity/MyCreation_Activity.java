/*
 * Lists the videos found under AppPaths.baseDir in a two-column grid and lets the user play,
 * delete or share each one. onCreate starts a LoadVideosTask, which empties the list and the
 * loader cache on the UI thread, fills videoPaths on a background thread, then reverses it and
 * attaches an AlbumAdapter. The adapter reads videoPaths through the activity field on every call,
 * and its click handlers act on entries by position in that shared list. The empty-state panel is
 * shown when the list ends up empty, both after loading and after the last delete.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import core.storage.AppPaths;
import video.maker.core.VideoItem;
import video.maker.core.loader.VideoLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;

public class MyCreation_Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public RecyclerView albumList;
    public LinearLayout slidePanel;
    /**
     * Replaced by a new list in doInBackground, so code holding the earlier list object would not
     * see the loaded entries; the adapter reads this field on each call instead of keeping a
     * reference.
     */
    public ArrayList<VideoItem> videoPaths;
    public AlbumAdapter albumAdapter;
    public String selectedVideoPath;
    /**
     * Kept so onDestroy can cancel the load and close its dialog.
     */
    public LoadVideosTask loadTask;

    public final void initViews() {
        this.backButton = findViewById(R.id.ivBack);
        this.backButton.setOnClickListener(this);
        this.slidePanel = findViewById(R.id.lin_vertical_slide_panel2);
        this.albumList = findViewById(R.id.rv_my_album);
        // Two equal columns, scrolling vertically, not in reverse layout.
        this.albumList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
    }

    /**
     * The String parameters and result are not read; only the effects on videoPaths and the views
     * matter.
     */
    public class LoadVideosTask extends AsyncTask<String, String, String> {
        public ProgressDialog loadingDialog;

        public LoadVideosTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.loadingDialog = new ProgressDialog(MyCreation_Activity.this);
            this.loadingDialog.setMessage("Loading...");
            this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Both the list and VideoLoader's shared cache are emptied before loading, so no
            // entries from an earlier load remain.
            MyCreation_Activity.this.videoPaths.clear();
            VideoLoader.cache.clear();
            this.loadingDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // Runs off the UI thread and assigns the loader's returned list to the field,
            // replacing the list cleared in onPreExecute.
            MyCreation_Activity.this.videoPaths = VideoLoader.loadVideos(AppPaths.baseDir, "video", MyCreation_Activity.this);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            this.loadingDialog.dismiss();
            // Reversing puts the loader's last entry first: loaded entries A, B, C are shown as C,
            // B, A.
            Collections.reverse(MyCreation_Activity.this.videoPaths);
            MyCreation_Activity.this.albumAdapter = new AlbumAdapter();
            MyCreation_Activity.this.albumList.setAdapter(MyCreation_Activity.this.albumAdapter);
            // With nothing found the empty-state panel is shown; otherwise it is hidden so only
            // the grid shows.
            if (MyCreation_Activity.this.albumAdapter.getItemCount() == 0) {
                MyCreation_Activity.this.slidePanel.setVisibility(View.VISIBLE);
            } else {
                MyCreation_Activity.this.slidePanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The share text is not read. The file at videoPath is scanned first, and the share intent is
     * built in the scan callback using the Uri it reports.
     */
    public void shareVideo(final String shareText, String videoPath) {
        MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                String sb = "Birthday Video Maker \n\n" + "https://play.google.com/store/apps/details?id=" + MyCreation_Activity.this.getPackageName();
                intent.putExtra("android.intent.extra.TEXT", sb);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // Wrapping in a chooser makes the system show the app picker each time, titled
                // "Share Video".
                MyCreation_Activity.this.startActivity(Intent.createChooser(intent, "Share Video"));
            }
        });
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the start screen is opened in place of
        // whatever lies below this one.
        super.onBackPressed();
        Intent intent = new Intent(this, AfterSplash_Activity.class);
        // CLEAR_TOP with NEW_TASK returns to the start screen and clears the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener; any other id is ignored.
        if (view.getId() != R.id.ivBack) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        GlobalClass.getInstance();
        this.videoPaths = new ArrayList<>();
        initViews();
        this.loadTask = new LoadVideosTask();
        // An empty argument array, since the task does not read its parameters.
        this.loadTask.execute(new String[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A load still running ends here, with its dialog, so it never touches this screen again.
        this.loadTask.cancel(true);
        this.loadTask.loadingDialog.dismiss();
    }

    public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
        public AlbumAdapter() {
            GlobalClass.getInstance();
        }

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated without a parent, so the item's root layout parameters are not applied at
            // inflation.
            return new AlbumViewHolder(LayoutInflater.from(MyCreation_Activity.this).inflate(R.layout.my_album_item, null));
        }

        @Override
        public int getItemCount() {
            // Read on each call, so changes to videoPaths show once the adapter is notified.
            return MyCreation_Activity.this.videoPaths.size();
        }

        @Override
        public void onBindViewHolder(AlbumViewHolder albumViewHolder, final int position) {
            // Glide loads the image shown for the file at this path into the row's thumbnail.
            Glide.with(MyCreation_Activity.this).load(MyCreation_Activity.this.videoPaths.get(position).path).into(albumViewHolder.thumbnail);
            albumViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap opens the player screen with the path in the "video_path" extra; a
                    // null path opens nothing.
                    MyCreation_Activity.this.selectedVideoPath = MyCreation_Activity.this.videoPaths.get(position).path;
                    if (MyCreation_Activity.this.selectedVideoPath != null) {
                        MyCreation_Activity.this.startActivity(new Intent(MyCreation_Activity.this, VideoPlay_CreationActivity.class).putExtra("video_path", MyCreation_Activity.this.selectedVideoPath));
                    }
                }
            });
            albumViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Path and position are captured when the delete icon is tapped, before the
                    // dialog opens, so Yes acts on the entry seen at that moment.
                    final String videoPath = MyCreation_Activity.this.videoPaths.get(position).path;
                    final int itemPosition = position;
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyCreation_Activity.this, R.style.CustomDialogTheme);
                    builder.setTitle("Confirmation !");
                    builder.setMessage("Are you sure you want to delete this file ?");
                    // Not cancelable, so the dialog closes only through Yes or No.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            File file = new File(videoPath);
                            // The list changes only if the file existed and delete() returned
                            // true; otherwise the entry stays and the dialog just closes.
                            if (file.exists() && file.delete()) {
                                try {
                                    MyCreation_Activity.this.videoPaths.remove(itemPosition);
                                    // Rebinding every row also refreshes the positions captured by
                                    // each row's click handlers.
                                    AlbumAdapter.this.notifyDataSetChanged();
                                    // Deleting the last entry brings back the empty-state panel;
                                    // it is never hidden here, since deleting only lowers the
                                    // count.
                                    if (AlbumAdapter.this.getItemCount() == 0) {
                                        MyCreation_Activity.this.slidePanel.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                }
            });
            albumViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // shareVideo does not read its first argument; only the path affects what is
                    // shared.
                    MyCreation_Activity.this.shareVideo("Slide Show Video Maker\n\n" + MyCreation_Activity.this.getPackageName(), MyCreation_Activity.this.videoPaths.get(position).path);
                }
            });
            // The title is the file name without its directory: "/videos/party.mp4" shows as
            // "party.mp4".
            albumViewHolder.titleText.setText(new File(MyCreation_Activity.this.videoPaths.get(position).path).getName());
        }

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            public Toolbar toolbar;
            public ImageView thumbnail;
            public TextView titleText;
            public ImageView deleteButton;
            public ImageView shareButton;

            public AlbumViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.list_item_video_thumb);
                this.shareButton = view.findViewById(R.id.ivShare);
                this.deleteButton = view.findViewById(R.id.ivDelete);
                this.titleText = view.findViewById(R.id.list_item_video_title);
            }
        }
    }
}
