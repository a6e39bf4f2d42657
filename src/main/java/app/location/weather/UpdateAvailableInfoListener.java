package app.location.weather;

/**
 * App-update info listener: when an update is available (availability 2) the install-state
 * listener is registered.
 */
public final class UpdateAvailableInfoListener implements h7.c_2 {
    public final UpdateHolder updateHolder;

    public UpdateAvailableInfoListener(UpdateHolder updateHolder) {
        this.updateHolder = updateHolder;
    }

    @Override
    public final void a(Object result) {
        if (((y6.a_2) result).a == 2) {
            updateHolder.updateManager.b(updateHolder.listener);
        }
    }
}
