// Stand-in for the Hydra VPN SDK's error.
package com.anchorfree.hydrasdk.c;

public class j extends Exception {
    public j(String message) {
        super(message);
    }

    public j(String message, Throwable cause) {
        super(message, cause);
    }
}
