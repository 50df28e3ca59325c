/*
 * Work is handed over through a static field. enqueue stores the list and starts the service;
 * onStartCommand then pushes each item under a new child of "contributions", empties that same
 * list, asks CategoryStore to save its pending terms and stops itself.
 */
package com.seltavik.ld.dict.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import app.dictionary.CategoryStore;

/**
 * Uploads the contributions kept while offline to the Firebase Database, then clears them from
 * the device.
 */
public class SavePendingContributionToFirebase extends Service {
    /**
     * Set by enqueue and read by onStartCommand, so enqueue must run before the service starts.
     */
    private static List pending;

    public static void enqueue(Context context, List contributions, Intent intent) {
        // The caller's list object itself is kept, so the clear in onStartCommand also empties it
        // for the caller.
        pending = contributions;
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DatabaseReference contributions = FirebaseDatabase.getInstance().getReference("contributions");
        for (Object contribution : pending) {
            // push() creates a new unique key for each item, so sending the same contribution
            // twice adds two entries.
            contributions.push().setValue(contribution);
        }
        pending.clear();
        CategoryStore.getInstance().savePendingTerms();
        stopSelf(startId);
        // The system will not restart this service on its own if the process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
