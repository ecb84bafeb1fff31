/*
 * Stand-in for the cast library's CastRemoteDisplayLocalService (a service that drives a remote
 * display device; no served version has these members). Only what RemoteDisplayStopListener uses.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public abstract class CastRemoteDisplayLocalService {
    /** The callbacks of the running session, if any. */
    WeakReference<Callbacks> zzeuw = new WeakReference<>(null);
    /** The pending stop, cleared once it completes. */
    RemoteDisplayStopListener zzeuv;

    /** Logs a message about the remote display. */
    void zzeb(String message) {
        android.util.Log.d("CastRemoteDisplay", message);
    }

    public interface Callbacks {
        void onRemoteDisplaySessionError(Status errorReason);
    }
}
