/*
 * Checks getNationalSignNumber, which reads a filing record from the package file named by
 * ApplicationInfo.sourceDir. It returns either a formatted number or the not-filed message. The
 * second case writes its own package into a temporary folder and points sourceDir at it.
 */
package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NationalSignNumberTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void unsignedHostPackageIsNotFiled() {
        Context context = RuntimeEnvironment.getApplication();
        // The default Robolectric application's package holds no record, so the call returns the
        // not-filed text.
        assertEquals("应用未备案", GalbeDorIntranetSDK.getInstance().getNationalSignNumber(context));
    }

    @Test
    public void v1PackageCarriesItsFilingRecord() throws Exception {
        // a package with no signing block: the record sits 1024 bytes before its end
        byte[] apk = new byte[4096];
        // The record is written as ASCII into a zero-filled 4096-byte array at offset 4096 - 1024
        // = 3072, which is the position the comment above describes.
        byte[] record = "FRI2020YDJWQMBAXT20241234567000042".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(record, 0, apk, apk.length - 1024, record.length);
        File file = folder.newFile("app.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(apk);
        }
        Context context = RuntimeEnvironment.getApplication();
        // Overwriting sourceDir on the application's ApplicationInfo sends the SDK's read to the
        // temporary file. The TemporaryFolder rule deletes the file after the test.
        context.getApplicationInfo().sourceDir = file.getAbsolutePath();

        // The method returns the formatted number it builds from the record, not the raw bytes
        // that were written.
        assertEquals("2024-1234567-000042", GalbeDorIntranetSDK.getInstance().getNationalSignNumber(context));
    }
}
