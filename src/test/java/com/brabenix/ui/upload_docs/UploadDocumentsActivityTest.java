/*
 * Drives UploadDocumentsActivity under Robolectric through its document list, its add-document
 * sheet with camera and gallery options, the full-screen view and delete, checking what each step
 * shows. Each test signs in, builds the activity and uses awaitUntil to wait for the list to fill
 * before acting, because rows and images appear only after loading. The camera and gallery tests
 * grant both permissions first and answer the started activity with a result.
 * confirmUploadAndSeeTwoDocuments then checks the success dialog, the reload to two rows, and that
 * the second row's stored file has the bytes that were written. takePhoto keeps the capture
 * request in the capture field, which the later result calls read, so it must run before them.
 */
package com.brabenix.ui.upload_docs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.databinding.RowDocumentListBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

public class UploadDocumentsActivityTest extends StandInSupport {

    /**
     * Both permissions are granted or denied together, so a single call covers the camera path and
     * the gallery path.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set by takePhoto. The camera tests answer it by its intent, or by its request code after the
     * activity has been recreated.
     */
    private ShadowActivity.IntentForResult capture;

    /** FileProvider keeps the folders it resolved in a static map, but each test here has a folder of its own. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        // sCache is private, so it is read by reflection. Clearing the map in place empties the
        // same instance that FileProvider holds.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private UploadDocumentsActivity open(String email, String password) {
        // Signing in comes before building, so the activity loads this account's documents once
        // setup() creates, starts and resumes it.
        signIn(email, password);
        return Robolectric.buildActivity(UploadDocumentsActivity.class).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_insurance_documents);
    }

    private static View row(Activity activity, int index) {
        // getChildAt counts only laid-out rows, so index 1 exists only after the list binds two
        // rows. Callers wait on getChildCount first.
        return list(activity).getChildAt(index);
    }

    /** Add new document, then the bottom sheet's camera or gallery option. */
    private static void addFrom(Activity activity, int option) {
        activity.findViewById(R.id.tv_add_new_document).performClick();
        // The bottom sheet is a Dialog, so it is the latest dialog shown. The assertion after the
        // option click checks that choosing an option dismisses it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(option).performClick();
        assertFalse(sheet.isShowing());
    }

    /** A real JPEG, written where the camera or gallery app writes it. */
    private static void writeJpeg(File file) throws Exception {
        // The target folder may not exist yet. The result of mkdirs is ignored because the folder
        // may already be there.
        file.getParentFile().mkdirs();
        // ImageIO.write returns false when no jpg writer is found, so the assertion also guards
        // the writing itself. A 40x30 RGB image is enough to give a valid JPEG.
        assertTrue(ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file));
    }

    /** "Uploaded successfully", then OK reloads the list: the new document shows, its image as sent. */
    private static void confirmUploadAndSeeTwoDocuments(Activity activity, File sent) throws Exception {
        // A ProgressDialog can be the latest dialog during the upload, so the wait lasts until an
        // AlertDialog replaces it.
        awaitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Uploaded successfully", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The two rows are the one document the billing account lists at first, plus the upload,
        // which is expected second.
        awaitUntil(() -> list(activity).getChildCount() == 2);
        ImageView image = row(activity, 1).findViewById(R.id.iv_insurance_document_item);
        // The row image loads asynchronously, so its drawable is awaited before the binding's
        // model is read.
        awaitUntil(() -> image.getDrawable() != null);
        RowDocumentListBinding added = DataBindingUtil.getBinding(row(activity, 1));
        // FilePath is a URL that the test opens directly. Equal bytes prove the upload sent the
        // file unchanged.
        try (InputStream stored = new URL(added.getModel().getFilePath()).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), stored.readAllBytes());
        }
    }

    /** Add new document, camera: the capture it starts (kept in capture) writes its photo to the returned file. */
    private File takePhoto(Activity activity) throws Exception {
        // Robolectric's package manager resolves no activities by default, so a fake camera is
        // registered for the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        addFrom(activity, R.id.tv_camera_upload);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // EXTRA_OUTPUT must be a content URI under the app's FileProvider authority, not a file
        // URI.
        assertEquals("com.brabenix.provider", output.getAuthority());
        // Exactly one file sits in the pictures folder: the target the activity created before
        // starting the camera. The test fills it as a camera app would.
        File[] taken = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, taken.length);
        writeJpeg(taken[0]);
        // The field is stored only after every check passes, so a failed capture leaves it unset.
        capture = started;
        return taken[0];
    }

    @Test
    public void listsThePatientsDocuments() {
        UploadDocumentsActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        awaitUntil(() -> list(activity).getChildCount() == 1);
        // The seeded document's date is shown in the view with id tv_cpt_codes.
        assertEquals("06/03/2024", ((TextView) row(activity, 0).findViewById(R.id.tv_cpt_codes)).getText().toString());
        ImageView image = row(activity, 0).findViewById(R.id.iv_insurance_document_item);
        awaitUntil(() -> image.getDrawable() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_doc_found).getVisibility());
    }

    @Test
    public void cameraPhotoIsUploadedAndListed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        UploadDocumentsActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        awaitUntil(() -> list(activity).getChildCount() == 1);
        File photo = takePhoto(activity);
        // receiveResult matches the started intent to its request code, so onActivityResult gets
        // the code the activity used. The data is null, as a camera gives none when EXTRA_OUTPUT
        // is set.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        confirmUploadAndSeeTwoDocuments(activity, photo);
    }

    @Test
    public void cameraPhotoIsUploadedWhenTheScreenWasRecreatedMeanwhile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        ActivityController<UploadDocumentsActivity> controller = Robolectric.buildActivity(UploadDocumentsActivity.class).setup();
        awaitUntil(() -> list(controller.get()).getChildCount() == 1);
        File photo = takePhoto(controller.get());
        // recreate destroys the activity and builds a new one from saved state. The photo target
        // must survive in that state for the upload to find the file.
        controller.recreate();
        UploadDocumentsActivity activity = controller.get();
        awaitUntil(() -> list(activity).getChildCount() == 1);
        // The new activity has no record of starting the capture, so callOnActivityResult delivers
        // the saved request code directly.
        shadowOf(activity).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        confirmUploadAndSeeTwoDocuments(activity, photo);
    }

    @Test
    public void uploadRefusedIn200EndsTheWaitWithTheError() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        UploadDocumentsActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        awaitUntil(() -> list(activity).getChildCount() == 1);
        takePhoto(activity);
        // From here on every request gets HTTP 200 with Success false, a refusal that arrives
        // without an error status.
        answerEveryRequestWith(200, "{\"Success\":false}");
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // The progress dialog is still the latest dialog but no longer showing, which shows the
        // wait ended on the refusal.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void galleryPickIsUploadedAndListed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // FakeMediaProvider serves the MediaStore authority, so the inserted image gets a DATA
        // path that the test can write to.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        UploadDocumentsActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        awaitUntil(() -> list(activity).getChildCount() == 1);
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "card-back.jpg");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri picked = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        File file;
        // The DATA column is the file path behind the picked URI. The JPEG is written there so
        // that the pick has real content.
        try (Cursor c = activity.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            file = new File(c.getString(0));
        }
        writeJpeg(file);

        addFrom(activity, R.id.tv_gallery_upload);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, started.getAction());
        // The pick result carries the MediaStore URI as its data, as a gallery app returns it.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(picked));
        confirmUploadAndSeeTwoDocuments(activity, file);
    }

    @Test
    public void tappingADocumentShowsItFullScreenUntilClosed() {
        UploadDocumentsActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        awaitUntil(() -> list(activity).getChildCount() == 1);
        row(activity, 0).findViewById(R.id.iv_insurance_document_item).performClick();
        Dialog expanded = ShadowDialog.getLatestDialog();
        assertTrue(expanded.isShowing());
        ImageView full = expanded.findViewById(R.id.iv_full_screen_document);
        awaitUntil(() -> full.getDrawable() != null);
        expanded.findViewById(R.id.iv_close_expanded_document).performClick();
        assertFalse(expanded.isShowing());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheDocument() {
        UploadDocumentsActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        awaitUntil(() -> list(activity).getChildCount() == 1);
        ImageView image = row(activity, 0).findViewById(R.id.iv_insurance_document_item);
        awaitUntil(() -> image.getDrawable() != null);
        // This count is taken before the delete, so the cancel step can show that nothing was
        // sent.
        int requests = standIn.requests();

        row(activity, 0).findViewById(R.id.iv_delete_charges).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_document_confirmation),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper processes the negative button's dismiss before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertEquals(requests, standIn.requests());
        assertEquals(View.VISIBLE, list(activity).getVisibility());

        // The second round confirms with the positive button. With the only document gone, the
        // empty text replaces the list.
        row(activity, 0).findViewById(R.id.iv_delete_charges).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitUntil(() -> activity.findViewById(R.id.tv_no_doc_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    @Test
    public void withoutPermissionsNeitherCameraNorGalleryOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        UploadDocumentsActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        String denied = activity.getString(R.string.permission_denied_text);
        for (int option : new int[]{R.id.tv_camera_upload, R.id.tv_gallery_upload}) {
            // Resetting the toasts for each option means each assertion sees only that option's
            // toast.
            ShadowToast.reset();
            addFrom(activity, option);
            assertEquals(denied, ShadowToast.getTextOfLatestToast());
            // Null means nothing was started, neither camera nor picker.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void noDocumentsShowsTheTextAndAnEmptyPickIsAnError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The plain account lists no documents, so the empty text shows and the list is hidden.
        UploadDocumentsActivity activity = open(PLAIN_EMAIL, PLAIN_PASSWORD);
        awaitUntil(() -> activity.findViewById(R.id.tv_no_doc_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(activity).getVisibility());

        addFrom(activity, R.id.tv_gallery_upload);
        // RESULT_OK with null data is a pick that returned no image. It must give the generic
        // error toast instead of an upload.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
