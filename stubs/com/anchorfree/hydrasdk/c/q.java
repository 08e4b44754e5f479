// Stand-in for the Hydra VPN SDK's VPN error, with its code.
package com.anchorfree.hydrasdk.c;

public class q extends j {
    private final int code;

    public q(int code) {
        super("VPN error " + code);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
