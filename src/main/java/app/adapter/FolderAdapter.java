/*
 * Shows the folders known to GlobalClass as a single-choice grid sorted by name without regard to
 * case, and keeps the chosen folder in the shared GlobalClass instance. The constructor copies the
 * folder keys once, so folders added afterwards do not appear until a new adapter is built. Each
 * cell shows the first image of its folder as thumbnail and that image's folderName as label. A
 * tap stores the folder as selected, passes that first image to the listener, and redraws every
 * cell so only the chosen checkbox stays checked.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.model.ImageData;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<String> folderNames;
    public ItemClickListener<Object> clickListener;
    /**
     * Static, so every FolderAdapter shares this one reference, taken when the class is first
     * loaded.
     */
    public static GlobalClass globalState = GlobalClass.getInstance();
    public RequestManager imageLoader;

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public View clickArea;
        public CheckBox selectBox;
        public ImageView thumbnail;
        public TextView nameLabel;
        public View rootView;

        public FolderViewHolder(View v) {
            super(v);
            this.rootView = v;
            this.selectBox = v.findViewById(R.id.cbSelect);
            this.thumbnail = v.findViewById(R.id.imageView1);
            this.nameLabel = v.findViewById(R.id.textView1);
            this.clickArea = v.findViewById(R.id.clickableView);
        }
    }

    public FolderAdapter(Context context) {
        this.imageLoader = Glide.with(context);
        // A copy of the key set, so later changes to the folder map do not reach this list.
        this.folderNames = new ArrayList<>(GlobalClass.getAllFolders().keySet());
        Collections.sort(this.folderNames, new NameComparator());
        // The first folder in sorted order starts out selected. With no folders, no folder is
        // selected.
        globalState.setSelectedFolder(this.folderNames.isEmpty() ? null : this.folderNames.get(0));
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Orders names ignoring case: "camera" sorts before "Downloads" because 'c' comes before 'd',
     * while plain compareTo would put "Downloads" first since 'D' is lower than 'c'.
     */
    public class NameComparator implements Comparator<String> {

        @Override
        public int compare(String left, String right) {
            return left.compareToIgnoreCase(right);
        }
    }

    public void setOnItemClickListener(ItemClickListener<Object> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(this.inflater.inflate(R.layout.items, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.folderNames.size();
    }

    /**
     * Positions map directly onto the sorted list; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public String getFolderName(int index) {
        return this.folderNames.get(index);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, int position) {
        final String folderName = getFolderName(position);
        // Requires every listed folder to hold at least one image, because get(0) on an empty list
        // throws.
        final ImageData item = GlobalClass.getImagesByFolder(folderName).get(0);
        holder.nameLabel.setSelected(true);
        holder.nameLabel.setText(item.folderName);
        this.imageLoader.load(item.imagePath).into(holder.thumbnail);
        // Compared with equals against the shared selection, so a null selection leaves every
        // checkbox unchecked.
        holder.selectBox.setChecked(folderName.equals(globalState.getSelectedFolder()));
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalState.setSelectedFolder(folderName);
                if (FolderAdapter.this.clickListener != null) {
                    FolderAdapter.this.clickListener.onItemClick(v, item);
                }
                // A full refresh is needed because the row that was checked before may be at any
                // position.
                FolderAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
