// Stand-in for the support library's alert dialog and its builder (a_3): hands on to the framework's
// AlertDialog.Builder.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class a_2 {
    public static class a_3 {
        public final AlertDialog.Builder builder;

        public a_3(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_3(Context context, int themeId) {
            builder = new AlertDialog.Builder(context, themeId);
        }

        public a_3 g(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a_3 l(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public a_3 d(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public a_3 j(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a_3 h(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog a() {
            return builder.create();
        }

        public AlertDialog n() {
            return builder.show();
        }
    }
}
