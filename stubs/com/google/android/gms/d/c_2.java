// Stand-in for Google Play services' task completion listener.
package com.google.android.gms.d;

public interface c_2<T> {
    void a(h<T> task);
}
