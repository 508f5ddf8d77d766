/*
 * Adapts a caller-supplied list of drawable resource ids for an AdapterView, showing each one as
 * an image in a sticker_item cell. The list is kept by reference, so changes the caller makes show
 * up on the next refresh.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import wow.birthdaysong.birthdayvideomaker.R;

public class StickerAdapter extends BaseAdapter
{
    public Context context;
    public ArrayList<Integer> stickerIds;

    public StickerAdapter(Context c, ArrayList<Integer> ids)
    {
        this.context=c;
        this.stickerIds=ids;

    }
    @Override
    public int getCount() {
        return stickerIds.size();
    }

    @Override
    public Object getItem(int position) {
        return stickerIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay attached to a sticker when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled view is reused and only inflated when none is given; the image is set every
        // time so a reused view never keeps the previous sticker.
        if(convertView==null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.sticker_item,parent,false);
        }
        ImageView imageView = convertView.findViewById(R.id.image_editing);
        imageView.setImageResource(stickerIds.get(position).intValue());
        return convertView;
    }
}
