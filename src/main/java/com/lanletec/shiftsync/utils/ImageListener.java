/*
 * Callback for a finished image job; ImageCompressionDispose passes only true with the written
 * file.
 */
package com.lanletec.shiftsync.utils;

import java.io.File;

public interface ImageListener {
    public void setResult(boolean iscompess, File file);
}
