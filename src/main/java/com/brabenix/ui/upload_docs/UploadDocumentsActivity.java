/*
 * Shows the user's insurance documents and lets them add a photo from the camera or gallery, open
 * one full screen, or delete one after confirming. The list comes from
 * UploadDocsViewModel.documentListData, observed in onCreate; a hidden "no documents" label takes
 * its place when the list is empty. Adding starts from a bottom sheet, goes through a permission
 * check to a camera or gallery intent, and comes back in onActivityResult. That method puts the
 * picked file into the shared fileList and mPhotoFile and calls uploadDocuments. A confirmed
 * upload calls fetchDocuments, which feeds the same observer, so the list refreshes without extra
 * wiring.
 */
package com.brabenix.ui.upload_docs;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabenix.R;
import com.brabenix.adapter.InsuranceDocumentAdapter;
import com.brabenix.base.BaseActivity;
import com.brabenix.callback.OnDocumentClickListener;
import com.brabenix.databinding.ActivityUploadDocumentsBinding;
import com.brabenix.databinding.DialogExpandInsuranceDocumentBinding;
import com.brabenix.databinding.DialogUploadDocumentsBinding;
import com.brabenix.model.InsuranceDocumentModel;
import com.brabenix.utils.Status;
import com.brabenix.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Passing this activity to the adapter routes row taps back to onDocumentImageClick and
 * onDocumentDelete.
 */
public class UploadDocumentsActivity extends BaseActivity implements OnDocumentClickListener
{
    private ActivityUploadDocumentsBinding binding;
    private UploadDocsViewModel viewModel;
    private InsuranceDocumentAdapter adapter;
    /**
     * Replaced by each emission of documentListData, so it always holds the latest server list or
     * null.
     */
    private List<InsuranceDocumentModel> lists;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result.
     */
    private static final int REQUEST_TAKE_PHOTO = 101;
    private static final int REQUEST_GALLERY_PHOTO = 102;
    /**
     * Holds the camera's target file between launching the capture and its result. With
     * EXTRA_OUTPUT the image is written to this file, so the result is read from here. It is kept
     * in the saved state, as the screen may be recreated while the camera app is in front.
     */
    private File mPhotoFile;
    /**
     * Reused across picks: onActivityResult clears it first, so it holds at most one file when
     * passed to uploadDocuments.
     */
    private List<File> fileList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_upload_documents);
        // Restores the camera target file saved in onSaveInstanceState under the same "photo_file"
        // key, before any pending result is delivered.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            mPhotoFile = new File(savedInstanceState.getString("photo_file"));
        }
        // The view model is scoped to this activity, so the document list and upload state outlive
        // a configuration change.
        viewModel= ViewModelProviders.of(this).get(UploadDocsViewModel.class);
        binding.setViewModel(viewModel);
        lists=new ArrayList<>();
        adapter=new InsuranceDocumentAdapter(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        binding.rvInsuranceDocuments.setLayoutManager(linearLayoutManager);
        binding.rvInsuranceDocuments.setAdapter(adapter);

        // Three cases are handled: null is treated as an API failure and shows a toast, an empty
        // list shows the "no documents" label, and a non-empty list is handed to the adapter and
        // made visible.
        viewModel.documentListData.observe(this, (List<InsuranceDocumentModel> documentModels)->{

            lists=documentModels;
            if(lists!=null){
              if(lists.size()>0){
                  binding.rvInsuranceDocuments.setVisibility(View.VISIBLE);
                  binding.tvNoDocFound.setVisibility(View.GONE);
                  adapter.setData(lists);
              }else{
                  binding.rvInsuranceDocuments.setVisibility(View.GONE);
                  binding.tvNoDocFound.setVisibility(View.VISIBLE);
              }
            }else{
                Toast.makeText(UploadDocumentsActivity.this,getString(R.string.api_error),Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.errorMsg.observe(this, (String errorStr)->{

           Toast.makeText(UploadDocumentsActivity.this,errorStr,Toast.LENGTH_SHORT).show();
         });

        // Forwards the view model's status to the apiStatus inherited from BaseActivity, which
        // handles loading state for the screen.
        viewModel.apiStatus.observe(this, (Status status)->{

          apiStatus.setValue(status);
        });

        binding.backTv.setOnClickListener(view->{
          finish();
        });

        binding.tvAddNewDocument.setOnClickListener(view->{

            showUploadOptions();
        });

    }

    /**
     * Both camera and read-storage permission must be granted for either option to proceed; this
     * only checks and never requests them.
     */
    private boolean checkPermission()
    {
        int CameraPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int ReadExternalStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

        return (CameraPermission == PackageManager.PERMISSION_GRANTED &&
               ReadExternalStoragePermission == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Loads the document path with Glide into a borderless dialog; because outside taps are
     * disabled, only the close button dismisses it.
     */
    private void showDocumentFullScreen(String path){
        DialogExpandInsuranceDocumentBinding expandInsuranceDocumentBinding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_expand_insurance_document,null,false);
        final AlertDialog alertDialog=new AlertDialog.Builder(this).create();
        alertDialog.setView(expandInsuranceDocumentBinding.getRoot());
        // Must run before show(), since window features cannot be requested after the dialog's
        // content is set up.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(expandInsuranceDocumentBinding.ivFullScreenDocument);
        expandInsuranceDocumentBinding.ivCloseExpandedDocument.setOnClickListener(view->{
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    private void showUploadOptions(){
        // This local binding shadows the activity's binding field and belongs only to the bottom
        // sheet layout.
        DialogUploadDocumentsBinding binding= DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_upload_documents,null,false);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(binding.getRoot());

        binding.tvCameraUpload.setOnClickListener(view->{
            if (checkPermission()) {
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(UploadDocumentsActivity.this, getString(R.string.permission_denied_text), Toast.LENGTH_SHORT).show();
            }
            // The sheet is dismissed whether or not the intent was launched.
            dialog.dismiss();
        });


        binding.tvGalleryUpload.setOnClickListener(view->{
            if (checkPermission()) {
                dispatchGalleryIntent();
            } else {
                Toast.makeText(UploadDocumentsActivity.this, getString(R.string.permission_denied_text), Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no app can handle image capture.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // If the file cannot be created, photoFile stays null and no camera intent is
                // sent.
                photoFile = Utils.createImageFile(this);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                try {
                    // getUriForFile throws if the authority or the file's directory is not
                    // configured for FileProvider; the catch then leaves mPhotoFile unchanged and
                    // skips the launch.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.brabenix.provider", photoFile);
                    // Set only once a content URI exists, just before launching, so the result
                    // handler reads the file the camera was told to write.
                    mPhotoFile=photoFile;
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void dispatchGalleryIntent() {
        // The picker returns the chosen image's content URI in the result intent's data.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(pickPhoto, REQUEST_GALLERY_PHOTO);
    }

    @Override
    public void onDocumentImageClick(int position,String path) {

     // A null path cannot be shown, so the user gets a generic error instead of an empty dialog.
     if(path!=null){
        showDocumentFullScreen(path);
     }else{
         Toast.makeText(UploadDocumentsActivity.this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
     }

    }

    @Override
    public void onDocumentDelete(int position, InsuranceDocumentModel model) {

     if (model!=null){
      // Deletion only happens on OK, using the model's id; cancel just closes the dialog.
      Utils.showAlertDialog(UploadDocumentsActivity.this,"",getString(R.string.delete_document_confirmation),getString(android.R.string.ok),
              getString(android.R.string.cancel), (DialogInterface dialog, int ID)->{
                 viewModel.deleteDocuments(model.id);
                 dialog.dismiss();
              },(DialogInterface dialog, int ID)->{
                dialog.dismiss();
              });
     }else{
         Toast.makeText(UploadDocumentsActivity.this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
     }

    }


    /**
     * Sends the list and the single file to the view model, then reacts to successMsg: "success"
     * (case-insensitive) shows a dialog whose OK reloads the list, null shows an error toast, and
     * any other text is ignored.
     */
    private void uploadDocuments(List<File> files,File fileSmall) {

        viewModel.uploadDocuments(files,fileSmall);
        viewModel.successMsg.observe(this, (String successMsg)->{

            if(successMsg!=null){

                if(successMsg.equalsIgnoreCase("success")){
                    Utils.showAlertDialog(UploadDocumentsActivity.this,"","Uploaded successfully",getString(android.R.string.ok),
                            "", (DialogInterface dialog, int ID)->{
                                viewModel.fetchDocuments();
                                dialog.dismiss();
                            },null);
                }

            }else{
                Toast.makeText(UploadDocumentsActivity.this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only saved when a camera or gallery pick has set it; onCreate restores it.
        if (mPhotoFile != null) {
            outState.putString("photo_file", mPhotoFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, including cancelled ones, so no file from an earlier pick is
        // sent again.
        fileList.clear();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                    // The result intent is not read here: with EXTRA_OUTPUT the photo is already
                    // in mPhotoFile.
                    fileList.add(mPhotoFile);
                    uploadDocuments(fileList,mPhotoFile);

            } else if (requestCode == REQUEST_GALLERY_PHOTO) {
              if(data!=null){
                  Uri selectedImage = data.getData();
                  // The picked content URI is turned into a file path by Utils.getRealPathFromUri,
                  // and this file replaces mPhotoFile.
                  mPhotoFile = new File(Utils.getRealPathFromUri(selectedImage, UploadDocumentsActivity.this));
                  fileList.add(mPhotoFile);
                  uploadDocuments(fileList,mPhotoFile);
              }else{
                  Toast.makeText(UploadDocumentsActivity.this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
              }
            }
        }
    }

}
