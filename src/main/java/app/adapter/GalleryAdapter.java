/*
 * Fills a fixed grid of twelve cells from the static previewBitmaps list of ImageEditorActivity.
 * Each bind reads that list at that moment, so after it changes the owner must call a notify
 * method for the cells to follow.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.activity.ImageEditorActivity;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    public LayoutInflater inflater;

    public GalleryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GalleryViewHolder(inflater.inflate(R.layout.gallery_image_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder viewHolder, int i) {
        viewHolder.bind(i);
    }

    @Override
    public int getItemCount() {
        // Fixed regardless of how many bitmaps exist; bitmaps beyond index 11 are never shown.
        return 12;
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.gallery_image_preview_item);
        }

        public void bind(int index) {
            // When there are fewer than 12 bitmaps, the later cells are left empty.
            if (index < ImageEditorActivity.previewBitmaps.size()) {
                preview.setImageBitmap(ImageEditorActivity.previewBitmaps.get(index));
            } else {
                // Clearing is needed because a recycled holder would otherwise keep showing the
                // bitmap of the cell it last held.
                preview.setImageBitmap(null);
            }
        }
    }
}
