// Stand-in for the Hydra VPN SDK's callback.
package com.anchorfree.hydrasdk.a;

import com.anchorfree.hydrasdk.c.j;

public interface b_2<T> {
    void a(T result);

    void a(j error);
}
