/*
 * Dismisses the dialog held in DialogRegistry.dialog on any click.
 */
package app.handlers;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        DialogRegistry.dialog.dismiss();
    }
}
