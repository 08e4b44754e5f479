// Stand-in for the Hydra VPN SDK's login method.
package com.anchorfree.hydrasdk.api;

public class f {
    /** The anonymous login method. */
    public static f a() {
        return new f();
    }
}
