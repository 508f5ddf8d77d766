// Stand-in for the media library's folder constants: d is the folder that a picked song is copied into.
package c.c.a.a;

import android.os.Environment;

import java.io.File;

public class f_2 {
    public static final String d = new File(Environment.getExternalStorageDirectory(), "BirthdaySongs").getAbsolutePath();
}
