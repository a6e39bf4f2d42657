package app.location.weather;

/**
 * App-update info listener: once an update is downloaded (install status 11) the install-state
 * listener is removed.
 */
public final class UpdateDownloadedInfoListener implements h7.c_2 {
    public final UpdateHolder updateHolder;

    public UpdateDownloadedInfoListener(UpdateHolder updateHolder) {
        this.updateHolder = updateHolder;
    }

    @Override
    public final void a(Object result) {
        if (((y6.a_2) result).b == 11) {
            updateHolder.updateManager.d(updateHolder.listener);
        }
    }
}
