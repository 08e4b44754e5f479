// Stand-in for Firebase's instance id: the id service is a server, so the id task succeeds at once.
package com.google.firebase.iid;

import com.google.android.gms.d.h;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    /** The task that gives this app's instance id. */
    public h<a_2> d() {
        // Carries no id result, unlike the real task.
        return new h<>(true);
    }
}
