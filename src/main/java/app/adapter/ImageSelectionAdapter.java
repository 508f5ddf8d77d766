/*
 * Shows the images selected in GlobalClass as removable thumbnails, followed by empty placeholder
 * cells unless showAllItems is set. View type 0 marks a real image and type 1 a placeholder, which
 * binds as an invisible cell. The remove button deletes the image at its position from the shared
 * selection, tells the listener, and redraws the whole grid. When the owning
 * ImageSelection_Activity came from the preview, remove buttons are hidden once three or fewer
 * images remain, and minPos in the shared state is lowered on each removal.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import app.model.ImageData;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.activity.ImageSelection_Activity;

public class ImageSelectionAdapter extends RecyclerView.Adapter<ImageSelectionAdapter.SelectionViewHolder> {
    public static GlobalClass globalState;
    public RequestManager imageLoader;
    public ImageSelection_Activity activity;
    public LayoutInflater inflater;
    public ItemClickListener<Object> clickListener;
    /**
     * False by default, which adds the 20 placeholder cells after the real images.
     */
    public boolean showAllItems = false;

    public class SelectionViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public ImageView thumbnail;
        public ImageView removeButton;
        public View rootView;

        public SelectionViewHolder(View v) {
            super(v);
            this.rootView = v;
            this.thumbnail = v.findViewById(R.id.ivThumb);
            this.removeButton = v.findViewById(R.id.ivRemove);
            this.clickArea = v.findViewById(R.id.clickableView);
        }
    }

    public ImageSelectionAdapter(ImageSelection_Activity activity) {
        this.activity = activity;
        globalState = GlobalClass.getInstance();
        this.inflater = LayoutInflater.from(activity);
        this.imageLoader = Glide.with(activity);
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            // Placeholders are hidden and skip binding, so they cannot be tapped.
            holder.rootView.setVisibility(View.INVISIBLE);
            return;
        }
        // Needed because a recycled holder may have been a placeholder and still be invisible.
        holder.rootView.setVisibility(View.VISIBLE);
        final ImageData item = getImage(position);
        this.imageLoader.load(item.imagePath).into(holder.thumbnail);
        if (isMinimumReached()) {
            holder.removeButton.setVisibility(View.GONE);
        } else {
            holder.removeButton.setVisibility(View.VISIBLE);
        }
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                if (activity.isFromPreview) {
                    // Lowers minPos to one before the removed position, floored at 0: removing
                    // position 5 with minPos 10 gives 4, removing position 0 gives 0.
                    globalState.minPos = Math.min(globalState.minPos, Math.max(0, position - 1));
                }
                // Uses the position captured at bind time; this stays right because every removal
                // is followed by a full rebind below.
                globalState.removeSelectedImage(position);
                if (ImageSelectionAdapter.this.clickListener != null) {
                    ImageSelectionAdapter.this.clickListener.onItemClick(v, item);
                }
                // Checked after the removal: from the preview with 4 images, removing one leaves
                // 3, so the toast shows and the rebind hides every remove button.
                if (isMinimumReached()) {
                    Toast.makeText(
                            activity,
                            "At least 3 images require \nif you want to remove this images than add more images.",
                            Toast.LENGTH_LONG).show();
                }
                ImageSelectionAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = this.inflater.inflate(R.layout.grid_selected_item_imageedit, parent, false);
        SelectionViewHolder viewHolder = new SelectionViewHolder(v);
        if (getItemViewType(type) == 1) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
        return viewHolder;
    }

    public void setOnItemClickListener(ItemClickListener<Object> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList<ImageData> images = globalState.getSelectedImages();
        if (this.showAllItems) {
            return images.size();
        }
        // 20 empty placeholder cells after the selected images
        return 20 + images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 selected images and showAllItems false: positions 0 to 4 are type 0 and
        // positions 5 to 24 are type 1.
        if (this.showAllItems || position < globalState.getSelectedImages().size()) {
            return 0;
        }
        return 1;
    }

    public ImageData getImage(int index) {
        ArrayList<ImageData> images = globalState.getSelectedImages();
        if (images.size() <= index) {
            // An index past the selection yields a fresh empty ImageData instead of throwing.
            return new ImageData();
        }
        return images.get(index);
    }

    /**
     * True only when the activity came from the preview and 3 or fewer images are selected;
     * outside the preview flow images can be removed down to none.
     */
    public boolean isMinimumReached() {
        if (globalState.getSelectedImages().size() <= 3) {
            return this.activity.isFromPreview;
        }
        return false;
    }
}
