package com.minotix.larepublica;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toast as the platform makes it for this app (targetSdkVersion 28): Toast.makeText gives the toast
 * its text view (the framework's transient_notification, with android.R.id.message), so getView()
 * is not null. Robolectric's own ShadowToast leaves the view null.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setText(text);
        int layout = Resources.getSystem().getIdentifier("transient_notification", "layout", "android");
        View view = LayoutInflater.from(context).inflate(layout, null);
        ((TextView) view.findViewById(android.R.id.message)).setText(text);
        toast.setView(view);
        return toast;
    }
}
