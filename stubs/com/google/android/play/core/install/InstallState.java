// Stand-in for Play Core's install state: c() is the install status (11 = downloaded).
package com.google.android.play.core.install;

public final class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
