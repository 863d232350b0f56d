/*
 * Checks that PdfViewActivity, given the extras MainActivity.sendData puts, adds one view to
 * llPages for each page of a valid PDF, titles the toolbar with the file name and hides
 * txtMessage. A file that is not a PDF must leave llPages empty and show txtMessage.
 */
package com.zalremex.pptviewer.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalremex.pptviewer.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PdfViewActivityTest {

    /** A two-page PDF: catalog, page tree, two pages, and a cross-reference table with their offsets. */
    private static byte[] twoPages() {
        // Objects are numbered from 1 in array order, which is what the 2 0 R, 3 0 R and 4 0 R
        // references rely on.
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each entry is the object's start, read before the object is appended. The header
            // "%PDF-1.4\n" is 9 characters, so object 1's entry is 0000000009. Every entry, like
            // the free one for object 0, is 20 bytes wide, as the table format requires.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must give the offset of the xref keyword, so it is read after the last object
        // and before the table is appended.
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        // US-ASCII makes each character one byte, so the character counts used as offsets are also
        // byte offsets.
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** Started as MainActivity.sendData starts it: the picked file's uri as a string, and its name. */
    private static PdfViewActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewActivity.class);
        intent.putExtra("KEY_SELECTED_FILE_URI", Uri.fromFile(file).toString());
        intent.putExtra("KEY_SELECTED_FILE_NAME", file.getName());
        return Fixtures.start(PdfViewActivity.class, intent);
    }

    @Test
    public void showsOnePagePerPdfPageAndTheMessageForABrokenFile() throws Exception {
        File dir = Fixtures.storage();
        File pdf = new File(dir, "report.pdf");
        Files.write(pdf.toPath(), twoPages());
        PdfViewActivity viewer = open(pdf);
        assertEquals(2, viewer.binding.llPages.getChildCount());
        assertEquals("report.pdf", viewer.binding.toolbar.getTitle().toString());
        assertEquals(View.GONE, viewer.binding.txtMessage.getVisibility());

        PdfViewActivity broken = open(Fixtures.file(dir, "broken.pdf", "not a pdf"));
        assertEquals(0, broken.binding.llPages.getChildCount());
        assertEquals(View.VISIBLE, broken.binding.txtMessage.getVisibility());
    }
}
