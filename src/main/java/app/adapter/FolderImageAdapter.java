/*
 * Shows the images of whichever folder is currently selected in the shared GlobalClass state, and
 * adds a tapped image to the selection. The item count and each item are looked up from
 * GlobalClass on every call, with nothing cached here, so after the selected folder changes a
 * notifyDataSetChanged is enough to show the new folder. Each cell's label shows the image's
 * selectedCount as two digits, or nothing when it is zero. The listener is told of each image that
 * was added.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.model.ImageData;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;

public class FolderImageAdapter extends RecyclerView.Adapter<FolderImageAdapter.FolderItemViewHolder> {
    public RequestManager imageLoader;
    public GlobalClass globalState;
    public LayoutInflater inflater;
    public ItemClickListener<Object> clickListener;

    public class FolderItemViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public ImageView thumbnail;
        public TextView countLabel;
        public View rootView;

        public FolderItemViewHolder(View v) {
            super(v);
            this.rootView = v;
            this.thumbnail = v.findViewById(R.id.imageView1);
            this.countLabel = v.findViewById(R.id.textView1);
            this.clickArea = v.findViewById(R.id.clickableView);
        }
    }

    public FolderImageAdapter(Context context) {
        this.globalState = GlobalClass.getInstance();
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = Glide.with(context);
    }

    public void setOnItemClickListener(ItemClickListener<Object> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public FolderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderItemViewHolder(this.inflater.inflate(R.layout.items_by_folder, parent, false));
    }

    @Override
    public int getItemCount() {
        // Read live on every call, so the folder's list must not change between this count and the
        // binds unless a notify follows.
        return GlobalClass.getImagesByFolder(this.globalState.getSelectedFolder()).size();
    }

    public ImageData getImage(int index) {
        return GlobalClass.getImagesByFolder(this.globalState.getSelectedFolder()).get(index);
    }

    @Override
    public void onBindViewHolder(final FolderItemViewHolder holder, final int position) {
        final ImageData item = getImage(position);
        holder.countLabel.setSelected(true);
        // "%02d" pads to two digits: a count of 3 shows "03", 12 shows "12", and 0 shows an empty
        // label.
        holder.countLabel.setText(item.selectedCount == 0 ? "" : String.format("%02d", item.selectedCount));
        this.imageLoader.load(item.imagePath).into(holder.thumbnail);
        // translucent overlay on images that are already selected
        holder.countLabel.setBackgroundColor(item.selectedCount != 0 ? 1342177280 : 0);
        holder.clickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no drawable on the thumbnail, as when loading failed or has not finished,
                // the tap only shows a toast and nothing is added.
                if (holder.thumbnail.getDrawable() == null) {
                    Toast.makeText(FolderImageAdapter.this.globalState, "Image currpted or not support.", Toast.LENGTH_SHORT).show();
                    return;
                }
                FolderImageAdapter.this.globalState.addSelectedImage(item);
                // Rebinds just this cell so its count label and overlay show the new
                // selectedCount; position is the one captured when the cell was bound.
                FolderImageAdapter.this.notifyItemChanged(position);
                if (FolderImageAdapter.this.clickListener != null) {
                    FolderImageAdapter.this.clickListener.onItemClick(v, item);
                }
            }
        });
    }
}
