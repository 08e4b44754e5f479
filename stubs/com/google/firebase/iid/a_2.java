// Stand-in for Firebase's instance id result.
package com.google.firebase.iid;

public class a_2 {
}
