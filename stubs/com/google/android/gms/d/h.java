// Stand-in for Google Play services' task.
package com.google.android.gms.d;

public class h<T> {
    private final boolean successful;

    public h(boolean successful) {
        this.successful = successful;
    }

    /** Calls the listener once the task is complete, which this task is from the start. */
    public h<T> a(c_2<T> listener) {
        // Called inline, not posted to the main thread as Play services does.
        listener.a(this);
        return this;
    }

    /** Whether the task succeeded. */
    public boolean b() {
        return successful;
    }
}
