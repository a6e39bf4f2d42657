package app.handlers;

import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * One class serves two buttons. Index 0 acts as Back. Any other index hides the toolbar (8 is
 * View.GONE) and zooms the map out.
 */
public final class ShareAddressBackListener implements View.OnClickListener {
    public final int index;
    public final shareaddress_module owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.onBackPressed();
                return;
            default:
                this.owner.toolbar.setVisibility(View.GONE);
                this.owner.map.animateCamera(CameraUpdateFactory.zoomOut());
                return;
        }
    }

    public ShareAddressBackListener(shareaddress_module instance, int index) {
        this.index = index;
        this.owner = instance;
    }
}
