package app.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {

    /**
     * The action is not checked, so a back press calls dismiss on both key down and key up.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is the back key
        if (keyCode == 4) {
            DialogRegistry.dialog.dismiss();
        }
        // Only back is consumed; other keys go on to the dialog's views and the system.
        return keyCode == 4;
    }
}
