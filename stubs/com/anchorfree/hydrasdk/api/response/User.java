// Stand-in for the Hydra VPN SDK's logged-in user.
package com.anchorfree.hydrasdk.api.response;

public class User {
}
