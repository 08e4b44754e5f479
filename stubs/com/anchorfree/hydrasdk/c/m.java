// Stand-in for the Hydra VPN SDK's network error.
package com.anchorfree.hydrasdk.c;

public class m extends j {
    public m() {
        super("No network");
    }
}
