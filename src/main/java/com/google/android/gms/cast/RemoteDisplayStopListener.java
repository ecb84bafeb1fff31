/*
 * Handles the end of a task that stops a remote display. It passes a success or failure message to
 * service.zzeb, and on failure reports a session error with status 2202 to the callbacks when
 * zzeuw yields any. Either way it then clears the service's zzeuv field.
 */
package com.google.android.gms.cast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A listener for stopping remote display.
 */
final class RemoteDisplayStopListener implements OnCompleteListener<Void> {
    private CastRemoteDisplayLocalService service;

    RemoteDisplayStopListener(CastRemoteDisplayLocalService service) {
        this.service = service;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (!task.isSuccessful()) {
            service.zzeb("Unable to stop the remote display, result unsuccessful");
            // zzeuw.get() can return null, so the error callback runs only when a Callbacks
            // instance comes back.
            final CastRemoteDisplayLocalService.Callbacks callbacks = service.zzeuw.get();
            if (callbacks != null) {
                callbacks.onRemoteDisplaySessionError(new Status(2202));
            }
        } else {
            service.zzeb("remote display stopped");
        }
        // Runs on both the success and the failure path.
        service.zzeuv = null;
    }
}
