// Stand-in for the Hydra VPN SDK's notification settings; the stand-in shows no notification.
package com.anchorfree.hydrasdk.vpnservice.connectivity;

public class NotificationConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder a(String title) {
            return this;
        }

        public Builder b() {
            return this;
        }

        public NotificationConfig c() {
            return new NotificationConfig();
        }
    }
}
