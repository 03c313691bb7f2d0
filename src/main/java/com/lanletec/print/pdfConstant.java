/*
 * Reads a text asset into one string, decoding it as UTF-8; read and close errors are printed, and
 * whatever was read so far is returned.
 */
package com.lanletec.print;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class pdfConstant {
    public static String convertToHtmlString(Context context, String assetFileName) {
        StringBuilder buf = new StringBuilder();
        InputStream json = null;

        try {
            json = context.getAssets().open(assetFileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));
        String str;

        try {
            // readLine drops line endings, so lines are joined with nothing between them, e.g.
            // "<p>" and "x" become "<p>x".
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();

        }

        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }


}
