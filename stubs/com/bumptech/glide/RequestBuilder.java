// Stand-in for Glide's request builder: decodes the picture for real, at once, and puts it into
// the view; a video shows its first frame, taken with JCodec; a file or id that is neither leaves
// the view empty.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;

import java.io.File;

public class RequestBuilder {
    public final Context context;
    public final String path;
    public final int drawableId;

    public RequestBuilder(Context context, String path, int drawableId) {
        this.context = context;
        this.path = path;
        this.drawableId = drawableId;
    }

    // The cache choice does not change what is shown.
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        Bitmap bitmap = null;
        try {
            bitmap = path != null ? BitmapFactory.decodeFile(path) : BitmapFactory.decodeResource(context.getResources(), drawableId);
            if (bitmap == null && path != null) {
                bitmap = firstFrame(new File(path));
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageBitmap(bitmap);
        }
    }

    // The video's first frame, read as limited-range YUV 4:2:0 as players read it.
    private static Bitmap firstFrame(File file) throws Exception {
        FileChannelWrapper channel = NIOUtils.readableChannel(file);
        try {
            Picture frame = FrameGrab.createFrameGrab(channel).getNativeFrame();
            if (frame == null) {
                return null;
            }
            frame = frame.cropped();
            int w = frame.getWidth(), h = frame.getHeight();
            Picture rgb = Picture.create(w, h, ColorSpace.RGB);
            ColorUtil.getTransform(ColorSpace.YUV420, ColorSpace.RGB)
                    .transform(Picture.createPicture(w, h, frame.getData(), ColorSpace.YUV420), rgb);
            // JCodec's RGB bytes run from -128 to 127.
            byte[] data = rgb.getPlaneData(0);
            int[] pixels = new int[w * h];
            for (int p = 0; p < pixels.length; p++) {
                pixels[p] = 0xff000000 | (data[3 * p] + 128) << 16 | (data[3 * p + 1] + 128) << 8 | (data[3 * p + 2] + 128);
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } finally {
            channel.close();
        }
    }
}
