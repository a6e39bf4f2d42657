/*
 * Keeps an address field in step with a check box: when checked, the field shows
 * AppState.currentAddress and is locked; when unchecked, it is cleared, unlocked and given a
 * sample hint.
 */
package app.handlers;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import state.AppState;

/** Fills the address field with the current address while the check box is checked. */
public final class AddressCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckBox checkBox;
    public final AppCompatEditText editText;

    public AddressCheckListener(CheckBox checkBox, AppCompatEditText editText) {
        this.checkBox = checkBox;
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tests checkBox directly and ignores the isChecked argument; the two agree when this
        // listener is registered on checkBox itself.
        if (this.checkBox.isChecked()) {
            String str = AppState.currentAddress;
            // With no current address yet, a checked box leaves the field as it was, still
            // editable.
            if (str != null) {
                this.editText.setText(str);
                this.editText.setEnabled(false);
                return;
            }
            return;
        }
        this.editText.setText(null);
        this.editText.setEnabled(true);
        this.editText.setHint("New York, USA");
    }
}
