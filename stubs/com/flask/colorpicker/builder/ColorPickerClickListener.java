// Stand-in for the colour picker's ColorPickerClickListener: the dialog's positive button, given
// the colour last picked.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
