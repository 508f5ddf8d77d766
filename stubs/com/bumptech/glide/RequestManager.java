// Stand-in for Glide's request manager: starts a request for a file path or a drawable id.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(context, path, 0);
    }

    public RequestBuilder load(Integer drawableId) {
        return new RequestBuilder(context, null, drawableId);
    }
}
