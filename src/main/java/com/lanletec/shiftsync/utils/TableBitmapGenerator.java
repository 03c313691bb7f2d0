/*
 * Renders a list of shift records as a grid on a fixed-size bitmap: a blue header row of fourteen
 * column titles, one black text row per shift, then black border lines. createTableBitmap turns
 * each record's fields into display strings and passes each row to drawRow, which writes the
 * strings centred in their cells. The grid lines are drawn last, so they sit on top of the text.
 * The caller chooses the bitmap size, and anything that does not fit is cut off.
 */
package com.lanletec.shiftsync.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.lanletec.shiftsync.model.PdfShiftTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TableBitmapGenerator {

    public static Bitmap createTableBitmap(List<PdfShiftTable> pdfShiftList, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Paint settings for text
        Paint paint = new Paint();
        paint.setTextSize(30);
        paint.setTextAlign(Paint.Align.CENTER);

        // Paint settings for borders
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(3);

        // Column headers
        String[] headers = {
                "Date", "Shift Name", "Start Time", "End Time", "Split Shift",
                "Split Start", "Split End", "Rest Time", "Total Hours", "Income", "Extra Income",
                "Tags", "Notes", "Holiday Notes"
        };

        // Column and row sizes
        float cellWidth = width / headers.length;
        float cellHeight = 80;  // Base height of each cell
        // The grid needs rowCount * 80 px of height; 10 shifts need 880 px, and rows past the
        // bitmap's height are simply not drawn.
        int rowCount = pdfShiftList.size() + 1;  // Extra row for headers

        // Formatting for dates and times
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Both this format and the date format above use the device's default locale and time
        // zone, so the same timestamp can print differently on another device.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // Draw headers
        drawRow(canvas, 0, headers, cellWidth, cellHeight, paint, true);

        // Draw data rows
        for (int i = 0; i < pdfShiftList.size(); i++) {
            PdfShiftTable pdfShiftTable = pdfShiftList.get(i);
            String[] rowData = new String[headers.length];
            rowData[0] = dateFormat.format(new Date(pdfShiftTable.getDate()));
            rowData[1] = pdfShiftTable.getShiftName()!=null? pdfShiftTable.getShiftName():"";
            rowData[2] = timeFormat.format(new Date(pdfShiftTable.getStartTime()));
            rowData[3] = timeFormat.format(new Date(pdfShiftTable.getEndTime()));
            // Only the value 1 reads as Yes. The split start and end below are formatted whatever
            // this flag says.
            rowData[4] = pdfShiftTable.getIsSplitShift() == 1 ? "Yes" : "No";
            rowData[5] = timeFormat.format(new Date(pdfShiftTable.getSplitStartTime()));
            rowData[6] = timeFormat.format(new Date(pdfShiftTable.getSplitEndTime()));
            rowData[7] = pdfShiftTable.getRestTime() + " min";
            rowData[8] = (pdfShiftTable.getTotalShiftTime()==null || pdfShiftTable.getTotalShiftTime().isEmpty())
                    ?"0"
                    :String.valueOf(pdfShiftTable.getTotalShiftTime()); // Total Hours
            rowData[9] = "$"+pdfShiftTable.getIncome(); // Income column
            rowData[10] = "$"+pdfShiftTable.getExtraIncome(); // Extra Income column
            rowData[11] = pdfShiftTable.getTagId1()!=null? pdfShiftTable.getTagId1():"-"; // Tags
            rowData[12] = pdfShiftTable.getNotes()!=null? pdfShiftTable.getNotes():"-"; // Notes
            rowData[13] = pdfShiftTable.getHolidayNote()!=null? pdfShiftTable.getHolidayNote():"-"; // Holiday Notes

            drawRow(canvas, i + 1, rowData, cellWidth, cellHeight, paint, false);
        }

        // Draw row borders
        for (int i = 0; i <= rowCount; i++) {
            float y = i * cellHeight;
            canvas.drawLine(0, y, width, y, borderPaint);
        }

        // Draw column borders
        for (int i = 0; i <= headers.length; i++) {
            // cellWidth came from integer division before the float conversion. A width of 1000
            // gives 71 px per column, so the grid spans 994 px and the last 6 px stay blank.
            float x = i * cellWidth;
            canvas.drawLine(x, 0, x, rowCount * cellHeight, borderPaint);
        }

        return bitmap;
    }

    private static void drawRow(Canvas canvas, int rowIndex, String[] data, float cellWidth, float cellHeight, Paint paint, boolean isHeader) {
        // The baseline sits two thirds down the cell: with 80 px cells, row 0 puts text at y = 80
        // - 26.67 = 53.33. Text is not clipped, so long strings spill into neighbouring cells.
        float y = (rowIndex + 1) * cellHeight - cellHeight / 3;
        paint.setTextSize(isHeader ? 35 : 30);
        paint.setColor(isHeader ? Color.BLUE : Color.BLACK);

        for (int i = 0; i < data.length; i++) {
            float x = i * cellWidth + cellWidth / 2;
            String cellData = data[i] != null ? data[i] : "";
            canvas.drawText(cellData, x, y, paint);
        }
    }
}
