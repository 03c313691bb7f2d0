// Stand-in for the colour picker's OnColorChangedListener: told each colour the user touches.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
