/*
 * Deferred action that MapModeClickListener passes to AdManager; when run, it opens the add-new
 * dialog of the stored saveaddress_module through DialogRegistry.
 */
package app.handlers;

import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;

public final class SaveAddressRunnable implements Runnable {
    public final saveaddress_module saveAddress;
    public SaveAddressRunnable(saveaddress_module saveAddressModule) {
        this.saveAddress = saveAddressModule;
    }
    @Override
    public void run() {
        saveaddress_module saveAddressModule = this.saveAddress;
        DialogRegistry.showAddNewDialog(saveAddressModule);
    }
}
