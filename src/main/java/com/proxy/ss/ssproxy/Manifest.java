/*
 * Declares the app's package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.proxy.ss.ssproxy;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.proxy.ss.ssproxy.permission.C2D_MESSAGE";
    }
}
