/*
 * Shows the images selected in GlobalClass as a reorderable list in which each entry can be
 * removed or opened in the image editor. The item count is read live from GlobalClass, while
 * getImage reads the list reference taken in the constructor, so the two agree only while
 * getSelectedImages returns that same list object. A removal updates the shared selection and sets
 * GlobalClass.imageRemoved and minPos; editing, from the edit button or a tap on the cell, first
 * stores the position in GlobalClass.editImageIndex and then launches the editor with that image's
 * path.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collections;

import app.editor.ImageEditorLauncher;
import app.model.ImageData;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.activity.ImageEditActivity;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedImageViewHolder> {
    public static GlobalClass globalState;
    public Context context;
    public LayoutInflater inflater;
    public RequestManager imageLoader;
    public ItemClickListener<Object> clickListener;
    /**
     * Never changed in this class; while other code holds it true, the edit button and cell taps
     * only show a please-wait toast.
     */
    public boolean busy = false;
    /**
     * The list reference obtained at construction; getImage reads it, not a fresh call to
     * getSelectedImages.
     */
    public ArrayList<ImageData> images;


    public class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public ImageView thumbnail;
        public ImageView removeButton;
        public ImageView editButton;
        public View rootView;

        public SelectedImageViewHolder(View v) {
            super(v);
            rootView = v;
            this.thumbnail = v.findViewById(R.id.ivThumb);
            this.removeButton = v.findViewById(R.id.ivRemove);
            this.editButton = v.findViewById(R.id.ivEdit);
            this.clickArea = v.findViewById(R.id.clickableView);
        }
    }


    public SelectedImageAdapter(Context context) {
        this.context = context;
        globalState = GlobalClass.getInstance();
        this.inflater = LayoutInflater.from(context);
        imageLoader = Glide.with(context);
        images = globalState.getSelectedImages();
    }

    public void setOnItemClickListener(ItemClickListener<Object> itemClickListener) {
        this.clickListener = itemClickListener;
    }


    @Override
    @SuppressLint({"WrongConstant"})
    public SelectedImageViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = this.inflater.inflate(R.layout.grid_selected_item, parent, false);
        SelectedImageViewHolder viewHolder = new SelectedImageViewHolder(v);
        if (getItemViewType(type) == 1) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
        return viewHolder;
    }


    /**
     * Swaps the two entries in the shared selection and reports a move to RecyclerView; for
     * neighbouring positions such as 2 and 3 a swap and a move give the same order. The lock on
     * the adapter keeps concurrent moveItem calls from interleaving.
     */
    public void moveItem(int fromPosition, int toPosition) {
        synchronized (this) {
            Collections.swap(globalState.getSelectedImages(), fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public int getItemCount() {
        return globalState.getSelectedImages().size();
    }


    public ImageData getImage(int index) {
        if (this.images.size() <= index) {
            // An index past the end yields a fresh empty ImageData rather than throwing.
            return new ImageData();
        }
        return this.images.get(index);
    }


    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(SelectedImageViewHolder holder, final int position) {
        View rootView = holder.rootView;
        rootView.setVisibility(View.VISIBLE);
        final ImageData item = getImage(position);
        // DiskCacheStrategy.ALL keeps both the original data and the resized result in Glide's
        // disk cache, so rebinding a thumbnail can skip decoding the full image again.
        imageLoader.load(item.imagePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);


        // With fixed ends, the first and last images can never be removed, and nothing can be
        // removed while 4 or fewer remain. Otherwise at least 2 must remain. Example: fixed ends
        // with 5 images shows remove on positions 1 to 3 only.
        if (GlobalClass.hasFixedEnds ? position == 0 || position == getItemCount() - 1 || getItemCount() <= 4 : getItemCount() <= 2) {
            holder.removeButton.setVisibility(View.GONE);
        } else {
            holder.removeButton.setVisibility(View.VISIBLE);
        }
        // Only ever made visible here; it is never hidden again, so a recycled holder keeps a
        // visible edit button.
        if (ImageEditActivity.isEditEnabled) {
            holder.editButton.setVisibility(View.VISIBLE);
        }
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowers minPos to one before the removed position, floored at 0: removing
                // position 4 with minPos 9 gives 3, removing position 0 gives 0.
                globalState.minPos = Math.min(globalState.minPos, Math.max(0, position - 1));
                GlobalClass.imageRemoved = true;
                globalState.removeSelectedImage(position);
                // The removed position is stored on the view as a string, for example "3", before
                // the listener runs, so the listener can read it from the view it receives.
                v.setTag("" + position);
                if (SelectedImageAdapter.this.clickListener != null) {
                    SelectedImageAdapter.this.clickListener.onItemClick(v, item);
                }
                // A full refresh is needed because every later image moves down one place and its
                // captured position changes.
                SelectedImageAdapter.this.notifyDataSetChanged();
            }
        });

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (busy) {
                    Toast.makeText(context, R.string.please_wait_untill_this_process_compelete, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stores the position being edited in the shared state before the editor starts.
                GlobalClass.editImageIndex = position;

                // The cast requires the adapter to have been built with an Activity context; any
                // other Context throws ClassCastException here.
                ImageEditorLauncher.from(globalState.getSelectedImages().get(position).imagePath).start((Activity) context);

            }
        });
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (busy) {
                    Toast.makeText(context, R.string.please_wait_untill_this_process_compelete, Toast.LENGTH_SHORT).show();
                    return;
                }
                GlobalClass.editImageIndex = position;
                ImageEditorLauncher.from(globalState.getSelectedImages().get(position).imagePath).start((Activity) context);

            }
        });
    }
}
