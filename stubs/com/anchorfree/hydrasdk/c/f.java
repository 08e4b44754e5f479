// Stand-in for the Hydra VPN SDK's captive portal error.
package com.anchorfree.hydrasdk.c;

public class f extends j {
    public f() {
        super("Captive portal");
    }
}
