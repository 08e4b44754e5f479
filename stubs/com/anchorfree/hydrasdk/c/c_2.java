// Stand-in for the Hydra VPN SDK's request error, with its reason.
package com.anchorfree.hydrasdk.c;

public class c_2 extends j {
    private final String reason;

    public c_2(String reason, Throwable cause) {
        super(reason, cause);
        this.reason = reason;
    }

    public String a() {
        return reason;
    }
}
