/*
 * Tests WebDetailsActivity. The screen loads its url extra into a WebView. Its download icon
 * fetches down_path into the external Download folder under a name built from the title and then
 * offers the file for sharing. open builds an intent with all three extras pointing at the stub
 * host, and download names the folder where the saved file is expected. The cases cover a save and
 * share that succeed, a title that would leave the folder or an intent with no URL, and a file the
 * server cannot serve.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.HOST;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.lanrilia.accounting.ui.main.activity.WebDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The document page, its download and share. */
public class DocumentTest extends AppCase {

    private static WebDetailsActivity open(String title, String downPath) {
        return Screens.start(WebDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebDetailsActivity.class)
                .putExtra("title", title).putExtra("url", HOST + "notes.html").putExtra("down_path", downPath));
    }

    private static File download() {
        return new File(Environment.getExternalStorageDirectory(), "Download");
    }

    @Test
    public void showsPageDownloadsAndShares() throws Exception {
        WebDetailsActivity a = open("大纲", HOST + "notes.pdf");
        WebView web = a.findViewById(R.id.web_activity_web_details);
        assertEquals(HOST + "notes.html", shadowOf(web).getLastLoadedUrl());

        a.findViewById(R.id.iv_activity_pdf_down).performClick();
        // The expected name is the title with "html" appended, so "大纲" becomes "大纲html", not the
        // PDF's own name.
        File saved = new File(download(), "大纲html");
        // The download completes asynchronously, so this waits until the file exists and a started
        // activity is pending.
        assertTrue(Screens.waitFor(() -> saved.exists() && shadowOf(a).peekNextStartedActivity() != null));
        // A byte-for-byte comparison with the stub server's copy shows the content was stored
        // unchanged under the html name.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/notes.pdf").toPath()), Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载成功"));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT. Its stream must be a
        // content URI under the app's FileProvider authority, not a file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.lanrilia.accounting.fileprovider", uri.getAuthority());
    }

    @Test
    public void titleLeavingDownloadOrNoUrlIsRefused() {
        // A title of "../x" would place the file at the storage root as "xhtml". The checks below
        // show the refusal writes nothing there and starts no share.
        WebDetailsActivity a = open("../x", HOST + "notes.pdf");
        a.findViewById(R.id.iv_activity_pdf_down).performClick();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "xhtml").exists());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Clears the recorded toast so the next assertion cannot pass on the previous case's
        // toast.
        ShadowToast.reset();
        // This intent carries neither url nor down_path, and the download tap must still report
        // failure.
        WebDetailsActivity noUrl = Screens.start(WebDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebDetailsActivity.class).putExtra("title", "大纲"));
        noUrl.findViewById(R.id.iv_activity_pdf_down).performClick();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadToasts() {
        // The stub server does not serve missing.pdf, so the failure toast comes later and is
        // polled for, not read at once.
        WebDetailsActivity a = open("大纲", HOST + "missing.pdf");
        a.findViewById(R.id.iv_activity_pdf_down).performClick();
        assertTrue(Screens.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
        // No partial file may remain under the title-based name.
        assertFalse(new File(download(), "大纲html").exists());
    }
}
