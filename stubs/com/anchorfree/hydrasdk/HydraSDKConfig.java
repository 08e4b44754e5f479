// Stand-in for the Hydra VPN SDK's settings; the stand-in SDK keeps none of them.
package com.anchorfree.hydrasdk;

public class HydraSDKConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder a(boolean value) {
            return this;
        }

        public Builder b(boolean value) {
            return this;
        }

        public Builder c(boolean value) {
            return this;
        }

        public HydraSDKConfig a() {
            return new HydraSDKConfig();
        }
    }
}
