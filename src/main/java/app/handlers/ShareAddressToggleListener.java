package app.handlers;

import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Index 0 shows the toolbar (0 is View.VISIBLE) and toggles the marker details. Any other index
 * hides the toolbar and zooms the map in.
 */
public final class ShareAddressToggleListener implements View.OnClickListener {
    public final int index;
    public final shareaddress_module owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.toolbar.setVisibility(View.VISIBLE);
                this.owner.toggleMarkerDetail();
                return;
            default:
                this.owner.toolbar.setVisibility(View.GONE);
                this.owner.map.animateCamera(CameraUpdateFactory.zoomIn());
                return;
        }
    }

    public ShareAddressToggleListener(shareaddress_module instance, int index) {
        this.index = index;
        this.owner = instance;
    }
}
