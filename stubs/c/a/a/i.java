// Stand-in for the image loader's request: decodes the picture for real, at once, and puts it into
// the view; a video shows its first frame, taken with JCodec; a file or id that is neither leaves
// the view empty.
package c.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import org.jcodec.api.android.AndroidFrameGrab;

import java.io.File;

public class i {
    public final Context context;
    public final String path;
    public final int drawableId;

    public i(Context context, String path, int drawableId) {
        this.context = context;
        this.path = path;
        this.drawableId = drawableId;
    }

    // The cache choice does not change what is shown.
    public i g(c.a.a.n.o.j cacheStrategy) {
        return this;
    }

    public void r0(ImageView view) {
        Bitmap bitmap = null;
        try {
            bitmap = path != null ? BitmapFactory.decodeFile(path) : BitmapFactory.decodeResource(context.getResources(), drawableId);
            if (bitmap == null && path != null) {
                bitmap = AndroidFrameGrab.getFrame(new File(path), 0);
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
}
