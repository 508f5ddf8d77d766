// Stand-in for the loader library's MKLoader spinner: the framework's indeterminate progress bar.
package com.tuyenmonkey.mkloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MKLoader extends ProgressBar {
    public MKLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
